/*
 * Builds SyncManager instances for Dagger from five providers. get asks each provider for one
 * value, in constructor order, and passes them to newInstance, so every call to get yields a new
 * SyncManager built from whatever the providers supply at that moment.
 */
package cc.dranovik.app;

import cc.dranovik.app.backend.retrofit.DranovikApi;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.websocket.WebSocketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncManager_Factory implements Factory<SyncManager> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<DranovikApi> retrofitManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WebSocketManager> webSocketManagerProvider;

  /**
   * Only stores the providers; none of them is queried until get runs.
   */
  public SyncManager_Factory(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<DranovikApi> retrofitManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  /**
   * Queries the providers in this order: database helper, API, resources, preferences, web socket.
   * An exception from any of them ends the call without a SyncManager.
   */
  @Override
  public SyncManager get() {
    return newInstance(databaseHelperProvider.get(), retrofitManagerProvider.get(), resourcesManagerProvider.get(), preferencesManagerProvider.get(), webSocketManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SyncManager_Factory create(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<DranovikApi> retrofitManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    return new SyncManager_Factory(databaseHelperProvider, retrofitManagerProvider, resourcesManagerProvider, preferencesManagerProvider, webSocketManagerProvider);
  }

  /**
   * Builds a SyncManager directly from ready values without the providers; get delegates here.
   */
  public static SyncManager newInstance(DatabaseHelper databaseHelper,
      DranovikApi retrofitManager, ResourcesManager resourcesManager,
      PreferencesManager preferencesManager, WebSocketManager webSocketManager) {
    return new SyncManager(databaseHelper, retrofitManager, resourcesManager, preferencesManager, webSocketManager);
  }
}
