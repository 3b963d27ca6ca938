/*
 * Builds the app's DataManager through androidx.startup. create gets it from a Hilt entry point,
 * creates the notification channel groups and general channels, and sets up DateManager with a
 * formatter from a second entry point, the context and the default locale. It then publishes the
 * DataManager to Injection.resource. initMainComponent runs this on demand when the initializer
 * was not run eagerly.
 */
package cc.dranovik.app

import android.content.Context
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.di.SmallApplicationEntryPoint
import cc.dranovik.common.architecture.Injection
import cc.dranovik.common.utils.DateManager
import dagger.hilt.EntryPoints
import java.util.Locale
import timber.log.Timber

class AppStartupInitializers : Initializer<DataManager> {
    override fun create(context: Context): DataManager {
        Timber.d("Data manager initializer")
        val entryPoint = EntryPoints.get(context.applicationContext, ApplicationEntryPoint::class.java)
        val dataManager: DataManager = entryPoint.dataManager
        initNotificationsChannels(dataManager)
        DateManager.setUp(
            EntryPoints.get(context.applicationContext, SmallApplicationEntryPoint::class.java).dateAndTimeFormatter,
            context,
            Locale.getDefault()
        )
        Injection.resource = dataManager
        return dataManager
    }

    private fun initNotificationsChannels(dataManager: DataManager) {
        // Create the notification channel groups and the general notification
        // channels on application start up
        dataManager.createNotificationChannelGroups()
        dataManager.createGeneralNotificationChannels()
    }

    /**
     * With no dependencies, startup runs create without initializing any other component first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object {

        fun initMainComponent() {
            val appInitializer = AppInitializer.getInstance(ApplicationController.getInstance())
            // Skips the explicit call when the initializer was already run eagerly at startup;
            // initializeComponent also returns the cached result if the component was already
            // created.
            if (!appInitializer.isEagerlyInitialized(AppStartupInitializers::class.java)) {
                appInitializer.initializeComponent(AppStartupInitializers::class.java)
            }
        }
    }
}
