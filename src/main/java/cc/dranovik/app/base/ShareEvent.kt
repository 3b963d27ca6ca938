/*
 * Shares an event's text through the system share sheet. handleCommand pulls a ShareEvent out of a
 * MAIN_COMMAND navigation, wraps a plain-text ACTION_SEND in a chooser titled shareTitle, and
 * starts it. When sendEventFbTwStats is true, the chooser also reports the picked target to
 * RecommendAppChooserBroadcastReceiver, tagged with eventId.
 */
package cc.dranovik.app.base

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver
import cc.dranovik.common.architecture.Navigator
import java.io.Serializable

class ShareEvent(var shareTitle: String, var shareText: String?, var eventId: Long?, val sendEventFbTwStats: Boolean = false) : Action() {
    companion object {
        fun handleCommand(dranovikActivity: DranovikActivity, option: Navigator.Options, vararg data: Any?) {
            val action = getCommand(option, data)
            if (action != null && action is ShareEvent) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, action.shareText)
                val chooserIntent: Intent
                // The chooser fires this IntentSender when the user picks a target, so the
                // receiver learns which app got the share.
                if (action.sendEventFbTwStats) {
                    // Request code 0 is reused on every share, and FLAG_UPDATE_CURRENT replaces
                    // the stored extras, so the receiver gets the latest eventId and not an
                    // earlier one.
                    val chooserPendingIntent = PendingIntent.getBroadcast(dranovikActivity as Context,
                            0,
                            Intent(dranovikActivity, RecommendAppChooserBroadcastReceiver::class.java)
                                    .putExtra("cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver.EVENT_ID", action.eventId as Serializable?),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    chooserIntent = Intent.createChooser(sendIntent, action.shareTitle, chooserPendingIntent.intentSender)
                } else {
                    chooserIntent = Intent.createChooser(sendIntent, action.shareTitle)
                }
                // If nothing can start the chooser, show a long error toast instead of letting the
                // exception escape.
                try {
                    dranovikActivity.startActivity(chooserIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(dranovikActivity, dranovikActivity.getString(R.string.Something_went_wrong), Toast.LENGTH_LONG).show()
                }

            }
        }
    }
}
