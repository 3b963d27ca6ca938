/*
 * Creates EventNavigationBarViewModel instances for injection: get pulls a DataManager from the
 * stored provider on every call and passes it to newInstance, which always constructs a new view
 * model, while create only wraps the given provider in a new factory.
 */
package cc.dranovik.app.ui.views.navigationbar;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventNavigationBarViewModel_Factory implements Factory<EventNavigationBarViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public EventNavigationBarViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EventNavigationBarViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static EventNavigationBarViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new EventNavigationBarViewModel_Factory(dataManagerProvider);
  }

  public static EventNavigationBarViewModel newInstance(DataManager dataManager) {
    return new EventNavigationBarViewModel(dataManager);
  }
}
