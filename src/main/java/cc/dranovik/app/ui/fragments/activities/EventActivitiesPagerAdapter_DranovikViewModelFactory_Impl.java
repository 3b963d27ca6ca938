/*
 * Implements the adapter factory interface that the list fragment holds. Each
 * createAltAgendaPagerAdapter call is forwarded to an EventActivitiesPagerAdapter_Factory, which
 * adds the injected DataManager to the caller's arguments. create wraps a single instance of this
 * class in an InstanceFactory, so every lookup through the returned provider yields that same
 * object.
 */
package cc.dranovik.app.ui.fragments.activities;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class EventActivitiesPagerAdapter_DranovikViewModelFactory_Impl implements EventActivitiesPagerAdapter.DranovikViewModelFactory {
  private final EventActivitiesPagerAdapter_Factory delegateFactory;

  EventActivitiesPagerAdapter_DranovikViewModelFactory_Impl(
      EventActivitiesPagerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventActivitiesPagerAdapter createAltAgendaPagerAdapter(FragmentManager requireFragmentManager,
      Event event, boolean isMySchedule, List<? extends AltAgendaPageViewModel> altAgendaDaysViewModels,
      boolean activitiesOnly) {
    // Arguments pass through unchanged and in order; requireFragmentManager becomes the adapter's
    // fragmentManager.
    return delegateFactory.get(requireFragmentManager, event, isMySchedule, altAgendaDaysViewModels, activitiesOnly);
  }

  public static Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> create(
      EventActivitiesPagerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new EventActivitiesPagerAdapter_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
