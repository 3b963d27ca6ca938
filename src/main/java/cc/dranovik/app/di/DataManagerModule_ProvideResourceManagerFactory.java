/*
 * Builds a ResourcesManager from a Context through DataManagerModule.provideResourceManager.
 * Several factories in this package take a ResourcesManager as input, including those for
 * Resource, StringsResource and WebSocketManager. checkNotNullFromProvides turns a null from the
 * module into a NullPointerException here.
 */
package cc.dranovik.app.di;

import android.content.Context;

import cc.dranovik.common.managers.ResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideResourceManagerFactory implements Factory<ResourcesManager> {
  private final Provider<Context> contextProvider;

  public DataManagerModule_ProvideResourceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesManager get() {
    return provideResourceManager(contextProvider.get());
  }

  public static DataManagerModule_ProvideResourceManagerFactory create(
      Provider<Context> contextProvider) {
    return new DataManagerModule_ProvideResourceManagerFactory(contextProvider);
  }

  public static ResourcesManager provideResourceManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideResourceManager(context));
  }
}
