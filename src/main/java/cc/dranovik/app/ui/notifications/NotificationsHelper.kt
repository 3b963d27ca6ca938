/*
 * Builds the Android notifications shown for pushed DranovikNotification events: chat messages,
 * news, surveys, friend invitations and confirmations, invite requests, recommendations, own
 * events and meeting reminders. Each public builder assembles the activities to open on tap and
 * wraps them in PendingIntent.getActivities. Usually that stack is the events list with CLEAR_TASK
 * at the bottom and the target screen on top. The result goes to one of two private builders. Chat
 * messages go through getMessageNotification, which first tries to extend an active conversation
 * notification, then fetches the conversation with a synchronous execute() to title a
 * MessagingStyle, and adds an inline reply action. All other types go through getNotification,
 * which builds a plain big-text notification.
 */
package cc.dranovik.app.ui.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.GcmIntentService
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.services.ReplyService
import cc.dranovik.app.services.findActiveNotification
import cc.dranovik.app.services.getReplyNotification
import cc.dranovik.app.services.toPerson
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.survay.SurveyActivity
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.chat.conversationslist.createConversationTitle
import cc.dranovik.chat_model.remote.RemoteConversation

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import java.io.IOException

object NotificationsHelper {

    /**
     * Key under which the inline reply's RemoteInput stores the typed text; whatever reads the
     * reply out of the delivered intent must use this same key.
     */
    const val KEY_TEXT_REPLY = "key_text_reply"

    /**
     * Tapping opens three stacked screens: the events list, the conversations list and the single
     * conversation for channelId, so Back walks out through the lists. The request code is
     * userId.toInt(), which keeps only the low 32 bits of the Long. The stored user becomes the
     * "me" Person used when an active conversation notification is extended.
     */
    @Throws(IOException::class)
    fun getNewMessageNotification(context: Context, dranovikNotification: DranovikNotification, userId: Long, bitmap: Bitmap?, notificationChannelId: String, dataManager: DataManager): Notification? {
        // CLEAR_TASK on the bottom intent makes a tap replace the app's existing task with this
        // stack.
        var eventsList = Routing.getEventsList(context)
        eventsList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        return getMessageNotification(context, dranovikNotification, R.drawable.baseline_chat_bubble_24, bitmap, PendingIntent.getActivities(context, userId.toInt(), arrayOf(eventsList,
                ConversationsActivity.getStartIntent(context),
                Routing.getConversationSingle(context, RemoteConversation(dranovikNotification.channelId))), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE),
                notificationChannelId,
                dataManager.getStoredUser().toPerson(),
                dataManager
        )
    }


    /**
     * Returns either an extended active notification or a freshly built one. channelId.toInt() is
     * the key for finding the active notification and also the reply PendingIntent's request code,
     * so each conversation has its own reply action.
     */
    @Throws(IOException::class)
    private fun getMessageNotification(context: Context, dranovikNotification: DranovikNotification, drawable: Int, bitmap: Bitmap?, intent: PendingIntent, notificationChannelId: String, me: Person, dataManager: DataManager): Notification {

        // When a notification for this conversation is still showing, getReplyNotification is
        // asked to add the new message to it; a null result falls through to building a new
        // notification. A null message is shown as "-".
        if (findActiveNotification(context, dranovikNotification.channelId.toInt())!= null) {
            getReplyNotification(
                context,
                dranovikNotification.channelId.toInt(),
                dranovikNotification.toPerson(bitmap, dataManager),
                dranovikNotification.message ?: "-",
                false,
                me
            )?.let { return it }
        }

        // Blocks the calling thread, and an IOException propagates as declared. When body() is
        // null, or createConversationTitle gives null, the notification's own title becomes the
        // conversation title.
        val conversation = dataManager.getConversationImmediately(dranovikNotification.channelId)
            .execute().body()

        val builder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(drawable)
                .setStyle(messagingStyle(dranovikNotification, dataManager).setConversationTitle(
                    if (conversation != null) {
                        dataManager.createConversationTitle(conversation, dataManager.chatUser) ?: dranovikNotification.title
                    } else {
                        dranovikNotification.title
                    }
                ))
                .setAutoCancel(true)

        val replyLabel = context.getString(R.string.reply_label)
        // The RemoteInput makes the reply action open a text field, and the text typed there is
        // attached to the reply intent under KEY_TEXT_REPLY.
        val remoteInput = RemoteInput.Builder(KEY_TEXT_REPLY).run {
            setLabel(replyLabel)
            build()
        }

        // FLAG_MUTABLE lets the system add the RemoteInput results to the intent when a reply is
        // sent. FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a newer notification for the conversation reuses it with fresh extras.
        val replyAction = NotificationCompat.Action
            .Builder(R.drawable.ic_reply_black_24dp,
                context.getString(R.string.reply_label),
                PendingIntent.getBroadcast(context, dranovikNotification.channelId.toInt(),
                    getMessageReplyIntent(context, dranovikNotification.channelId),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                ))
            .addRemoteInput(remoteInput)
            .build()
        builder.addAction(replyAction)

        // getDimension returns pixels as a float, which is truncated here. For example, a 64dp
        // size at density 2.0 gives 128, so the bitmap is stretched to 128×128 whatever its aspect
        // ratio. filter=false scales without bilinear filtering.
        if (bitmap != null) {
            val resources = ApplicationController.getInstance().getResources()
            val height = resources.getDimension(android.R.dimen.notification_large_icon_height).toInt()
            val width = resources.getDimension(android.R.dimen.notification_large_icon_width).toInt()
            builder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, width, height, false))
        }
        builder.setContentIntent(intent)

        return builder.build()
    }

    /**
     * The sender Person is named by getUserMessageDisplayName, which makes its own synchronous
     * fetch. Its icon is the logo downloaded from logoUrl as an adaptive icon, or the placeholder
     * drawable when the download yields null. The style holds exactly one message, from that
     * person.
     */
    private fun messagingStyle(dranovikNotification: DranovikNotification, dataManager: DataManager): NotificationCompat.MessagingStyle {
        val displayName = dranovikNotification.getUserMessageDisplayName(dataManager)
        val bitmapFromUrl = GcmIntentService.getBitmapFromUrl(dranovikNotification.logoUrl)
        val person = Person.Builder()
                .setName(displayName)
                .setIcon(
                    if (bitmapFromUrl == null) {
                        IconCompat.createWithResource(ApplicationController.getInstance(), R.drawable.user_placeholder)
                    } else {
                        IconCompat.createWithAdaptiveBitmap(bitmapFromUrl)
                    }
                )
                .build()

        // A missing createdAt stamps the message with time 0L, and missing message text shows "-".
        return NotificationCompat.MessagingStyle(person).addMessage(
            NotificationCompat.MessagingStyle.Message(
                dranovikNotification.message ?: "-",
                dranovikNotification.createdAt?.time ?: 0L,
                person
            )
        )
    }


    /**
     * The only extras are the bundle from createBundleReplyService, built from the conversation
     * id.
     */
    private fun getMessageReplyIntent(context: Context, conversationId: Long): Intent =
        Intent(context, ReplyService::class.java).also { intent ->
            intent.putExtras(IntentFactoryDranovikApp.createBundleReplyService(conversationId))
        }

    /**
     * The stack is the events list followed by the event opened on its News tab, which is selected
     * by NavigationItem.Type.NEWS.ordinal. announcementId.toInt() is the request code.
     * FLAG_IMMUTABLE fits because nothing is filled into the intents later.
     */
    fun getNewNews(context: Context, dranovikNotification: DranovikNotification, eventId: Long, bitmap: Bitmap?, announcementId: Long, notificationChannelId: String): Notification? {
        var eventsList = Routing.getEventsList(context)
        eventsList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return getNotification(context, dranovikNotification, R.drawable.baseline_assignment_24, bitmap, PendingIntent.getActivities(context, announcementId.toInt(), arrayOf(eventsList,
                EventActivity.getStartIntent(context, eventId, false, NavigationItem.Type.NEWS.ordinal)), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }

    /**
     * Here CLEAR_TASK is put on the event's Surveys-tab intent rather than on the events list. In
     * the two-intent stack, Back from the survey returns to that tab.
     */
    fun getNewSurvey(context: Context, dranovikNotification: DranovikNotification, eventId: Long, bitmap: Bitmap?, surveyID: Long, announcementId: Long, screenType: Int, notificationChannelId: String): Notification? {
        var eventNewsIntent = EventActivity.getStartIntent(context, eventId, false, NavigationItem.Type.SURVEYS.ordinal)
        eventNewsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        var surveyIntent = SurveyActivity.getStartIntent(screenType, context, eventId, surveyID, false, true, announcementId)
        // Only screen type 0 opens the survey on top of the event's surveys list
        return getNotification(context, dranovikNotification, R.drawable.baseline_assignment_24, bitmap, PendingIntent.getActivities(context, announcementId.toInt(), if (screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE) {
            arrayOf(eventNewsIntent, surveyIntent)
        } else {
            // Other screen types open only the survey, and no CLEAR_TASK is added to that intent
            // here.
            arrayOf(surveyIntent)
        }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }


    /**
     * The stack is the events list followed by the friend invitations screen, with request code
     * contentId.toInt().
     */
    fun getNewFriendInvitationNotification(context: Context, dranovikNotification: DranovikNotification, bitmap: Bitmap?, notificationChannelId: String): Notification? {
        var eventsList = Routing.getEventsList(context)
        eventsList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        var friendsIntent = Routing.getFriendsInvitations(context)
        return getNotification(context, dranovikNotification, R.drawable.baseline_person_add_24, bitmap, PendingIntent.getActivities(context, dranovikNotification.contentId.toInt(), arrayOf(eventsList, friendsIntent), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }

    /**
     * Same stack shape as the invitation builder, but the top screen is the intent
     * Routing.getFriend builds for the given user.
     */
    fun getNewFriendInvitationConfirmedNotification(context: Context, dranovikNotification: DranovikNotification, user: User, bitmap: Bitmap?, notificationChannelId: String): Notification? {
        var eventsList = Routing.getEventsList(context)
        eventsList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        var friend = Routing.getFriend(context, user)
        return getNotification(context, dranovikNotification, R.drawable.baseline_how_to_reg_24, bitmap, PendingIntent.getActivities(context, dranovikNotification.contentId.toInt(), arrayOf(eventsList, friend), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }

    /**
     * The local event shadows the parameter and holds the intent Routing.getEvent builds from it.
     * The request code is notificationId.toInt().
     */
    fun getRequestInvite(context: Context, dranovikNotification: DranovikNotification, event: Event, bitmap: Bitmap?, notificationChannelId: String, dataManager: DataManager): Notification? {
        var eventsList = Routing.getEventsList(context)
        eventsList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        var event = Routing.getEvent(context, event, dataManager)
        return getNotification(context, dranovikNotification, R.drawable.baseline_notifications_24, bitmap, PendingIntent.getActivities(context, dranovikNotification.notificationId.toInt(), arrayOf(eventsList, event), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }

    /**
     * Opens the recommendations list as the only intent; unlike the stacked builders, no
     * CLEAR_TASK is added here.
     */
    fun getPushRecommendation(context: Context, evenotryNotification: DranovikNotification, bitmap: Bitmap?, notificationChannelId: String): Notification? {
        var events = Routing.getRecommendationsList(context)
        return getNotification(context, evenotryNotification, R.drawable.baseline_notifications_24, bitmap, PendingIntent.getActivities(context, evenotryNotification.notificationId.toInt(), arrayOf(events), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, evenotryNotification.title)
    }

    /**
     * showDeletePopup is passed straight to Routing.getMyEventsActivity, which gives the only
     * intent in the stack; the request code is notificationId.toInt().
     */
    fun getMyEventsNotification(context: Context, dranovikNotification: DranovikNotification, bitmap: Bitmap?, showDeletePopup: Boolean, notificationChannelId: String): Notification? {
        var events = Routing.getMyEventsActivity(context, showDeletePopup)
        return getNotification(context, dranovikNotification, R.drawable.baseline_notifications_24, bitmap, PendingIntent.getActivities(context, dranovikNotification.notificationId.toInt(), arrayOf(events), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }

    fun getMeetingReminder(context: Context, dranovikNotification: DranovikNotification, bitmap: Bitmap?, notificationChannelId: String): Notification? {
        // Stack is events list → event on the Meetings tab → the invitation for contentId.
        // CLEAR_TASK is set on the first intent, the events list.
        val myEventsIntent = EventActivity.getStartIntent(context, dranovikNotification.eventId, false, NavigationItem.Type.MEETINGS.ordinal)
        // Built directly, with extras from getStartBundle using the meeting's contentId and the
        // eventId.
        val meetingInvitationIntent = Intent(context, MeetingInvitationActivity::class.java).apply {
            putExtras(MeetingInvitationActivity.getStartBundle(dranovikNotification.contentId, dranovikNotification.eventId))
        }
        val events = Routing.getEventsList(context)
        events.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The request code is contentId.toInt(), the same id that selects the invitation.
        return getNotification(context, dranovikNotification, R.drawable.baseline_notifications_24, bitmap, PendingIntent.getActivities(context, dranovikNotification.contentId.toInt(), arrayOf(events, myEventsIntent, meetingInvitationIntent), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT), notificationChannelId, dranovikNotification.title)
    }

    /**
     * Shared by every non-chat builder. The message appears both as collapsed content text and in
     * full through BigTextStyle, and the title may be null. The channel is set with setChannelId
     * because the builder is created without one. The large icon is scaled as in
     * getMessageNotification.
     */
    private fun getNotification(context: Context, dranovikNotification: DranovikNotification, drawable: Int, bitmap: Bitmap?, intent: PendingIntent, notificationChannelId: String, title: String?): Notification {
        val builder = NotificationCompat.Builder(context)
                .setSmallIcon(drawable)
                .setContentTitle(
                        title
                )
                .setStyle(NotificationCompat.BigTextStyle().bigText(
                        dranovikNotification.message
                ))
                .setContentText(
                        dranovikNotification.message
                )
                .setAutoCancel(true)
                .setChannelId(notificationChannelId)
        if (bitmap != null) {
            val resources = ApplicationController.getInstance().getResources()
            val height = resources.getDimension(android.R.dimen.notification_large_icon_height).toInt()
            val width = resources.getDimension(android.R.dimen.notification_large_icon_width).toInt()
            builder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, width, height, false))
        }
        builder.setContentIntent(intent)

        return builder.build()

    }

}
