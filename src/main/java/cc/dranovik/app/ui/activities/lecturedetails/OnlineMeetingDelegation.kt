/*
 * Gates and opens a lecture's online meeting for the current user. The host sets navigator, event
 * and trackItem first; both entry points read them, send guests to the login dialog and
 * non-attendees to a prompt or error. Accepting that prompt runs requestJoin to open the event
 * screen. For attendees, onVirtualMeetingSectionButtonClicked fetches the meeting, picks a URL,
 * adjusts it by build type and service, and opens it as web content.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import android.content.DialogInterface
import android.net.Uri

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.backend.models.stats.VirtualMeetingType
import cc.dranovik.app.base.StartWebContent
import cc.dranovik.app.base.command
import cc.dranovik.app.model.agenda.VirtualMeetingService
import cc.dranovik.app.onlinemeetings.home.forceJoin
import cc.dranovik.app.onlinemeetings.home.isLiveNow
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.isInPast
import cc.dranovik.common.utils.capitalizeOnlyFirstLetter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

class OnlineMeetingDelegation @Inject constructor(
    private val dataManager: DataManager,
) {
    var navigator: Navigator? = null
    var event: Event? = null
    var trackItem: TrackItem? = null
    /**
     * Reads requestJoin at click time, so a lambda assigned to that property later is the one that
     * runs. The dialog is dismissed after it.
     */
    val positiveActionClicked = DialogInterface.OnClickListener { di, id ->
        requestJoin()
        di.safeDismissDialog()
    }
    val negativeActionClicked = DialogInterface.OnClickListener { di, id ->
        di.safeDismissDialog()
    }

    /**
     * Returns true when the caller should not go on joining, and false only for a live item once
     * every check passes. The order matters. An ended item returns true silently, before any login
     * or attendee prompt, unless forceJoin holds. Guests get the login dialog. Non-attendees,
     * including the case of a null event, get an info dialog wired to the two listeners above.
     */
    fun beforeJoin(item: TrackItem): Boolean {
        if (!item.forceJoin() && item.end.isInPast(dataManager.currentTime)) {
            return true
        }

        if (dataManager.isLoggedAsGuest) {
            navigator?.moveForward(Navigator.Options.LOGIN_REGISTER_DIALOG)
            return true
        }

        if (event?.isAttendee != true) {
            navigator?.showInfo(
                "",
                dataManager.getString(R.string.lecture_details_lock_feature_virtual_meeting),
                dataManager.getString(R.string.join_event).capitalizeOnlyFirstLetter(dataManager.getLocale()) ?: "",
                positiveActionClicked,
                dataManager.getString(R.string.later),
                negativeActionClicked
            )
            return true
        }

        return !item.isLiveNow(dataManager.currentTime)
    }

    /**
     * A replaceable property. By default it opens the event screen for the current event.
     */
    var requestJoin: () -> Unit = {
        navigator?.startActivity(EventActivity::class.java, EventActivity.getBundle(event, false, dataManager))
    }

    fun onVirtualMeetingSectionButtonClicked() {
        if (dataManager.getStoredUser().isDefaultUser) {
            navigator?.moveForward(Navigator.Options.LOGIN_REGISTER_DIALOG)
            return
        }

        // Without an event, or below without a track item, the click does nothing.
        val event = this.event ?: return

        if (!event.isAttendee) {
            navigator?.showError(
                "",
                dataManager.getString(R.string.lecture_details_lock_feature_virtual_meeting)
            )
            return
        }

        val trackItem = this.trackItem ?: return

        // Errors show as a toast, and the empty subscribe callbacks only start the request.
        dataManager.onlineAttendance(event.id, trackItem.id)
            .doOnError { dataManager.showToast(it.getErrorMessage(dataManager)) }
            .doOnSuccess { virtualMeeting ->
                dataManager.addStat(StatBuilder("virtual_meeting", StatBuilder.getVirtualMeetingBundle(VirtualMeetingType.LECTURE, trackItem.id)).createFacebookStats())
                // Takes the first config whose URL is not blank, so the result is either null or
                // non-blank.
                val firstUrlConfig: String? = virtualMeeting.configs.firstOrNull { !it.url.isNullOrBlank() }?.url
                val streamUrl = when {
                    // Reached only when no config has a URL. The user, event and track item ids
                    // are recorded for crash reports, a toast is shown, and the success handler
                    // returns without navigating.
                    firstUrlConfig.isNullOrBlank() -> {
                        FirebaseCrashlytics.getInstance().setUserId(dataManager.getStoredUser().id.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("event_id", event.id)
                        FirebaseCrashlytics.getInstance().setCustomKey("trackItem_id", trackItem.id)
                        FirebaseCrashlytics.getInstance().log("Stream url is empty. Debug: ${dataManager.isDebug()}")
                        dataManager.showToast(R.string.couldnt_start_screen)
                        return@doOnSuccess
                    }
                    // Debug builds redirect links on the production host to the configured backend
                    dataManager.isDebug() -> {
                        // Only the authority is swapped; scheme, path and query stay. A link on
                        // the production host keeps its path but points at
                        // dataManager.getAuthority().
                        val parsedUri = Uri.parse(firstUrlConfig)
                        if (parsedUri.authority == "dranovik.cc") {
                            parsedUri.buildUpon().authority(dataManager.getAuthority()).toString()
                        } else {
                            firstUrlConfig
                        }
                    }
                    else -> firstUrlConfig
                }

                // The service decides how the URL opens. Two services open it as is under the
                // virtual meeting title. The four in-house ones get extra query parameters. Any
                // other service opens it with default web-content settings.
                when (virtualMeeting.service) {
                    VirtualMeetingService.EMBED,
                    VirtualMeetingService.WEBINAR_NET -> {
                        navigator.command(
                            StartWebContent(
                                url = streamUrl,
                                title = R.string.virtual_meeting_section_title
                            )
                        )
                    }

                    VirtualMeetingService.DRANOVIK_EMBED,
                    VirtualMeetingService.DRANOVIK_STREAMING,
                    VirtualMeetingService.DAILY_WEBINAR,
                    VirtualMeetingService.DAILY_VIRTUAL_ROOM -> {
                        // Appends to any query the URL already has. For example, a URL ending in
                        // ?room=5 ends with ?room=5&apiKey=<key>&from_mobile_app=1.
                        val uri = Uri
                            .parse(streamUrl)
                            .buildUpon()
                            .appendQueryParameter("apiKey", dataManager.getApiKey())
                            .appendQueryParameter("from_mobile_app", "1")
                            .toString()

                        navigator.command(
                            StartWebContent(
                                uri,
                                R.string.dranovik_streaming_screen_title,
                                true,
                                true,
                                false,
                                true,
                                true
                            )
                        )
                    }

                    else -> {
                        navigator.command(StartWebContent(url = streamUrl))
                    }
                }
            }
            .subscribe({ }, { })
    }
}
