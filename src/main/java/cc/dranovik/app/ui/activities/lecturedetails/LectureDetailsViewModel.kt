/*
 * Backs a lecture details screen through data binding. It holds the current Event and TrackItem,
 * with LectureDetailsData as a fallback for ids, times and flags, and turns them into bindable
 * texts, colours and visibilities. It also drives adding to or leaving the personal schedule, the
 * live Q&A button timing, rating, calendar export, sharing and the virtual meeting section.
 * `setData(event, showDay)` must run before `attachNavigator`, because that method and most
 * getters read the lateinit `event`. `attachNavigator` loads the lecture and feeds it through
 * `setData(trackItem)`, then refreshes attendees, rating fields and timers. Two RxJava timers
 * schedule later binding refreshes: one for Q&A state changes and one for the opening of the
 * meeting window.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.isPast
import cc.dranovik.app.altagenda.isLimitedLectureOverreached
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.MySchedule
import cc.dranovik.app.backend.models.ScheduledUsers
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.model.remote.agenda.Type
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.base.ShareEvent
import cc.dranovik.app.base.command
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel
import cc.dranovik.app.onlinemeetings.home.isLiveNow
import cc.dranovik.app.onlinemeetings.home.isNow
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.attendedetails.OnRefreshUsers
import cc.dranovik.app.ui.activities.attendedetails.listenForUserChanges
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.app.ui.views.LectureRateViewModel
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.app.viewmodels.TagViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.isInFuture
import cc.dranovik.common.utils.isInPast
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Also acts as the OnRefreshUsers target for `listenForUserChanges`, so outside user changes
 * reload the attendee list through `onRefreshUsers`.
 */
class LectureDetailsViewModel @Inject constructor(
    private val dataManager: DataManager,
    val onlineMeetingDelegation: OnlineMeetingDelegation,
    private val viewModelsFactory: LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel,
    val lectureRateViewModel: LectureRateViewModel,
) : BaseViewModel(), OnRefreshUsers {
    /**
     * The setter keeps the online meeting delegation and the rating view model pointing at the
     * same item, so always assign through the property rather than the backing field.
     */
    var trackItem: TrackItem? = null
        set(value) {
            field = value
            onlineMeetingDelegation.trackItem = value
            lectureRateViewModel.trackItem = value
        }
    /**
     * Fallback source whenever `trackItem` is null or lacks a value; its id is the lecture id sent
     * in requests, with -1 used when it is null.
     */
    var data: LectureDetailsData? = null
    /**
     * Read by almost every getter; any access before `setData(event, showDay)` or `setEvent`
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var event: Event
    private var restored: Boolean = false

    /**
     * Latest result of `onRefreshUsers`; feeds the avatar list, the total count and the attendees
     * card visibility.
     */
    var scheduledUsers: ScheduledUsers? = null

    /**
     * Built on first access with the event at that moment (so `event` must already be set) and the
     * current track item, or an empty TrackItem when none exists. Later changes are pushed in
     * through its `item` and `event` properties, because the lazy value is not rebuilt.
     */
    private val lectureOnlineMeetingRowViewModel by lazy {
        viewModelsFactory.create(
            event,
            trackItem ?: TrackItem(),
            RowClickedListener(),
            JoinLiveNowClickedListener()
        )
    }
    /**
     * Passed to the date formatter in `dateTimeText`.
     */
    var showDay: Boolean = false

    /**
     * The single pending Q&A state timer; `startCounter` disposes the old one before starting a
     * new one, and `detachNavigator` disposes it.
     */
    private var startEventTimerDisposable: Disposable? = null

    /**
     * Fires when the virtual meeting window opens, so the section bindings refresh without user
     * action; disposed in `onDestroy`.
     */
    private var meetingWindowTimerDisposable: Disposable? = null

    val virtualMeetingSectionTitle =
        dataManager.getString(R.string.virtual_meeting_section_title)

    /**
     * Subscription to stored user changes, replaced on every attach and disposed in `onDestroy`.
     */
    private var userSubscribe: Disposable? = null

    /**
     * True while the floating button shows its secondary actions; the callback in `init` refreshes
     * the icon on each change.
     */
    val fabExpanded = ObservableBoolean()
    /**
     * Set only by `startLiveQuestionCounter`, according to where the current time falls in the Q&A
     * window.
     */
    val liveQaButtonEnabled: ObservableBoolean = ObservableBoolean(false)
    val liveQuestionSectionHeader = dataManager.getString(R.string.live_questions)
    val floatingActionButtonVisibility = ObservableBoolean()

    /**
     * Reacts to every rate change. A logged-in attendee who rates before the start gets an error
     * and the rate is cleared. A default user or a non-attendee who sets any non-zero rate gets a
     * dialog whose OK resets the rate. The `!= 0` checks stop the reset to 0 from opening the
     * dialog again. A null start makes `?: true` yield true, so no error is shown.
     */
    private val onRateChangedCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Example: start tomorrow, so `before(now)` is false, the negation is true and
                // `showRatingError` runs.
                if (!dataManager.storedUser.isDefaultUser && event.isAttendee) {
                    if (trackItem != null && lectureRateViewModel.rate.get() != 0 && !(trackItem?.start?.before(Date())
                            ?: true)
                    ) {
                        showRatingError(dataManager)
                    }
                } else if (lectureRateViewModel.rate.get() != 0) {
                    navigator?.showInfo(
                        dataManager.getString(R.string.rating_error_title),
                        dataManager.getString(R.string.rating_error_description),
                        dataManager.getString(R.string.ok)
                    ) { dialogInterface, _ ->
                        lectureRateViewModel.rate.set(0)
                        lectureRateViewModel.saveRateButtonVisibility.set(View.GONE)
                        dialogInterface.dismiss()
                    }
                }
            }
        }

    /**
     * The rate callback only receives a WeakReference, so the rate view model holding it does not
     * keep this view model reachable.
     */
    init {
        setUpCallback(WeakReference(this))
        fabExpanded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.floatingButtonIcon)
            }
        })
        startListingRateChanges()
    }

    /**
     * Reading this creates the lazy row view model, so it also needs `event` to be set.
     */
    @get:Bindable
    val virtualMeetingSectionButtonText: String
        get() = lectureOnlineMeetingRowViewModel.joinLiveNowText

    var progressActionDecorator = ProgressActionDecorator(dataManager)

    /**
     * Expects the clicked view's tag to hold a Prelegent; any other tag throws ClassCastException
     * from the cast.
     */
    var onSpeakerClick = View.OnClickListener {
        val prelegent = it.tag as Prelegent
        navigator?.startActivity(
            SpeakerDetailsActivity::class.java,
            SpeakerDetailsActivity.getStartBundle(dataManager, prelegent.id, event)
        )
    }

    val eventId: Long
        get() = event.id

    private fun setUpCallback(weakReference: WeakReference<LectureDetailsViewModel>) {
        lectureRateViewModel.onRateSuccessChanged = RateSuccessCallback(weakReference)
    }

    /**
     * Requests the scheduled users with the event id, the lecture id (-1 without data), the
     * constant 1 and the current list size (0 the first time). Each emission replaces
     * `scheduledUsers` and refreshes the attendee bindings.
     */
    override fun onRefreshUsers() {
        dataManager.getLectureScheduledUsers(
            event.id,
            data?.id ?: -1,
            1,
            scheduledUsers?.scheduledUserList?.size ?: 0
        )
            .doOnNext {
                scheduledUsers = it
                notifyPropertyChanged(BR.cardViewAttendeesVisibility)
                notifyPropertyChanged(BR.avatarsImages)
            }
            .subscribe()
    }

    /**
     * Returns an empty list instead of null while nothing is loaded.
     */
    override fun getItems(): List<UserRowI> {
        return scheduledUsers?.scheduledUserList ?: emptyList()
    }

    /**
     * Builds a new list of every scheduled user's photo, in list order, on each read; it is empty
     * while there is no list.
     */
    @get:Bindable
    val avatarsImages: List<String>
        get() = arrayListOf<String>().apply {
            if (!scheduledUsers?.scheduledUserList.isNullOrEmpty()) {
                scheduledUsers?.scheduledUserList?.forEach {
                    add(it.photo)
                }
            }
        }

    /**
     * Takes the total from the response meta rather than the list size, so it can exceed the
     * number of avatars shown; it is 0 whenever the list is empty.
     */
    @get:Bindable
    val avatarsImagesTotal: Int
        get() = if (!scheduledUsers?.scheduledUserList.isNullOrEmpty()) scheduledUsers!!.meta.total
        else 0

    @get:Bindable
    val remFromMyAgendaFabVisibility: Boolean
        get() = trackItem?.isAddedToMySchedule == true

    /**
     * Empty until a track item exists. Limited lectures get the sign-up text; otherwise the add
     * text is uppercased with Locale.ROOT, so the result does not depend on the device locale.
     */
    @get:Bindable
    val actionButtonText: String
        get() {
            val trackItem = trackItem ?: return ""
            return if (trackItem.limited) {
                dataManager.getString(R.string.sign_up_limited_lecture_floating_button_text)
            } else {
                dataManager.getString(R.string.add_to_my_schedule)
                    .uppercase(Locale.ROOT)
            }
        }

    /**
     * Order matters: a scheduled limited item offers leaving, a scheduled unlimited item offers
     * removal, and an unscheduled item falls back to `actionButtonText`.
     */
    @get:Bindable
    val removeFromMyScheduleButtonText: String
        get() {
            val trackItem = this.trackItem ?: return ""
            return if (trackItem.isAddedToMySchedule && trackItem.limited) {
                dataManager.getString(R.string.leave_lecture)
            } else if (trackItem.isAddedToMySchedule && !trackItem.limited) {
                dataManager.getString(R.string.remove_from_my_schedule)
            } else {
                actionButtonText
            }
        }

    /**
     * Without a track item the colour depends only on `isLimited`, which here reads `data`:
     * limited is green, otherwise raspberry.
     */
    @get:Bindable
    val actionButtonColor: Int
        get() {
            return if (trackItem == null) {
                dataManager.getColor(
                    if (!isLimited()) {
                        R.color.raspberry
                    } else {
                        R.color.green
                    }
                )
            } else {
                // Disabled look only for an unscheduled limited item that is full or past; e.g.
                // limit 20 with 20 attendees gives the disabled colour, while 19 gives green.
                if (!trackItem!!.isAddedToMySchedule && trackItem!!.limited && (trackItem!!.attendeesCount >= trackItem!!.limit || trackItem!!.isPast(
                        dataManager
                    ))
                ) {
                    dataManager.getColor(R.color.floating_button_disabled)
                } else if (trackItem!!.limited) {
                    dataManager.getColor(R.color.green)
                } else {
                    dataManager.getColor(R.color.raspberry)
                }
            }
        }
    @get:Bindable
    val buttonShrinked: Boolean
        get() {
            return isScheduled()
        }

    /**
     * Priority is expanded state, then scheduled, then not scheduled; the `!!` throws if the
     * drawable lookup returns null.
     */
    @get:Bindable
    val floatingButtonIcon: Drawable
        get() {
            return dataManager.getDrawable(
                when {
                    fabExpanded.get() -> R.drawable.baseline_add_24
                    isScheduled() -> R.drawable.ic_bookmark_white_24dp
                    else -> R.drawable.ic_bookmark_border_white_24dp
                }
            )!!
        }

    /**
     * The first click on a scheduled item expands the menu, the next one collapses it; an
     * unscheduled item goes straight to the add flow.
     */
    fun onFloatingButtonClicked() {
        if (fabExpanded.get()) {
            fabExpanded.set(false)
        } else if (isScheduled()) {
            fabExpanded.set(!fabExpanded.get())
        } else {
            onAddToMyAgendaClick()
        }
    }

    @get:Bindable
    val liveQaCardCardVisibility: Int
        get() {
            // Elvis binds tighter than `&&`, so a missing track item or flag counts as false.
            // Limited lectures show the card only when the user is scheduled.
            return if (event.isLiveQaEnabled && trackItem?.qaEnabled ?: false && (!isLimited() || isScheduled())) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    @get:Bindable
    val liveQaButtonText: String
        get() {
            // Switches to viewing once the Q&A window, including its extra hour, has passed.
            return if (isAfterLiveQuestion()) {
                dataManager.getString(R.string.view_questions)
            } else {
                dataManager.getString(R.string.ask_questions)
            }
        }

    @get:Bindable
    val liveQaTooltipText: String
        get() {
            // The "before" text and disabled colour apply only when pre-lecture questions are off;
            // with them on, the time before the start uses the "during" values.
            return if (isBeforeLiveQuestion() && !isQABeforeLectureEnabled()) {
                dataManager.getString(R.string.live_questions_tooltip_before)
            } else if (isAfterLiveQuestion()) {
                dataManager.getString(R.string.live_questions_tooltip_after)
            } else {
                dataManager.getString(R.string.live_questions_tooltip_during)
            }
        }

    @get:Bindable
    val liveQaBackgroundColor: Int
        get() {
            return if (isBeforeLiveQuestion() && !isQABeforeLectureEnabled()) {
                dataManager.getColor(R.color.button_disabled)
            } else {
                dataManager.getColor(R.color.accent)
            }
        }

    /**
     * The stat is recorded before any check, so it counts blocked clicks too.
     */
    fun onClickLiveQuestionButtonClicked(view: View) {
        trackItem?.let {
            dataManager.addStat(
                StatBuilder(
                    "lecture_button_live_questions",
                    StatBuilder.getLectureBundle(event.id, it.id)
                ).createFacebookStats()
            )
        }
        when {
            dataManager.isLoggedAsGuest -> {
                navigator?.moveForward(Navigator.Options.LOGIN_REGISTER_DIALOG)
            }
            !event.isAttendee -> {
                navigator?.showError(dataManager.getString(R.string.only_attendees_of_the_event_can_ask_questions_during_lecture))
            }
            else -> {
                val trackItem = this.trackItem ?: return
                // The question id falls back from the live question, to `qaId`, to -1.
                navigator?.startActivity(
                    LiveQuestionsActivity::class.java,
                    LiveQuestionsActivity.getStartBundle(eventId, trackItem.liveQuestion?.id ?: trackItem.qaId ?: -1, trackItem.end, trackItem.qaIncognito)
                )
            }
        }
    }

    /**
     * False when no start time is known from either the track item or the data.
     */
    private fun isBeforeLiveQuestion(): Boolean {
        return getQaStart()?.after(dataManager.currentTime) ?: false
    }

    private fun isAfterLiveQuestion(): Boolean {
        // After the end plus one hour; e.g. Q&A ending 14:00 counts as over only after 15:00.
        return dataManager.currentTime.after(getEndLiveQuestionDate())
    }

    private fun getEndLiveQuestionDate(): Date {
        // With no end time the base is 0, so the result is one hour after the epoch and
        // `isAfterLiveQuestion` is true.
        val endTime = getQaEnd()?.time ?: 0
        return Date(endTime + TimeUnit.HOURS.toMillis(1))
    }

    /**
     * Falls back from the Q&A end, to the track item end, to the data end.
     */
    private fun getQaEnd(): Date? =
        trackItem?.qaEnd ?: trackItem?.end ?: data?.end

    /**
     * Updates the live questions button state and schedules the next update: at the start of live questions,
     * or one hour after they end.
     */
    private fun startLiveQuestionCounter() {
        // Before the window the button follows the pre-lecture setting, and the timer reruns this
        // method at the Q&A start.
        if (isBeforeLiveQuestion()) {
            val before = isQABeforeLectureEnabled()
            Timber.d("Set liveQaButtonEnabled: $before")
            liveQaButtonEnabled.set(before)
            startCounter(
                timeToStartEvent = (getQaStart()?.time ?: 0) - dataManager.currentTime.time,
                counterFunction = { startLiveQuestionCounter() }
            )
        } else if (isAfterLiveQuestion()) {
            // Final state: no timer is scheduled because nothing changes after the window.
            Timber.d("Set liveQaButtonEnabled: true because is after")
            liveQaButtonEnabled.set(true)
            notifyPropertyChanged(BR.liveQaButtonText)
            notifyPropertyChanged(BR.liveQaTooltipText)
        } else {
            // During the window the timer reruns this method at end plus one hour, the point where
            // the "after" branch takes over.
            Timber.d("Set liveQaButtonEnabled: true because is current")
            notifyPropertyChanged(BR.liveQaBackgroundColor)
            notifyPropertyChanged(BR.liveQaTooltipText)
            liveQaButtonEnabled.set(true)
            startCounter(
                timeToStartEvent = getEndLiveQuestionDate().time - dataManager.currentTime.time,
                counterFunction = { startLiveQuestionCounter() }
            )
        }
    }

    /**
     * Same fallback chain as `getQaEnd`, using start times.
     */
    private fun getQaStart(): Date? {
        return trackItem?.qaStart ?: trackItem?.start ?: data?.start
    }

    private fun isQABeforeLectureEnabled(): Boolean {
        // Elvis binds before `==`, so the track item flag wins when present and a null from both
        // sources reads as false.
        return trackItem?.qaBeforeLecture ?: data?.qaBeforeLecture == true
    }

    /**
     * Keeps at most one pending callback, since the previous disposable is dropped first; the
     * delay is in milliseconds from now.
     */
    private fun startCounter(timeToStartEvent: Long, counterFunction: () -> Unit) {
        startEventTimerDisposable.safeDispose()
        startEventTimerDisposable =
            dataManager.doWithDelay(
                timeToStartEvent,
                counterFunction
            ).subscribe()
    }

    @get:Bindable
    val lectureRateCardVisibility: Int
        get() {
            // A null `data` has a null type, which passes the first check, so visibility then
            // depends only on the limited and scheduled states.
            return if (data?.type != Type.NON_LECTURE && (!isLimited() || isScheduled())) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    private fun isLimited(): Boolean {
        // The track item flag wins, then the data flag, then false.
        return trackItem?.limited ?: data?.limited ?: false
    }

    @get:Bindable
    private val lectureType: Type
        get() {
            // UNKNOWN until a track item exists.
            return trackItem?.type ?: Type.UNKNOWN
        }

    @get:Bindable
    private val lectureRateViewTitleText: String
        get() {
            // Only ACTIVITY gets the activity wording; every other type, including UNKNOWN, uses
            // the lecture wording.
            return if (lectureType == Type.ACTIVITY) {
                dataManager.getString(R.string.rate_activity)
            } else {
                dataManager.getString(R.string.rate_lecture)
            }
        }

    @get:Bindable
    val titleText: String
        get() {
            // Falls back to a generic title for a null or empty name; this is also the screen
            // title.
            return if (!trackItem?.name.isNullOrEmpty()) {
                trackItem!!.name
            } else {
                dataManager.getString(R.string.lecture_activity_title)
            }
        }

    @get:Bindable
    val dateTimeText: String
        get() {
            val timeZone = event.timezone
            val dateAndTimeFormat =
                java.text.DateFormat.getDateInstance(DateFormat.MEDIUM, dataManager.locale)
            dateAndTimeFormat.timeZone = timeZone

            // Start and end come from the track item first, then from the data, and are formatted
            // in the event's time zone.
            val stat = trackItem?.start ?: data?.start
            val end = trackItem?.end ?: data?.end

            return DateManager.getFormattedStartToEndDate(stat, end, timeZone, showDay, true, true, false)
        }

    @get:Bindable
    val speakersCardVisibility: Int
        get() {
            // Hidden with no track item, for non-lecture items, or when the speaker list is null
            // or empty.
            return if (trackItem == null || trackItem?.isNonLectureType() == true || trackItem?.prelegents.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    @get:Bindable
    val prelegents: List<LogoDoubleTextViewModel<Prelegent>>
        get() {
            val prelegents = arrayListOf<LogoDoubleTextViewModel<Prelegent>>()
            // Copies the track item's speakers into a new list on each read; the `+=` compiles
            // because Prelegent is usable as a LogoDoubleTextViewModel<Prelegent>.
            if (trackItem?.prelegents.isNullOrEmpty().not()) {
                prelegents += trackItem!!.prelegents!!
            }
            return prelegents
        }
    @get:Bindable
    val trackTags: List<TagViewModel>?
        get() {
            // One tag per track, in the order left by `sortTracks`, each with white text; null
            // when the item has no track list.
            val tracks: List<Track>? = trackItem?.tracks
            val tagText = dataManager.getColor(R.color.white)
            return tracks?.map {
                TagViewModel(it.name, tagText, 0)
            }
        }

    @get:Bindable
    val lectureInfoLayoutBackground: Int
        get() {
            // Uses the first track's colour, which after `sortTracks` is the alphabetically first
            // one, else the accent colour.
            val tracks: List<Track>? = trackItem?.tracks
            var color = dataManager.getColor(R.color.accent)
            if (tracks != null && tracks.isNotEmpty()) {
                color = tracks[0].color
            }
            return color
        }

    /**
     * Sharing is hidden for private events.
     */
    fun getShareVisibility(): Boolean = !event.is_private

    /**
     * Unlimited lectures can always be exported; limited ones only when the user is scheduled,
     * checked on the track item, then the data, defaulting to false.
     */
    fun getAddToCalendarVisibility(): Boolean =
        if (isLimited()) {
            trackItem?.let {
                it.isAddedToMySchedule == true
            } ?: data?.let {
                it.scheduled ?: false
            } ?: false
        } else {
            true
        }

    @get:Bindable
    val signUpText: String
        get() {
            // Empty until a track item exists, and empty for unlimited items.
            val trackItem = trackItem ?: return ""
            return signUpRequiredStatus(trackItem, dataManager) ?: ""
        }

    /**
     * The checks run in order, so a scheduled user sees "signed up" even when the lecture is past
     * or full. The counters pass spots left and the limit; e.g. limit 30 with 12 attendees gives
     * 18 and 30.
     */
    private fun signUpRequiredStatus(trackItem: TrackItem, dataManager: DataManager): String? =
        when {
            !trackItem.limited -> ""
            trackItem.isAddedToMySchedule -> dataManager.getString(R.string.signed_up_activity_lecture_status)
            trackItem.isPast(dataManager) -> dataManager.getString(R.string.sing_up_status_closed)
            trackItem.isLimitedLectureOverreached() -> dataManager.getString(
                R.string.sing_up_status_closed_with_counters_spots_left, trackItem.limit - trackItem.attendeesCount, trackItem.limit
            )
            else -> dataManager.getString(
                R.string.sign_up_required_with_counters_spots_left, trackItem.limit - trackItem.attendeesCount, trackItem.limit
            )
        }

    @get:Bindable
    val signUpTextVisibility: Boolean
        get() = trackItem?.limited ?: false

    /**
     * Paired with `stopListingRateChanges` in `attachNavigator`, so a rate loaded from the server
     * does not trigger the user-input dialogs.
     */
    private fun startListingRateChanges() {
        lectureRateViewModel.rate.addOnPropertyChangedCallback(onRateChangedCallback)
    }

    private fun stopListingRateChanges() {
        lectureRateViewModel.rate.removeOnPropertyChangedCallback(onRateChangedCallback)
    }

    /**
     * Does nothing while detached. The rate is cleared at once, not when OK is pressed, and the
     * save button is hidden when the dialog is confirmed.
     */
    private fun showRatingError(dataManager: DataManager) {
        if (isNavigatorAttached()) {
            navigator?.showInfo(
                dataManager.getString(R.string.rating_error_title),
                dataManager.getString(R.string.rating_error_not_started_lecture),
                dataManager.getString(R.string.ok)
            ) { dialogInterface, _ ->
                lectureRateViewModel.saveRateButtonVisibility.set(View.GONE)
                dialogInterface.dismiss()
            }
            lectureRateViewModel.rate.set(0)
        }
    }

    /**
     * Sets the track item through the setter, refreshes the meeting row and schedules a refresh
     * for when the meeting window opens. A null item skips the item-specific work, but
     * `sortTracks` and the final `notifyChange` still run.
     */
    fun setData(baseTrackItem: TrackItem?) {
        trackItem = baseTrackItem
        trackItem?.let {
            lectureOnlineMeetingRowViewModel.item = it
            notifyPropertyChanged(BR.virtualMeetingSectionVisibility)
            notifyPropertyChanged(BR.virtualMeetingSectionButtonText)
            val startDate = lectureOnlineMeetingRowViewModel.getStartDateIncludingBeforeMinutes()
            val now = dataManager.currentTime
            if (startDate.isInFuture(now)) {
                val nowMills = dataManager.currentTimeMilliSeconds
                val future = lectureOnlineMeetingRowViewModel.getStartDateIncludingBeforeMinutes().time
                // Delay until the window opens; e.g. window start 10:50 at 10:30 gives 1,200,000
                // ms.
                val diff = future - nowMills
                // Drops a timer from an earlier load so only the latest window time fires.
                meetingWindowTimerDisposable.safeDispose()
                // The callback is moved to the Android main thread, so the binding notifications
                // run on the UI thread.
                meetingWindowTimerDisposable = Completable.timer(diff, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { notifyVirtualMeetingProperties() }
                    .subscribe()
            }
        }
        // Sorts before the notifications, so tags and background colour read the sorted order.
        sortTracks()

        if (trackItem != null) {
            notifyChangesInProperties()
            progressActionDecorator.state.set(ProgressActionDecorator.STATE_HIDDEN)
            notifyPropertyChanged(BR.cardViewAttendeesVisibility)
            notifyPropertyChanged(BR.avatarsImages)
        }
        // Refreshes all bindings, whether or not a track item was set.
        notifyChange()
    }

    private fun notifyChangesInProperties() {
        notifyPropertyChanged(BR.prelegents)
        notifyPropertyChanged(BR.speakersCardVisibility)
        notifyPropertyChanged(BR.trackTags)
        notifyPropertyChanged(BR.lectureInfoLayoutBackground)
        refreshMyAgendaFabButtons()
    }

    /**
     * The old values are the last server values. A field still equal to its old value is treated
     * as untouched and overwritten; e.g. old 3 and current 3 take the server's 4, while a user's 5
     * is kept. The old values then move to the server values.
     */
    private fun setLectureRateViewData(agendaBaseTrackItem: TrackItem) {
        // Don't override user's input.
        if (lectureRateViewModel.oldRateValue == lectureRateViewModel.rate.get()) {
            lectureRateViewModel.rate.set(agendaBaseTrackItem.rate)
        }
        if (lectureRateViewModel.oldCommentText == lectureRateViewModel.commentText.get()) {
            lectureRateViewModel.commentText.set(agendaBaseTrackItem.comment)
        }
        lectureRateViewModel.oldRateValue = agendaBaseTrackItem.rate
        lectureRateViewModel.oldCommentText = agendaBaseTrackItem.comment
        lectureRateViewModel.setTitleText(lectureRateViewTitleText)
    }

    /**
     * Shares the navigator with the delegation and the rating view model, then loads the lecture.
     * On failure the error is only logged.
     */
    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        onlineMeetingDelegation.navigator = navigator
        lectureRateViewModel.attachNavigator(navigator)

        val disposable = dataManager.getLecture(eventId, data?.id ?: -1)
            .doOnError { Timber.e(it) }
            .doOnSuccess {
                // The load can finish after the screen detaches, so each navigator use is guarded.
                if (isNavigatorAttached()) {
                    navigator.moveForward(Navigator.Options.SETUP_TOOLBAR, it.type)
                }
                if (isNavigatorAttached()) {
                    progressActionDecorator.state.set(ProgressActionDecorator.STATE_HIDDEN)
                }
                // Rate listening is paused while `setData` and `setLectureRateViewData` set values
                // in code, then resumed.
                stopListingRateChanges()
                setData(it)
                onRefreshUsers()
                setLectureRateViewData(it)
                notifyChangesInProperties()
                startListingRateChanges()
                notifyVirtualMeetingProperties()
                startLiveQuestionCounter()
            }
        subscribeEvent(disposable)

        // The previous user subscription is dropped first, so repeated attaches keep one
        // subscription.
        userSubscribe.unsubscribe()
        // Skips the first emission and non-default users, so only a later real login refreshes the
        // event and the Q&A texts.
        userSubscribe = dataManager.storedUserRx.skip(1)
            .filter { !it.isDefaultUser }
            .doOnNext {
                refreshEvent(eventId)
                notifyPropertyChanged(BR.liveQaButtonText)
                notifyPropertyChanged(BR.liveQaBackgroundColor)
                notifyPropertyChanged(BR.liveQaTooltipText)
            }
            .subscribe()
        // Runs at once with whatever is already known; the load success runs it again with the
        // fetched lecture.
        startLiveQuestionCounter()
        subscribeEvent(listenForUserChanges(this, dataManager))
    }

    private fun notifyVirtualMeetingProperties() {
        notifyPropertyChanged(BR.virtualMeetingSectionVisibility)
        notifyPropertyChanged(BR.virtualMeetingSectionButtonColor)
        notifyPropertyChanged(BR.virtualMeetingSectionButtonEnabled)
        notifyPropertyChanged(BR.virtualMeetingSectionButtonText)
        notifyPropertyChanged(BR.virtualMeetingSectionTooltip)
        notifyPropertyChanged(BR.virtualMeetingSectionButtonIcon)
    }

    /**
     * Only the Q&A timer stops here; the meeting window timer and the user subscription last until
     * `onDestroy`.
     */
    override fun detachNavigator() {
        super.detachNavigator()
        onlineMeetingDelegation.navigator = null
        startEventTimerDisposable.safeDispose()
        lectureRateViewModel.detachNavigator()
    }

    /**
     * Must run before `attachNavigator`. Assigning the row view model's event also creates it if
     * needed, with the current track item.
     */
    fun setData(event: Event, showDay: Boolean) {
        this.event = event
        this.showDay = showDay
        onlineMeetingDelegation.event = event
        lectureOnlineMeetingRowViewModel.event = event
        lectureRateViewModel.eventId = event.id
    }

    /**
     * Replaces the event and pushes it to every holder, then refreshes the floating buttons.
     * Failures appear as a long toast with the throwable message or a generic text.
     */
    private fun refreshEvent(eventId: Long) {
        dataManager.getEvent(eventId)
            .doOnError { t -> dataManager.showToast(getErrorMessage(t), Toast.LENGTH_LONG) }
            .doOnNext { event ->
                this.event = event
                lectureRateViewModel.eventId = eventId
                onlineMeetingDelegation.event = event
                lectureOnlineMeetingRowViewModel.event = event
                refreshMyAgendaFabButtons()
            }
            .subscribe()
    }

    private fun getErrorMessage(throwable: Throwable): String =
        throwable.message ?: dataManager.getString(R.string.unexpected_error)

    /**
     * Builds calendar insert extras: begin and end as epoch milliseconds, title, description and
     * event location. Does nothing without a track item, and forwards only while a navigator is
     * attached.
     */
    private fun addToCalendar() {
        val trackItem = this.trackItem ?: return

        val bundle = dataManager.provideEmptyBundle()
        bundle.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, trackItem.start.time)
        bundle.putLong(CalendarContract.EXTRA_EVENT_END_TIME, trackItem.end.time)
        bundle.putString(CalendarContract.Events.TITLE, trackItem.name)
        bundle.putString(CalendarContract.Events.DESCRIPTION, trackItem.description)
        bundle.putString(CalendarContract.Events.EVENT_LOCATION, locationText)

        if (isNavigatorAttached()) {
            navigator?.moveForward(
                Navigator.Options.ADD_TO_CALENDAR,
                bundle
            )
        }
    }

    val locationText: String
        get() = event.getLocationData(dataManager)

    fun shareLecture() {
        // The share text is "-" when there is no lecture data.
        navigator.command(
            ShareEvent(
                dataManager.getString(R.string.share_lecture),
                data?.let { getShareText(dataManager, event, it) } ?: "-",
                event.id
            )
        )
        // The same stat name and bundle go to two stat builders, one per outlet; the lecture id is
        // -1 without data.
        dataManager.addStat(
            StatBuilder(
                "lecture_share",
                StatBuilder.getLectureBundle(event.id, data?.id ?: -1),
                "lecture_id"
            ).createDranovikStats()
        )
        dataManager.addStat(
            StatBuilder(
                "lecture_share",
                StatBuilder.getLectureBundle(event.id, data?.id ?: -1),
                "lecture_id"
            ).createFacebookStats()
        )
    }

    /**
     * Produces the formatted sentence, one space, then a link. The link is the event website URL
     * with the schedule resource appended as an already-encoded path and the lecture id as a final
     * segment; e.g. id 42 ends with "/42".
     */
    private fun getShareText(
        dataManager: DataManager, event: Event,
        lecture: LectureDetailsData
    ): String =
        dataManager.getString(
            R.string.sharing_lecture_shared_text,
            lecture.title,
            event.name ?: ""
        ) + " " +
            Uri.parse(event.dranovikWebsiteUrl).buildUpon()
                .appendEncodedPath(dataManager.getString(R.string.website_schedule))
                .appendPath(lecture.id.toString())
                .build()

    fun getEvent(): Event {
        return event
    }

    /**
     * Unlike `setData(event, showDay)`, this updates only the rate view model, not the delegation
     * or the meeting row.
     */
    fun setEvent(event: Event) {
        this.event = event
        lectureRateViewModel.eventId = event.id
    }

    override fun getScreenTitle(): String? {
        return titleText
    }

    private fun isScheduled(): Boolean {
        // The track item flag wins, then the data flag, and a null from both reads as false.
        return trackItem?.isAddedToMySchedule ?: data?.scheduled == true
    }

    private fun getVirtualMeetingFeatureEnabled(): Boolean {
        return trackItem?.videoStreamConfigured ?: data?.virtualMeetingConfigured == true
    }

    /**
     * Needs the video feature, plus scheduling when the lecture is limited.
     */
    @get:Bindable
    val virtualMeetingSectionVisibility: Int
        get() = (getVirtualMeetingFeatureEnabled() && (!isLimited() || isScheduled())).mapToVisibility()

    /**
     * Nothing happens without a navigator. Default users get an error, limited lectures that are
     * not past ask for confirmation, and everything else is added at once.
     */
    private fun onAddToMyAgendaClick() {
        val navigator = navigator ?: return
        if (!dataManager.storedUser.isDefaultUser) {
            val trackItem = this.trackItem
            if (trackItem != null && trackItem.limited && !(trackItem.isPast(dataManager))) {
                navigator.showInfo(
                    dataManager.getString(R.string.sign_up_to_lecture_dialog_title),
                    dataManager.getString(R.string.sign_up_to_lecture_dialog_message),
                    dataManager.getString(R.string.sign_up),
                    DialogInterface.OnClickListener { dialog, _ ->
                        addToMyAgenda()
                        dialog.safeDismissDialog()
                    },
                    dataManager.getString(R.string.cancel),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.safeDismissDialog() }
                )
            } else {
                addToMyAgenda()
            }
        } else {
            navigator.showError(dataManager.getString(R.string.user_permission_to_add_lecture_to_agenda))
        }
    }

    /**
     * Non-attendees get an info dialog and no request. On success the local item is marked
     * scheduled and stored, the buttons refresh and attendees reload. Errors go to a dialog, or to
     * a toast when detached.
     */
    private fun addToMyAgenda() {
        if (!event.isAttendee) {
            navigator?.showInfo(
                "",
                dataManager.getString(R.string.user_permission_to_add_lecture_to_agenda),
                dataManager.getString(R.string.ok)
            ) { dialog, _ -> dialog.dismiss() }
            return
        }
        trackItem?.let {
            dataManager.addStat(
                StatBuilder(
                    "lecture_button_myschedule",
                    StatBuilder.getLectureBundle(event.id, it.id)
                ).createFacebookStats()
            )
        }
        // Collapses the menu before the request, so it closes even if the request fails.
        fabExpanded.set(false)
        dataManager.postLecture(
            MySchedule(
                if (data != null) data!!.id else -1
            ),
            event.id,
        )
            .doOnError {
                navigator?.let { navigator ->
                    navigator.showError(dataManager.getString(R.string.error), it.getErrorMessage(dataManager))
                } ?: dataManager.showToast(it.message, Toast.LENGTH_SHORT)
            }
            .doOnNext {
                dataManager.showToast(
                    if (isLimited())
                        dataManager.getString(R.string.sign_up_limited_lecture_success_message)
                    else
                        dataManager.getString(R.string.added_to_my_schedule),
                    Toast.LENGTH_SHORT
                )
                trackItem?.let {
                    it.isAddedToMySchedule = true
                    dataManager.updateLecture(it)
                    refreshMyAgendaFabButtons()
                    onRefreshUsers()
                }
            }
            .subscribe()
    }

    /**
     * Opens the event screen on the user schedule tab with this item's id, brings an existing
     * instance to the front and finishes this screen. Does nothing without a track item or a
     * navigator.
     */
    fun onViewInMyScheduleClicked() {
        trackItem?.let {
            navigator?.let { navigator ->
                val bundle = EventActivity.getBundle(eventId, false, NavigationItem.Type.USER_SCHEDULE.ordinal)
                bundle.putLong(AGENDA_BASE_TRACK_ITEM_ID_KEY, it.id)
                navigator.startActivity(
                    EventActivity::class.java,
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                    bundle
                )
                navigator.finish()
            }
        }
    }

    /**
     * Limited lectures need confirmation before leaving; others are removed at once.
     */
    fun onRemFromMyAgendaClick() {
        fabExpanded.set(false)
        val trackItem = this.trackItem
        if (trackItem != null && trackItem.limited) {
            navigator?.showInfo(
                dataManager.getString(R.string.leave_from_lecture_dialog_title),
                dataManager.getString(R.string.leave_from_lecture_dialog_message),
                dataManager.getString(R.string.leave_limited_lecture_positive_button_text),
                DialogInterface.OnClickListener { dialog, _ ->
                    removeFormMyAgenda()
                    dialog.safeDismissDialog()
                },
                dataManager.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ -> dialog.safeDismissDialog() }
            )
        } else {
            removeFormMyAgenda()
        }
    }

    /**
     * Mirrors `addToMyAgenda`: on completion it clears the local scheduled flag, stores it,
     * refreshes the buttons and reloads attendees.
     */
    private fun removeFormMyAgenda() {
        dataManager.deleteLecture(
            event.id,
            data?.id ?: -1L
        )
            .doOnError {
                navigator?.let { navigator ->
                    navigator.showError(dataManager.getString(R.string.error), it.getErrorMessage(dataManager))
                } ?: dataManager.showToast(it.message, Toast.LENGTH_SHORT)
            }
            .doOnComplete {
                dataManager.showToast(
                    if (isLimited())
                        dataManager.getString(R.string.leave_limited_lecture_success_message)
                    else
                        dataManager.getString(R.string.removed_from_my_schedule),
                    Toast.LENGTH_SHORT
                )
                trackItem?.let {
                    it.isAddedToMySchedule = false
                    dataManager.updateLecture(it)
                    refreshMyAgendaFabButtons()
                    onRefreshUsers()
                }
            }
            .subscribe()
    }

    /**
     * Refreshes every binding that depends on the scheduled state.
     */
    private fun refreshMyAgendaFabButtons() {
        notifyPropertyChanged(BR.remFromMyAgendaFabVisibility)
        notifyPropertyChanged(BR.actionButtonColor)
        notifyPropertyChanged(BR.actionButtonText)
        notifyPropertyChanged(BR.floatingButtonIcon)
        notifyPropertyChanged(BR.buttonShrinked)
    }

    /**
     * Records the stat and collapses the menu. Only attendees reach the calendar export; others
     * get an error whose wording says "lecture" only for the LECTURE type.
     */
    fun onAddToCalendar() {
        trackItem?.let {
            dataManager.addStat(
                StatBuilder(
                    "lecture_button_calendar",
                    StatBuilder.getLectureBundle(event.id, it.id)
                ).createFacebookStats()
            )
        }
        fabExpanded.set(false)
        navigator?.let { navigator ->
            if (event.isAttendee) {
                addToCalendar()
            } else {
                navigator.showError(
                    dataManager.getString(R.string.add_to_calendar_error_title),
                    dataManager.getString(
                        R.string.only_attendees_of_the_event_can_add_this_lecture_to_calendar_app,
                        if (lectureType == Type.LECTURE) {
                            dataManager.getString(R.string.lecture)
                        } else {
                            dataManager.getString(R.string.activity)
                        }
                    )
                )
            }
        }
    }

    fun onClickSaveRate(view: View) {
        lectureRateViewModel.onClickSaveRate()
    }

    /**
     * Copies the rating into the track item and makes it the new baseline, so
     * `setLectureRateViewData` will treat it as not edited, then stores the item.
     */
    fun updateLecture() {
        trackItem?.let {
            it.rate = lectureRateViewModel.rate.get()
            lectureRateViewModel.oldRateValue = it.rate
            it.comment = lectureRateViewModel.commentText.get()
            lectureRateViewModel.oldCommentText = it.comment
            dataManager.updateLecture(it)
        }
    }

    /**
     * Hidden when both the track item and the data have no description, or it is empty.
     */
    @get:Bindable
    val descriptionVisibility: Int
        get() = if (abstractText.isNullOrEmpty()) View.GONE else View.VISIBLE

    @get:Bindable
    val abstractText: String?
        get() {
            // A null track item description falls back to the data description.
            return trackItem?.description ?: data?.description
        }

    /**
     * Replaces the track list with a mutable copy sorted by name; a null list is left as it is.
     */
    private fun sortTracks() {
        this.trackItem?.let { trackItem ->
            this.trackItem?.tracks?.sortedBy { it.name }
                ?.let { tracks -> trackItem.tracks = tracks.toMutableList() }
        }
    }

    /**
     * Releases what `detachNavigator` keeps: the user subscription and the meeting window timer.
     */
    override fun onDestroy() {
        userSubscribe.unsubscribe()
        meetingWindowTimerDisposable.safeDispose()
    }

    /**
     * Saves this view model's state through the generated factory, then the rating state.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)
        lectureRateViewModel.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // Marked before the state is restored.
        restored = true
        SisFactoryDranovikApp.restoreSis(this, bundle)
        lectureRateViewModel.restoreInstanceState(bundle)
    }

    companion object {
        /**
         * Key for the track item id in the bundle built by `onViewInMyScheduleClicked`.
         */
        const val AGENDA_BASE_TRACK_ITEM_ID_KEY = "agendaBaseTrackItemKey"
        /**
         * Returned by `getAvatarsMaxCount`.
         */
        const val AVATAR_NUMBER: Int = 5
    }

    fun getAvatarsMaxCount(): Int {
        return AVATAR_NUMBER
    }

    /**
     * Holds the view model weakly; once it has been collected, the callback does nothing.
     */
    private class RateSuccessCallback(private val reference: WeakReference<LectureDetailsViewModel>) :
        LectureRateViewModel.Callback {
        override fun onChanged() {
            reference.get()?.run {
                // Stores the rating only when a track item exists; the toast shows either way.
                trackItem?.let { updateLecture() }
                dataManager.showToast(dataManager.getString(R.string.rating_toast_text), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * If beforeJoin returns true, the click stops there.
     */
    private inner class RowClickedListener : ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> {
        /**
         * Ignores the clicked item and checks the screen's own row view model instead.
         */
        override fun onItemClicked(item: LectureOnlineMeetingRowViewModel) {
            if (onlineMeetingDelegation.beforeJoin(lectureOnlineMeetingRowViewModel.item)) {
                return
            }
            onlineMeetingDelegation.onVirtualMeetingSectionButtonClicked()
        }
    }

    /**
     * Only refreshes the row's tooltip binding.
     */
    private inner class JoinLiveNowClickedListener : ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> {
        override fun onItemClicked(item: LectureOnlineMeetingRowViewModel) {
            lectureOnlineMeetingRowViewModel.notifyPropertyChanged(BR.tooltip)
        }
    }

    @get:Bindable
    val virtualMeetingSectionButtonColor: Int
        get() = lectureOnlineMeetingRowViewModel.joinLiveNowColor

    /**
     * Shows the white video icon only while the join button is enabled.
     */
    @get:Bindable
    val virtualMeetingSectionButtonIcon: Drawable?
        get() {
            return if (virtualMeetingSectionButtonEnabled) {
                dataManager.getDrawable(R.drawable.ic_baseline_videocam_24, R.color.white)
            } else {
                null
            }
        }

    @get:Bindable
    val virtualMeetingSectionButtonEnabled: Boolean
        get() = lectureOnlineMeetingRowViewModel.isButtonEnabled

    /**
     * Same gate as `RowClickedListener`, but checked against this screen's track item; does
     * nothing without one.
     */
    fun onVirtualMeetingSectionButtonClicked() {
        trackItem?.let { trackItem ->
            if (onlineMeetingDelegation.beforeJoin(trackItem)) {
                return
            } else {
                onlineMeetingDelegation.onVirtualMeetingSectionButtonClicked()
            }
        }
    }

    /**
     * Checks past, ongoing, live, then upcoming in that order and uses the first that applies. It
     * stays empty when the feature is off or none applies.
     */
    @get:Bindable
    val virtualMeetingSectionTooltip: String
        get() {
            var tooltip = ""
            if (getVirtualMeetingFeatureEnabled()) {
                val isPast =
                    trackItem?.end?.let { it.isInPast(dataManager.currentTime) } ?: run {
                        false
                    }
                val isNow =
                    trackItem?.let { it.isNow(dataManager.currentTime) } ?: run { false }
                val isLive =
                    trackItem?.let { it.isLiveNow(dataManager.currentTime) } ?: run { false }
                val isFuture =
                    trackItem?.start?.isInFuture(dataManager.currentTime) ?: run { false }

                if (isPast) {
                    tooltip = dataManager.getString(R.string.online_meetings_section_tooltip_past)
                } else if (isNow) {
                    tooltip = dataManager.getString(R.string.online_meetings_section_tooltip_ongoing)
                } else if (isLive) {
                    tooltip = dataManager.getString(R.string.online_meetings_section_tooltip_current)
                } else if (isFuture) {
                    tooltip = dataManager.getString(R.string.online_meetings_section_tooltip_incoming)
                }
            }
            return tooltip
        }

    /**
     * Shown once someone has scheduled the lecture.
     */
    @get:Bindable
    val cardViewAttendeesVisibility: Int
        get() = if (getItems().isEmpty()) View.GONE else View.VISIBLE

    /**
     * Opens the scheduled users screen with the current list, event and track item; does nothing
     * without a track item.
     */
    fun onAttendeesClicked() {
        val trackItem = trackItem ?: return
        navigator?.startActivity(
            ScheduledUsersActivity::class.java,
            ScheduledUsersActivity.getStartBundle(scheduledUsers, event, trackItem, dataManager)
        )
    }
}
