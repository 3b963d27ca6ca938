/*
 * Helpers that keep a message notification's conversation thread up to date. addReply is the entry
 * point. It calls getReplyNotification, which finds the showing notification through
 * findActiveNotification and rebuilds it with its old messages plus the new one. addReply then
 * reposts the result under the same tag and id. toPerson turns a stored user into the Person that
 * these messaging styles need.
 */
@file:JvmName("ReplyServiceKt")

package cc.dranovik.app.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import cc.dranovik.app.GcmIntentService
import cc.dranovik.app.backend.models.User

fun User.toPerson() : Person {
    return Person.Builder()
            .setName(this.displayName)
            .apply {
                // The icon is set only when getBitmapFromUrl returns a bitmap; otherwise the
                // Person has only a name.
                GcmIntentService.getBitmapFromUrl(this@toPerson.photo)?.let { setIcon(IconCompat.createWithBitmap(it)) }
            }
            .build()
}

/**
 * Matches on the id alone and ignores the tag. If several active notifications share the id, the
 * first in the list is returned, and null when none matches.
 */
fun findActiveNotification(context: Context, notificationId: Int): Notification? {
    val mNotificationManager = context.getSystemService(Context
            .NOTIFICATION_SERVICE) as NotificationManager
    val activeNotifications = mNotificationManager.activeNotifications
    val myNotification =
            activeNotifications.firstOrNull { statusBarNotification -> statusBarNotification.id == notificationId }
    return myNotification?.notification
}

/**
 * Posting with the same tag and id replaces the showing notification instead of adding another. A
 * return of false means nothing was posted.
 */
fun addReply(
    context: Context,
    message: CharSequence,
    notificationId: Int,
    tag: String,
    person: Person,
    me: Person
): Boolean {
    val notification = getReplyNotification(context, notificationId, person, message, me = me)
    return if (notification == null) {
        false
    } else {
        NotificationManagerCompat.from(context).notify(tag, notificationId, notification)
        true
    }
}


/**
 * fromMe defaults to true, so the new message is attributed to me unless a caller passes false.
 */
fun getReplyNotification(context: Context, notificationId: Int, person: Person, message: CharSequence, fromMe: Boolean = true, me : Person): Notification? {
    val currentNotification = findActiveNotification(context, notificationId)
    if (currentNotification == null)
        return null

    val existingStyle =
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(currentNotification)
    // Regenerate the notification builder from the recovered notification, then add the
    // new message.
    val builder = Notification.Builder.recoverBuilder(context, currentNotification)
    // From Android P onward the style uses framework Person objects; older versions take only
    // names as CharSequence. Both branches copy the old messages and append the new one,
    // timestamped now. On P and later, a message with null text becomes an empty string.
    val style = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Notification.MessagingStyle(me.toAndroidPerson()).apply {
            setConversationTitle(existingStyle?.conversationTitle)
            existingStyle?.messages?.forEach {
                addMessage(Notification.MessagingStyle.Message(it.text ?: "", it.timestamp, it.person?.toAndroidPerson()))
            }
            addMessage(Notification.MessagingStyle.Message(message, System.currentTimeMillis(),if(fromMe) me.toAndroidPerson() else person.toAndroidPerson()))
        }
    } else {
        Notification.MessagingStyle(me.name ?: "-").apply {
            setConversationTitle(existingStyle?.conversationTitle)
            existingStyle?.messages?.forEach {
                addMessage(Notification.MessagingStyle.Message(it.text, it.timestamp, it.sender))
            }
            addMessage(Notification.MessagingStyle.Message(message, System.currentTimeMillis(),if(fromMe) me.name else person.name))
        }
    }

    return builder.setStyle(style).build()
}
