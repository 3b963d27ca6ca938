/*
 * Creates `ProgressActionDecorator` instances for dependency injection. `get` takes a
 * `DataManager` from the provider on every call and builds a new decorator through `newInstance`.
 */
package cc.dranovik.app.viewmodels;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressActionDecorator_Factory implements Factory<ProgressActionDecorator> {
  private final Provider<DataManager> dataManagerProvider;

  public ProgressActionDecorator_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProgressActionDecorator get() {
    // A new decorator is returned each time; none is shared between callers.
    return newInstance(dataManagerProvider.get());
  }

  public static ProgressActionDecorator_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ProgressActionDecorator_Factory(dataManagerProvider);
  }

  public static ProgressActionDecorator newInstance(DataManager dataManager) {
    return new ProgressActionDecorator(dataManager);
  }
}
