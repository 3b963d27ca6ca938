/*
 * Entry point into the singleton component, letting code that is not itself injected fetch the
 * data manager, preferences, resources, notification channels, chat database and link handler.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.ui.notifications.NotificationChannelManager;
import cc.dranovik.chat_model.RoomDataBaseHelper;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.utils.CustomTabsLinkHandler;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationEntryPoint {
    DataManager getDataManager();

    PreferencesManager preferenceManager();

    ResourcesManager resourceManager();

    NotificationChannelManager provideNotificationManager();

    /**
     * Returns the same singleton RoomDataBaseHelper that DatabaseModule provides.
     */
    RoomDataBaseHelper chatDatabase();

    CustomTabsLinkHandler getLinkHandler();
}
