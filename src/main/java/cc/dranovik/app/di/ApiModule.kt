/*
 * Provides the app-wide API client and the WebSocket manager, each as a singleton.
 */
package cc.dranovik.app.di

import android.content.Context
import cc.dranovik.app.PreferencesManager
import cc.dranovik.app.backend.retrofit.DranovikApi
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.websocket.WebSocketManager
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * One DranovikApi is built from the application context, the preferences and the resources,
     * and shared across the app.
     */
    @Provides
    @Singleton
    fun provideDranovikApi(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager,
        stringsResource: ResourcesManager
    ): DranovikApi = DranovikApi(context, stringsResource, preferencesManager, stringsResource)

    /**
     * resourcesManager.localeLanguage is read once, when the singleton is built; the socket client
     * comes from DranovikService.Creator.
     */
    @Provides
    @Singleton
    fun provideWebSocketManager(resourcesManager: ResourcesManager): WebSocketManager =
        WebSocketManager(GsonBuilder(), resourcesManager.localeLanguage, DranovikService.Creator.provideWebSocketClient(), "YOUR_WEBSOCKET_APP_KEY")
}
