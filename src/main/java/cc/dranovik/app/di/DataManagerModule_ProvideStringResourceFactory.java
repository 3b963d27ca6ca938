/*
 * Supplies a StringsResource that DataManagerModule.provideStringResource derives from a
 * ResourcesManager. The FacebookLoginHelper factory takes a StringsResource of this type as input.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.managers.ResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideStringResourceFactory implements Factory<StringsResource> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public DataManagerModule_ProvideStringResourceFactory(
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public StringsResource get() {
    // The ResourcesManager is fetched on every call, and nothing is stored between calls.
    return provideStringResource(resourcesManagerProvider.get());
  }

  public static DataManagerModule_ProvideStringResourceFactory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new DataManagerModule_ProvideStringResourceFactory(resourcesManagerProvider);
  }

  public static StringsResource provideStringResource(ResourcesManager resourcesManager) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideStringResource(resourcesManager));
  }
}
