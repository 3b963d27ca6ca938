/*
 * Derives a Resource from a ResourcesManager by passing the provider's value to
 * DataManagerModule.provideResource, and rejects a null result. Each get() resolves the
 * ResourcesManager again before calling the module.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.managers.Resource;
import cc.dranovik.common.managers.ResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideResourceFactory implements Factory<Resource> {
  /**
   * Despite its name, this provider supplies the ResourcesManager that is handed to the module.
   */
  private final Provider<ResourcesManager> dataManagerProvider;

  public DataManagerModule_ProvideResourceFactory(Provider<ResourcesManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Resource get() {
    return provideResource(dataManagerProvider.get());
  }

  public static DataManagerModule_ProvideResourceFactory create(
      Provider<ResourcesManager> dataManagerProvider) {
    return new DataManagerModule_ProvideResourceFactory(dataManagerProvider);
  }

  public static Resource provideResource(ResourcesManager dataManager) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideResource(dataManager));
  }
}
