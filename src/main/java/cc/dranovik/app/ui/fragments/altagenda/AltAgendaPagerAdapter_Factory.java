/*
 * Creates AltAgendaPagerAdapter instances by combining caller-supplied values with a DataManager
 * fetched from its provider on each get call. get forwards the fragment manager, event, schedule
 * flag, page view models and activities-only flag in order, and appends the DataManager last to
 * match the adapter constructor. newInstance skips the provider for callers that already hold a
 * DataManager.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.backend.models.Event;

import java.util.List;

import javax.inject.Provider;

public final class AltAgendaPagerAdapter_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public AltAgendaPagerAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * forMySchedule receives the value that the factory interface calls isMySchedule.
   */
  public AltAgendaPagerAdapter get(FragmentManager fragmentManager, Event event, boolean forMySchedule,
      List<? extends AltAgendaPageViewModel> altAgendaDaysViewModels, boolean activitiesOnly) {
    return newInstance(fragmentManager, event, forMySchedule, altAgendaDaysViewModels, activitiesOnly, dataManagerProvider.get());
  }

  public static AltAgendaPagerAdapter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AltAgendaPagerAdapter_Factory(dataManagerProvider);
  }

  public static AltAgendaPagerAdapter newInstance(FragmentManager fragmentManager, Event event,
      boolean forMySchedule, List<? extends AltAgendaPageViewModel> altAgendaDaysViewModels,
      boolean activitiesOnly, DataManager dataManager) {
    return new AltAgendaPagerAdapter(fragmentManager, event, forMySchedule, altAgendaDaysViewModels, activitiesOnly, dataManager);
  }
}
