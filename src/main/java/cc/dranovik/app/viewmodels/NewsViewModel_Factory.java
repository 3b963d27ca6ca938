/*
 * Supplies `NewsViewModel` instances for dependency injection. `get` pulls a `DataManager` and an
 * `Event` from the providers on every call and passes them to `newInstance`, which calls the
 * constructor directly.
 */
package cc.dranovik.app.viewmodels;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Event> eventProvider;

  public NewsViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call builds a new view model from fresh provider values; nothing is cached.
    return newInstance(dataManagerProvider.get(), eventProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    return new NewsViewModel_Factory(dataManagerProvider, eventProvider);
  }

  public static NewsViewModel newInstance(DataManager dataManager, Event event) {
    return new NewsViewModel(dataManager, event);
  }
}
