/*
 * Resolves who sent a chat notification and turns that into a Person for conversation
 * notifications, falling back to the notification's title whenever the sender can't be looked up.
 */
@file:JvmName("NotificationsHelperKt")

package cc.dranovik.app.ui.notifications

import android.graphics.Bitmap

import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import cc.dranovik.app.DataManager
import cc.dranovik.app.GcmIntentService
import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.chat.conversationslist.getDisplayName

fun DranovikNotification.getUserMessageDisplayName(dataManager: DataManager) =
        try {
            // Fetches the message synchronously. A null body, a message without a user, or any
            // thrown exception all yield title.
            val conversation = dataManager.getMessageImmediately(channelId, messageId).execute().body()

            val message = conversation?.user?.run {
                getDisplayName(this)
            }

            message ?: title
        } catch (e: Exception) {
            title
        }

fun DranovikNotification.toPerson(bitmap: Bitmap?, dataManager: DataManager) =
        Person.Builder().run {
            setName(getUserMessageDisplayName(dataManager))

            // A bitmap passed in wins. Otherwise the logo is downloaded, and when that gives null
            // the Person has no icon.
            if (bitmap != null) {
                setIcon(IconCompat.createWithBitmap(bitmap))
            } else {
                GcmIntentService.getBitmapFromUrl(logoUrl)?.let {
                    setIcon(IconCompat.createWithBitmap(it))
                }
            }
            build()
        }
