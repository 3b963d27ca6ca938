/*
 * Shows a meeting invitation for one meeting and event and passes the view model's navigation
 * commands on to dialogs, the dialer, the calendar or scrolling. The companion builds the start
 * bundle, which carries only ids (and optionally a join token); whole Meeting and Event objects
 * travel through DataManager, keyed by id. In afterViews the activity either hands the cached
 * objects to the view model via setData or asks it to load them by id. A property-change
 * subscription, active from onStart to onStop, keeps the send-message menu item's visibility in
 * step with the view model. Back presses during rescheduling first ask the user to confirm.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.StartWebContent
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.isDefault
import cc.dranovik.app.ui.activities.attendedetails.FriendshipDelegatePresenter
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.getEventId
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.activities.putEventId
import cc.dranovik.app.ui.activities.singleconversation.checkBackToScreenParam
import cc.dranovik.app.ui.meeting.ShowUserProfilePhoneNumberBottomSheet
import cc.dranovik.app.ui.meeting.createinvitation.handleShowDatePickerCommand
import cc.dranovik.app.ui.meeting.createinvitation.handleShowDialogWithEditText
import cc.dranovik.app.ui.meeting.createinvitation.handleShowPhoneInputDialog
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator.Options
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.views.updateSystemInsetDatabinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.Disposable
import cc.dranovik.app.databinding.ActivityMeetingInvitationBinding

@AndroidEntryPoint
class MeetingInvitationActivity : Hilt_MeetingInvitationActivity() {

    companion object {


        /**
         * Bundle key for the meeting id; getMeetingId falls back to -1 when it is absent.
         */
        private const val MEETING_ID = "cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity.MEETING_ID"

        /**
         * Bundle key for the join token, which only the three-argument getStartBundle writes.
         */
        private const val EVENT_JOIN_TOKEN_DATA = "cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity.EVENT_JOIN_TOKEN_DATA"

        private fun Bundle.putMeetingId(id: Long) {
            putLong(MEETING_ID, id)
        }

        /**
         * Only the id goes into the bundle; the Meeting itself is stored in DataManager, and
         * getMeeting later reads it back from there using that id.
         */
        private fun Bundle.putMeeting(meeting: Meeting, dataManager: DataManager) {
            putMeetingId(meeting.id)
            dataManager.setMeeting(meeting.id, meeting)
        }

        fun Bundle.getMeetingId(): Long {
            return getLong(MEETING_ID, -1)
        }

        fun Bundle.getMeeting(dataManager: DataManager): Meeting {
            return dataManager.getMeeting(getMeetingId())
        }

        /**
         * Caches both objects, so afterViews can call setData without a load, as long as neither
         * object is a default instance.
         */
        fun getStartBundle(meeting: Meeting, event: Event, dataManager: DataManager): Bundle {
            val bundle = Bundle()
            bundle.putMeeting(meeting, dataManager)
            bundle.putEvent(event, dataManager)
            return bundle
        }

        /**
         * Ids only, so afterViews looks the objects up in DataManager and calls loadData when that
         * lookup gives null or a default instance.
         */
        fun getStartBundle(meetingId: Long, eventId: Long): Bundle {
            return Bundle().apply {
                putMeetingId(meetingId)
                putEventId(eventId)
            }
        }

        fun getStartBundle(meetingId: Long, eventId: Long, joinToken: String): Bundle {
            return Bundle().apply {
                putMeetingId(meetingId)
                putEventId(eventId)
                putString(EVENT_JOIN_TOKEN_DATA, joinToken)
            }
        }

    }

    @Inject
    lateinit var vm: MeetingInvitationViewModel

    /**
     * Pending delayed scroll; it is replaced on each SCROLL_VIEW command and disposed in
     * onDestroy.
     */
    private var scrollToDateSubscription: Disposable? = null
    /**
     * Null until onCreateOptionsMenu runs, so property changes before then have no item to update.
     */
    private var sendMessageMenuItem: MenuItem? = null
    /**
     * Subscribed in onStart and disposed in onStop, so the menu is only updated while the screen
     * is visible.
     */
    private var sendMessageWatcher: Disposable? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Runs Linkify again after each text change, so text set later through data binding also
        // gets link spans.
        override fun afterTextChanged(s: Editable?) {
            viewDataBinding?.creatorLayout?.participantRowLayout?.userMessageView?.let { Linkify.addLinks(it, Linkify.ALL) }
        }
    }

    override fun contentId(): Int {
        return R.layout.activity_meeting_invitation
    }

    override fun beforeViews() {
        super.beforeViews()
        dataBindingEnabled = true
    }

    /**
     * This overload only sets up the views through init; it calls neither setData nor loadData.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()
        // An intent carrying the back-to-screen parameter closes the screen at once, before any
        // views are set up or data is loaded.
        if (intent.checkBackToScreenParam()) {
            finish()
            return
        }
        init()
        val event = eventExtras
        val meeting = getMeetingExtras(dataManager)
        // A missing token becomes an empty string; it is set before setData or loadData runs.
        val token = intent?.extras?.getString(EVENT_JOIN_TOKEN_DATA) ?: ""
        viewModel?.joinEventToken = token
        // Cached objects are used only when both exist and neither is default; otherwise it loads
        // by id, and either id may be -1 when its extra is missing.
        if (event != null && !event.isDefault && meeting != null && !meeting.isDefault()) {
            viewModel?.setData(meeting, event)
        } else
            viewModel?.loadData(eventIdExtras, meetingIdExtras)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_attendee, menu)
        // The call action from the shared attendee menu is always hidden on this screen.
        menu.findItem(R.id.action_call).isVisible = false
        sendMessageMenuItem = menu.findItem(R.id.action_send_message)?.apply {
            // Stays hidden while no view model is attached.
            isVisible = viewModel?.getSendMessageActionVisible() ?: false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_send_message -> {
                viewModel?.onSendMessageClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.checkBackToScreenParam()) return
        // Reloads from the ids in the activity's intent extras; the join token is not read again
        // here.
        viewModel?.loadData(eventIdExtras, meetingIdExtras)
    }

    private fun init() {
        viewDataBinding?.toolbar?.root?.updateSystemInsetDatabinding(top = true)
        // Links are detected but linksClickable is off; taps go through the shared link handler
        // set as movement method.
        viewDataBinding?.creatorLayout?.participantRowLayout?.userMessageView?.apply {
            Linkify.addLinks(this, Linkify.ALL)
            linksClickable = false
            movementMethod = ApplicationController.getInstance().linkHandler
        }
        viewDataBinding?.meetingPlaceLayout?.meetingPlaceText?.movementMethod = ApplicationController.getInstance().linkHandler
        viewDataBinding?.invitationMessageText?.movementMethod = ApplicationController.getInstance().linkHandler
        title = getString(R.string.meeting_invitation_screen_title)
        viewDataBinding?.viewModel = viewModel
        ProgressActionDecorator.attachView(viewDataBinding?.loadingView, viewModel?.progressActionDecorator)
    }

    override fun onStart() {
        super.onStart()
        viewDataBinding?.creatorLayout?.participantRowLayout?.userMessageView?.addTextChangedListener(textWatcher)
        // Any property change on the view model recomputes the menu item's visibility.
        sendMessageWatcher = viewModel?.addOnPropertyChanged {
            sendMessageMenuItem?.isVisible = viewModel?.getSendMessageActionVisible() ?: false
        }
    }

    override fun onStop() {
        viewDataBinding?.creatorLayout?.participantRowLayout?.userMessageView?.removeTextChangedListener(textWatcher)
        sendMessageWatcher.safeDispose()
        super.onStop()
    }

    private val meetingIdExtras: Long
        get() = intent?.extras?.getMeetingId() ?: -1

    private val eventIdExtras: Long
        get() = intent?.extras?.getEventId() ?: -1

    private fun getMeetingExtras(dataManager: DataManager): Meeting? {
        return intent?.extras?.run { getMeeting(dataManager) }
    }

    private val eventExtras: Event?
        get() = intent?.extras?.run { getEvent(dataManager) }

    override fun createViewModel(): ViewModel? {
        return vm
    }

    override fun getViewModel(): MeetingInvitationViewModel? {
        return super.getViewModel() as? MeetingInvitationViewModel?
    }

    override fun getViewDataBinding(): ActivityMeetingInvitationBinding? {
        return super.getViewDataBinding() as? ActivityMeetingInvitationBinding?
    }

    /**
     * The friendship presenter sees every option first. Command options are then offered to each
     * command handler in turn. CALL expects data[0] to be a phone-number String, and
     * ADD_TO_CALENDAR expects a Bundle.
     */
    override fun moveForward(options: Options?, vararg data: Any) {
        super.moveForward(options, *data)
        friendshipDelegatePresenter.handleCommand(options, data, this, this, dataManager)

        if (options != null && options.isCommand()) {
            handleShowDatePickerCommand(options, data, supportFragmentManager)
            handleShowDialogWithEditText(options, data, this)
            handleShowPhoneInputDialog(options, data, this)
            handler.handleCommand(dataManager, this, options, *data)
            ShowUserProfilePhoneNumberBottomSheet.handleCommand(options, data, this)

        } else if (options == Options.CALL) {
            Utils.dialPhoneNumberWithCheckPackage(applicationContext, data[0] as String)
        } else if (options == Options.ADD_TO_CALENDAR) {
            if (!Utils.addEventToCalendar(this, data[0] as Bundle)) {
                // addEventToCalendar returning false is reported as an error saying there is no
                // calendar app.
                showError(dataManager.getString(R.string.there_is_no_calendar_app_on_your_phone))
            }
        } else if (options == Options.SCROLL_VIEW) {
            // Cancels any scroll still pending, so quick repeated commands lead to one scroll to
            // the top 300 ms after the last one.
            scrollToDateSubscription.unsubscribe()
            scrollToDateSubscription = dataManager.doWithDelay(300) {
                viewDataBinding?.scrollView?.fullScroll(View.FOCUS_UP)
            }.subscribe()
        }
    }

    /**
     * Created with the activity, so it already exists whenever moveForward runs.
     */
    private val friendshipDelegatePresenter = FriendshipDelegatePresenter()
    var handler = StartWebContent.Handler()

    /**
     * Releases the web-content handler and the participants list, and cancels the pending scroll
     * before the base teardown.
     */
    override fun onDestroy() {
        handler.onDestroy()
        viewDataBinding?.participantsSectionListView?.release()
        scrollToDateSubscription.unsubscribe()
        sendMessageMenuItem = null
        super.onDestroy()
    }

    /**
     * Calls super.onBackPressed directly, skipping this class's rescheduling check, so choosing
     * discard closes the screen instead of showing the dialog again.
     */
    private val onQuitRescheduleClick = DialogInterface.OnClickListener { _, _ -> super.onBackPressed() }

    override fun onBackPressed() {
        // While rescheduling is in progress, back opens a confirmation dialog; with no view model,
        // back works as usual.
        if (viewModel?.reschedulingMeetingTime?.get() == true) {
            showQuitRescheduleDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The close button only dismisses the dialog, leaving the user on the screen with rescheduling
     * still in progress.
     */
    private val onCloseQuitRescheduleDialog = DialogInterface.OnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() }

    private fun showQuitRescheduleDialog() {
        // Arguments: title, message, then the discard button with its listener, then the close
        // button with its listener.
        showInfo(dataManager.getString(R.string.meeting_confirmed_rescheduling_not_complete_dialog_title),
                dataManager.getString(R.string.meeting_confirmed_rescheduling_not_complete_dialog_message),
                dataManager.getString(R.string.discard_changes),
                onQuitRescheduleClick,
                dataManager.getString(R.string.CLOSE), onCloseQuitRescheduleDialog)
    }
}
