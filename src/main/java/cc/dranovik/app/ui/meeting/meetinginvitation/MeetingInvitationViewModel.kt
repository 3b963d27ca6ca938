/*
 * Drives the meeting invitation screen: it loads an event and one of its meetings, exposes
 * data-binding getters for the counterpart, status, date, place, phone and message sections, and
 * sends accept, reject, leave, cancel, reschedule, message and phone changes to the backend.
 * Nearly every getter re-reads meeting and event, so most successful requests replace meeting with
 * the response and then call notifyChange. Rescheduling keeps the picked dates in newStartDate and
 * newEndDate, runs them through a conflict checker, and clears them after a save. attachNavigator
 * sets up bus subscriptions and child view models, and detachNavigator releases them.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import android.content.Context
import android.net.Uri
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.Participant
import cc.dranovik.app.model.remote.UserRemote
import cc.dranovik.common.architecture.NavigatorDialog
import cc.dranovik.common.dialog.safeDismissDialog
import com.google.androidbrowserhelper.trusted.TwaLauncher
import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.CalendarContract
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.ConversationCreate
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.hasMeetingTab
import cc.dranovik.app.backend.models.join.JoinEventEmail
import cc.dranovik.app.base.command
import cc.dranovik.app.base.ShowDatePickerCommand
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingData
import cc.dranovik.app.model.MeetingType
import cc.dranovik.app.model.isAfterMeeting
import cc.dranovik.app.model.displayName
import cc.dranovik.app.model.UpdateMeeting
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails
import cc.dranovik.app.ui.activities.attendedetails.OnFriendshipChanged
import cc.dranovik.app.ui.activities.attendedetails.OnRefreshUsers
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.activities.attendedetails.listenForUserChanges
import cc.dranovik.app.ui.activities.attendedetails.UserFriendshipDelegateImp
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.meeting.CheckMeetingConflicts
import cc.dranovik.app.ui.meeting.SetUpPhoneViewModel
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.fragments.DateAndTimePicker
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens url as a trusted web activity when Chrome is installed and enabled, and returns true.
 * Otherwise it shows a dialog whose positive button opens Chrome's store page, and returns false.
 * place is stored through setTwaLaunchOnlineMeetingPlace before the launch. The launcher is added
 * to launchers, and the caller destroys it later, as MeetingInvitationViewModel.onDestroy does.
 */
fun startVideoCall(
    dataManager: DataManager,
    context: Context,
    launchers: MutableList<TwaLauncher>,
    url: Uri,
    navigatorDialog: NavigatorDialog,
    place: Int
): Boolean {

    // Both checks must pass, so an installed but disabled Chrome also takes the dialog branch.
    return if (dataManager.isAppInstalled("com.android.chrome") &&
        dataManager.isAppEnabled("com.android.chrome")
    ) {

        dataManager.setTwaLaunchOnlineMeetingPlace(place)
        val launcher = TwaLauncher(context)
        val builder = TrustedWebActivityIntentBuilder(url)
        // The lambda given to launch opens the same URL in Chrome through the data manager's
        // browser helper with the application context, instead of as a trusted web activity.
        launcher.launch(builder, null, null) { _, _, _, _ ->
            dataManager.openWebBrowser(
                context.applicationContext,
                url.toString(),
                "com.android.chrome"
            )
        }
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
 * Returns null for a null receiver. A participant without userId gets -1 as its id. Empty strings
 * fill the positions where the UserRemote conversion below passes email, description and country.
 * Blocking, position and kanji are copied after construction.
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
 * Same conversion for a remote user: null gives null, and every constructor value and the
 * later-copied fields come straight from the remote object.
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
 * Wraps a remote user as a meeting participant. The user's id fills each of the first three id
 * positions, the status starts as UNKNOWN, and a null kanji becomes an empty string.
 * getCreatorParticipant uses this to show an operator meeting's creator in the counterpart row.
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

/**
 * creatorViewModel backs the single counterpart row that this class also exposes as a
 * ParticipantRow. setUpPhoneViewModel edits the app user's phone after joining, and
 * acceptInvitationSetUpPhoneViewModel collects an optional phone while accepting.
 * friendshipDelegate holds the counterpart's User for the social action button.
 */
class MeetingInvitationViewModel @Inject constructor(val dataManager: DataManager,
                                                     val creatorViewModel: ParticipantRowViewModel,
                                                     private val setUpPhoneViewModel: SetUpPhoneViewModel,
                                                     private val acceptInvitationSetUpPhoneViewModel: SetUpPhoneViewModel,
                                                     val progressActionDecorator: ProgressActionDecorator,
                                                     private val friendshipDelegate: UserFriendshipDelegateImp)
    : BaseViewModel(), OnRefreshUsers, ParticipantRow, MeetingPlaceFieldsViewModel {

    /**
     * Rows for every participant other than the app user; getParticipantsViewVisibility shows the
     * list only in operator meetings, and the second init block sets its adapter and title.
     */
    val participantRowViewModel = BaseRecyclerSectionListViewModel<ParticipantRowViewModel>().apply { setHeaderVisibility(View.GONE) }

    /**
     * Replaced by setData and by the responses of update requests. It stays null until the first
     * load, and the request methods that use meeting!! need it to be set.
     */
    var meeting: Meeting? = null
    var event: Event? = null
    /**
     * Set by loadData or setData; getMeetingId and getEventId fall back to the loaded objects
     * while these are null.
     */
    private var meetingId: Long? = null
    private var eventId: Long? = null
    /**
     * Dates picked while rescheduling. Null means the meeting's current time is kept. They are
     * saved with instance state and cleared after a successful update.
     */
    private var newStartDate: Date? = null
    private var newEndDate: Date? = null
    /**
     * Rescheduling mode shows the date edit and save buttons and the red banner, and it hides the
     * FAB. Getters read the value directly, so setRescheduleState and updateMeetingData follow
     * each change with notifyChange.
     */
    val reschedulingMeetingTime: ObservableBoolean = ObservableBoolean(false)
    /**
     * Turned on by either date picker; turned off after a successful update.
     */
    val saveNewMeetingTimeIsEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Only saved and restored with instance state in this class.
     */
    private val fabBackgroundVisibility: ObservableBoolean = ObservableBoolean()
    /**
     * Read once at construction. appUserId identifies the app user's own entry among the
     * participants, and every other entry counts as the counterpart.
     */
    private val storedUser: User = dataManager.getStoredUser()
    private val appUserId: Long = dataManager.getStoredUser().getUserId()
    /**
     * The loadData chain; it is disposed before a new load starts and on detach, so an earlier
     * load stops delivering.
     */
    private var subscription: Disposable? = null
    private var subscriptionRefreshMeeting: Disposable? = null
    private var onFriendshipChangedCallback: OnFriendshipChanged? = null
    /**
     * When non-blank, joining the event sends this token through the email join request instead of
     * the plain join.
     */
    var joinEventToken: String? = null

    /**
     * Seeds the phone editor with the stored user's phone.
     */
    init {
        setUpPhoneViewModel.userPhoneNumber = storedUser.phoneNumber

        setUpPhoneViewModel.userPhoneNumber = storedUser.phoneNumber
    }

    /**
     * The child view models, the friendship delegate and the conflict checker share this
     * navigator. Every bus and delayed subscription goes through subscribeEvent.
     */
    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)

        (friendshipDelegate as ViewModel).attachNavigator(navigator)

        // A change reported by the delegate updates the cached counterpart's status in place and
        // refreshes the social action bindings without a reload.
        onFriendshipChangedCallback = object : OnFriendshipChanged {
            override fun onChanged(friendshipStatus: User.FriendshipStatus) {
                friendshipDelegate.user.friendshipStatus = friendshipStatus
                notifyFriendshipButtonChanged()
            }
        }
        friendshipDelegate.onFriendshipChanged = onFriendshipChangedCallback

        setUpPhoneViewModel.attachNavigator(navigator)

        acceptInvitationSetUpPhoneViewModel.attachNavigator(navigator)

        subscriptionRefreshMeeting.unsubscribe()

        // Each friendship event carries a user id in objects[0]. Only events about the current
        // counterpart reload that user, so the button text and visibility follow the new
        // friendship status.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_ACCEPTED_EVENT)
                .doOnNext {
                    listenForFriendshipChanged(it, getMeetingParticipant()?.userId)
                })
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT)
                .doOnNext {
                    listenForFriendshipChanged(it, getMeetingParticipant()?.userId)
                })
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_REJECT_EVENT)
                .doOnNext {
                    listenForFriendshipChanged(it, getMeetingParticipant()?.userId)
                })

        // refresh the binding (data-binding property id 333) once the meeting has ended
        subscribeEvent(dataManager.doWithDelay((meeting?.endDate?.time ?: 0L) - dataManager.getCurrentTimeMilliSeconds() + 5) {
            notifyPropertyChanged(BR.videoCallButtonEnabled)
        })

        // REFRESH_MEETING carries the event id in objects[0] and the meeting id in objects[1].
        // Only the meeting on screen is reloaded, and RESULT_OK is set as the activity result.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_MEETING)
                .doOnNext { busEvent ->
                    val eventId = busEvent.objects[0] as Long
                    val meetingId = busEvent.objects[1] as Long
                    if (meeting?.eventId == eventId && meeting?.id == meetingId) {
                        loadData(eventId, meetingId)
                        navigator?.setResult(Activity.RESULT_OK, Bundle())
                    }
                })

        checkMeetingsConflicts.attachNavigator(navigator)

        subscribeEvent(listenForUserChanges(this, dataManager))
    }

    /**
     * A null userId means no counterpart is known yet, and the event is ignored.
     */
    private fun listenForFriendshipChanged(it: BusEvent, userId: Long?) {
        val receivedUserId = it.objects[0] as Long
        if (userId != null && receivedUserId == userId) {
            loadUser(userId)
        }
    }

    /**
     * Fetches the counterpart as a User for the friendship delegate. Errors are only logged, so
     * the social action button keeps its previous state.
     */
    private fun loadUser(userId: Long) {
        dataManager.getUser(userId)
                .doOnError { Timber.e(it) }
                .doOnNext {
                    friendshipDelegate.user = it
                    notifyFriendshipButtonChanged()
                }.subscribe()
    }

    // data-binding property ids of the social action button
    private fun notifyFriendshipButtonChanged() {
        notifyPropertyChanged(BR.socialActionButtonText)
        notifyPropertyChanged(BR.socialActionButtonVisibility)
    }

    /**
     * Mirrors attachNavigator: it disposes the load subscription, clears the delegate's callback
     * and detaches every child that was attached.
     */
    override fun detachNavigator() {
        super.detachNavigator()
        subscriptionRefreshMeeting.unsubscribe()
        subscription.unsubscribe()

        friendshipDelegate.onFriendshipChanged = null
        (friendshipDelegate as ViewModel).detachNavigator()

        checkMeetingsConflicts.detachNavigator()

        setUpPhoneViewModel.detachNavigator()

        acceptInvitationSetUpPhoneViewModel.detachNavigator()
    }

    /**
     * Binds a loaded meeting and event. loadData, onRefreshUsers, restoreInstanceState and
     * SetDataConsumer call it, so it can run several times on one screen, and each run registers
     * another delayed refresh.
     */
    fun setData(meeting: Meeting, event: Event) {
        this.meeting = meeting
        this.event = event
        this.eventId = event.id
        this.meetingId = meeting.id

        // refresh the binding (data-binding property id 333) once this meeting has ended
        subscribeEvent(dataManager.doWithDelay(meeting.endDate.time - dataManager.getCurrentTimeMilliSeconds() + 5) {
            // Example: a meeting that ends 60000 ms from now gives a delay of 60005, so the
            // re-read happens just after endDate and getVideoCallButtonEnabled then yields false.
            notifyPropertyChanged(BR.videoCallButtonEnabled)
        })

        // Must follow the meeting assignment, because getCreatorParticipant reads meeting to
        // choose between the operator's creator and the counterpart.
        creatorViewModel.setParticipant(getCreatorParticipant())

        // getMeetingPhone prefers a number already in the phone editor, so a phone entered before
        // a reload is kept. Otherwise it uses the app user's participant phone, or an empty
        // string.
        setUpPhoneViewModel.phoneNumber.set(getMeetingPhone() ?: "")

        // For events without a meeting tab, an info message replaces the content, and
        // contentViewVisibility keeps its previous value, which is GONE on first load.
        if (event.hasMeetingTab()) {
            checkMeetingsConflicts.event = event
            setParticipantListData(meeting)
            // Seeds the conflict check with the picked dates, or else the current slot. A save
            // without picking new dates then checks the existing time.
            checkMeetingsConflicts.startDate = newStartDate ?: meeting.startDate
            checkMeetingsConflicts.endDate = newEndDate ?: meeting.endDate
            progressActionDecorator.hide()
            // The social action button is hidden in operator meetings, so no counterpart user is
            // loaded for them.
            if (!isOperator(meeting)) {
                getMeetingParticipant()?.userId?.let { userId ->
                    loadUser(userId)
                }
            }
            contentViewVisibility.set(View.VISIBLE)
        } else {
            progressActionDecorator.showInfo(dataManager.getString(R.string.meetings_has_been_disabled))
        }

        // Refreshes every binding, because nearly all getters derive from meeting and event.
        notifyChange()
    }

    /**
     * Fetches the event first and fetches its meeting only when the app user is an attendee.
     * Non-attendees get the join dialog, and the chain completes without a meeting. An error
     * offers a retry that calls loadData again with the same ids.
     */
    fun loadData(eventId: Long, meetingId: Long) {
        this.eventId = eventId
        this.meetingId = meetingId

        subscription.unsubscribe()
        progressActionDecorator.showProgress()
        subscription = dataManager.getEvent(eventId)
                .flatMap { event ->
                    if (event.isAttendee) {
                        dataManager.getMeeting(eventId, meetingId)
                                .doOnNext { meeting -> setData(meeting, event) }
                    } else {
                        showJoinEventDialog(event)
                        Flowable.empty<Meeting>()
                    }

        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { progressActionDecorator.showError(it) { loadData(eventId, meetingId) } }
                .subscribe()
    }

    /**
     * Join starts joinEvent. Both the Cancel button and cancelling the dialog finish the screen.
     */
    private fun showJoinEventDialog(event: Event) {
        navigator?.showInfo(dataManager.getString(R.string.meeting_join_event_title),
                dataManager.getString(R.string.meeting_join_event_error_message, event.name ?: "-"),
                dataManager.getString(R.string.join),
                DialogInterface.OnClickListener { _, _ ->
                    joinEvent(event.id)
                },
                dataManager.getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    navigator?.finish()
                },
                DialogInterface.OnCancelListener { navigator?.finish() })
    }

    /**
     * On success it reloads with the stored meetingId, or -1 when none is known. A failure offers
     * a retry of the same join.
     */
    private fun joinEvent(eventId: Long) {
        val token = joinEventToken
        // A null or blank token uses the plain join.
        val joinRequest = if (token.isNullOrBlank()) dataManager.joinEvent(eventId) else dataManager.joinEventEmail(JoinEventEmail(token))
        progressActionDecorator.showProgress()
        joinRequest.doOnError {
            progressActionDecorator.showError(it) {
                joinEvent(eventId)
            }
        }.doOnNext {
            loadData(eventId, meetingId ?: -1)
        }.subscribe()
    }

    /**
     * The app user's own entry is left out, and entries with a null userId are always kept.
     */
    private fun setParticipantListData(meeting: Meeting) {
        participantRowViewModel.adapter.setItems(
                meeting.participants.filter { it.userId == null || it.userId != appUserId }
                        .map { ParticipantRowViewModel(dataManager, it) })
    }

    /**
     * The counterpart is the first participant that is not the app user, and a null userId counts
     * as someone else. For participants [appUser, A, B] it returns A.
     */
    private fun getMeetingParticipant(): Participant? {
        return meeting?.participants?.find { it.userId == null || it.userId != appUserId }
    }

    /**
     * Earliest date offered by the pickers: the later of now and the event start shifted by -365
     * through DateManager.getNewDate. Without a start date, it is now.
     */
    private fun getDateBeforeEventOrNow(eventStartDate: Date?): Date {
        val today = dataManager.currentTime
        if (eventStartDate == null) {
            return today
        }
        val dateBeforeEventStartDate = DateManager.getNewDate(eventStartDate, -365)
        return if (today.after(dateBeforeEventStartDate)) today else dateBeforeEventStartDate
    }

    /**
     * Latest date offered by the pickers: the event end shifted by 365 through
     * DateManager.getNewDate.
     */
    private fun getDateAfterEvent(event: Event): Date {
        return DateManager.getNewDate(event.endDate, 365)
    }

    /**
     * Photo of the operator meeting's creator, or of the counterpart otherwise; empty when neither
     * exists.
     */
    @Bindable
    fun getUserPhoto(): String = getMeetingCreator()?.photo ?: ""

    @Bindable
    override fun getDisplayName(): String = getMeetingCreator()?.displayName ?: ""

    @Bindable
    fun getUserViewHeader(): String {
        return if (isOperator(meeting)) {
            dataManager.getString(R.string.meeting_invitation)
        } else {
            dataManager.getString(R.string.meeting_confirmed_participant_view_title)
        }
    }

    @Bindable
    override fun getHeadline(): String = getMeetingCreator()?.headline ?: ""

    /**
     * Operator meetings show the operator label. In a personal meeting the app user did not
     * create, it reads as an invitation while the app user's entry is PENDING, and as organizer
     * otherwise. In every other case, it is the counterpart's status, with PENDING assumed when
     * there is no counterpart.
     */
    @Bindable
    override fun getStatus(): String {
        return when {
            isOperator(meeting) -> dataManager.getString(R.string.event_operator)
            meeting?.meetingType == MeetingType.PERSONAL && !userIsCreator() -> {
                when (getUserFormParticipants()?.meetingStatus) {
                    MeetingStatus.PENDING -> dataManager.getString(R.string.invites_you_to_a_meeting)
                    else -> dataManager.getString(R.string.meeting_organizer)
                }
            }
            else -> getStatusText(getMeetingParticipant()?.meetingStatus
                    ?: MeetingStatus.PENDING)
        }
    }

    /**
     * This is a when expression with no else, so a new MeetingStatus value will not compile until
     * it gets a case here and in the color mapping below.
     */
    private fun getStatusText(meetingStatus: MeetingStatus): String {
        return when (meetingStatus) {
            MeetingStatus.PENDING -> dataManager.getString(R.string.invitation_status_pending)
            MeetingStatus.ACCEPTED -> dataManager.getString(R.string.invitation_status_accepted)
            MeetingStatus.REJECTED -> dataManager.getString(R.string.not_attending)
            MeetingStatus.UNKNOWN -> ""
        }
    }

    /**
     * Operator meetings use orange. Other meetings use the counterpart's status color, or
     * PENDING's gray when there is none.
     */
    @Bindable
    override fun getStatusTextColor(): Int {
        return if (isOperator(meeting)) {
            dataManager.getColor(R.color.orange)
        } else {
            getStatusTextColor(getMeetingParticipant()?.meetingStatus
                    ?: MeetingStatus.PENDING)
        }
    }

    private fun getStatusTextColor(meetingStatus: MeetingStatus): Int {
        return when (meetingStatus) {
            MeetingStatus.PENDING -> dataManager.getColor(R.color.gray50)
            MeetingStatus.ACCEPTED -> dataManager.getColor(R.color.green)
            MeetingStatus.REJECTED -> dataManager.getColor(R.color.red)
            MeetingStatus.UNKNOWN -> dataManager.getColor(R.color.gray50)
        }
    }

    /**
     * Hidden in operator meetings and when the counterpart has no phone.
     */
    @Bindable
    override fun getPhoneButtonVisibility(): Int {
        return if (isOperator(meeting) || Utils.isEmpty(getMeetingParticipant()?.phone)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Operator meetings show the event's logo; other meetings use the counterpart held by
     * creatorViewModel.
     */
    override fun getPhoto(): String {
        return if (isOperator(meeting)) {
            event?.logo ?: ""
        } else {
            creatorViewModel.getPhoto()
        }
    }

    @Bindable
    override fun getParticipantDisplayName(): String {
        return if (isOperator(meeting)) {
            event?.name ?: ""
        } else {
            creatorViewModel.getParticipantDisplayName()
        }
    }

    override fun getHeadlineViewVisibility(): Int {
        return if (isOperator(meeting)) {
            View.VISIBLE
        } else {
            creatorViewModel.getHeadlineViewVisibility()
        }
    }

    /**
     * In operator meetings the headline describes the app user's own entry. ACCEPTED gives the
     * accepted text, and any other status, or no entry, gives the pending text.
     */
    override fun getParticipantHeadline(): String {
        return if (isOperator(meeting)) {
            val user = meeting?.participants?.find { it.userId == appUserId }
            val message = when (user?.status) {
                MeetingStatus.ACCEPTED -> R.string.operator_meeting_headline_accepted
                else -> R.string.operator_meeting_headline_pending_invitation
            }
            dataManager.getString(message)
        } else {
            creatorViewModel.getParticipantHeadline()
        }
    }

    /**
     * The creator sees the counterpart's comment visibility from creatorViewModel. Other users see
     * the message only while their own entry is PENDING and the meeting has a message.
     */
    @Bindable
    override fun getUserMessageViewVisibility(): Int {
        if (userIsCreator()) {
            return creatorViewModel.getUserMessageViewVisibility()
        }
        return if (!Utils.isEmpty(meeting?.message)
                && getUserFormParticipants()?.meetingStatus == MeetingStatus.PENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Does nothing when the counterpart is already a friend; otherwise the friendship delegate
     * handles the click.
     */
    fun onSocialActionButtonClicked() {
        if (!isFriend()) {
            friendshipDelegate.onClickFriendshipButton()
        }
    }

    /**
     * Shown only when the delegate holds a user, the meeting is not an operator meeting, every
     * participant has accepted, and the counterpart is NOT_INVITED or GOT_INVITATION. Because of
     * the acceptance check, acceptInvitation refreshes these bindings.
     */
    @Bindable
    fun getSocialActionButtonVisibility(): Int {
        return (friendshipDelegate.isUserSetup()
                && !isOperator(meeting)
                && isMeetingAccepted()
                && (friendshipDelegate.user.friendshipStatus == User.FriendshipStatus.NOT_INVITED
                || friendshipDelegate.user.friendshipStatus == User.FriendshipStatus.GOT_INVITATION)).mapToVisibility()
    }

    /**
     * A null friendship status is treated as UNKNOWN, which, like every status besides the two
     * listed, maps to the empty_text string.
     */
    @Bindable
    fun getSocialActionButtonText(): String {
        return if (friendshipDelegate.isUserSetup() && !isOperator(meeting)) {
            dataManager.getString(
                    when (friendshipDelegate.user.friendshipStatus ?: User.FriendshipStatus.UNKNOWN) {
                        User.FriendshipStatus.NOT_INVITED -> R.string.add_friend
                        User.FriendshipStatus.GOT_INVITATION -> R.string.invitation_received
                        else -> R.string.empty_text
                    })
        } else {
            ""
        }
    }

    private fun isFriend(): Boolean {
        return friendshipDelegate.isUserSetup() && friendshipDelegate.user.isFriend()
    }

    override fun onPhoneButtonClick() {
        val phone = getMeetingParticipant()?.phone
        if (!Utils.isEmpty(phone)) {
            navigator?.moveForward(Navigator.Options.CALL, phone)
        }
    }

    /**
     * Operator meetings and counterparts without an attendeeId yield -1, so the organizer section
     * is not clickable for them.
     */
    fun organizerSectionClickable(): Boolean = getMeetingCreatorAttendeeId() != -1L

    /**
     * The mutable properties are copied to locals so that the null checks hold for the whole
     * block. The counterpart's details screen opens with an AttendeeRegistration built from their
     * User.
     */
    fun onUserDataViewClick() {
        val user = getMeetingCreator()
        val event = event
        val navigator = navigator
        if (user != null && event != null && navigator != null) {
            val attendeeRegistration = AttendeeRegistration(
                    getMeetingCreatorAttendeeId(),
                    event.id,
                    user.first_name,
                    user.last_name,
                    user.photo,
                    User().apply {
                        id = user.id
                        description = user.about
                        current_company = user.currentCompany
                        current_position = user.current_position
                    },
                    null,
                    null,
                    0,
                    1)

            navigator.startActivity(UserDetailsActivity::class.java,
                    UserDetailsActivity.getStartBundle(attendeeRegistration, event, dataManager))
        }
    }

    /**
     * A picked start date wins over the meeting's start. The time zone is the event's, or the data
     * manager's when there is no event.
     */
    @Bindable
    fun getStartDateText(): String {
        return when {
            newStartDate != null -> DateManager.getDateTimeLong(newStartDate ?: dataManager.currentTime, getTimeZone(), true)
            meeting != null && event != null -> DateManager.getDateTimeLong(meeting?.startDate
                    ?: dataManager.currentTime, getTimeZone(), true)
            else -> ""
        }
    }

    /**
     * Same choice for the end date, formatted with the event's time zone as given.
     */
    @Bindable
    fun getEndDateText(): String {
        return when {
            newEndDate != null -> DateManager.getDateTimeLong(newEndDate, event?.timezone, true)
            meeting != null && event != null -> DateManager.getDateTimeLong(meeting?.endDate, event?.timezone, true)
            else -> ""
        }
    }

    override fun isOnlineMeeting() = meeting?.onlineMeeting == true

    /**
     * Online meetings show the video call label whatever their place is. Otherwise the text is the
     * place name, then the free-text place, then an empty string.
     */
    @Bindable
    override fun getMeetingPlaceText(): String {
        return when {
            isOnlineMeeting() -> dataManager.getString(R.string.video_call)
            meeting?.place?.name != null -> meeting?.place?.name!!
            else -> meeting?.placeOther ?: ""
        }
    }

    @Bindable
    override fun getVideoCallButtonVisibility(): Int {
        return isOnlineMeeting().mapToVisibility()
    }

    /**
     * Enabled only for an online meeting where every participant accepted, the end is still after
     * currentTime, and the meeting is not cancelled. Without a meeting, the result is false.
     */
    @Bindable
    override fun getVideoCallButtonEnabled(): Boolean {
        val isMeetingAccepted = isMeetingAccepted()
        return isMeetingAccepted && isOnlineMeeting() && meeting?.endDate?.after(dataManager.currentTime) == true && meeting?.isCancelled == false
    }

    /**
     * True for an empty participant list, since all holds vacuously; false without a meeting.
     */
    private fun isMeetingAccepted(): Boolean = meeting?.participants?.all { it.meetingStatus == MeetingStatus.ACCEPTED }
            ?: false

    /**
     * Builds an https URI on the data manager's authority with the path
     * event/<eventId>/online-meeting/<meetingId> and the apiKey and from_mobile_app=1 query
     * parameters; unknown ids become -1. The navigator must be a NavigatorDialog, or the cast
     * throws.
     */
    override fun onJoinVideoCallClicked(view: View) {
        val uri = Uri.Builder().scheme("https")
                .authority(dataManager.getAuthority())
                .appendEncodedPath("event")
                .appendEncodedPath("${eventId ?: -1}")
                .appendEncodedPath("online-meeting")
                .appendEncodedPath("${meeting?.id ?: -1}")
                .appendQueryParameter("apiKey", dataManager.getApiKey())
                .appendQueryParameter("from_mobile_app", "1")
                .build()
        val activityContext = view.context
        navigator?.let {
            startVideoCall(
                    dataManager,
                    activityContext,
                    launchers,
                    uri,
                    it as NavigatorDialog,
                    1)
        }

    }

    /**
     * Destroys each launcher that startVideoCall added for this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        launchers.forEach(TwaLauncher::destroy)
    }

    /**
     * The creator always sees the section. Other users see a non-empty message read-only when
     * their entry is not PENDING, or when they have no entry. While their entry is PENDING, the
     * message appears through getParticipantComment instead.
     */
    @Bindable
    fun getInvitationMessageViewVisibility(): Int {
        val showMessageAsReadOnly = !Utils.isEmpty(meeting?.message) && getUserFormParticipants()?.meetingStatus != MeetingStatus.PENDING
        return if (showMessageAsReadOnly || userIsCreator()) View.VISIBLE else View.GONE
    }

    /**
     * An empty message shows a placeholder string instead.
     */
    @Bindable
    fun getInvitationMessage(): String {
        return when {
            Utils.isEmpty(meeting?.message) -> dataManager.getString(R.string.meeting_invitationmessage_section_placeholder)
            else -> meeting?.message ?: ""
        }
    }

    @Bindable
    fun getEditInvitationMessageVisibility(): Int {
        return if (userIsMeetingCreator() && meeting?.meetingType == MeetingType.PERSONAL) View.VISIBLE else View.GONE
    }

    /**
     * The same icon, tinted gray60 when there is no message.
     */
    fun getInvitationMessageIcon(): Drawable {
        return if (Utils.isEmpty(meeting?.message)) dataManager.getDrawable(R.drawable.ic_message_accent_24dp, R.color.gray60) else dataManager.getDrawable(R.drawable.ic_message_accent_24dp)
    }

    /**
     * Prefills the dialog with the current message. Save sends the entered text through
     * sendInvitationMessage, then dismisses the dialog.
     */
    fun onEditInvitationMessageClick(view: View) {
        val viewModel = MessageWithTextInputLayoutDialogViewModel(
                dataManager,
                dataManager.getString(R.string.meeting_invitationmessage_dialog_title),
                dataManager.getString(R.string.meeting_invitationmessage_dialog_message),
                getMeetingMessageToEdit() ?: "",
                dataManager.getString(R.string.meeting_invitationmessage_dialog_placeholder),
                dataManager.getString(R.string.SAVE),
                dataManager.getString(R.string.CLOSE),
                null,
                null,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        viewModel.setPositiveButtonClick { dialog, _ ->
            sendInvitationMessage(viewModel.text.get() ?: "")
            dialog.dismiss()
        }
        navigator?.let {
            it.command(ShowDialogWithEditText(viewModel))
        }
    }

    /**
     * An empty message is replaced by the empty_text resource as the starting text.
     */
    private fun getMeetingMessageToEdit():
            String? {
        val message = meeting?.message
        return if (Utils.isEmpty(message)) dataManager.getString(R.string.empty_text) else message
    }

    /**
     * Only the message changes; updateMeetingData shows the saved toast on success.
     */
    private fun sendInvitationMessage(message: String) {
        val successMessage = dataManager.getString(R.string.saved)
        val updateMeeting = UpdateMeeting(message = message)
        updateMeetingData(updateMeeting, successMessage)
    }

    /**
     * The app user's own phone, or a placeholder when it is null or empty.
     */
    @Bindable
    fun getPhoneNumberText(): String {
        return getUserFormParticipants()?.phone.run {
            if (isNullOrEmpty()) {
                dataManager.getString(R.string.meeting_phone_section_placeholder)
            } else {
                this
            }
        }
    }

    private fun userIsMeetingCreator() = meeting?.creator?.id == appUserId

    /**
     * hasSetUpPhoneNumber is true when the app user's phone is empty, so the gray tint marks a
     * missing number.
     */
    @Bindable
    fun getPhoneNumberIcon(): Drawable =
            if (hasSetUpPhoneNumber()) dataManager.getDrawable(R.drawable.ic_phone, R.color.gray60) else dataManager.getDrawable(R.drawable.ic_phone)

    /**
     * Hidden while the app user's invitation is PENDING. Shown otherwise, including when the app
     * user is not among the participants.
     */
    @Bindable
    fun getPhoneViewVisibility(): Int {
        val userParticipant = getUserFormParticipants()
        return if (userParticipant?.meetingStatus == MeetingStatus.PENDING) View.GONE else View.VISIBLE
    }

    fun onEditPhoneClick(view: View) {
        setUpPhoneViewModel.showAddPhoneDialog()
    }

    /**
     * A number in the phone editor wins; a null or blank one falls back to the app user's
     * participant phone.
     */
    private fun getMeetingPhone(): String? {
        val setPhone = setUpPhoneViewModel.phoneNumber.get()
        return if (setPhone.isNullOrBlank()) {
            getUserFormParticipants()?.phone
        } else {
            setPhone
        }
    }

    /**
     * With no phone on record, the add icon; otherwise the accent-tinted edit icon.
     */
    @Bindable
    fun getEditPhoneButtonIcon(): Drawable =
            if (hasSetUpPhoneNumber()) dataManager.getDrawable(R.drawable.ic_add_circle_outline_blue_24px) else dataManager.getDrawable(R.drawable.ic_mode_edit_grey_24px, R.color.accent)

    /**
     * True when the app user's entry has no phone, and also when there is no entry.
     */
    private fun hasSetUpPhoneNumber(): Boolean = getUserFormParticipants()?.phone.isNullOrEmpty()

    /**
     * The app user's own entry, or null when they are not a participant.
     */
    private fun getUserFormParticipants(): Participant? = meeting?.participants?.find { it.userId == this.appUserId }

    @Bindable
    fun getEditMessageButtonIcon(): Drawable =
            if (meeting?.message.isNullOrEmpty()) dataManager.getDrawable(R.drawable.ic_add_circle_outline_blue_24px) else dataManager.getDrawable(R.drawable.ic_mode_edit_grey_24px, R.color.accent)

    /**
     * A blank phone is sent as null.
     */
    private fun sendPhoneMessage(phone: String) {
        val updateMeetingData = MeetingData(phone = phone.let { if (it.isBlank()) null else it })
        updateMeetingPhone(updateMeetingData)
    }

    /**
     * Requires a loaded meeting. It sends participant data for the app user and takes the response
     * as meeting. Unlike updateMeetingData, it neither syncs meetings nor resets the rescheduling
     * state.
     */
    private fun updateMeetingPhone(meetingData: MeetingData) {
        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.addMeetingParticipantData(meeting!!.eventId, meeting!!.id, meetingData)
                .doOnError { t: Throwable ->
                    navigator?.hideProgress()
                    t.message?.let {
                        navigator?.showError(it)
                    }
                }
                .doOnNext { response ->
                    navigator?.hideProgress()
                    meeting = response
                    notifyChange()
                    dataManager.showToast(dataManager.getString(R.string.saved), Toast.LENGTH_LONG)
                    navigator?.setResult(Activity.RESULT_OK, Bundle())
                }.subscribe()
    }

    /**
     * Requires a loaded meeting. On success it syncs the event's meetings and takes the response
     * as meeting. It also leaves rescheduling mode and drops the picked dates, so the screen shows
     * the saved time, then toasts successMessage and sets RESULT_OK. On failure it hides the
     * progress and shows the error's message, if any.
     */
    private fun updateMeetingData(updateMeeting: UpdateMeeting, successMessage: String) {
        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.putMeeting(meeting!!.eventId, meeting!!.id, updateMeeting)
                .doOnError { t: Throwable ->
                    navigator?.hideProgress()
                    t.message?.let { navigator?.showError(it) }
                }
                .doOnNext { response ->
                    event?.id?.let { dataManager.syncMeetings(it) }
                    navigator?.hideProgress()
                    meeting = response
                    reschedulingMeetingTime.set(false)
                    saveNewMeetingTimeIsEnabled.set(false)
                    newStartDate = null
                    newEndDate = null
                    notifyChange()
                    dataManager.showToast(successMessage, Toast.LENGTH_LONG)
                    navigator?.setResult(Activity.RESULT_OK, Bundle())
                }.subscribe()
    }

    /**
     * The list appears only in operator meetings that have at least one participant besides the
     * app user.
     */
    @Bindable
    fun getParticipantsViewVisibility(): Int {
        if (isOperator(meeting)) {
            val otherParticipants = meeting?.participants?.filter { it.userId == null || it.userId != appUserId }
            if (otherParticipants?.isNotEmpty() == true) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    /**
     * Operator meetings always show the banner; other meetings show it only while cancelled or
     * rescheduling.
     */
    @Bindable
    fun getScreenStatusViewVisibility(): Int {
        if (isOperator(meeting)) {
            return View.VISIBLE
        }
        val isCancelled = meeting?.isCancelled == true
        return if (isCancelled || reschedulingMeetingTime.get()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Red for cancelled or rescheduling. Orange is therefore seen only on operator meetings, the
     * one other case where the banner is visible.
     */
    @Bindable
    fun getScreenStatusViewBackground(): Int {
        val isCancelled = meeting?.isCancelled == true
        return if (isCancelled || reschedulingMeetingTime.get()) {
            dataManager.getColor(R.color.red)
        } else {
            dataManager.getColor(R.color.orange)
        }
    }

    /**
     * Cancelled outranks rescheduling, and the operator header covers the rest.
     */
    @Bindable
    fun getScreenStatusViewText(): String {
        return when {
            meeting?.isCancelled == true -> dataManager.getString(R.string.meeting_cancelled_status_header)
            reschedulingMeetingTime.get() -> dataManager.getString(R.string.rescheduling_in_progress)
            else -> dataManager.getString(R.string.meeting_by_operator_status_header)
        }
    }

    /**
     * In operator meetings this is the creator, converted with toParticipant and carrying the
     * meeting message; otherwise it is the counterpart. An empty Participant stands in when
     * neither exists, so creatorViewModel always gets a value.
     */
    private fun getCreatorParticipant(): Participant =
            (if (isOperator(meeting)) {
                meeting?.creator?.let { creator ->
                    creator.toParticipant(meetingId ?: -1,
                            meeting?.message ?: "")
                }
            } else {
                getMeetingParticipant()
            }) ?: Participant()

    /**
     * The same person as a User: the operator meeting's creator or the counterpart, or null.
     */
    private fun getMeetingCreator(): User? =
            (if (isOperator(meeting)) {
                meeting?.creator.toUser()
            } else {
                getMeetingParticipant()?.toUser()
            })

    /**
     * Operator meetings always give -1, as does a counterpart without attendeeId.
     */
    private fun getMeetingCreatorAttendeeId(): Long =
            if (isOperator(meeting)) {
                -1
            } else {
                getMeetingParticipant()?.attendeeId ?: -1
            }

    private fun isOperator(meeting: Meeting?): Boolean {
        return meeting?.meetingType == MeetingType.OPERATOR
    }

    /**
     * The creator of a personal meeting sees the counterpart's rejection comment when one exists.
     */
    private fun showRejectedMeetingMessage(): Boolean {
        return userIsCreator()
                && meeting?.meetingType == MeetingType.PERSONAL
                && getMeetingParticipant()?.meetingStatus == MeetingStatus.REJECTED
                && getMeetingParticipant()?.comment?.isNotEmpty() ?: false
    }

    /**
     * An invitee whose entry is PENDING sees the meeting message; a blank message is skipped.
     */
    private fun showMeetingInvitationMessage(): Boolean {
        return !meeting?.message.isNullOrBlank()
                && !userIsCreator()
                && getUserFormParticipants()?.meetingStatus == MeetingStatus.PENDING
    }

    /**
     * Accept and reject are offered only to a non-creator whose entry is PENDING, on a meeting
     * that is not cancelled and not over according to isAfterMeeting.
     */
    @Bindable
    fun getPendingInvitationButtonVisibility(): Int {
        if (!userIsCreator()) {
            meeting?.let {
                if (!it.isCancelled) {
                    return if (getUserFormParticipants()?.meetingStatus == MeetingStatus.PENDING
                            && !it.isAfterMeeting(dataManager.currentTime)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
        return View.GONE
    }

    private fun userIsCreator(): Boolean {
        return meeting?.creatorId == appUserId
    }

    fun onRejectClick(view: View) {
        showRejectInvitationDialog()
    }

    /**
     * The entered text goes to rejectMeeting as the comment, and an empty field sends an empty
     * string.
     */
    private fun showRejectInvitationDialog() {
        val viewModel = MessageWithTextInputLayoutDialogViewModel(
                dataManager,
                dataManager.getString(R.string.reject_invitation_dialog_title),
                dataManager.getString(R.string.reject_invitation_dialog_message),
                dataManager.getString(R.string.empty_text),
                dataManager.getString(R.string.Message),
                dataManager.getString(R.string.reject),
                dataManager.getString(R.string.CLOSE),
                null,
                null,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        viewModel.setPositiveButtonClick { dialog, _ ->
            rejectInvitation(viewModel.text.get() ?: "")
            dialog?.dismiss()
        }
        navigator?.let {
            it.command(ShowDialogWithEditText(viewModel))
        }
    }

    /**
     * Requires a loaded meeting. Both rejecting an invitation and leaving an accepted meeting use
     * it. On success it syncs the event's meetings and takes the response as meeting.
     */
    private fun rejectInvitation(message: String) {
        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.rejectMeeting(meeting!!.eventId, meeting!!.id, MeetingData(comment = message))
                .doOnError { t: Throwable ->
                    navigator?.hideProgress()
                    t.message?.let { navigator?.showError(it) }
                }
                .doOnNext { response ->
                    event?.id?.let { dataManager.syncMeetings(it) }
                    navigator?.hideProgress()
                    meeting = response
                    notifyChange()
                    navigator?.setResult(Activity.RESULT_OK, Bundle())
                }.subscribe()
    }

    /**
     * Asks for an optional phone first. The lambda given here also accepts without a phone, and
     * the dialog's own actions reach acceptInvitation through the callbacks registered in the
     * second init block.
     */
    fun onAcceptButtonClick(view: View) {
        val skipButtonTitle = dataManager.getString(R.string.skip)
        acceptInvitationSetUpPhoneViewModel.showAddPhoneDialog(dataManager.getString(R.string.add), skipButtonTitle
        ) { _ -> acceptInvitation(null) }
    }

    /**
     * Requires a loaded meeting. On success the accepted phone, or an empty string, also goes into
     * the phone editor. The friendship bindings are refreshed because
     * getSocialActionButtonVisibility depends on every participant having accepted.
     */
    private fun acceptInvitation(phone: String?) {
        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.acceptMeeting(meeting!!.eventId, meeting!!.id, MeetingData(phone = phone))
                .doOnError { t: Throwable ->
                    navigator?.hideProgress()
                    t.message?.let { navigator?.showError(it) }
                }
                .doOnNext { response ->
                    event?.id?.let { dataManager.syncMeetings(it) }
                    setUpPhoneViewModel.phoneNumber.set(phone ?: "")
                    navigator?.hideProgress()
                    meeting = response
                    notifyChange()
                    showJoinMeetingSuccessDialog()
                    notifyFriendshipButtonChanged()
                    navigator?.setResult(Activity.RESULT_OK, Bundle())
                }.subscribe()
    }

    private fun showJoinMeetingSuccessDialog() {
        navigator?.showInfo(dataManager.getString(R.string.success),
                dataManager.getString(R.string.you_have_joined_this_meeting),
                dataManager.getString(R.string.ok),
                onOkJoinMeetingSuccessDialog)
    }

    /**
     * Cancel and reschedule are offered only to the creator of a meeting that is not cancelled.
     */
    @Bindable
    fun getCancelMeetingButtonVisibility(): Int {
        return if (meeting?.isCancelled != true && meeting?.creator?.id == appUserId)
            View.VISIBLE else View.GONE
    }

    @Bindable
    fun getRescheduleMeetingButtonVisibility(): Int {
        return if (meeting?.isCancelled != true && meeting?.creator?.id == appUserId)
            View.VISIBLE else View.GONE
    }

    /**
     * Collapses the FAB menu, then asks for confirmation; onCallOffMeetingClick performs the
     * delete.
     */
    fun onCancelMeetingClick(view: View) {
        fabExpanded.set(false)
        showCallOffMeetingDialog()
    }

    private fun showCallOffMeetingDialog() {
        navigator?.showInfo(dataManager.getString(R.string.meeting_confirmed_call_off_dialog_title),
                dataManager.getString(R.string.meeting_confirmed_call_off_dialog_message),
                dataManager.getString(R.string.call_off),
                onCallOffMeetingClick,
                dataManager.getString(R.string.CLOSE),
                onCloseCallOffMeetingDialog)
    }

    /**
     * Leaving is offered to a participant who accepted and is not the creator, on a meeting that
     * is not cancelled.
     */
    @Bindable
    fun getLeaveMeetingButtonVisibility(): Int {
        val isMyMeeting = meeting?.creator?.id == appUserId
        return if (meeting?.isCancelled != true && !isMyMeeting && getUserFormParticipants()?.meetingStatus == MeetingStatus.ACCEPTED) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Leaving uses the same rejectInvitation request as rejecting, with the entered text as the
     * comment.
     */
    fun onLeaveMeetingClick(view: View) {
        val viewModel = MessageWithTextInputLayoutDialogViewModel(
                dataManager,
                dataManager.getString(R.string.leave_meeting_dialog_title),
                dataManager.getString(R.string.reject_invitation_dialog_message),
                dataManager.getString(R.string.empty_text),
                dataManager.getString(R.string.Message),
                dataManager.getString(R.string.Leave),
                dataManager.getString(R.string.CLOSE),
                null,
                null,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        viewModel.setPositiveButtonClick { dialog, _ ->
            rejectInvitation(viewModel.text.get() ?: "")
            dialog?.dismiss()
        }
        navigator?.let {
            it.command(ShowDialogWithEditText(viewModel))
        }
        fabExpanded.set(false)
    }

    /**
     * A PENDING invitee's view of the invitation message comes first, then the counterpart's
     * rejection comment shown to the creator; otherwise the result is empty.
     */
    @Bindable
    override fun getParticipantComment(): String {
        return when {
            showMeetingInvitationMessage() -> meeting?.message
            showRejectedMeetingMessage() -> getMeetingParticipant()?.comment
            else -> ""
        } ?: ""
    }

    /**
     * Relies on ParticipantRowView.setData storing the row's ParticipantRowViewModel as the view
     * tag, so any other tag fails the cast. A missing attendeeId becomes -1, and a missing name or
     * photo becomes an empty string.
     */
    val participantRowViewOnClickListener = View.OnClickListener { view ->
        val model = view.tag as ParticipantRowViewModel
        val participant = model.getParticipant()
        event?.let { event ->
            navigator?.let { navigator ->
                val attendeeRegistration = AttendeeRegistration(
                        participant.attendeeId ?: -1,
                        event.id,
                        participant.first_name ?: "",
                        participant.last_name ?: "",
                        participant.photo ?: "",
                        null,
                        null,
                        null,
                        0,
                        1)

                navigator.startActivity(UserDetailsActivity::class.java,
                        UserDetailsActivity.getStartBundle(attendeeRegistration, event, dataManager))
            }
        }
    }

    /**
     * ParticipantRowView.setData puts the participant's phone in the button's tag; a null tag,
     * from a participant without a phone, is ignored.
     */
    val participantPhoneOnClickListener = View.OnClickListener { view ->
        if (view.tag != null && view.tag is String) {
            val phone = view.tag as String
            navigator?.moveForward(Navigator.Options.CALL, phone)
        }
    }

    /**
     * Kotlin runs this after the properties declared above it, so the adapter's rows receive
     * non-null listeners. The first phone editor saves through sendPhoneMessage. The second
     * accepts with the typed phone, or, through its other action, without one.
     */
    init {
        setUpPhoneViewModel.setUp({
            sendPhoneMessage(setUpPhoneViewModel.phoneNumber.get() ?: "")
        })
        acceptInvitationSetUpPhoneViewModel.setUp({
            acceptInvitation(acceptInvitationSetUpPhoneViewModel.phoneNumber.get())
        }, {
            acceptInvitation(null)
        })
        participantRowViewModel.adapter = object : BaseRecycleAdapter<ParticipantRowViewModel>() {
            override fun createViewItem(context: Context, viewType: Int): BaseItemView<ParticipantRowViewModel> {
                val view = ParticipantRowView(context)
                view.setOnClickListener(participantRowViewOnClickListener)
                view.setPhoneButtonOnClickListener(participantPhoneOnClickListener)
                return view
            }
        }
        participantRowViewModel.title = dataManager.getString(R.string.meeting_participants)
    }

    /**
     * Fills a Bundle with begin and end times in milliseconds, a title, the message as
     * description, and the place name or free-text place as location. It then asks the navigator
     * to add the entry to the calendar when a navigator is attached. Without a meeting, nothing
     * happens.
     */
    private fun addToCalendar() {
        val intent = Bundle()
        meeting ?: return

        intent.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, meeting!!.startDate.time)
        intent.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, meeting!!.startDate.time)
        intent.putLong(CalendarContract.EXTRA_EVENT_END_TIME, meeting!!.endDate.time)

        intent.putString(CalendarContract.Events.TITLE, getMeetingTitle(meeting))
        intent.putString(CalendarContract.Events.DESCRIPTION, meeting!!.message)

        val location = meeting?.place?.name ?: meeting?.placeOther
        intent.putString(CalendarContract.Events.EVENT_LOCATION, location)
        fabExpanded.set(false)
        if (isNavigatorAttached()) {
            navigator?.moveForward(Navigator.Options.ADD_TO_CALENDAR, intent)
        }
    }

    /**
     * Personal meetings are titled after the counterpart; others are titled after the creator.
     */
    private fun getMeetingTitle(meeting: Meeting?): String =
            if (meeting?.meetingType == MeetingType.PERSONAL) {
                dataManager.getString(R.string.meeting_with,
                        meeting?.participants?.find { it.userId == null || it.userId != appUserId }?.displayName
                                ?: "")
            } else {
                dataManager.getString(R.string.meeting_arranged_by,
                        meeting?.creator?.displayName ?: "")
            }

    fun addToCalendarClick(view: View) {
        addToCalendar()
        fabExpanded.set(false)
    }

    fun onRescheduleMeetingClick(view: View) {
        fabExpanded.set(false)
        setRescheduleState()
    }

    /**
     * Scrolls the screen and rebinds, because the getters read reschedulingMeetingTime directly.
     */
    private fun setRescheduleState() {
        reschedulingMeetingTime.set(true)
        navigator?.moveForward(Navigator.Options.SCROLL_VIEW)
        notifyChange()
    }

    /**
     * Save only runs the conflict check. sendNewMeetingTime is reached through onNoConflict or the
     * send-anyway action, and the change-time action returns to rescheduling.
     */
    fun saveNewMeetingTimeClick(view: View) {
        checkMeetingsConflicts.checkMeetingsConflicts()
    }

    /**
     * Saves the new time despite a reported conflict.
     */
    private val onSendAnywayLectureConflictClick = View.OnClickListener {
        sendNewMeetingTime()
    }

    /**
     * Returns to rescheduling so other dates can be picked, then closes the dialog.
     */
    private val onChangeTimeClick = DialogInterface.OnClickListener { dialog, _ ->
        setRescheduleState()
        dialog.dismiss()
    }

    /**
     * The checker's no-conflict callback saves directly.
     */
    private val meetingConflictListener = object : CheckMeetingConflicts.CheckMeetingConflictListener {
        override fun onNoConflict() {
            sendNewMeetingTime()
        }

    }

    /**
     * Built during construction, while newStartDate, newEndDate and meeting are still null, so it
     * starts without dates and with NONE_ID. setData, the picker listeners and
     * restoreInstanceState set its dates later. It is declared after the three listener properties
     * it registers, so they are already initialized.
     */
    val checkMeetingsConflicts: CheckMeetingConflicts = CheckMeetingConflicts(dataManager,
            newStartDate,
            newEndDate,
            meeting?.id ?: NONE_ID).apply {
        setOnSendAnywayLectureConflictClick(onSendAnywayLectureConflictClick)
        setOnChangeTimeClick(onChangeTimeClick)
        setMeetingConflictListener(meetingConflictListener)
    }

    /**
     * Requires a loaded meeting. A date that was not picked keeps the meeting's current value, and
     * the message is sent unchanged.
     */
    private fun sendNewMeetingTime() {
        val startDate = newStartDate ?: meeting?.startDate
        val endDate = newEndDate ?: meeting?.endDate

        val updateMeeting = UpdateMeeting(message = meeting!!.message,
                startDate = startDate,
                endDate = endDate)
        val successMessage = dataManager.getString(R.string.meeting_rescheduled)
        updateMeetingData(updateMeeting, successMessage)
    }

    @Bindable
    fun getSaveNewMeetingTimeButtonVisibility(): Int {
        return if (reschedulingMeetingTime.get()) View.VISIBLE else View.GONE
    }

    fun onEditStartDateClick(view: View) {
        showSetStartDateDialog()
    }

    fun onEditStartDateVisibility(): Int {
        return if (reschedulingMeetingTime.get()) View.VISIBLE else View.GONE
    }

    fun onEditEndDateClick(view: View) {
        showSetEndDateDialog()
    }

    fun onEditEndDateVisibility(): Int {
        return if (reschedulingMeetingTime.get()) View.VISIBLE else View.GONE
    }

    /**
     * Needs a loaded event. The range runs from getDateBeforeEventOrNow to getDateAfterEvent,
     * preset to the picked start or the meeting start, in the event's time zone. event!! repeats
     * the null check because event is a mutable property.
     */
    private fun showSetStartDateDialog() {
        event ?: return
        navigator?.let { navigator ->
            navigator.command(ShowDatePickerCommand(onSetStartDateClickListener,
                            getDateBeforeEventOrNow(event!!.startDate),
                            getDateAfterEvent(event!!),
                            newStartDate
                                    ?: meeting?.startDate,
                            dataManager.getString(R.string.meeting_startdate_picker_title),
                            dataManager.getString(R.string.meeting_startdate_picker_message),
                            null,
                            event!!.timezone))
        }
    }

    /**
     * The FAB appears only for an accepted participant, on a meeting that is not cancelled, not
     * over and not being rescheduled.
     */
    @Bindable
    fun getFabButtonVisibility(): Int {
        meeting?.let { theMeeting ->
            if (!theMeeting.isCancelled && !reschedulingMeetingTime.get()
                    && getUserFormParticipants()?.meetingStatus == MeetingStatus.ACCEPTED
                    && !theMeeting.isAfterMeeting(dataManager.currentTime)) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    /**
     * Same range as the start picker, preset to the picked end, then the meeting end, then now.
     */
    private fun showSetEndDateDialog() {
        event ?: return
        navigator?.let { navigator ->
            navigator.command(ShowDatePickerCommand(onSetEndDateClickListener,
                            getDateBeforeEventOrNow(event!!.startDate),
                            getDateAfterEvent(event!!),
                            newEndDate
                                    ?: meeting?.endDate
                                    ?: dataManager.currentTime,
                            dataManager.getString(R.string.meeting_end_date_picker_title),
                            dataManager.getString(R.string.meeting_end_date_picker_message),
                            null,
                            event!!.timezone))
        }
    }

    /**
     * Each pick updates the conflict checker, enables save, rebinds, and opens the end date
     * picker, so both ends are chosen in one pass.
     */
    private val onSetStartDateClickListener = object : DateAndTimePicker.OnDateSetListener {
        override fun onSet(dateTime: Date) {
            newStartDate = dateTime
            checkMeetingsConflicts.startDate = newStartDate
            saveNewMeetingTimeIsEnabled.set(true)
            notifyChange()
            showSetEndDateDialog()
        }

        override fun onCancel() {
        }

        override fun onDismiss() {
        }
    }

    /**
     * Same steps for the end date, without a following dialog.
     */
    private val onSetEndDateClickListener = object : DateAndTimePicker.OnDateSetListener {
        override fun onSet(dateTime: Date) {
            newEndDate = dateTime
            checkMeetingsConflicts.endDate = newEndDate
            saveNewMeetingTimeIsEnabled.set(true)
            notifyChange()
        }

        override fun onCancel() {
        }

        override fun onDismiss() {
        }
    }

    /**
     * The event's time zone, or the data manager's without an event; used for the start date text.
     */
    private fun getTimeZone() = event?.timezone ?: dataManager.timeZone

    /**
     * Restores the picked dates into both this model and the conflict checker, and restores the
     * mode and visibility flags. When meeting and event are still held, setData rebinds with them.
     */
    override fun restoreInstanceState(savedInstanceState: Bundle) {
        super.restoreInstanceState(savedInstanceState)
        progressActionDecorator.restoreInstanceState(savedInstanceState)
        // getSerializable returns null for a missing key, which leaves the date unpicked.
        newStartDate = savedInstanceState.getSerializable(START_DATE_KEY) as Date?
        checkMeetingsConflicts.startDate = newStartDate
        newEndDate = savedInstanceState.getSerializable(END_DATE_KEY) as Date?
        checkMeetingsConflicts.endDate = newEndDate
        reschedulingMeetingTime.set(savedInstanceState.getBoolean(RESCHEDULING_MEETING_TIME_KEY))
        fabBackgroundVisibility.set(savedInstanceState.getBoolean(FAB_BACKGROUND_VISIBILITY_KEY))
        // getInt returns 0 for a missing key, and 0 equals View.VISIBLE.
        contentViewVisibility.set(savedInstanceState.getInt(CONTENT_VIEW_VISIBILITY_KEY))

        event?.let { event ->
            meeting?.let {
                setData(it, event)
            }
        }
    }

    /**
     * Writes exactly the values that restoreInstanceState reads back.
     */
    override fun saveInstanceState(outState: Bundle) {
        progressActionDecorator.saveInstanceState(outState)
        outState.putSerializable(START_DATE_KEY, newStartDate)
        outState.putSerializable(END_DATE_KEY, newEndDate)
        outState.putBoolean(RESCHEDULING_MEETING_TIME_KEY, reschedulingMeetingTime.get())
        outState.putBoolean(FAB_BACKGROUND_VISIBILITY_KEY, fabBackgroundVisibility.get())
        outState.putInt(CONTENT_VIEW_VISIBILITY_KEY, contentViewVisibility.get())
        super.saveInstanceState(outState)
    }

    /**
     * Reloads the meeting when both ids are known and returns early otherwise. The reloaded
     * meeting is rebound only when an event is loaded.
     */
    override fun onRefreshUsers() {
        dataManager.getMeeting(getEventId() ?: return, getMeetingId() ?: return).doOnNext { meeting ->
            event?.let { event ->
                setData(meeting, event)
                Timber.d("Refreshed users at ${MeetingInvitationViewModel::class.qualifiedName}")
            }
        }.subscribe()
    }

    private fun getMeetingId(): Long? {
        return meetingId ?: meeting?.id
    }

    private fun getEventId(): Long? {
        return eventId ?: event?.id
    }

    /**
     * Every participant and then the creator, as Users. mapNotNull drops nothing here, since
     * toUser returns null only for a null receiver.
     */
    override fun getItems(): List<IUserDetails> {
        val participantsAsUsers: MutableList<User> = meeting?.participants?.mapNotNull { it.toUser() }?.toMutableList() ?: mutableListOf()
        meeting?.creator?.toUser()?.let { participantsAsUsers += it }
        return participantsAsUsers
    }

    /**
     * Starts as GONE and becomes VISIBLE in setData only for events with a meeting tab.
     */
    val contentViewVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * The FAB actions collapse it before opening dialogs or changing mode.
     */
    var fabExpanded = ObservableBoolean()

    /**
     * Bundle keys for saveInstanceState and restoreInstanceState. NONE_ID is the meeting id given
     * to the conflict checker when no meeting exists yet.
     */
    companion object {
        const val START_DATE_KEY = "cc.dranovik.app.ui.meeting.meetinginvitation.START_DATE_KEY"
        const val END_DATE_KEY = "cc.dranovik.app.ui.meeting.meetinginvitation.END_DATE_KEY"
        const val RESCHEDULING_MEETING_TIME_KEY = "cc.dranovik.app.ui.meeting.meetinginvitation.RESCHEDULING_MEETING_TIME_KEY"
        const val FAB_BACKGROUND_VISIBILITY_KEY = "cc.dranovik.app.ui.meeting.meetinginvitation.FAB_BACKGROUND_VISIBILITY_KEY"
        const val CONTENT_VIEW_VISIBILITY_KEY = "cc.dranovik.app.ui.meeting.meetinginvitation.CONTENT_VIEW_VISIBILITY_KEY"
        private const val NONE_ID = -1L
    }

    private val onOkJoinMeetingSuccessDialog = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    /**
     * Requires a loaded meeting. Completion, not an emitted value, signals success. The local
     * meeting is then marked cancelled instead of being reloaded.
     */
    private val onCallOffMeetingClick = DialogInterface.OnClickListener { _, _ ->
        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.deleteMeeting(meeting!!.eventId, meeting!!.id)
                .doOnError { t: Throwable ->
                    navigator?.hideProgress()
                    t.message?.let { navigator?.showError(it) }
                }
                .doOnComplete {
                    event?.id?.let { dataManager.syncMeetings(it) }
                    navigator?.hideProgress()
                    meeting?.isCancelled = true
                    notifyChange()
                    navigator?.setResult(Activity.RESULT_OK, Bundle())
                }.subscribe()
    }

    private val onCloseCallOffMeetingDialog = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    /**
     * Messaging is offered outside operator meetings when a counterpart exists and the app user
     * has not blocked them.
     */
    fun getSendMessageActionVisible(): Boolean {
        meeting?.let {
            if (!isOperator(it)) {
                val currentUserMeetingParticipant = getMeetingParticipant()
                if (currentUserMeetingParticipant != null && !currentUserMeetingParticipant.blockedByMe) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * When the data manager's version check at the top is true, the conversations list opens
     * instead. Otherwise a conversation with the counterpart's userId, or -1 when null, is created
     * and opened, and errors only show a toast.
     */
    fun onSendMessageClicked() {
        if (dataManager.isHuaweiVersion()) {
            navigator?.startActivity(ConversationsActivity::class.java)
            return
        }
        val participant = getMeetingParticipant() ?: return
        dataManager.createConversation(ConversationCreate(participant.userId ?: -1))
                .doOnError { throwable ->
                    dataManager.showToast(throwable.message, Toast.LENGTH_SHORT)
                }
                .doOnNext { conversation ->
                    navigator?.startActivity(ConversationSingleActivity::class.java,
                            IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversation.id))
                }.subscribe()
    }

    // creatorViewModel
    override fun getImageUrl(): String = creatorViewModel.getImageUrl()

    override fun getKanjiName(): String =  creatorViewModel.getKanjiName()

    override fun getParticipant(): Participant = creatorViewModel.getParticipant()

    override fun getParticipantKanjiVisibility(): Int = creatorViewModel.getParticipantKanjiVisibility()

    /**
     * Always GONE for the counterpart row on this screen; the other ParticipantRow members forward
     * to creatorViewModel.
     */
    override fun getStatusVisibility(): Int = View.GONE

    override fun getUserId(): Long = creatorViewModel.getUserId()

    override fun isBlocked(): Boolean = creatorViewModel.isBlocked()

    override fun setParticipant(participant: Participant) {
        creatorViewModel.setParticipant(participant)
    }

    /**
     * Callbacks are also registered on creatorViewModel, so its notifyChange after setParticipant
     * reaches the same bindings as this model's own changes.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        creatorViewModel.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        creatorViewModel.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Declared last but read only inside methods, so it is initialized before any call.
     */
    private val launchers: MutableList<TwaLauncher> = mutableListOf()
}
