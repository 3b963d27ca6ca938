/*
 * Builds an events view model from a data manager provider, reading a new data manager on each get
 * call. newInstance lets a caller that already holds a data manager construct the view model
 * directly.
 */
package cc.dranovik.app.ui.events.myevents;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public EventsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  // Nothing is cached, so each call returns a distinct view model.
  @Override
  public EventsViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static EventsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EventsViewModel_Factory(dataManagerProvider);
  }

  public static EventsViewModel newInstance(DataManager dataManager) {
    return new EventsViewModel(dataManager);
  }
}
