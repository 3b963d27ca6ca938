/*
 * Builds a RecommendEventViewModel from a DataManager and an Event supplied by providers. get()
 * asks both providers for a value and passes them to newInstance, which calls the constructor in
 * the order dataManager, event.
 */
package cc.dranovik.app.ui.fragments.recommendedevent;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendEventViewModel_Factory implements Factory<RecommendEventViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Event> eventProvider;

  public RecommendEventViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public RecommendEventViewModel get() {
    // Each call constructs a new view model. Whether the DataManager and Event are shared between
    // calls depends on the providers given to create.
    return newInstance(dataManagerProvider.get(), eventProvider.get());
  }

  public static RecommendEventViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    return new RecommendEventViewModel_Factory(dataManagerProvider, eventProvider);
  }

  public static RecommendEventViewModel newInstance(DataManager dataManager, Event event) {
    return new RecommendEventViewModel(dataManager, event);
  }
}
