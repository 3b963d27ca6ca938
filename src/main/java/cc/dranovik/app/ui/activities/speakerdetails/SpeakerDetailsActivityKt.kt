/*
 * Opens the action's url in a web browser through dataManager, using the given context.
 */
@file:JvmName("SpeakerDetailsActivityKt")

package cc.dranovik.app.ui.activities.speakerdetails

import android.content.Context
import cc.dranovik.app.DataManager

fun SpeakerDetailsActivity.OpenWebPage.handleCommand(dataManager: DataManager, context: Context) {
    dataManager.openWebBrowser(context, url)
}
