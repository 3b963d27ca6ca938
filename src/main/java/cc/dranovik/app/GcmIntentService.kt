/*
 * Receives Firebase Cloud Messaging callbacks and turns data payloads into system notifications
 * and in-app bus events. A new token goes to GCMHelper: it is stored directly for the default user
 * and passed along with DataManager otherwise. Each data message is parsed by
 * createDranovikNotification into a DranovikNotification. sendNotification then branches on its
 * type: it posts events through DataManager, loads a picture over the network when needed, builds
 * the notification with NotificationsHelper and posts it through the top-level showNotification.
 * Channel groups and general channels are created before any branch runs.
 */
package cc.dranovik.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.app.backend.models.DranovikNotification.NotificationType
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.gcm.GCMHelper
import cc.dranovik.app.ui.notifications.NotificationChannelManager.NotificationGeneralChannel
import cc.dranovik.app.ui.notifications.NotificationsHelper
import cc.dranovik.chat.removeVideoCallLink
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.utils.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

/**
 * Firebase messaging service whose dependencies Hilt injects through the generated
 * Hilt_GcmIntentService base class; all work below reads the injected dataManager.
 */
@AndroidEntryPoint
class GcmIntentService() : Hilt_GcmIntentService() {

    /**
     * Set by Hilt when the service is created, before Firebase delivers any token or message
     * callback, so the callbacks below can use it without a null check.
     */
    @Inject lateinit var dataManager: DataManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Which GCMHelper call receives the token depends on whether the stored user is the
        // default user; only the non-default path is given dataManager.
        if (dataManager.getStoredUser().isDefaultUser) {
            GCMHelper.getInstance().storeRegistrationId(token)
        } else {
            GCMHelper.getInstance().updatePushRidIfNeeded(dataManager, token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only messages with a data payload are handled; a message with an empty data map produces
        // nothing here.
        if (!remoteMessage.data.isEmpty()) {
            sendNotification(remoteMessage.data)
        }
    }

    /**
     * Create and show a custom notification containing the received update.
     *
     * @param gcmBundle message data as key/value pairs.
     */
    private fun sendNotification(gcmBundle: MutableMap<String, String>) {
        // Runs on every message so the general channel ids that the branches pass to
        // NotificationsHelper exist before any notification is built.
        attemptToCreateNotificationsChannels()

        // Any exception from parsing, the blocking execute() calls or notification building is
        // caught at the end and logged, so a malformed payload, such as a non-numeric "nt" or
        // "cid", drops the message instead of crashing the service.
        try {
            Timber.d(gcmBundle.toString())
            val gcmNotification = createDranovikNotification(gcmBundle)
            when (gcmNotification.notificationType) {
                NotificationType.TYPE_NEW_MESSAGE -> {
                    // A message counts only when its id is above the last id stored for that chat;
                    // older or repeated deliveries post no event and show nothing.
                    if (isNewMessage(gcmNotification.channelId, gcmNotification.messageId)) {
                        // Posted before the sender lookup, so listeners hear about the message
                        // even if the user fetch below ends the method early.
                        dataManager.postEvent(
                            BusEvent.Event.RECEIVED_MESSAGE, gcmNotification.channelId, gcmNotification.messageId
                        )
                        val bitmap: Bitmap? =
                            if (gcmBundle.containsKey("icon")) {
                                // Use the icon url from GCM bundle.
                                getBitmapFromUrl(gcmBundle["icon"])
                            } else {
                                // Try to load the sender's photo.
                                val requestUserData: User = (dataManager.getUserSynchronous(gcmNotification.contentId).execute().body() ?: return)
                                getBitmapFromUrl(requestUserData.photo)
                            }

                        // When the chat is already open, the event above has been posted but no
                        // system notification is added.
                        val activeChat = dataManager.isActiveChat(gcmNotification.channelId)

                        if (!activeChat) {
                            // Create the notification.
                            val newMessageNotification = NotificationsHelper.getNewMessageNotification(
                                this@GcmIntentService,
                                gcmNotification,
                                gcmNotification.contentId,
                                bitmap,
                                NotificationGeneralChannel.MESSAGES_AND_MEETINGS.channelId,
                                dataManager
                            )
                            // Keyed by the chat id with the TYPE_NEW_MESSAGE tag, so a newer
                            // message in the same chat replaces the earlier notification.
                            showNotification(
                                gcmNotification.channelId,
                                NotificationType.TYPE_NEW_MESSAGE,
                                newMessageNotification
                            )
                        }
                    }
                }

                // News and surveys arrive under the same type; the poll id decides which one is
                // built below.
                NotificationType.TYPE_NEW_NEWS -> {
                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    dataManager.postEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT, gcmNotification)
                    val bitmap: Bitmap? =
                        if (gcmBundle.containsKey("icon")) {
                            // Use the icon url from GCM bundle.
                            getBitmapFromUrl(gcmBundle["icon"])
                        } else {
                            // Without an "icon" key the launcher icon is used, so this branch
                            // never needs a network call for its picture.
                            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                        }

                    // Creates the per-event channel first, because getEventNotificationChannelId
                    // is read for that event just below.
                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    val newNews: Notification?
                    if (isNewsNotification(gcmNotification.pollId)) {
                        newNews = NotificationsHelper.getNewNews(
                            this@GcmIntentService, gcmNotification,
                            gcmNotification.eventId, bitmap, gcmNotification.announcementId,
                            dataManager.getEventNotificationChannelId(gcmNotification.eventId)
                        )
                        // Records the announcement under its event in DataManager, then posts a
                        // notification keyed by the announcement id.
                        dataManager.addNewsNotification(
                            gcmNotification.eventId, gcmNotification.announcementId
                        )
                        showNotification(
                            gcmNotification.announcementId, NotificationType.TYPE_NEW_NEWS, newNews
                        )
                    } else {
                        // The isSurvey flag is passed as 0 when true and 1 when false.
                        newNews = NotificationsHelper.getNewSurvey(
                            this@GcmIntentService, gcmNotification,
                            gcmNotification.eventId, bitmap, gcmNotification.pollId,
                            gcmNotification.announcementId, if (gcmNotification.isSurvey) 0 else 1,
                            dataManager.getEventNotificationChannelId(gcmNotification.eventId)
                        )
                        dataManager.addSurveyNewsNotification(
                            gcmNotification.pollId, gcmNotification.announcementId
                        )
                        // Uses the TYPE_NEW_SURVEY tag even though the incoming type was
                        // TYPE_NEW_NEWS, so a survey and a news item with the same announcement id
                        // occupy different notification slots.
                        showNotification(
                            gcmNotification.announcementId, NotificationType.TYPE_NEW_SURVEY, newNews
                        )
                    }
                }
                NotificationType.TYPE_FRIEND_INVITATION -> {
                    val bitmap: Bitmap?
                    if (gcmBundle.containsKey("icon")) {
                        // Use the icon url from GCM bundle.
                        bitmap = getBitmapFromUrl(gcmBundle["icon"])
                    } else {
                        // Without an "icon" key the sender is fetched; a null body ends
                        // sendNotification before any refresh event or notification for this
                        // invitation.
                        val requestUserData: User = (dataManager.getUserSynchronous(
                            gcmNotification.contentId
                        ).execute().body() ?: return)
                        bitmap = getBitmapFromUrl(requestUserData.imageUrl)
                    }

                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    dataManager.postEvent(
                        BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT,
                        gcmNotification.contentId, gcmNotification.notificationId
                    )
                    val newFriendInvitationNotification =
                        NotificationsHelper.getNewFriendInvitationNotification(
                            this,
                            gcmNotification,
                            bitmap,
                            NotificationGeneralChannel.FRIENDS_INVITATION.channelId
                        )
                    // notificationId falls back to the current time in milliseconds when "nid" is
                    // absent, so every such invitation gets its own entry and slot.
                    dataManager.addInvitationNotifications(gcmNotification.notificationId)

                    showNotification(
                        gcmNotification.notificationId,
                        NotificationType.TYPE_FRIEND_INVITATION,
                        newFriendInvitationNotification
                    )
                }
                NotificationType.TYPE_FRIEND_CONFIRMED -> {
                    val userData: User? = dataManager.getUserSynchronous(
                        gcmNotification.contentId
                    ).execute().body()
                    // Posted before the null check, so the notification list refreshes even when
                    // the user fetch returns no body.
                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    if (userData == null) {
                        return
                    }

                    dataManager.postEvent(
                        BusEvent.Event.FRIENDSHIP_REQUEST_ACCEPTED_EVENT,
                        userData.id
                    )
                    // The picture always comes from the fetched user here; an "icon" key in the
                    // payload is not consulted for this type.
                    val bitmap: Bitmap? = getBitmapFromUrl(
                        userData.getImageUrl()
                    )
                    val newFriendInvitationConfirmedNotification =
                        NotificationsHelper.getNewFriendInvitationConfirmedNotification(
                            this, gcmNotification, userData, bitmap, NotificationGeneralChannel.FRIENDS_INVITATION.channelId
                        )
                    showNotification(
                        gcmNotification.contentId, NotificationType.TYPE_FRIEND_CONFIRMED,
                        newFriendInvitationConfirmedNotification
                    )
                }

                // Only informs listeners; no system notification is shown for a rejected
                // invitation.
                NotificationType.TYPE_FRIEND_INVITATION_REJECTED -> {
                    dataManager.postEvent(
                        BusEvent.Event.FRIENDSHIP_REQUEST_REJECT_EVENT, gcmNotification.contentId
                    )
                }

                NotificationType.TYPE_REQUEST_INVITE_ACCEPTED -> {
                    // Refresh is posted before the event fetch, so it fires even when the fetch
                    // returns no body and the method ends.
                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    val event: Event?
                    event = dataManager.getEventSychro(gcmNotification.eventId).execute().body()
                    if (event == null) {
                        return
                    }

                    // The freshly fetched event goes out as EVENT_UPDATED_EVENT before the
                    // notification is built, and the parsed push is posted as
                    // ANNOUNCEMENT_RECEIVED_EVENT.
                    dataManager.postEvent(BusEvent.Event.EVENT_UPDATED_EVENT, event)
                    dataManager.postEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT, gcmNotification)
                    val bitmap: Bitmap? =
                        getBitmapFromUrl(event.logo)
                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    val requestInvite = NotificationsHelper.getRequestInvite(
                        this, gcmNotification,
                        event, bitmap,
                        NotificationGeneralChannel.EVENT_ATTENDANCE.channelId,
                        dataManager
                    )
                    // Keyed by event id with this type's tag, so a later accept for the same event
                    // replaces this one while a reject for it shows separately.
                    showNotification(
                        gcmNotification.eventId,
                        NotificationType.TYPE_REQUEST_INVITE_ACCEPTED, requestInvite
                    )
                }

                // Same flow as an accepted request, except no refresh is posted, and a null event
                // body ends the method before any event is posted.
                NotificationType.TYPE_REQUEST_INVITE_REJECTED -> {
                    val requestEvent: Event = (dataManager.getEventSychro(gcmNotification.eventId).execute().body()
                        ?: return)

                    dataManager.postEvent(BusEvent.Event.EVENT_UPDATED_EVENT, requestEvent)
                    dataManager.postEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT, gcmNotification)
                    val bitmap: Bitmap? =
                        getBitmapFromUrl(
                            requestEvent.logo
                        )
                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    val pushAttendance = NotificationsHelper.getRequestInvite(
                        this, gcmNotification,
                        requestEvent, bitmap, NotificationGeneralChannel.EVENT_ATTENDANCE.channelId, dataManager
                    )
                    showNotification(
                        gcmNotification.eventId,
                        NotificationType.TYPE_REQUEST_INVITE_REJECTED, pushAttendance
                    )
                }

                // With an "icon" key no event fetch happens; otherwise the event must load or the
                // method returns without refreshing recommendations.
                NotificationType.TYPE_RECOMMENDATION -> {
                    val bitmap: Bitmap?
                    if (gcmBundle.containsKey("icon")) {
                        // Use the icon url from GCM bundle.
                        bitmap = getBitmapFromUrl(gcmBundle["icon"])
                    } else {
                        val eventForRecommendation: Event = (dataManager.getEventSychro(
                            gcmNotification.eventId
                        ).execute().body() ?: return)
                        bitmap = getBitmapFromUrl(
                            eventForRecommendation.logo
                        )
                    }

                    dataManager.postEvent(BusEvent.Event.REFRESH_RECOMMENDATION)
                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    val pushRecommendation = NotificationsHelper.getPushRecommendation(
                        this, gcmNotification,
                        bitmap, NotificationGeneralChannel.EVENT_ATTENDANCE.channelId
                    )
                    // Records the recommendation under the event id, the same id used as the
                    // notification key below.
                    dataManager.addRecommendationNotifications(gcmNotification.eventId)
                    showNotification(
                        gcmNotification.eventId, NotificationType.TYPE_RECOMMENDATION,
                        pushRecommendation
                    )
                }

                NotificationType.TYPE_EVENT_DELETED -> {
                    // When no icon is sent, or its download fails, eventIcon is null and the
                    // launcher icon is used in its place below.
                    val eventIcon: Bitmap? = if (gcmBundle.containsKey("icon")) {
                        // Use the icon url from GCM bundle.
                        getBitmapFromUrl(gcmBundle["icon"])
                    } else {
                        null
                    }

                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    val myEventsNotification = NotificationsHelper.getMyEventsNotification(
                        this, gcmNotification,
                        if (eventIcon == null) BitmapFactory.decodeResource(
                            ApplicationController.getInstance().resources,
                            R.mipmap.ic_launcher
                        ) else eventIcon, true, NotificationGeneralChannel.EVENT_ATTENDANCE.channelId
                    )
                    // The deletion is sent with postReplayEvent, not postEvent, and refresh is
                    // posted again after it.
                    dataManager.postReplayEvent(BusEvent.Event.EVENT_DELETED, gcmNotification.eventId)
                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    showNotification(
                        gcmNotification.eventId,
                        NotificationType.TYPE_EVENT_DELETED, myEventsNotification
                    )
                    // The event's own channel is removed after the notification is posted; this
                    // notification was built on the EVENT_ATTENDANCE channel, not on the one being
                    // deleted.
                    dataManager.deleteNotificationChannel(
                        dataManager.getEventNotificationChannelId(gcmNotification.eventId)
                    )
                }

                // Refresh is posted before the fetch; a null event body then ends the method with
                // no update event or notification.
                NotificationType.TYPE_NEW_EVENT_INVITATION -> {
                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    val eventForNewInvitation: Event =
                        (dataManager.getEventSychro(gcmNotification.eventId).execute().body() ?: return)
                    dataManager.postEvent(BusEvent.Event.EVENT_UPDATED_EVENT, eventForNewInvitation)
                    dataManager.postEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT, gcmNotification)

                    val bitmap: Bitmap? =
                        getBitmapFromUrl(eventForNewInvitation.logo)

                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    val requestInvite = NotificationsHelper.getRequestInvite(
                        this, gcmNotification, eventForNewInvitation,
                        bitmap, NotificationGeneralChannel.EVENT_ATTENDANCE.channelId, dataManager
                    )
                    showNotification(
                        gcmNotification.eventId,
                        NotificationType.TYPE_NEW_EVENT_INVITATION, requestInvite
                    )
                }

                // All meeting types share one path: create the event channel, refresh lists,
                // refresh the meeting, sync badge counters, then build and show the notification.
                NotificationType.MEETING_ACCEPT_PENDING,
                NotificationType.MEETING_INVITATION,
                NotificationType.MEETING_INVITATION_REMINDER,
                NotificationType.MEETING_INVITATION_ORGANIZER_ONE_TO_ONE,
                NotificationType.MEETING_INVITATION_ORGANIZER_ONE_TO_MANY,
                NotificationType.MEETING_REMINDER,
                NotificationType.MEETING_CANCELLED,
                NotificationType.MEETING_RESCHEDULED,
                NotificationType.MEETING_REJECT_ACCEPTED -> {
                    dataManager.createEventNotificationChannel(
                        gcmNotification.eventId, gcmNotification.eventName
                    )
                    dataManager.postEvent(BusEvent.Event.REFRESH_NOTIFICATIONS)
                    dataManager.postEvent(
                        BusEvent.Event.REFRESH_MEETING, gcmNotification.eventId, gcmNotification.contentId
                    )
                    // Runs before the notification is shown, so badge counters are updated even if
                    // building the notification throws.
                    dataManager.syncBadgeCounters()
                    showMeetingDetailsScreen(gcmBundle, gcmNotification)
                }

                else -> Timber.d("Unknown FCM message type. " + gcmNotification.notificationType)
            }
        } catch (e: Exception) {
            // Only the stack trace and this message are logged; the payload itself was logged at
            // debug level at the start of the try.
            Timber.e(e, "System notification exception.")
        }
    }

    /**
     * Called on every incoming message; DataManager decides what creating an existing group or
     * channel does.
     */
    private fun attemptToCreateNotificationsChannels() {
        dataManager.createNotificationChannelGroups()
        dataManager.createGeneralNotificationChannels()
    }

    /**
     * Builds the meeting notification with the payload icon, or the launcher icon when none is
     * sent, and posts it; nothing else is done here.
     */
    private fun showMeetingDetailsScreen(
        gcmBundle: MutableMap<String, String>,
        gcmNotification: DranovikNotification
    ) {
        val communityBitmap: Bitmap? = if (gcmBundle.containsKey("icon")) {
            // Use the icon url from GCM bundle.
            getBitmapFromUrl(gcmBundle["icon"])
        } else {
            // Using app icon as default icon.
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        }
        val meetingReminder = NotificationsHelper.getMeetingReminder(
            this, gcmNotification, communityBitmap, NotificationGeneralChannel.MESSAGES_AND_MEETINGS.channelId
        )

        // Keyed by contentId with the incoming type's name as tag, so each meeting type for the
        // same content keeps its own slot while a repeat of one type replaces it.
        showNotification(
            gcmNotification.contentId, gcmNotification.notificationType,
            meetingReminder
        )
    }

    /**
     * Create notification object from the message data.
     */
    private fun createDranovikNotification(gcmBundle: MutableMap<String, String>): DranovikNotification {
        // Each field is read from a short key of the data map; absent keys mostly become -1, and a
        // present key with a non-numeric value throws NumberFormatException up to
        // sendNotification.
        val dranovikNotification = DranovikNotification()

        // Without an "h" key the title falls back to the app name string.
        dranovikNotification.title = if (gcmBundle.containsKey("h")) {
            gcmBundle["h"]
        } else {
            dataManager.getString(R.string.app_name)
        }

        // A missing "nt" gives -1; a present one must parse as an integer.
        val notificationTypeNumber: Int =
            if (gcmBundle["nt"] != null) {
                gcmBundle["nt"]!!.toInt()
            } else {
                -1
            }
        // Each non-matching type sets UNKNOWN before the next check, and break keeps the match; so
        // the result is the matching type, or UNKNOWN when none has that number, as with -1.
        for (type in NotificationType.values()) {
            if (type.typeNumber == notificationTypeNumber) {
                dranovikNotification.notificationType = type
                break
            }
            dranovikNotification.notificationType = NotificationType.UNKNOWN
        }

        // "from" is copied as is, which leaves null when absent.
        dranovikNotification.from = gcmBundle["from"]

        // Set content id.
        if (gcmBundle.containsKey("cid")) {
            // Without "cid", contentId keeps whatever DranovikNotification starts with. A present
            // but non-numeric value throws.
            dranovikNotification.contentId =
                if (gcmBundle["cid"] != null) {
                    gcmBundle["cid"]!!.toLong()
                } else {
                    -1L
                }
        }

        // Set icon url.
        if (gcmBundle.containsKey("icon")) {
            dranovikNotification.logoUrl = gcmBundle["icon"]
        }

        // Set notification id
        if (gcmBundle.containsKey("nid")) {
            dranovikNotification.notificationId =
                if (gcmBundle["nid"] != null) {
                    gcmBundle["nid"]!!.toLong()
                } else {
                    -1L
                }
        } else {
            // With no "nid" the current time in milliseconds stands in as the id, for example
            // 1700000000000, which showNotification later cuts to an Int.
            dranovikNotification.notificationId = System.currentTimeMillis()
        }

        // Set polls
        if (gcmBundle.containsKey("pid")) {
            dranovikNotification.pollId = if (gcmBundle["pid"] != null) {
                gcmBundle["pid"]!!.toLong()
            } else {
                -1L
            }
        } else {
            // -1 marks "no poll", which isNewsNotification reads as a news item.
            dranovikNotification.pollId = -1L
        }

        // Set survey type.
        if (gcmBundle.containsKey("ptype")) {
            dranovikNotification.surveyType =
                gcmBundle["ptype"]
        } else {
            dranovikNotification.surveyType = null
        }

        // Message id
        if (gcmBundle.containsKey("mid")) {
            dranovikNotification.messageId =
                if (gcmBundle["mid"] != null) {
                    gcmBundle["mid"]!!.toLong()
                } else {
                    -1L
                }
        } else {
            // With no "mid" the id is -1, which isNewMessage treats as new only when the stored
            // last id is below -1.
            dranovikNotification.messageId = -1L
        }

        // Chat id
        if (gcmBundle.containsKey("chid")) {
            dranovikNotification.channelId = if (gcmBundle["chid"] != null) {
                gcmBundle["chid"]!!.toLong()
            } else {
                -1L
            }
        } else {
            // -1 when "chid" is absent; message handling then asks DataManager about chat -1.
            dranovikNotification.channelId = -1L
        }

        // Announcement id.
        if (gcmBundle.containsKey("aid")) {
            dranovikNotification.announcementId =
                if (gcmBundle["aid"] != null) {
                    gcmBundle["aid"]!!.toLong()
                } else {
                    -1L
                }
        } else {
            dranovikNotification.announcementId = -1L
        }

        // Event name.
        if (gcmBundle.containsKey("evn")) {
            dranovikNotification.eventName =
                if (gcmBundle["evn"] != null) {
                    gcmBundle["evn"]
                } else {
                    ""
                }
        } else {
            // An absent "evn" gives an empty name rather than null, which is what
            // createEventNotificationChannel receives.
            dranovikNotification.eventName = ""
        }

        // Event id.
        if (!TextUtils.isEmpty(gcmBundle["eid"])) {
            dranovikNotification.eventId =
                if (gcmBundle["eid"] != null) {
                    gcmBundle["eid"]!!.toLong()
                } else {
                    -1L
                }
        } else {
            dranovikNotification.eventId = 0L
        }

        // The message body "m" goes through removeVideoCallLink with dataManager; without "m" the
        // message is null.
        dranovikNotification.message = gcmBundle["m"]?.removeVideoCallLink(dataManager)
        return dranovikNotification
    }

    /**
     * Compares against the last message id DataManager holds for the chat; for example with a
     * stored 120, an incoming 121 is new and 118 is skipped.
     */
    private fun isNewMessage(chatId: Long, messageId: Long): Boolean =
        messageId > dataManager.getLastChatMessageId(chatId)

    /**
     * Binds the application context and dataManager so the branches only pass id, type and
     * notification.
     */
    private fun showNotification(
        id: Long,
        notificationType: NotificationType,
        notification: Notification?
    ) = showNotification(applicationContext, id, notificationType, notification, dataManager)

    /**
     * True for the -1 that createDranovikNotification sets when "pid" is absent, and for any other
     * negative id.
     */
    private fun isNewsNotification(pollId: Long): Boolean {
        return pollId < 0L
    }

    companion object {

        const val VIBRATION_DURATION = 100

        /**
         * Cancels with the same tag and Int id that showNotification uses, so clearing a type and
         * id removes exactly that posted notification; nothing happens if the service cast fails.
         */
        fun clearNotifications(id: Long, notificationType: NotificationType) {
            (ApplicationController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.cancel(notificationType.name, id.toInt())
        }

        /**
         * Downloads the image at src and returns it cropped to a circle by
         * Utils.getCircularBitmapImage, or null for a null src, an IOException or data that
         * BitmapFactory cannot decode.
         */
        fun getBitmapFromUrl(src: String?): Bitmap? {
            try {
                if (src == null) return null
                // The cast to HttpURLConnection expects an http or https URL; errors other than
                // IOException are not caught here and reach the caller.
                val connection: HttpURLConnection = URL(src).openConnection() as HttpURLConnection
                try {
                    connection.setDoInput(true)
                    connection.connect()
                    val input: InputStream = connection.getInputStream()
                    // use closes the stream after decoding; decodeStream returning null makes the
                    // method return null before the circular crop.
                    val myBitmap: Bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return null
                    return Utils.getCircularBitmapImage(myBitmap)
                } finally {
                    // Runs after success, after the null return and after an exception, so the
                    // connection is always released once opened.
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Timber.e(e, "getBitmapFromUrl method error")
                return null
            }
        }
    }
}

/**
 * Posts the notification with the type name as tag and the id as the notification number; a null
 * notification posts nothing, as does a failed service cast.
 */
fun showNotification(
    context: Context,
    id: Long,
    notificationType: DranovikNotification.NotificationType,
    notification: Notification?,
    chatRepositoryManager: DataManager
) {
    val mNotificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    // Long.toInt keeps the low 32 bits, so ids that differ only above them collide; for example
    // 4294967297 and 1 both become 1 under the same tag, and the later post replaces the earlier.
    mNotificationManager?.notify(notificationType.name, id.toInt(), notification ?: return)
}
