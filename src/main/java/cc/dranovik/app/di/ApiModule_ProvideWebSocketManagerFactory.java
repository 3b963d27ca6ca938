/*
 * Supplies a WebSocketManager that ApiModule builds from the ResourcesManager pulled out of the
 * provider. get() reads the provider and calls the static provideWebSocketManager each time, and
 * that method refuses a null result from the module.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.websocket.WebSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWebSocketManagerFactory implements Factory<WebSocketManager> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public ApiModule_ProvideWebSocketManagerFactory(
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public WebSocketManager get() {
    // This factory keeps no instance, so calling get() twice runs the module's method twice.
    return provideWebSocketManager(resourcesManagerProvider.get());
  }

  public static ApiModule_ProvideWebSocketManagerFactory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ApiModule_ProvideWebSocketManagerFactory(resourcesManagerProvider);
  }

  public static WebSocketManager provideWebSocketManager(ResourcesManager resourcesManager) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWebSocketManager(resourcesManager));
  }
}
