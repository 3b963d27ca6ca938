/*
 * Turns an incoming link into one of four flows: accepting an event invitation by token, joining a
 * meeting by participant id, opening a known meeting, or signing in with a magic-link token.
 * beforeViews parses the intent URI into host, token, meetingParticipant, eventId and meetingId,
 * and afterViews dispatches on host through handleInvitation. The invitation and meeting flows
 * watch the stored user stream. A default user is shown a login-or-register sheet; any other user
 * triggers the network call, which ends by starting a new activity stack and finishing this one.
 * The single subscribe slot holds the current user watcher, and requests collects network calls;
 * both are released in onDestroy.
 */
package cc.dranovik.app.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.auth.AuthResponse
import cc.dranovik.app.backend.models.join.JoinEventEmail
import cc.dranovik.app.backend.retrofit.JoinEmailResponse
import cc.dranovik.app.databinding.ActivityJoinEventWithEmailBinding
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingStatusResponse
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.views.LoadingView
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.NetworkUtils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Locale

import timber.log.Timber

class JoinEventWithEmailActivity : DranovikActivity() {

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        // Parsing has to happen before views because handleInvitation in afterViews reads only the
        // fields set here; an unrecognised link also finishes the activity here.
        getIntentData(intent.data)
        dataManager.createNotificationChannelGroups()
        dataManager.createGeneralNotificationChannels()
    }

    override fun afterViews() {
        super.afterViews()
        // The spinner stays up until a flow hides it, shows an error or leaves the screen.
        viewDataBinding?.loadingView?.showProgressBar()
        handleInvitation()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        val fragment = supportFragmentManager.findFragmentByTag("LOGIN_REGISTER_DIALOG_TAG")
        // A login sheet restored under the tag is useful only while the user is still the default
        // one, so it is dismissed once someone is signed in and the flow can proceed.
        if (!dataManager.storedUser.isDefaultUser && fragment != null && fragment is BottomSheetDialogFragment) {
            fragment.dismiss()
        }
        // Paired with saveSis in onSaveInstanceState; the flow is dispatched again after
        // restoring.
        SisFactoryDranovikApp.restoreSis(this, savedInstanceState)
        handleInvitation()
    }

    override fun getViewDataBinding() = super.getViewDataBinding() as? ActivityJoinEventWithEmailBinding

    override fun contentId() = R.layout.activity_join_event_with_email

    /**
     * Starts as the raw URI host; app-link branches overwrite it with one of the route constants
     * so handleInvitation can switch on a single value.
     */
    var host: String? = null

    var token: String? = null

    var meetingParticipant: String? = null

    /**
     * Only one stored-user watcher is kept; each handler disposes the previous one before
     * replacing it so retries do not stack duplicate listeners.
     */
    private var subscribe: Disposable? = null

    /**
     * Network calls added here are disposed together in onDestroy.
     */
    private val requests = CompositeDisposable()

    /**
     * -1L is the sentinel for a missing or unparseable id, and handleInvitation and
     * handleValidMagicLink test against it.
     */
    var eventId = -1L
    var meetingId = -1L

    /**
     * Null data leaves host null, so handleInvitation does nothing. The app-link branches depend
     * on host still holding the raw URI host, because isAppLink reads that field. For example, a
     * URI with host join-event and path /abc plus query event_id=5 yields token "abc" and eventId
     * 5.
     */
    private fun getIntentData(data: Uri?) {
        if (data != null) {
            host = data.host

            if (host == JOIN_EVENT) {
                token = data.getQueryParameter("token")
                // The token may come as a query parameter or, if that is absent or blank, as the
                // last path segment.
                if (token == null || token!!.isBlank() ) {
                    token = data.lastPathSegment
                }
                meetingParticipant = data.getQueryParameter("meeting_participant")
                eventId = getEventId(data.getQueryParameter("event_id"))
            } else if (host == JOIN_MEETING) {
                meetingParticipant = data.lastPathSegment
                eventId = getEventId(data.getQueryParameter("event_id"))
            } else if (isAppLink() && isAppLinkType(data, OPEN_MEETING)) { // app link: open-meeting?event_id=...&meeting_id=...
                // A missing meeting_id and a non-numeric one both collapse to -1L instead of
                // failing the parse.
                meetingId = try {
                    data.getQueryParameter("meeting_id")?.toLong() ?: -1L
                } catch (ex: Exception) {
                    -1L
                }
                eventId = getEventId(data.getQueryParameter("event_id"))
                // Rewriting host turns the app link into the same route that handleInvitation
                // dispatches for open-meeting.
                host = OPEN_MEETING
            } else if (isAppLink() && isAppLinkType(data, "join-meeting")) { // app link: join-meeting?event_id=...&meeting_participant=...&event_invitation=...
                meetingParticipant = data.getQueryParameter("meeting_participant")
                token = data.getQueryParameter("event_invitation")
                host = JOIN_MEETING
                eventId = getEventId(data.getQueryParameter("event_id"))
            } else if (isAppLink() && data.pathSegments.size == 2
                && data.pathSegments[1] == MAGIC_LINK
            ) {
                host = MAGIC_LINK
                token = data.getQueryParameter("token")
                eventId = getEventId(data.getQueryParameter("event_id"))
            } else if (isAppLink() && data.pathSegments.size == 2
                && data.pathSegments[0] == JOIN_EVENT
            ) {
                host = JOIN_EVENT
                token = data.pathSegments[1]
                eventId = getEventId(data.getQueryParameter("event_id"))
            } else {
                // Links matching no pattern close the activity, and host keeps its raw value,
                // which handleInvitation ignores.
                finish()
            }
        }
    }

    private fun isAppLinkType(
        data: Uri,
        type: String
    ) = data.lastPathSegment == type

    /**
     * Compares the current host field, so it is only meaningful before a branch overwrites host.
     */
    private fun isAppLink() = host == "dranovik.cc"

    /**
     * Strips every "/" and "#" before parsing, so "42/" and "#42" both give 42. "abc" is logged
     * and gives -1L, and so does null.
     */
    private fun getEventId(eventId: String?): Long {
        if (eventId != null) {
            try {
                return eventId.replace("/", "").replace("#", "").toLong()
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        }
        return -1L
    }

    private fun handleInvitation() {
        // Only the join-event route checks both token and event id up front. The magic-link route
        // needs only a token, the two meeting routes are not validated here, and any other host is
        // ignored.
        when (host) {
            JOIN_EVENT -> {
                if (token.isNullOrBlank() || eventId == -1L) {
                    handleInvalidLink(R.string.join_with_email_invalid_invitation)
                } else {
                    handleValidInvitation()
                }
            }
            JOIN_MEETING -> handleJoinMeeting()
            OPEN_MEETING -> handleOpenMeeting()

            MAGIC_LINK -> {
                if (token.isNullOrBlank()) {
                    handleInvalidLink(R.string.magic_link_invalid)
                } else {
                    handleValidMagicLink()
                }
            }
            else -> {
            }
        }
    }

    /**
     * distinctUntilChanged means a new fetch happens only when the stored user changes, such as
     * after signing in through the sheet. Dismissing the sheet calls goBack. The error view's
     * retry reruns this whole handler, which replaces the watcher.
     */
    fun handleOpenMeeting() {
        subscribe.unsubscribe()
        subscribe = dataManager.storedUserRx
            .distinctUntilChanged()
            .doOnNext { user: User ->
                if (user.isDefaultUser) {
                    viewDataBinding?.loadingView?.hide()
                    DialogFactory.createLoginOrRegisterDialog(
                        R.string.login_required,
                        R.string.you_need_to_be_logged_in_to_accept_event_invitations
                    ) { _: DialogInterface? -> goBack() }.show(
                        supportFragmentManager,
                        "LOGIN_REGISTER_DIALOG_TAG"
                    )
                } else {
                    // Fetches the meeting by the eventId and meetingId parsed from the
                    // open-meeting link.
                    requests.add(dataManager.getMeeting(eventId, meetingId)
                        .doOnError { e: Throwable ->
                            viewDataBinding?.loadingView?.showError(
                                e.message
                            ) { handleOpenMeeting() }
                        }
                        .doOnNext { meeting: Meeting ->
                            val intent = Intent(this, MeetingInvitationActivity::class.java)
                            intent.putExtras(
                                MeetingInvitationActivity.getStartBundle(meeting.id, meeting.eventId)
                            )
                            val outer = Intent(this, EventActivity::class.java)
                            outer.putExtras(
                                EventActivity.getBundle(
                                    meeting.eventId, false, NavigationItem.Type.MEETINGS.ordinal
                                )
                            )
                            val listIntent = Intent(this, EventListActivity::class.java)
                            // Activities are stacked list, then event on its meetings tab, then
                            // the invitation, with the last one on top, so Back walks up through
                            // the event to the list.
                            startActivities(arrayOf(listIntent, outer, intent))
                            finish()
                        }
                        .subscribe())
                }
            }.subscribe()
    }

    /**
     * Same login gating and three-activity stack as handleOpenMeeting, but the meeting is looked
     * up by participant id and the invitation token is forwarded, or an empty string when there is
     * none. joinEvent also calls this after a successful join when the link carried a participant.
     */
    fun handleJoinMeeting() {
        subscribe.unsubscribe()
        subscribe = dataManager.storedUserRx
            .distinctUntilChanged()
            .doOnNext { user: User ->
                if (user.isDefaultUser) {
                    viewDataBinding?.loadingView?.hide()
                    DialogFactory.createLoginOrRegisterDialog(
                        R.string.login_required,
                        R.string.you_need_to_be_logged_in_to_accept_event_invitations
                    ) { _: DialogInterface? -> goBack() }.show(
                        supportFragmentManager,
                        "LOGIN_REGISTER_DIALOG_TAG"
                    )
                } else {
                    requests.add(dataManager.getMeeting(meetingParticipant)
                        .doOnError { e: Throwable ->
                            viewDataBinding?.loadingView?.showError(
                                e.message
                            ) { handleJoinMeeting() }
                        }
                        .doOnNext { (meeting): MeetingStatusResponse ->
                            val intent = Intent(this, MeetingInvitationActivity::class.java)
                            intent.putExtras(
                                MeetingInvitationActivity.getStartBundle(
                                    meeting.id,
                                    meeting.eventId, token ?: ""
                                )
                            )
                            val outer = Intent(this, EventActivity::class.java)
                            outer.putExtras(
                                EventActivity.getBundle(
                                    meeting.eventId, false, NavigationItem.Type.MEETINGS.ordinal
                                )
                            )
                            val listIntent = Intent(this, EventListActivity::class.java)
                            startActivities(arrayOf(listIntent, outer, intent))
                            finish()
                        }
                        .subscribe())
                }
            }.subscribe()
    }

    private fun handleValidMagicLink() {
        // handleInvitation only reaches here with a non-blank token, so the throw covers only a
        // direct call.
        val magicToken = token ?: throw IllegalArgumentException("Required value was null.")
        requests.add(dataManager
            .loginByToken(magicToken)
            .doOnError { throwable: Throwable ->
                viewDataBinding?.loadingView?.apply {
                    // An expired link or an exceeded limit offers to email a new link built from
                    // the old token; every other error shows a retry that reruns the sign-in.
                    if (throwable is ApiError
                        && (throwable.hasCode("expired_magic_link") || throwable.hasCode("magic_link_limit_exceeded"))
                    ) {
                        hide()
                        showInfo(
                            dataManager.getString(R.string.send_magic_link_title_text),
                            dataManager.getString(R.string.send_magic_link_content_text),
                            dataManager.getString(R.string.send_magic_link_positive_dialog_button_text),
                            { dialog, _ ->
                                dialog.safeDismissDialog()
                                sendMagicLink(magicToken, this, dialog)
                            },
                            dataManager.getString(R.string.cancel),
                            { dialog, _ ->
                                dialog.cancel()
                                finish()
                            }
                        ) { finish() }
                        // Returning here keeps the generic error view from replacing the info
                        // dialog.
                        return@doOnError
                    }
                    showError(getErrorMessage(throwable, dataManager))
                    setOnErrorClick { handleValidMagicLink() }
                    setActionText(dataManager.getString(R.string.retry))
                }
            }
            .doOnSuccess { magicLinkResult: AuthResponse ->
                dataManager.clearAllUserData()
                dataManager.setApiKey(magicLinkResult.api_key)
                dataManager.storeUser(magicLinkResult.user)

                // With an event id the new task gets the events list with the event's home tab on
                // top; without one it gets just the list. CLEAR_TASK drops whatever was below in
                // both cases.
                if(eventId != -1L) {
                    val outer = Routing.getEventsList(this)
                    outer.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val intent = Routing.getEvent(this, eventId, NavigationItem.Type.HOME.ordinal)
                    startActivities(arrayOf(outer, intent))
                } else {
                    val intent: Intent = Routing.getEventsList(this)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                finish()
            }
            .subscribe())
    }

    /**
     * Shows progress while a fresh link is requested for the token and eventId. Failure offers a
     * retry that calls this again with the same arguments, or a cancel that finishes. Success
     * shows a toast, closes the original info dialog passed in as mainDialog, and finishes.
     */
    fun sendMagicLink(
        token: String,
        loadingView: LoadingView,
        mainDialog: DialogInterface
    ) {

        loadingView.showProgressBar()
        dataManager.sendMagicLink(token, eventId)
            .doOnError { throwable: Throwable ->
                loadingView.hide()
                showInfo(
                    dataManager.getString(
                        R.string.error
                    ),
                    getErrorMessage(throwable, dataManager),
                    dataManager.getString(R.string.retry),
                    { dialog, _ ->
                        dialog.safeDismissDialog()
                        sendMagicLink(token, loadingView, mainDialog)
                    },
                    dataManager.getString(R.string.cancel),
                    { dialog, _ ->
                        dialog.safeDismissDialog()
                        finish()
                    },
                ) { finish() }
            }
            .doOnComplete {
                loadingView.hide()
                dataManager.showToast(
                    dataManager.getString(R.string.send_magic_link_sucess_message)
                )
                mainDialog.safeDismissDialog()
                finish()
            }
            .subscribe()

    }

    /**
     * Gates the invitation on a signed-in user the same way the meeting handlers do; once a real
     * user is emitted, it joins the event.
     */
    private fun handleValidInvitation() {
        subscribe.unsubscribe()
        subscribe = dataManager.storedUserRx
            .distinctUntilChanged()
            .doOnNext { user: User ->
                if (user.isDefaultUser) {
                    viewDataBinding?.loadingView?.hide()
                    DialogFactory.createLoginOrRegisterDialog(
                        R.string.login_required,
                        R.string.you_need_to_be_logged_in_to_accept_event_invitations
                    ) { _: DialogInterface? -> goBack() }.show(
                        supportFragmentManager,
                        "LOGIN_REGISTER_DIALOG_TAG"
                    )
                } else {
                    joinEvent()
                }
            }.subscribe()
    }

    /**
     * Logs the parsed eventId and token for diagnosis, then finishes and shows the given message
     * as a long toast.
     */
    private fun handleInvalidLink(messageRes: Int) {
        Timber.e(
            String.format(
                Locale.US, "JoinEventWithEmail unable to get intent data: event_id:%d, token:%s",
                eventId, token ?: "null"
            )
        )
        finish()
        dataManager.showToast(dataManager.getString(messageRes), Toast.LENGTH_LONG)
    }

    private fun joinEvent() {
        viewDataBinding?.loadingView?.show()
        requests.add(dataManager.joinEventEmail(JoinEventEmail(token))
            .doOnError {throwable ->
                viewDataBinding?.loadingView?.hide()
                // Branches are tried in order: no connection or timeout allows a retry, HTTP 410
                // or an ApiError with code 410 means the event is gone, and anything else offers
                // only a way back.
                when {
                    NetworkUtils.isNoInternetExceptionOrTimeout(throwable) -> {
                        // no connection or the endpoint timed out
                        viewDataBinding?.loadingView?.showError(
                            throwable.message,
                            dataManager.getString(R.string.RETRY)
                        ) { joinEvent() }
                    }
                    NetworkUtils.isHttpStatusCode(throwable, 410) -> {
                        // event was deleted
                        handleEventDeleted()
                    }
                    (throwable is ApiError && throwable.code == 410) -> {
                        // API reported the event as gone
                        handleEventDeleted()
                    }
                    else -> {
                        viewDataBinding?.loadingView?.showError(
                            throwable.message,
                            dataManager.getString(R.string.back_button)
                        ) { backToApp() }
                    }
                }
            }
            .doOnNext { event: JoinEmailResponse ->
                dataManager.showToast(
                    R.string.You_have_successfully_joined_the_events_community,
                    Toast.LENGTH_LONG
                )
                // The event's notification channel is created before navigating away, on top of
                // the groups and general channels made in beforeViews.
                dataManager.createEventNotificationChannel(event.event)

                // With a participant in the link, the join continues straight into the meeting
                // flow, which replaces the current user watcher.
                if (meetingParticipant != null) {
                    handleJoinMeeting()
                } else {
                    // The second bundle argument is true only when the event has tags and the user
                    // was not an attendee before this join.
                    startActivity(
                        EventActivity::class.java, EventActivity.getBundle(
                            event.event,
                            event.event.hasTags() && !event.wasAttendee,
                            dataManager
                        )
                    )
                    finish()
                }
            }
            .subscribe())
    }

    /**
     * Shows that the event was deleted, then leaves through the same route as Back.
     */
    private fun handleEventDeleted() {
        dataManager.showToast(R.string.event_deleted_text, Toast.LENGTH_LONG)
        backToApp()
    }

    /**
     * Back never returns to whatever started this link; it always goes through backToApp.
     */
    override fun onBackPressed() {
        backToApp()
    }

    /**
     * A signed-in user lands on the events list and a default user on the launcher; either way
     * this activity finishes.
     */
    private fun backToApp() {
        if (!dataManager.storedUser.isDefaultUser) {
            startActivity(Routing.getEventsList(this))
        } else {
            startActivity(LauncherActivity.getLauncher(this))
        }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves state that the Bundle overload of afterViews restores.
        SisFactoryDranovikApp.saveSis(this, outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the user subscription and pending requests so they cannot start activities after destruction.
        subscribe.unsubscribe()
        // clear disposes every pending request while keeping the container usable.
        requests.clear()
    }

    /**
     * Route identifiers compared against the URI host or its path segments, and written back into
     * host for app links.
     */
    companion object {
        const val JOIN_EVENT = "join-event"
        const val OPEN_MEETING = "open-meeting"
        const val JOIN_MEETING = "join-meeting"
        const val EVENT = "event"
        const val MAGIC_LINK = "magic-link"
    }
}
