/*
 * Drives a step-by-step form for inviting one attendee of an event to a meeting: start date, end
 * date, place, an optional message, an optional phone number, then send. createInvitationStep
 * holds the current step, and each goTo... method moves it forward, updates the progress view
 * model's text and counter, refreshes the bindings and asks the navigator to scroll. The @Bindable
 * getters derive each button's and summary view's visibility from that step. Place and phone input
 * go through injected delegates, whose callbacks call back into the step methods. Sending first
 * runs CheckMeetingConflicts, which either sends at once, sends anyway on request, or puts the
 * form into CHANGE_MEETING_DATE so new dates can be picked.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.base.command
import cc.dranovik.app.base.ShowDatePickerCommand
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.meeting.CheckMeetingConflicts
import cc.dranovik.app.ui.meeting.SetUpPhoneViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.fragments.DateAndTimePicker
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Date

import javax.inject.Inject

/**
 * Members of CreateMeetingPlaceField are forwarded to placeDelegate by Kotlin interface
 * delegation, so calls to them from this class go to that delegate.
 */
class CreateMeetingInvitationViewModel @Inject constructor(
    val dataManager: DataManager,
    private val setUpPhoneViewModel: SetUpPhoneViewModel,
    private val placeDelegate: CreateMeetingPlaceDelegate,
    private val startDateDelegate: SetDateDelegate
) : BaseViewModel(), CreateMeetingPlaceField by placeDelegate {

    /**
     * Holds the pending postMeeting subscription. sendInvitation disposes it before starting a new
     * one, so only the latest send's subscription is kept.
     */
    private var subscribe: Disposable? = null
    /**
     * Read once from dataManager.storedUser in init. Only its phone is used here, to prefill the
     * phone step.
     */
    private val appUser: User

    /**
     * The invitee. Its id becomes the only entry of attendeesIds, or -1 when this is null.
     */
    var user: AttendeeRegistration? = null
    /**
     * These three listeners must stay declared before checkMeetingsConflicts, because its
     * initializer passes them in and property initializers run in declaration order.
     */
    private val onSendAnywayLectureConflictClick = View.OnClickListener {
        sendInvitation()
    }
    /**
     * Chosen from the conflict dialog to reschedule. It enters CHANGE_MEETING_DATE before
     * dismissing the dialog.
     */
    private val onChangeTimeClick = DialogInterface.OnClickListener { dialog, _ ->
        setChangeDateState()
        dialog.dismiss()
    }
    private val meetingConflictListener =
        object : CheckMeetingConflicts.CheckMeetingConflictListener {

            override fun onNoConflict() {
                sendInvitation()
            }
        }

    var createInvitationStep = ObservableField(InvitationStep.SET_START_DATE)
    /**
     * Empty until a picker sets them. The checker below is therefore built with null dates, and it
     * is updated in each onSet and after a restore.
     */
    var startDate = ObservableField<Date>()
    var endDate = ObservableField<Date>()
    private val checkMeetingsConflicts =
        CheckMeetingConflicts(
            dataManager,
            startDate.get(),
            endDate.get()
        ).apply {
            setOnSendAnywayLectureConflictClick(onSendAnywayLectureConflictClick)
            setOnChangeTimeClick(onChangeTimeClick)
            setMeetingConflictListener(meetingConflictListener)
        }
    /**
     * Free text limited to TEXT_MAX_LENGTH by the dialog. An empty value means the step was
     * skipped, and the placeholder text and add icon are shown.
     */
    var invitationMessage = ObservableField("")
    val meetingInvitationProgressViewModel = MeetingInvitationProgressViewModel(dataManager)

    /**
     * stepCounter orders the steps, and each ...ViewVisibility getter shows its summary once the
     * current counter is past that step's value. CHANGE_MEETING_DATE is highest (7), so every
     * summary stays visible while rescheduling. Example: at ADD_PHONE_NUMBER (5), the start date,
     * end date, place and message summaries show (5 > 1, 2, 3, 4), but the phone summary does not
     * (5 is not > 5).
     */
    enum class InvitationStep(val stepCounter: Int) {
        SET_START_DATE(1),
        SET_END_DATE(2),
        SET_MEETING_PLACE(3),
        ADD_INVITATION_MESSAGE(4),
        ADD_PHONE_NUMBER(5),
        SEND_MEETING_INVITATION(6),
        CHANGE_MEETING_DATE(7)
    }

    /**
     * Receives start dates from startDateDelegate, wired in init. On the first pass it advances to
     * the end date step. While rescheduling it clears the error marks but keeps
     * CHANGE_MEETING_DATE, so the end date listener can finish the reschedule. In both of those
     * cases the end date picker opens at once; in any other step it only refreshes the bindings.
     */
    private val onSetStartDateClickListener = object : DateAndTimePicker.OnDateSetListener {
        override fun onSet(date: Date) {
            startDate.set(date)
            // The checker was built with null dates, so each new date is copied into it.
            checkMeetingsConflicts.startDate = startDate.get()
            when (createInvitationStep.get()) {
                InvitationStep.SET_START_DATE -> {
                    goToSetEndDateStep()
                    notifyChange()
                    showSetEndDateDialog()
                }
                InvitationStep.CHANGE_MEETING_DATE -> {
                    hideRescheduleDateState()
                    notifyChange()
                    showSetEndDateDialog()
                }
                else -> {
                    notifyChange()
                }
            }
        }

        override fun onCancel() {

        }

        override fun onDismiss() {

        }
    }

    /**
     * In the normal flow a chosen end date leads to the place step and opens the place chooser.
     * While rescheduling it returns straight to the send step, skipping place, message and phone,
     * which are not reset here.
     */
    private val onSetEndDateClickListener = object : DateAndTimePicker.OnDateSetListener {
        override fun onSet(date: Date) {
            endDate.set(date)
            checkMeetingsConflicts.endDate = endDate.get()
            when (createInvitationStep.get()) {
                InvitationStep.SET_END_DATE -> {
                    goToSetMeetingPlaceStep()
                    showChoosePlaceBottomSheet()
                }
                InvitationStep.CHANGE_MEETING_DATE -> {
                    hideRescheduleDateState()
                    goToSendInvitationStep()
                }
                else -> {
                    notifyChange()
                }
            }
        }

        override fun onCancel() {

        }

        override fun onDismiss() {

        }
    }

    init {
        appUser = dataManager.storedUser
        // Of the three callbacks, the first always advances to the message step. The other two
        // advance only while the place step is current, so later place edits leave the step
        // unchanged.
        placeDelegate.setUp(
            {
                goToAddInvitationMessageStep()
            },
            {
                if (createInvitationStep.get() == InvitationStep.SET_MEETING_PLACE) {
                    goToAddInvitationMessageStep()
                }
            },
            {
                if (createInvitationStep.get() == InvitationStep.SET_MEETING_PLACE) {
                    goToAddInvitationMessageStep()
                }
            }
        )
        setUpPhoneViewModel.userPhoneNumber = appUser.phone
        // Initial progress text, matching SET_START_DATE.
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_1)
        )
        // Once a phone number is set during the phone step, move on to sending
        setUpPhoneViewModel.setUp({
            if (createInvitationStep.get() == InvitationStep.ADD_PHONE_NUMBER) {
                goToSendInvitationStep()
            } else {
                notifyChange()
            }
        })
        // Start dates reach the same listener whether they are picked for the first time or while
        // rescheduling.
        startDateDelegate.onDateSet = {
            onSetStartDateClickListener.onSet(it)
        }
    }

    /**
     * Must run before any picker opens or the invitation is sent, since those read the event's
     * time zone, end date and id. restoreInstanceState calls it again to give the checker the
     * event.
     */
    fun setData(event: Event, user: AttendeeRegistration) {
        this.event = event
        this.user = user
        checkMeetingsConflicts.event = event
    }

    /**
     * Advances the progress counter before changing the step. It does not call notifyChange, so
     * callers must, as the start date onSet does.
     */
    private fun goToSetEndDateStep() {
        meetingInvitationProgressViewModel.goToNextStep()
        createInvitationStep.set(InvitationStep.SET_END_DATE)
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_2)
        )
        navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
    }

    /**
     * Leaves the step at CHANGE_MEETING_DATE. It only restores the step 4 progress text and clears
     * the error marks on indices 0 and 1 that setChangeDateState set.
     */
    private fun hideRescheduleDateState() {
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_4)
        )
        meetingInvitationProgressViewModel.setStepError(0, false)
        meetingInvitationProgressViewModel.setStepError(1, false)
    }

    /**
     * The second of three goToNextStep calls in the normal flow. goToAddPhoneStep and
     * goToSendInvitationStep do not advance the counter, so it moves three times from start to
     * send.
     */
    private fun goToSetMeetingPlaceStep() {
        createInvitationStep.set(InvitationStep.SET_MEETING_PLACE)
        meetingInvitationProgressViewModel.goToNextStep()
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_3)
        )
        notifyChange()
        navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
    }

    /**
     * Passes the navigator to every helper that opens dialogs. If the form is already at the
     * message step, it scrolls forward again when the navigator is attached.
     */
    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        startDateDelegate.attachNavigator(navigator)
        placeDelegate.attachNavigator(navigator)
        setUpPhoneViewModel.attachNavigator(navigator)
        if (createInvitationStep.get() == InvitationStep.ADD_INVITATION_MESSAGE) {
            navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
        }
        checkMeetingsConflicts.attachNavigator(navigator)
    }

    /**
     * Detaches every helper that attachNavigator attached.
     */
    override fun detachNavigator() {
        super.detachNavigator()
        startDateDelegate.detachNavigator()
        placeDelegate.detachNavigator()
        checkMeetingsConflicts.detachNavigator()
        setUpPhoneViewModel.detachNavigator()
    }

    /**
     * Each ...ButtonVisibility getter shows an action only while its own step is current.
     */
    @Bindable
    fun getSetUpStartDateButtonVisibility(): Int {
        return if (createInvitationStep.get() == InvitationStep.SET_START_DATE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getStartDateViewVisibility(): Int {
        // A null step falls back to 1, which is above no threshold, so the view stays hidden.
        return if ((createInvitationStep.get()?.stepCounter ?: 1) >
            InvitationStep.SET_START_DATE.stepCounter
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getSetUpEndDateButtonVisibility(): Int {
        return if (createInvitationStep.get() == InvitationStep.SET_END_DATE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getEndDateViewVisibility(): Int {
        return if ((createInvitationStep.get()?.stepCounter ?: 1) >
            InvitationStep.SET_END_DATE.stepCounter
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getChoosePlaceButtonVisibility(): Int {
        return if (createInvitationStep.get() == InvitationStep.SET_MEETING_PLACE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getMeetingPlaceViewVisibility(): Int {
        return if ((createInvitationStep.get()?.stepCounter ?: 1) >
            InvitationStep.SET_MEETING_PLACE.stepCounter
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getAddInvitationMessageHintViewVisibility(): Int {
        return if (createInvitationStep.get() == InvitationStep.ADD_INVITATION_MESSAGE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getInvitationMessageViewVisibility(): Int {
        // Falls back to 0 instead of 1. Either value hides this view when the step is null.
        return if ((createInvitationStep.get()?.stepCounter ?: 0) >
            InvitationStep.ADD_INVITATION_MESSAGE.stepCounter
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getEditInvitationButtonIcon(): Drawable = if (invitationMessage.get().isNullOrEmpty()) {
        dataManager.getDrawable(R.drawable.ic_add_circle_outline_blue_24px)
    } else {
        dataManager.getDrawable(R.drawable.ic_mode_edit_grey_24px)
    }

    @Bindable
    fun getAddPhoneHintViewVisibility(): Int {
        return if (createInvitationStep.get() == InvitationStep.ADD_PHONE_NUMBER) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getPhoneViewVisibility(): Int {
        return if ((createInvitationStep.get()?.stepCounter ?: 1) >
            InvitationStep.ADD_PHONE_NUMBER.stepCounter
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getEditPhoneButtonIcon(): Drawable = if (setUpPhoneViewModel.phoneNumber.get().isNullOrEmpty()) {
        dataManager.getDrawable(R.drawable.ic_add_circle_outline_blue_24px)
    } else {
        dataManager.getDrawable(R.drawable.ic_mode_edit_grey_24px)
    }

    @Bindable
    fun getSendMeetingInvitationButtonVisibility(): Int {
        return if (createInvitationStep.get() == InvitationStep.SEND_MEETING_INVITATION) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Formats the date in the event's time zone. It returns empty text until a start date is
     * picked, and also when formatting returns null.
     */
    @Bindable
    fun getStartDateText(): String {
        startDate.get()?.let {
            return DateManager.getDateTimeLong(it, event?.timezone, true) ?: ""
        }
        return ""
    }

    @Bindable
    fun getEndDateText(): String {
        endDate.get()?.let {
            return DateManager.getDateTimeLong(it, event?.timezone, true) ?: ""
        }
        return ""
    }

    /**
     * Latest selectable end date: DateManager.getNewDate applied to the event's end date with 365.
     */
    private fun getDateAfterEvent(event: Event) =
        DateManager.getNewDate(event.endDate, 365)

    /**
     * The delegate gets the current event and its time zone each time before the dialog opens.
     */
    fun onSetUpStartDateButtonClick(view: View) {
        startDateDelegate.event = event
        startDateDelegate.timeZone = event.timezone
        startDateDelegate.showSetDateDialog()
    }

    fun onEditStartDateClick(view: View) {
        startDateDelegate.event = event
        startDateDelegate.timeZone = event.timezone
        startDateDelegate.showSetDateDialog()
    }

    fun onEditEndDateClick(view: View) {
        showSetEndDateDialog()
    }

    fun onSetUpEndDateButtonClick(view: View) {
        showSetEndDateDialog()
    }

    /**
     * The earliest end is 15 minutes after the start: a 10:00 start allows 10:15 onward. With no
     * start date, the earliest end is the current time. The picker opens on the existing end date
     * or on that minimum, and uses the event's time zone.
     */
    private fun showSetEndDateDialog() {
        val minDate = startDate.get()?.let { with(DateManager) { it.addMinute(15) } } ?: dataManager.currentTime
        navigator?.command(ShowDatePickerCommand(
            onSetEndDateClickListener,
            minDate,
            getDateAfterEvent(event),
            endDate.get() ?: minDate,
            dataManager.getString(R.string.meeting_end_date_picker_title),
            dataManager.getString(R.string.meeting_end_date_picker_message),
            null,
            event.timezone))
    }

    /**
     * Reached from the place callbacks. This is the third and last goToNextStep call in the normal
     * flow.
     */
    private fun goToAddInvitationMessageStep() {
        createInvitationStep.set(InvitationStep.ADD_INVITATION_MESSAGE)
        meetingInvitationProgressViewModel.goToNextStep()
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_4)
        )
        notifyChange()
        navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
    }

    /**
     * Skipping leaves invitationMessage empty, so the request carries an empty message.
     */
    fun onSkipAddInvitationMessageClick(view: View) {
        goToAddPhoneStep()
    }

    fun onAddInvitationMessageClick(view: View) {
        showAddInvitationMessageDialog()
    }

    @Bindable
    fun getInvitationMessageText(): String {
        // Shows a placeholder in the summary until a message is saved.
        return if (Utils.isEmpty(invitationMessage.get())) {
            dataManager.getString(R.string.meeting_invitationmessage_section_placeholder)
        } else {
            invitationMessage.get() ?: ""
        }
    }

    /**
     * Builds a new dialog model each time, prefilled with the current message. On save, the text
     * is stored and the form advances to the phone step only if it is still at the message step. A
     * later edit only refreshes the bindings.
     */
    private fun showAddInvitationMessageDialog() {
        val dialogViewModel = MessageWithTextInputLayoutDialogViewModel(
            dataManager,
            dataManager.getString(R.string.meeting_invitationmessage_dialog_title),
            dataManager.getString(R.string.meeting_invitationmessage_dialog_message),
            if (Utils.isEmpty(invitationMessage.get())) {
                dataManager.getString(R.string.empty_text)
            } else {
                invitationMessage.get()
            },
            dataManager.getString(R.string.meeting_invitationmessage_dialog_placeholder),
            dataManager.getString(R.string.SAVE),
            dataManager.getString(R.string.CLOSE),
            null,
            null,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            TEXT_MAX_LENGTH
        )
        dialogViewModel.setPositiveButtonClick { dialog, _ ->
            invitationMessage.set(dialogViewModel.text.get())
            dialog.dismiss()
            if (createInvitationStep.get() == InvitationStep.ADD_INVITATION_MESSAGE) {
                goToAddPhoneStep()
            } else {
                notifyChange()
            }
        }

        navigator?.command(ShowDialogWithEditText(dialogViewModel))
    }

    fun onEditInvitationMessage(view: View) {
        showAddInvitationMessageDialog()
    }

    /**
     * Keeps the step 4 progress text and does not advance the progress counter.
     */
    private fun goToAddPhoneStep() {
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_4)
        )
        createInvitationStep.set(InvitationStep.ADD_PHONE_NUMBER)
        notifyChange()
        navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
    }

    fun onSkipAddPhoneClick(view: View) {
        goToSendInvitationStep()
    }

    fun onAddPhoneClick(view: View) {
        setUpPhoneViewModel.showAddPhoneDialog()
    }

    fun onEditPhoneClick(view: View) {
        setUpPhoneViewModel.showAddPhoneDialog()
    }

    @Bindable
    fun getPhoneNumberText(): String {
        // Reads the number held by setUpPhoneViewModel, or shows a placeholder while it is empty.
        return if (Utils.isEmpty(setUpPhoneViewModel.phoneNumber.get())) {
            dataManager.getString(R.string.meeting_phone_section_placeholder)
        } else {
            setUpPhoneViewModel.phoneNumber.get() ?: ""
        }
    }

    /**
     * Reached by skipping or setting the phone number, and by finishing a reschedule from the end
     * date picker.
     */
    private fun goToSendInvitationStep() {
        createInvitationStep.set(InvitationStep.SEND_MEETING_INVITATION)
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.meeting_invitation_progress_step_title_4)
        )
        notifyChange()
        navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
    }

    fun onSendMeetingInvitationClick(view: View) {
        // Does not post directly. The checker either reports no conflict, which sends, or offers
        // to send anyway or change the time.
        checkMeetingsConflicts.checkMeetingsConflicts()
    }

    /**
     * Shows progress, then posts the meeting for the event. On error it hides the progress and
     * shows the error message, or a generic text. On success it resyncs meetings, shows a toast,
     * sets RESULT_OK, posts a replay bus event with the event id and finishes the screen. Both
     * subscribe handlers are empty because the work happens in doOnNext and doOnError. Passing an
     * error handler keeps RxJava from treating the failure as unhandled.
     */
    private fun sendInvitation() {
        subscribe.unsubscribe()
        navigator?.showProgress(dataManager.getString(R.string.processing))
        subscribe = dataManager.postMeeting(event.id, createMeeting())
            .doOnError {
                navigator?.apply {
                    hideProgress()
                    showError(
                        it.message ?: dataManager.getString(R.string.Something_went_wrong)
                    )
                }
            }.doOnNext {
                dataManager.syncMeetings(event.id)
                navigator?.hideProgress()
                dataManager.showToast(
                    dataManager.getString(R.string.invitation_has_been_sent),
                    Toast.LENGTH_LONG
                )
                navigator?.setResult(Activity.RESULT_OK, Bundle())
                dataManager.postReplayEvent(
                    BusEvent.Event.MEETING_SEND_INVITATION,
                    event.id
                )
                navigator?.finish()
            }
            .subscribe({}, {})
    }

    /**
     * Maps the form to the request. placeOther is null for online meetings and the typed place
     * text otherwise. A missing phone or message becomes an empty string, a missing date becomes
     * the current time, and a missing user gives attendee id -1.
     */
    private fun createMeeting() = CreateMeeting(
        placeId = meetingPlace.get()?.id,
        placeOther = if (onlineMeeting) null else meetingPlaceText.get() ?: "",
        phone = setUpPhoneViewModel.phoneNumber.get() ?: "",
        message = invitationMessage.get() ?: "",
        startDate = startDate.get() ?: Date(),
        endDate = endDate.get() ?: Date(),
        attendeesIds = listOf(user?.id ?: -1L),
        onlineMeeting = onlineMeeting
    )

    /**
     * Marks progress indices 0 and 1 as errors, swaps the progress text and scrolls the view. The
     * next start date pick then takes the reschedule branch of its listener.
     */
    private fun setChangeDateState() {
        createInvitationStep.set(InvitationStep.CHANGE_MEETING_DATE)
        meetingInvitationProgressViewModel.setStepError(0, error = true)
        meetingInvitationProgressViewModel.setStepError(1, error = true)
        meetingInvitationProgressViewModel.progressText.set(
            dataManager.getString(R.string.provide_different_meeting_time)
        )
        navigator?.moveForward(Navigator.Options.SCROLL_VIEW)
        notifyChange()
    }

    override fun onActivityResult(
        navigator: Navigator?,
        requestCode: Int,
        resultCode: Int,
        data: Bundle?
    ) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // Results are also forwarded to placeDelegate, after the base handling.
        placeDelegate.onActivityResult(navigator, requestCode, resultCode, data)
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        meetingInvitationProgressViewModel.saveInstanceState(bundle)
        // Saves this instance's fields through SisFactoryDranovikApp, alongside the progress and
        // place delegates' state.
        SisFactoryDranovikApp.saveSis(this, bundle)
        placeDelegate.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
        placeDelegate.restoreInstanceState(bundle)
        meetingInvitationProgressViewModel.restoreInstanceState(bundle)
        // The checker holds its own copies of the dates, so the restored dates are pushed into it.
        checkMeetingsConflicts.startDate = startDate.get()
        checkMeetingsConflicts.endDate = endDate.get()
        // Returns early when no event was restored. setData runs again only when a user was
        // restored as well.
        val event = event ?: return
        val user = user
        if (user != null) {
            setData(event, user)
        }
    }

    companion object {
        const val RESULT_FAILED = -10
        /**
         * Passed to the message dialog as its maximum text length.
         */
        const val TEXT_MAX_LENGTH = 1000
    }
}
