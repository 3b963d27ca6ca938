/*
 * Hosts the create-meeting-invitation screen around a Hilt-injected
 * CreateMeetingInvitationViewModel, using data binding. createViewModel hands the injected
 * instance to the base activity. The init step binds that view model and its progress view model
 * to the layout. The parameterless afterViews also loads the event and attendee from the intent
 * extras written by getStartBundle. moveForward routes command options to dialog and bottom-sheet
 * handlers and turns scroll options into delayed scrolls. View model state is saved and restored
 * across recreation through the Bundle.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.os.Bundle
import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ActivityCreateMeetingInvitationBinding
import cc.dranovik.app.databinding.MeetingInvitationProgressViewBinding
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.meeting.ShowUserProfilePhoneNumberBottomSheet
import cc.dranovik.app.ui.meeting.createinvitation.commands.ShowMeetingPlaceDialog
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@AndroidEntryPoint
class CreateMeetingInvitationActivity : Hilt_CreateMeetingInvitationActivity() {

    /**
     * Holds at most one pending delayed scroll per kind. Each new request disposes the previous
     * one, and onDestroy disposes both.
     */
    private var scrollDownSubscription: Disposable? = null
    private var scrollToDateSubscription: Disposable? = null

    @Inject
    lateinit var vm: CreateMeetingInvitationViewModel

    override fun createViewModel(): ViewModel {
        return vm
    }

    /**
     * Casts the base view model back to the concrete type, yielding null if it is another type.
     */
    override fun getViewModel(): CreateMeetingInvitationViewModel? {
        return super.getViewModel() as? CreateMeetingInvitationViewModel
    }

    override fun getViewDataBinding(): ActivityCreateMeetingInvitationBinding? {
        return super.getViewDataBinding() as? ActivityCreateMeetingInvitationBinding
    }

    override fun contentId(): Int {
        return R.layout.activity_create_meeting_invitation
    }

    override fun beforeViews() {
        super.beforeViews()
        // Enabled after the base setup and before the views are created, so the layout is inflated
        // with binding.
        setDataBindingEnabled(true)
    }

    /**
     * This overload only runs init and does not read the intent extras.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()
        init()
        val event = eventExtras
        val user = userExtras
        // setData runs only when both extras are present. A missing user has already called
        // finish.
        if (event != null && user != null) {
            val viewModel = viewModel
            viewModel?.setData(event, user)
        }
    }

    /**
     * Shared by both afterViews overloads. The progress view shows the screen view model's
     * progress, which moves with the steps.
     */
    private fun init() {
        viewDataBinding?.root?.let {
            it.setWindowEdgeToEdgeLight()
        }
        title = getString(R.string.create_meeting_invitation_screen_title)
        viewDataBinding?.viewModel = viewModel
        val progressBinding: MeetingInvitationProgressViewBinding? = viewDataBinding?.progressView?.viewDataBinding
        progressBinding?.viewModel = viewModel?.meetingInvitationProgressViewModel
    }

    /**
     * Returns the serialized attendee when the key exists. Otherwise it calls finish and returns
     * null. The extras assertion throws if the intent carries no extras, and the cast throws if
     * the value is of another type.
     */
    private val userExtras: AttendeeRegistration?
        get() {
            if (this.intent != null) {
                val extras = intent.extras
                if (extras!!.containsKey(USER_DATA)) {
                    return this.intent.getSerializableExtra(USER_DATA) as AttendeeRegistration
                }
            }
            finish()
            return null
        }
    private val eventExtras: Event?
        get() {
            val extras = this.intent?.extras
            // Decoded with dataManager, mirroring putEvent in getStartBundle. The result is null
            // when the intent has no extras.
            return extras?.getEvent(dataManager)
        }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)
        // Nothing is handled while there is no binding.
        viewDataBinding?.let {binding ->
            if (options.isCommand()) {
                // Every command is offered to each handler with the same options and data.
                val fragmentManager = supportFragmentManager
                handleShowDatePickerCommand(options, data, fragmentManager)
                handleShowDialogWithEditText(options, data, this)
                handleShowPhoneInputDialog(options, data, this)
                ShowMeetingPlaceDialog.handleCommand(options, data, this.supportFragmentManager)
                ShowUserProfilePhoneNumberBottomSheet.handleCommand(options, data, this)
            } else if (options == Navigator.Options.SCROLL_TO_POSITION) {
                // The scroll runs after 300 ms. Example: two requests 100 ms apart make the first
                // one disposed, so only one scroll to the bottom happens.
                scrollDownSubscription.unsubscribe()
                scrollDownSubscription = dataManager.doWithDelay(300L) { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                        .subscribe()
            } else if (options == Navigator.Options.SCROLL_VIEW) {
                scrollToDateSubscription.unsubscribe()
                // Scrolls vertically to startDateView's top offset, again after 300 ms, replacing
                // any pending request of this kind.
                scrollToDateSubscription = dataManager.doWithDelay(300L) { binding.scrollView.scrollTo(0, binding.startDateView.top) }
                        .subscribe()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            viewModel?.restoreInstanceState(it)
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so a pending delayed scroll cannot touch the views of a
        // destroyed activity.
        scrollToDateSubscription.unsubscribe()
        scrollDownSubscription.unsubscribe()
        super.onDestroy()
    }

    companion object {
        const val CREATE_MEETING_REQUEST = 423

        private const val USER_DATA = "cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity.USER_DATA"
        /**
         * Builds the extras that userExtras and eventExtras read back. The keys must match on both
         * sides.
         */
        fun getStartBundle(user: AttendeeRegistration, event: Event, dataManager: DataManager): Bundle {
            val extras = Bundle()
            extras.putSerializable(USER_DATA, user)
            extras.putEvent(event, dataManager)
            return extras
        }
    }
}
