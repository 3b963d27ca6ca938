/*
 * Builds EventActivitiesPagerAdapter instances from values supplied per call plus one injected
 * dependency. get takes the fragment manager, event, schedule flag, page view models and
 * activities-only flag from the caller. At that moment it also fetches a DataManager from its
 * provider, then hands all six to the adapter constructor through newInstance. Because get needs
 * caller arguments, the class cannot implement the no-argument Factory interface.
 */
package cc.dranovik.app.ui.fragments.activities;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.backend.models.Event;

import java.util.List;

import javax.inject.Provider;

public final class EventActivitiesPagerAdapter_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public EventActivitiesPagerAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public EventActivitiesPagerAdapter get(FragmentManager fragmentManager, Event event,
      boolean isMySchedule, List<? extends AltAgendaPageViewModel> altAgendaDaysViewModels,
      boolean activitiesOnly) {
    // The DataManager is appended last, matching the constructor, which takes it after the
    // caller's values.
    return newInstance(fragmentManager, event, isMySchedule, altAgendaDaysViewModels, activitiesOnly, dataManagerProvider.get());
  }

  public static EventActivitiesPagerAdapter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new EventActivitiesPagerAdapter_Factory(dataManagerProvider);
  }

  public static EventActivitiesPagerAdapter newInstance(FragmentManager fragmentManager,
      Event event, boolean isMySchedule,
      List<? extends AltAgendaPageViewModel> altAgendaDaysViewModels, boolean activitiesOnly,
      DataManager dataManager) {
    return new EventActivitiesPagerAdapter(fragmentManager, event, isMySchedule, altAgendaDaysViewModels, activitiesOnly, dataManager);
  }
}
