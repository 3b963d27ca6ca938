/*
 * Registers Android notification channel groups and channels, and removes them.
 * createNotificationChannelGroups registers one group per NotificationGroup entry.
 * createGeneralNotificationChannels creates one channel per NotificationGeneralChannel entry in
 * the GENERAL group. Per-event channels are created on demand, with an id built from the event id
 * and placed in the EVENT group. deleteEventNotificationChannels deletes every channel found in
 * that group. Each call that touches channels or groups checks for API 26 and does nothing on
 * older devices. getInstance offers a lazily created shared instance alongside injection.
 */
package cc.dranovik.app.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import cc.dranovik.app.R
import cc.dranovik.common.managers.ResourcesManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

open class NotificationChannelManager @Inject constructor(@ApplicationContext context: Context) {

    /**
     * The system service is looked up once, at construction, and reused by every method.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    open fun createGeneralNotificationChannels(resourcesManager: ResourcesManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val values = NotificationGeneralChannel.values()
            for (notificationChannel in values) {
                // Names and descriptions come from string resources. An id that already exists is
                // treated by the platform as an update, not a duplicate.
                val channel = NotificationChannel(
                        notificationChannel.channelId,
                        resourcesManager.getString(notificationChannel.channelNameStringRes),
                        notificationChannel.importance
                )
                channel.description = resourcesManager.getString(notificationChannel.channelDescriptionStringRes)
                channel.group = NotificationGroup.GENERAL.groupId
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun createEventNotificationChannel(resourcesManager: ResourcesManager, eventId: Long, eventName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For example, eventId 42 yields "42_event_channel".
            val eventNotificationChannelId = getEventNotificationChannelId(eventId)
            // The channel is named with the raw event name rather than a resource.
            val channel = NotificationChannel(eventNotificationChannelId, eventName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = resourcesManager.getString(R.string.notification_channel_event_description)
            channel.group = NotificationGroup.EVENT.groupId
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getEventNotificationChannelId(eventId: Long): String {
        // Creation and deletion must build the id the same way, or a channel cannot be found again
        // by id.
        return "${eventId}_event_channel"
    }

    fun deleteNotificationChannel(channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

    fun deleteEventNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only channels in the EVENT group are removed, so general channels survive. If that
            // group was never registered, nothing is deleted.
            notificationManager.notificationChannelGroups.filter {
                it.id == NotificationGroup.EVENT.groupId
            }.flatMap {
                it.channels
            }.forEach {
                notificationManager.deleteNotificationChannel(it.id)
            }
        }
    }

    /**
     * No version check is made here; the private helper applies it to each group.
     */
    open fun createNotificationChannelGroups(resourcesManager: ResourcesManager) {
        val values = NotificationGroup.values()
        for (notificationGroup in values) {
            val groupId = notificationGroup.groupId
            val groupName = resourcesManager.getString(notificationGroup.groupNameStringRes)
            createNotificationChannelGroup(groupId, groupName)
        }
    }

    private fun createNotificationChannelGroup(groupId: String, groupName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelGroup = NotificationChannelGroup(groupId, groupName)
            notificationManager.createNotificationChannelGroup(notificationChannelGroup)
        }
    }

    /**
     * These no-argument overloads do nothing in this class and are open for subclasses to
     * override.
     */
    open fun createNotificationChannelGroups() {}

    open fun createGeneralNotificationChannels() {}

    /**
     * Group ids are stored by the platform, so renaming one registers a new group and leaves the
     * old one in place.
     */
    enum class NotificationGroup(val groupId: String, val groupNameStringRes: Int) {
        GENERAL("0001_notification_group_general", R.string.notification_group_name_general),
        EVENT("0002_notification_group_event", R.string.for_specific_event)
    }

    /**
     * importance defaults to IMPORTANCE_DEFAULT; only EVENT_ATTENDANCE lowers it to
     * IMPORTANCE_LOW.
     */
    enum class NotificationGeneralChannel(val channelId: String, val channelNameStringRes: Int, val channelDescriptionStringRes: Int, val importance: Int = NotificationManager.IMPORTANCE_DEFAULT) {
        EVENT_ATTENDANCE("0001notification_channel_event_attendance", R.string.notification_channel_event_attendance, R.string.notification_channel_event_attendance_description, NotificationManager.IMPORTANCE_LOW),
        FRIENDS_INVITATION("0002notification_channel_friends_invitation", R.string.notification_channel_friends_invitation, R.string.notification_channel_friends_invitation_description),
        MESSAGES_AND_MEETINGS("0003notification_channel_messages_and_meetings", R.string.notification_channel_messages_and_meetings, R.string.notification_channel_messages_and_meetings_description);

    }

    companion object {
        @Volatile
        private var INSTANCE: NotificationChannelManager? = null

        fun getInstance(context: Context): NotificationChannelManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NotificationChannelManager(context).also {
                    INSTANCE = it
                }
            }
        }
    }
}
