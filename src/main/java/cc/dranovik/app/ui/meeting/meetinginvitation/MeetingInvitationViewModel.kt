package cc.dranovik.app.ui.meeting.meetinginvitation

import android.content.Context
import android.net.Uri
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.Participant
import cc.dranovik.app.model.remote.UserRemote
import cc.dranovik.common.architecture.NavigatorDialog
import cc.dranovik.common.dialog.safeDismissDialog
import com.google.androidbrowserhelper.trusted.TwaLauncher

/**
 * Opens url in Chrome as a Trusted Web Activity. Returns true only when a launch was started,
 * false when the install-Chrome dialog is shown instead.
 */
fun startVideoCall(
    dataManager: DataManager,
    context: Context,
    launchers: MutableList<TwaLauncher>,
    url: Uri,
    navigatorDialog: NavigatorDialog,
    place: Int
): Boolean {

    return if (dataManager.isAppInstalled("com.android.chrome") &&
        dataManager.isAppEnabled("com.android.chrome")
    ) {

        // The place is stored only on the launch path, never when Chrome is missing or disabled.
        dataManager.setTwaLaunchOnlineMeetingPlace(place)
        val launcher = TwaLauncher(context)
        val builder = TrustedWebActivityIntentBuilder(url)
        // The fallback runs when no Trusted Web Activity can be started; the URL then opens in
        // Chrome as an ordinary browser page.
        launcher.launch(builder, null, null, null) { _, _, _, _ ->
            dataManager.openWebBrowser(
                context.applicationContext,
                url.toString(),
                "com.android.chrome"
            )
        }
        // Added to the caller's list, which holds the launcher from here on.
        launchers.add(launcher)

        true
    } else {
        navigatorDialog.showInfo(
            dataManager.getString(R.string.video_call_install_chrome_dialog_title),
            dataManager.getString(R.string.video_call_install_chrome_dialog_message),
            dataManager.getString(R.string.video_call_install_chrome_dialog_positive_button_text),
            { dialog, _ ->
                dialog.safeDismissDialog()
                dataManager.openGooglePlayPage("com.android.chrome")
            },
            dataManager.getString(R.string.cancel),
            { dialog, _ -> dialog.safeDismissDialog() }
        )

        false
    }
}

/**
 * A null participant maps to null, and a missing userId becomes -1. Email, description and country
 * are left empty.
 */
fun Participant?.toUser(): User? {
    if (this == null) return null

    val user = User(
        userId ?: -1L,
        first_name,
        last_name,
        "",
        photo,
        "",
        current_company,
        ""
    )

    user.blockedByMe = blockedByMe
    user.current_company = current_company
    user.current_position = current_position
    user.kanji = kanji

    return user
}

/**
 * Unlike the Participant mapping, this one carries email, description and country.
 */
fun UserRemote?.toUser(): User? {
    if (this == null) return null

    val user = User(
        id,
        first_name,
        last_name,
        email,
        photo,
        description,
        company,
        country
    )

    user.blockedByMe = blockedByMe
    user.current_company = current_company
    user.current_position = current_position
    user.kanji = kanji

    return user
}

/**
 * The user id fills all three id slots. Status starts as UNKNOWN, and a null kanji becomes an
 * empty string.
 */
fun UserRemote.toParticipant(meetingId: Long, message: String) : Participant {

    return Participant(
        id,
        id,
        id,
        MeetingStatus.UNKNOWN,
        phone,
        message,
        meetingId,
        first_name,
        last_name,
        current_company,
        current_position,
        photo,
        blockedByMe,
        kanji ?: ""
    )
}
