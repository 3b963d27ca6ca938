/*
 * Drives a profile screen for a plain user or an event attendee. It loads that user from the
 * backend, exposes bindable texts, colours and visibilities derived from the user and the optional
 * event, and turns clicks into navigator commands. setData picks a user or attendee request from
 * the user's eventId. Each successful load goes through onReceivedUserData, which replaces the
 * shared user, refreshes the toolbar and then loads the user's events. The user lives in the
 * report-or-block view model and is copied into the friendship delegate. Both helpers get the
 * navigator in attachNavigator, where the bus subscriptions are also set up.
 */
package cc.dranovik.app.ui.activities.attendedetails

import cc.dranovik.app.DataManager

import io.reactivex.rxjava3.core.Flowable
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.BR
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.TagModel
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.hasMeetingTab
import cc.dranovik.app.base.ShowOrCreateContact
import cc.dranovik.app.base.command
import cc.dranovik.app.model.ListMapper
import cc.dranovik.app.ui.activities.CollapseToolbarViewModel
import cc.dranovik.app.ui.activities.CollapsibleToolbar
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlock
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserViewModel
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.hasEvent
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.EventRowViewModel
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel
import cc.dranovik.app.viewmodels.TagViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.models.PageList
import cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import java.io.Serializable
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

/**
 * For each emitted set of blocked ids, compares it with every row's blocked flag and calls
 * onRefreshUsers once per mismatching row. Example: rows 5 (not blocked) and 7 (blocked) with
 * emission [5] give two refresh calls. Nothing happens until the Flowable is subscribed.
 */
fun listenForUserChanges(onRefresh: OnRefreshUsers, dataManager: DataManager): Flowable<List<Long>> {
    return dataManager
            .blockedUsersIds
            .doOnNext { blockedUsersIds ->
                onRefresh.getItems().forEach { userRowI ->
                    if (userRowI.isBlocked != blockedUsersIds.contains(userRowI.userId)) {
                        onRefresh.onRefreshUsers()
                    }
                }
            }
}

/**
 * ReportOrBlock and UserFriendshipDelegate members are delegated to the injected instances.
 * CollapsibleToolbar members are forwarded by hand to collapseToolbarViewModel at the end of the
 * class.
 */
class UserDetailsViewModel @Inject constructor(
    private val collapseToolbarViewModel: CollapseToolbarViewModel,
    private val reportOrBlock: ReportOrBlockUserViewModel,
    private val dataManager: DataManager,
    private val userFriendshipDelegate: UserFriendshipDelegateImp
) : BaseViewModel(),
    CollapsibleToolbar, ReportOrBlock by reportOrBlock, OnRefreshUsers,
    UserFriendshipDelegate by userFriendshipDelegate {
    /**
     * Reads come from the report-or-block copy. Writes also go to the friendship delegate, so both
     * helpers act on the same user.
     */
    override var user: IUserDetails
        get() = reportOrBlock.user
        set(value) {
            reportOrBlock.user = value
            userFriendshipDelegate.user = value
        }

    /**
     * Section list of the user's events. init replaces its adapter with one that builds clickable
     * rows.
     */
    private var userEventsModelSectionListViewModel: BaseRecyclerSectionListViewModel<EventRowViewModel>
            = BaseRecyclerSectionListViewModel()

    /**
     * Fills the tags label and is passed again on reload, save and restore.
     */
    var eventName: String? = null

    // Instance of the event this user is part of
    private var event: Event? = null

    /**
     * Kept so attachNavigator can give the delegate a callback into this view model's onChanged.
     * detachNavigator clears it on the delegate.
     */
    private var onFriendshipChangedCallback: OnFriendshipChanged? = null

    init {
        // Each row opens the event screen for result under EVENT_REQUEST_CODE, and
        // refreshEventData then updates or removes that row from the returned event.
        userEventsModelSectionListViewModel.adapter = object :
            BaseRecycleAdapter<EventRowViewModel>(){
            override fun createViewItem(
                context: Context,
                viewType: Int
            ): BaseItemView<EventRowViewModel> {
                val view = LogoDoubleTextItemRow(context)
                view.setClickableBackground()
                view.setOnClickListener {

                    // The event model is read from the clicked view's tag. Any other tag only logs
                    // an error and opens nothing.
                    if(it.tag is LogoDoubleTextViewModel<*>) {
                        val eventModel =
                            (it.tag as LogoDoubleTextViewModel<Event>).model
                        navigator?.startActivityForResult(
                            EventActivity::class.java,
                            EventActivity.getBundle(
                                eventModel.id,
                                false,
                                NavigationItem.Type.HOME.ordinal
                            ),
                            EVENT_REQUEST_CODE
                        )
                    } else {
                        Timber.e("Unsupported tag.")
                    }

                }
                return view as BaseItemView<EventRowViewModel>
            }
        }
    }

    private fun isUserDetailsScreen(): Boolean {
        // An eventId of -1 marks a plain user profile. It decides which backend request setData
        // makes and whether meeting bus events reload the user.
        return user.eventId == -1L
    }


    /**
     * Empty error handlers swallow failures, so a failed request leaves the section unchanged. The
     * page is cached in _eventList for saveInstanceState.
     */
    private fun loadUserEvents() {
        dataManager.getUserEvents(user.userId)
            .doOnError {  }
            .doOnNext {
                _eventList = it
                setEventListData(it)
            }
            .subscribe({ }, { })
    }

    private var _eventList: PageList<Event>? = null

    companion object {
        private const val USER_DATA_KEY = "user_data_key"
        private const val EVENT_NAME_KEY = "event_name_key"
        private const val EVENT_LIST_KEY = "cc.dranovik.app.ui.activities.attendedetails.EVENT_LIST_KEY"
        /**
         * Request code checked in onActivityResult to refresh a single event row.
         */
        private const val EVENT_REQUEST_CODE = 4
        /**
         * Shared by the invitation form and the meeting list, so their results are handled alike.
         */
        private const val CREATE_MEETING_ACTIVITY_REQUEST_CODE = 423
        /**
         * Day limit after the event end for setting up meetings. It is also shown in the error
         * message.
         */
        private const val maxNumberOfDaysAllowedToCreateMeeting = 365
    }

    private var fabExpanded = ObservableBoolean()

    /**
     * Toggles the floating button menu. It reads the fabExpanded property at click time, so it
     * flips whichever instance is currently set.
     */
    private var onFabClick = View.OnClickListener {
        fabExpanded.set(!fabExpanded.get())
    }

    @get:Bindable
    val userEventsSectionVisibility: Int
    get() {
        // Hidden for blocked users and while the events adapter is empty. setEventListData
        // notifies this property after filling the adapter.
        return if(user.isBlocked) View.GONE else if(!userEventsModelSectionListViewModel.adapter.isEmpty()) View.VISIBLE else View.GONE
    }

    @get:Bindable
    val addFriendButtonVisibility: Int
    get() {
        // Needs a completed load, which sets showFriendshipButton, and a status of NOT_INVITED or
        // GOT_INVITATION. Blocked users never see it.
        return if(user.isBlocked) View.GONE else if(showFriendshipButton
            && (user.friendshipStatus == User.FriendshipStatus.NOT_INVITED
                    || user.friendshipStatus == User.FriendshipStatus.GOT_INVITATION)) {
            View.VISIBLE
        } else View.GONE
    }

    @get:Bindable
    val friendButtonText: String
    get() {
        // Any status other than NOT_INVITED gets the invitation-received text. This matches the
        // two statuses for which the add-friend button shows.
        return if (user.friendshipStatus == User.FriendshipStatus.NOT_INVITED) {
            dataManager.getString(R.string.add_friend)
        } else {
            dataManager.getString(R.string.invitation_received)
        }
    }

    @get:Bindable
    val meetingButtonText: String
    get() {
        // Only attendees carry meeting counts, so a plain user gets an empty text. Example: 0
        // meetings and 0 invitations give set_up_meeting. 2 meetings and 0 invitations give
        // meetings.
        return (user as? AttendeeRegistration)?.let { attendee ->
            val invitationCount = attendee.meetingInvitationsCount
            if (attendee.totalMeetingsCount == 0 && invitationCount == 0) {
                dataManager.getString(R.string.set_up_meeting)
            } else {
                dataManager.getString(R.string.meetings)
            }
        } ?: ""
    }

    val buttonBadgeTextColor: Int
        get() {
            return dataManager.getColor(R.color.accent)
        }

    val buttonBadgeBackgroundColor: Int
        get() {
            return dataManager.getColor(R.color.white)
        }

    val buttonBadgeText: String
        get() {
            // Shows the pending invitation count, or an empty string for zero or a non-attendee,
            // in step with buttonBadgeEnabled.
            val invitationsCount = (user as? AttendeeRegistration)?.meetingInvitationsCount ?: 0
            return if (invitationsCount == 0) {
                ""
            } else {
                invitationsCount.toString()
            }
        }

    val buttonBadgeEnabled: Boolean
        get() {
            val attendee = user as? AttendeeRegistration
            return attendee != null && attendee.meetingInvitationsCount != 0
        }

    @get:Bindable
    val setupMeetingButtonVisibility: Int
    get() {
        // Needs a completed load, an attendee user and an event with a meeting tab. event is set
        // only through setData(Event) and is not restored from saved state.
        return if(user.isBlocked) View.GONE else if(
            showFriendshipButton &&
                    user is AttendeeRegistration &&
                    event?.let{ event -> event.hasMeetingTab()} == true
        ) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Stays false until onReceivedUserData runs, so friendship and meeting controls stay hidden
     * while the first load is pending.
     */
    private var showFriendshipButton = false

    // #region Toolbar content

    @get:Bindable
    override val displayName: String
        get() {
       // Blocked users get an empty name instead of the toolbar's name.
       return if(user.isBlocked) {
           ""
       } else {
           collapseToolbarViewModel.displayName
       }
    }

    @get:Bindable
    val currentPosition: String
    get() {
        return user.headline ?: ""
    }


    // #endregion

    // #region Description

    @get:Bindable
    val descriptionHeader: String
        get() {
            // Local copies let the smart casts on user and event hold across the checks below.
            val user = user
            val event = event
            // The attendee's own description wins only when the event enables it and the text is
            // not blank. Otherwise the header names the user. description applies the same rule,
            // so header and body agree.
            return if (event != null
                && event.attendeeDescriptionEnabled == true
                && user is AttendeeRegistration
                && user.attendeeDescription?.isNotBlank() == true
            ) {
                dataManager.getString(
                    R.string.user_screen_attendee_description_section_title,
                    event.name ?: ""
                )
            } else {
                dataManager.getString(
                    R.string.user_screen_description_section_title,
                    user.displayName
                )
            }
        }

    @get:Bindable
    val description: String
        get() {
            val user = user
            val event = event
            val attendeDescriptionEnabled = event != null &&
                    event.attendeeDescriptionEnabled == true &&
                    user is AttendeeRegistration
            return if (attendeDescriptionEnabled && user.attendeeDescription?.isNotBlank() == true) {
                user.attendeeDescription
            } else {
                var description = user.description
                // Strips leading and trailing characters at or below the space character, control
                // characters included.
                description = description.trim { it <= ' ' }
                description
            }
        }

    /**
     * If description is empty, will not show section on the screen.
     */
    @get:Bindable
    val descriptionVisibility: Int
    get() =
        if(user.isBlocked) {
            View.GONE
        } else {
            // Uses the trimmed description, so a description made only of spaces hides the
            // section.
            if (!Utils.isEmpty(description)) View.VISIBLE else View.GONE
        }


    //endregion

    // #region Tags

    @get:Bindable
    val eventTags: List<TagViewModel>?
        get() {
            // The return exits the getter with null when there are no tags. Otherwise the tags are
            // mapped and sorted with TagViewModel's comparator.
            val tags = if (Utils.isEmpty(user.eventTags)) {
                return null
            } else {
                val tagModels = user.eventTags
                toTagViewModel(tagModels)
            }

            Collections.sort(tags, TagViewModel.newComparator())
            return tags
        }

    @get:Bindable
    val eventTagsVisibility: Int
        get() = if (Utils.isEmpty(user.eventTags)) {
            View.GONE
        } else {
            View.VISIBLE
        }

    @get:Bindable
    val eventTagLabelText: String
        get() {
            val string: String = dataManager.getString(R.string.s_tags)
            // s_tags is a format string whose placeholder takes the event name, or an empty string
            // when none is set.
            return java.lang.String.format(
                    string,
                    eventName ?: ""
            )
        }

    @get:Bindable
    val eventTagLabelVisibility: Int
        get() {
            // Needs an unblocked user, an event name and tags. Any one missing hides the label.
            return if (user.isBlocked) {
                View.GONE
            } else if (Utils.isEmpty(eventName)) {
                View.GONE
            } else if (Utils.isEmpty(user.eventTags)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    @get:Bindable
    val tagsPanelVisibility: Int
    get() {
        return if(user.isBlocked) {
            View.GONE
        } else if(!Utils.isEmpty(user.eventTags)) {
            View.VISIBLE
        } else View.GONE
    }

    //endregion

    // #region Friendship

    @get:Bindable
    val statusLabelVisibility: Int
        get() = if (showFriendshipButton &&
            (user.isBlocked || user.friendshipStatus == User.FriendshipStatus.FRIEND ||
                    user.friendshipStatus == User.FriendshipStatus.INVITED)
        ) View.VISIBLE else View.GONE

    @get:Bindable
    val statusLabelText: String
    get() {
        // Blocked status takes precedence. Only FRIEND and INVITED have text, the same statuses
        // for which statusLabelVisibility shows the label.
        return if (user.isBlocked) {
            dataManager.getString(R.string.blocked_user)
        } else {
            when (user.friendshipStatus) {
                User.FriendshipStatus.FRIEND -> {
                    val youAnd = dataManager.getString(R.string.You_and_s_friends)
                    java.lang.String.format(
                            youAnd,
                            if (Utils.isEmpty(user.displayName)) "" else user.displayName
                    )
                }
                User.FriendshipStatus.INVITED -> dataManager.getString(R.string.invitation_sent)
                else -> ""
            }
        }
    }

    @get:Bindable
    val statusLabelBackground: Int
        get() = if (user.isBlocked) {
            // Red for blocked users, green for friends, gray for every other status.
            dataManager.getColor(R.color.red)
        } else when (user.friendshipStatus) {
            User.FriendshipStatus.FRIEND -> dataManager.getColor(R.color.green)
            else -> dataManager.getColor(R.color.gray50)
        }

    //endregion

    //#region Friendship buttons

    @get:Bindable
    val removeFriendButtonVisibility: Int
    get() {
        return if(user.isBlocked) {
            View.GONE
        } else if(showFriendshipButton &&
                user.friendshipStatus == User.FriendshipStatus.FRIEND)
        View.VISIBLE
        else View.GONE
    }

    @get:Bindable
    val friendshipButtonText: String
        get() {
            // Friend and not-invited labels include the display name. Any status not listed gets
            // an empty string.
            return when (user.friendshipStatus) {
                User.FriendshipStatus.FRIEND ->
                    dataManager.getString(R.string.remove_friend, user.displayName)
                User.FriendshipStatus.INVITED ->
                    dataManager.getString(R.string.invitation_sent)
                User.FriendshipStatus.GOT_INVITATION ->
                    dataManager.getString(R.string.invitation_received)
                User.FriendshipStatus.NOT_INVITED ->
                    dataManager.getString(R.string.invite_friend, user.displayName)

                else -> ""
            }
        }

    @get:Bindable
    val friendshipButtonTextColor: Int
        get() = when (user.friendshipStatus) {
            User.FriendshipStatus.FRIEND -> dataManager.getColor(R.color.raspberry)
            else -> dataManager.getColor(R.color.white)
        }

    /**
     * Always the remove-person icon tinted raspberry, whatever the status.
     */
    @get:Bindable
    val friendshipButtonIcon: Drawable
        get() = dataManager. getDrawable(
                R.drawable.baseline_person_remove_24,
                R.color.raspberry
        )

    @get:Bindable
    val friendshipButtonBackground: Int
        get() {
           // Returns drawable resource ids, not colours. FRIEND and NOT_INVITED get active styles,
           // and every other status gets the disabled gray one.
           return when (user.friendshipStatus) {
               User.FriendshipStatus.FRIEND -> R.drawable.primary_button_rect_bg
               User.FriendshipStatus.NOT_INVITED -> R.drawable.green_button_rect_bg
               else -> R.drawable.gray_button_disabled
           }
        }

    private fun isFriend(): Boolean {
        return user.isFriend
    }

    //#endregion

    //#region Social Buttons
    @get:Bindable
    val twitterButtonVisibility: Boolean
        get() {
            // Each social button shows only when its profile value is non-blank.
            // floatingActionButtonVisible combines these checks.
            return !user.twitterProfile.isNullOrBlank()
        }

    @get:Bindable
    val facebookButtonVisibility: Boolean
        get() {
            return !user.facebookProfileUrl.isNullOrBlank()
        }

    @get:Bindable
    val linkedinButtonVisibility: Boolean
        get() {
            return !user.linkedinProfileUrl.isNullOrBlank()
        }

    @get:Bindable
    val instagramButtonVisibility: Boolean
        get() {
            return !user.instagramProfileUrl.isNullOrBlank()
        }
    //#endregion

    val blockedUserButtonText: String
    get() {
        // Blocked users get a button to the blocked-users list instead of the report action.
        // onClickedBlockedUserButton makes the same split.
        return if(user.isBlocked) {
            dataManager.getString(R.string.manage_blocked_user)
        } else {
            dataManager.getString(R.string.report_or_block_user)
        }
    }

    val userNameVisibility: Int
    get() {
        return if(user.isBlocked) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // #region Set

    fun setData(event: Event?) {
        // Stores the event first so the attendee getters see it, then reloads the user already
        // held. That user must have been set earlier.
        this.event = event
        setData(user, event?.name)
    }

    /**
     * Starts the load matching the user kind and refreshes the toolbar with the given details
     * right away. A successful load later replaces the user and re-evaluates all bindings.
     */
    fun setData(userDetails: IUserDetails, eventName: String?) {
        user = userDetails
        this.eventName = eventName
        if (isUserDetailsScreen()) {
            getUserFromBackend()
        } else {
            getAttendeeFromBackend()
        }
        refreshToolbar()
        checkIfContactExist()
    }

    private fun checkIfContactExist() {
        // Only re-evaluates the add-to-phone binding. No contact lookup happens here.
        notifyPropertyChanged(BR.addPhoneContactButtonVisibility)
    }

    private fun toTagViewModel(tagModels: List<TagModel>): List<TagViewModel> {
        val tags: MutableList<TagViewModel> = ArrayList()
        for (tagModel in tagModels) {
            tags.add(TagViewModel(
                    tagModel.text,
                    tagModel.color,
                    tagModel.sort
            ))
        }
        return tags
    }

    //#endregion

    //#region Actions

    @get:Bindable
    val actionSendMessageVisibility: Boolean
    get() {
        return (user.userModel != null) && !user.isBlocked
    }

    val actionCallVisibility: Boolean
    get() {
        // Calling is offered only to friends with a phone number.
        return !Utils.isEmpty(user.phoneNumber) && isFriend()
    }

    fun onSetUpMeetingClick() {
        // Returns without feedback unless the user is an attendee and an event is set.
        val attendee = user as? AttendeeRegistration ?: return
        val event = event ?: return

        // A user who has not joined the event is told to join first. That check comes before the
        // date limit.
        if(!event.isAttendee ) {
            // Only attendees of the event can set up meetings
            navigator?.showError(
                dataManager.getString(R.string.to_be_able_to_set_up_meetings_have_to_join_this_events_community_first)
            )
        }
        else if(DateManager.isMoreThenXDayAfterEventEnds(
                event.endDate,
                dataManager.currentTime,
                maxNumberOfDaysAllowedToCreateMeeting
            )) {
            // Reached when DateManager reports the current time as beyond the 365-day limit after
            // the event end. The limit fills both placeholders of the message.
            navigator?.showError(
                dataManager.getString(
                    R.string.cannot_set_up_meeting_after_event_ends,
                    maxNumberOfDaysAllowedToCreateMeeting,
                    maxNumberOfDaysAllowedToCreateMeeting)
            )
        }
        else {
            // With no meetings yet, opens the invitation form directly. Otherwise opens the
            // meeting list for this attendee.
            if (attendee.totalMeetingsCount == 0) {
                navigator?.startActivityForResult(
                    CreateMeetingInvitationActivity::class.java,
                    CreateMeetingInvitationActivity.getStartBundle(
                        attendee,
                        event,
                        dataManager,
                    ),
                    CREATE_MEETING_ACTIVITY_REQUEST_CODE
                )
            } else {
                navigator?.startActivityForResult(
                    UserMeetingListActivity::class.java,
                    UserMeetingListActivity.getBundle(
                        event,
                        attendee
                    ),
                    CREATE_MEETING_ACTIVITY_REQUEST_CODE
                )
            }
        }
    }

    fun onLinkedinClick() {
        navigator?.moveForward(Navigator.Options.OPEN_WEB_PAGE, user.linkedinProfileUrl)
    }

    fun onInstagramClick() {
        navigator?.moveForward(Navigator.Options.OPEN_WEB_PAGE, user.instagramProfileUrl)
    }

    fun onFacebookClick() {
        navigator?.moveForward(Navigator.Options.OPEN_WEB_PAGE, user.facebookProfileUrl)
    }

    fun onAddToPhoneClick() {
        // Repeats the visibility rule, so a click cannot create a contact for a non-friend or a
        // user without a phone number.
        if (!shouldShowAddPhoneButton()) {
            return
        }

        // Email is filled only when the user is a full User. Other kinds pass an empty string.
        navigator?.moveForward(
            Navigator.Options.MAIN_COMMAND,
            ShowOrCreateContact(
                user.displayName,
                user.phoneNumber,
                (user as? User)?.email ?: "",
                user.currentCompany,
                user.currentPosition,
                user.imageUrl,
            )
        )
    }

    fun onTwitterClick() {
        navigator?.moveForward(Navigator.Options.OPEN_WEB_PAGE, user.twitterProfile)
    }

    @get:Bindable
    val addPhoneContactButtonVisibility: Boolean
        get() = shouldShowAddPhoneButton()

    private fun shouldShowAddPhoneButton(): Boolean {
        return isFriend() && !user.phoneNumber.isNullOrBlank()
    }

    //#endregion

    //#region Lifecycle
    private fun getUserFromBackend() {
        // On success, the loaded user replaces the current one and the events load next. Errors go
        // to handleError, and the empty subscribe handlers keep them out of RxJava's global error
        // handler.
        dataManager.getUser(user.userId)
            .doOnError { throwable ->
                handleError(throwable)
            }
            .doOnNext {
                onReceivedUserData(it)
                loadUserEvents()
            }
            .subscribe({ }, { })
    }

    private fun getAttendeeFromBackend(showInfo: Boolean = true) {
        // A 404 gets a message about the user not attending the event. Other errors get their own
        // message or a generic one, although handleError shows a dialog only for 404.
        dataManager.getAttendee(user.eventId, user.attendeeId)
            .doOnError { throwable ->
                handleError(
                    throwable = throwable,
                    messageNotFound = if(throwable is ApiError && throwable.code == 404) {
                        dataManager.getString(R.string.user_not_attendeeng_event)
                    } else {
                        throwable.message ?: dataManager.getString(R.string.Something_went_wrong)
                    },
                    showInfo = showInfo
                )
            }
            .doOnNext {
                onReceivedUserData(it)
                loadUserEvents()
            }
            .subscribe({ }, { })
    }

    private fun handleError(
        throwable: Throwable,
        messageNotFound: String = dataManager.getString(
            R.string.error_message_resource_not_found),
        showInfo: Boolean = true
    ) {
        fun finishWithError() {
            // Sets RESULT_OK with an empty bundle before finishing, so the calling screen always
            // receives a result.
            navigator?.setResult(Activity.RESULT_OK, Bundle())
            navigator?.finish()
        }

        // With showInfo, only a 404 shows a dialog, and that dialog closes the screen on OK. Other
        // errors are only logged and the screen stays. Without showInfo, any error closes the
        // screen at once.
        if(showInfo) {
            if (throwable is ApiError && throwable.code == 404) {
                navigator?.showInfo(
                    dataManager.getString(R.string.error),
                    messageNotFound,
                    dataManager.getString(R.string.ok)
                ) { _, _ ->
                    finishWithError()
                }
            } else {
                Timber.e(throwable.message)
            }
        }
        else {
            finishWithError()
        }

    }

    private fun onReceivedUserData(userDetails: IUserDetails) {
        // Compares the previous user's blocked state with the new one. The toolbar is only forced
        // open when they differ.
        val isBlocked = user.isBlocked != userDetails.isBlocked
        // Goes through the user setter, so the friendship delegate gets the new user too.
        user = userDetails
        showFriendshipButton = true
        // Re-evaluates every binding, since nearly all getters depend on the user and on
        // showFriendshipButton.
        notifyChange()
        refreshToolbar()
        checkIfContactExist()
        if (isBlocked) {
            this.collapseToolbarViewModel.expanded.set(true)
        }
    }

    private fun refreshToolbar() {
        // The cast requires the user to also implement UserRowI.
        collapseToolbarViewModel.setData(user as UserRowI)
        // Title and menu are pushed only while a navigator is attached. attachNavigator calls this
        // again so the values reach the screen.
        if (isNavigatorAttached()) {
            navigator?.moveForward(
                    Navigator.Options.REFRESH_TOOLBAR,
                    user.displayName,
                    user.imageUrl,
                    currentPosition
            )
            navigator?.moveForward(Navigator.Options.INVALIDATE_OPTIONS_MENU)
        }
    }

    // #endregion

    // #region ViewModelI
    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        (userFriendshipDelegate as ViewModel).attachNavigator(navigator)
        // Routes the delegate's status changes into this view model. detachNavigator removes the
        // callback so the delegate keeps no reference after detach.
        onFriendshipChangedCallback = object : OnFriendshipChanged {
            override fun onChanged(friendshipStatus: User.FriendshipStatus) {
                this@UserDetailsViewModel.onChanged(friendshipStatus)
            }
        }
        userFriendshipDelegate.onFriendshipChanged = onFriendshipChangedCallback
        (reportOrBlock as ViewModel).attachNavigator(navigator)
        refreshToolbar()
        // Friendship bus events carry the affected user id as their first object, and only events
        // for the shown user apply. Accepted and rejected also invalidate the menu and set a
        // result. Received only updates the bindings.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_ACCEPTED_EVENT)
            .doOnNext {
                val userId = it.objects[0] as Long
                if (userId == user.userId) {
                    onChanged(User.FriendshipStatus.FRIEND)
                    notifyChange()
                    if (isNavigatorAttached()) {
                        this@UserDetailsViewModel.navigator?.moveForward(Navigator.Options.INVALIDATE_OPTIONS_MENU)
                        this@UserDetailsViewModel.navigator?.moveForward(Navigator.Options.SET_RESULT)
                    }
                }
            })

        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_REJECT_EVENT)
            .doOnNext {
                val userId = it.objects[0] as Long
                if (userId == user.userId) {
                    onChanged(User.FriendshipStatus.NOT_INVITED)
                    notifyChange()
                    if (isNavigatorAttached()) {
                        this@UserDetailsViewModel.navigator?.moveForward(Navigator.Options.INVALIDATE_OPTIONS_MENU)
                        this@UserDetailsViewModel.navigator?.moveForward(Navigator.Options.SET_RESULT)
                    }
                }
            })

        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT)
            .doOnNext {
                val userId = it.objects[0] as Long
                if (userId == user.userId) {
                    onChanged(User.FriendshipStatus.GOT_INVITATION)
                    notifyChange()
                }
            })

        // Meeting bus events carry an event id as their first object and reload the attendee only
        // when it matches the shown event.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_MEETING)
            .doOnNext { event: BusEvent ->
                val eventId = event.objects[0] as Long
                refreshUserDataOnReceivedMeetingInvitation(eventId)
            })
        subscribeEvent(dataManager.subscribeReplayEvent(BusEvent.Event.MEETING_SEND_INVITATION)
            .doOnNext { event: BusEvent ->
                val eventId = event.objects[0] as Long
                refreshUserDataOnReceivedMeetingInvitation(eventId)
            })
        // Registers this view model as the listener, so a change in the shown user's blocked state
        // triggers onRefreshUsers and a full reload.
        subscribeEvent(listenForUserChanges(this, dataManager))
    }

    override fun onChanged(friendshipStatus: User.FriendshipStatus) {
        // Mutates the shared user object, which the friendship delegate also holds. It is reached
        // from bus events and from the delegate callback.
        user.friendshipStatus = friendshipStatus
        notifyChange()
    }

    override fun onRefreshUsers() {
        // Reloads with the same user and event name, then sets a result so the caller can refresh
        // its own data.
        setData(user, eventName)
        navigator?.moveForward(Navigator.Options.SET_RESULT)
    }

    /**
     * A single row, the shown user, checked by listenForUserChanges.
     */
    override fun getItems()= listOf(user)

    private fun refreshUserDataOnReceivedMeetingInvitation(busEventEventId: Long?) {
        busEventEventId?.let { eventId ->
            val event = this.event
            // Only on attendee screens, and only when the ids match. A null id is ignored.
            if (eventId == event?.id && !isUserDetailsScreen()) {
                getAttendeeFromBackend()
            }
        }
    }

    override fun detachNavigator() {
        // Detaches both helpers and clears the callback before the base class detaches.
        reportOrBlock.detachNavigator()
        (userFriendshipDelegate as ViewModel).detachNavigator()
        userFriendshipDelegate.onFriendshipChanged = null
        super.detachNavigator()
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // The user must be Serializable or saving throws. A null _eventList is stored as null. The
        // event itself is not saved.
        bundle.putSerializable(USER_DATA_KEY, user as Serializable)
        bundle.putString(EVENT_NAME_KEY, eventName)
        bundle.putSerializable(EVENT_LIST_KEY, _eventList as Serializable?)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        eventName = bundle.getString(EVENT_NAME_KEY)
        // Restoring goes through onReceivedUserData, which sets showFriendshipButton and refreshes
        // the toolbar as a fresh load does. Without a saved event list, the events are fetched
        // again.
        onReceivedUserData(bundle.getSerializable(USER_DATA_KEY) as IUserDetails)
        _eventList = bundle.getSerializable(EVENT_LIST_KEY) as PageList<Event>?
        _eventList?.let {
            setEventListData(it)
        } ?: run {
            loadUserEvents()
        }
    }

    private fun setEventListData(eventList: PageList<Event>) {
        // The title names the user, and the adapter's items are replaced rather than appended.
        userEventsModelSectionListViewModel.title =
            dataManager.getString(
                R.string.usersEventString,
                user.displayName
            )
        

        val newItems: MutableList<EventRowViewModel> =
            ListMapper.map(eventList.items) { EventRowViewModel(it) }

        val adapter = userEventsModelSectionListViewModel.adapter
        adapter.setItems(newItems)
        notifyPropertyChanged(BR.userEventsSectionVisibility)
    }

    override fun onActivityResult(
        navigator: Navigator,
        requestCode: Int,
        resultCode: Int,
        data: Bundle?
    ) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        when(requestCode) {
            EVENT_REQUEST_CODE -> {
                // Only an OK result that carries an event updates a row.
                if(resultCode == Activity.RESULT_OK && data != null && data.hasEvent()) {
                    refreshEventData(data.getEvent(dataManager))
                }
            }

            CREATE_MEETING_ACTIVITY_REQUEST_CODE -> {
                // A RESULT_FAILED result from either meeting screen reloads the attendee with
                // showInfo false. Any load error then finishes this screen without a dialog.
                if(resultCode == CreateMeetingInvitationViewModel.RESULT_FAILED) {
                    getAttendeeFromBackend(showInfo = false)
                }
            }

            else -> reportOrBlock.onActivityResult(navigator, requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        reportOrBlock.onResume()
    }

    private fun refreshEventData(newEvent: Event?) {
        // Finds the row whose id matches the returned event. An offline event, or a deleted one
        // while the stored user is not an admin, is removed, and the return ends the loop.
        // Otherwise the row's model is replaced and redrawn. Example: returned event 12 marked
        // offline removes row 12.
        userEventsModelSectionListViewModel.adapter.items.forEachIndexed { index, logoDoubleTextViewModel ->
            if(newEvent != null && logoDoubleTextViewModel.model.id == newEvent.id) {
                if(newEvent.offline || (newEvent.deleted && !dataManager.getStoredUser().isAdmin)) {
                    userEventsModelSectionListViewModel.adapter.removeAndNotify(index)
                    return
                } else {
                    logoDoubleTextViewModel.model = newEvent
                    userEventsModelSectionListViewModel.adapter.notifyItemChanged(index)
                }
            }
        }
    }
    //#endregion

    fun onClickedBlockedUserButton() {
        if(user.isBlocked) {
            navigator?.startActivity(BlockedUsersActivity::class.java)
        }
        else {
            // Sends a ShowDialogReportOrBlockUser command, which its Executor matches in order to
            // open the bottom sheet.
            navigator.command(ShowDialogReportOrBlockUser())
        }
    }

    // #region OnPropertyChangedCallback
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        // Registering the same callback on the toolbar view model lets its property changes reach
        // this binding too.
        collapseToolbarViewModel.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        collapseToolbarViewModel.removeOnPropertyChangedCallback(callback)
    }
    // #endregion

    // #region Floating buttons

    @get:Bindable
    val floatingActionButtonVisible: Boolean
        get() = !user.isBlocked &&
                (shouldShowAddPhoneButton()
                || instagramButtonVisibility
                || linkedinButtonVisibility
                || twitterButtonVisibility
                || facebookButtonVisibility)

    fun getUserEventsModelSectionListViewModel(): BaseRecyclerSectionListViewModel<EventRowViewModel> {
        return userEventsModelSectionListViewModel
    }

    fun setUserEventsModelSectionListViewModel(userEventsModelSectionListViewModel: BaseRecyclerSectionListViewModel<EventRowViewModel>) {
        this.userEventsModelSectionListViewModel = userEventsModelSectionListViewModel
    }

    fun getFabExpanded(): ObservableBoolean {
        return fabExpanded
    }

    fun setFabExpanded(fabExpanded: ObservableBoolean) {
        this.fabExpanded = fabExpanded
    }

    fun getOnFabClick(): View.OnClickListener {
        return onFabClick
    }

    fun setOnFabClick(onFabClick: View.OnClickListener) {
        this.onFabClick = onFabClick
    }

    // #endregion

    //region CollapsibleToolbar implementation
    override val expanded: ObservableBoolean
        get() = collapseToolbarViewModel.expanded

    @get:Bindable
    override val headline: String
        get() = collapseToolbarViewModel.headline

    @get:Bindable
    override val headlineVisibility: Int
        get() = collapseToolbarViewModel.headlineVisibility

    @get:Bindable
    override val imageUrl: String
        get() = collapseToolbarViewModel.imageUrl

    @get:Bindable
    override val kanjiName: String
        get() = collapseToolbarViewModel.kanjiName

    @get:Bindable
    override val kanjiVisibility: Int
        get() = collapseToolbarViewModel.kanjiVisibility

    override val logoVisible: ObservableBoolean
        get() = collapseToolbarViewModel.logoVisible

    @get:Bindable
    override val titleVisibility: Int
        get() = collapseToolbarViewModel.titleVisibility

    /**
     * Updates only the toolbar. It does not change the shown user.
     */
    override fun setData(user: UserRowI) {
        collapseToolbarViewModel.setData(user)
    }
    //endregion CollapsibleToolbar implementation

}
