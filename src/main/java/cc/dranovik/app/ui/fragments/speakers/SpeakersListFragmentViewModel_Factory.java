/*
 * Builds a SpeakersListFragmentViewModel from an Event and a DataManager supplied by providers.
 * get() asks each provider for a value on every call and hands both to newInstance.
 */
package cc.dranovik.app.ui.fragments.speakers;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakersListFragmentViewModel_Factory implements Factory<SpeakersListFragmentViewModel> {
  private final Provider<Event> eventProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SpeakersListFragmentViewModel_Factory(Provider<Event> eventProvider,
      Provider<DataManager> dataManagerProvider) {
    this.eventProvider = eventProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpeakersListFragmentViewModel get() {
    // The order here is event first, then dataManager, matching this view model's constructor; it
    // is the reverse of RecommendEventViewModel_Factory's order.
    return newInstance(eventProvider.get(), dataManagerProvider.get());
  }

  public static SpeakersListFragmentViewModel_Factory create(
      Provider<Event> eventProvider, Provider<DataManager> dataManagerProvider) {
    return new SpeakersListFragmentViewModel_Factory(eventProvider, dataManagerProvider);
  }

  public static SpeakersListFragmentViewModel newInstance(Event event, DataManager dataManager) {
    return new SpeakersListFragmentViewModel(event, dataManager);
  }
}
