/*
 * Turns a Meeting into bindable values for one list row, relative to the current user (userId) and
 * an optional event that supplies the timezone. Names, photos and kanji come from the participants
 * other than the user. The OPERATOR type decides whether the status label and attendance or the
 * company line is shown. A single colour choice tints the side bar and all three icons. Instances
 * come from the assisted factory, and init hands the photo URLs to the participant view model.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Bindable
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.MeetingType
import cc.dranovik.app.model.displayName
import cc.dranovik.app.model.getHeadlineText
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MeetingListRowViewModel @AssistedInject constructor(
    @Assisted val model: Meeting,
    @Assisted val userId: Long = -1L,
    @Assisted("isHeader") val isHeader: Boolean = false,
    @Assisted val headerText: String = "",
    @Assisted val event: Event? = null,
    @Assisted("myScheduleRow") val myScheduleRow: Boolean = false,
    var dataManager: DataManager
) : BaseViewModel() {

    @Bindable
    var meetingParticipantViewModel: MeetingParticipantViewModel = MeetingParticipantViewModel(dataManager)
        get() {
            if (field == null) {
                field = MeetingParticipantViewModel(dataManager)
            }
            return field
        }

    /**
     * PERSONAL meetings list only the other participants. Other types list everyone, including the
     * user. A missing photo becomes "", so the list size still equals the number of participants
     * used.
     */
    @get:Bindable
    val participantPhotoUrls: List<String>
        get() = if (model.meetingType == MeetingType.PERSONAL) {
            getParticipantPerconalMeeting().map { it.photo ?: "" }
        } else {
            model.participants.map { it.photo ?: "" }
        }


    @get:Bindable
    val kanjiName: String
        get() = if (model.meetingType == MeetingType.PERSONAL && Utils.isJaLocaleInApp) {
            getParticipantPerconalMeeting().firstOrNull()?.kanji ?: ""
        } else ""


    @Bindable
    fun getKanjiNameVisibility(): Int = kanjiName.isNotBlank().mapToVisibility()

    /**
     * PERSONAL gives the first other participant's name. Other types join all the other
     * participants' names, for example "Ann, Bo". OPERATOR passes that text into the and_you
     * format string.
     */
    @get:Bindable
    val participantNames: String
        get() =
            if (model.meetingType == MeetingType.PERSONAL)
                getParticipantPerconalMeeting().firstOrNull()?.displayName ?: ""
            else {
                val userNames =
                    getParticipantPerconalMeeting().map { participant ->
                        participant.displayName
                    }

                val builder = StringBuilder().apply {
                    userNames.forEachIndexed { index, userName ->
                        append(userName)
                        // The separator is skipped after the last name, so there is no trailing
                        // comma.
                        if (index != userNames.lastIndex)
                            append(", ")
                    }
                }
                if (model.meetingType == MeetingType.OPERATOR) {
                    dataManager.getString(
                        R.string.and_you,
                        builder.toString()
                    )
                } else builder.toString()
            }

    /**
     * Takes the first participant who is not the user. The cast throws if dataManager is not a
     * StringsResource.
     */
    @get:Bindable
    val participantCompany: String
        get() = model.participants.find {
            it.userId != userId
        }?.getHeadlineText(dataManager as StringsResource) ?: ""

    @Bindable
    fun getCompanyViewVisibility(): Int {
        // Shown only for non-operator meetings that have a company headline.
        if (!isArrangeByOperator && participantCompany.isNotEmpty()) return View.VISIBLE
        return View.GONE
    }

    @Bindable
    fun getStatusLabelVisibility(): Int {
        return if (isArrangeByOperator) View.VISIBLE
        else View.GONE
    }


    @Bindable
    fun getStartDate() = DateManager.getFormattedStartToEndDate(
        model.startDate,
        model.endDate,
        event?.timezone
    )


    /**
     * Online meetings show the video-call string. Otherwise it falls back from the place name to
     * placeOther, then to "".
     */
    @Bindable
    fun getPlace() =
        if (model.onlineMeeting) dataManager.getString(R.string.video_call)
        else model.place?.name ?: model.placeOther ?: ""


    /**
     * For example, 2 ACCEPTED out of 3 participants formats the string with 2 and 3.
     */
    @Bindable
    fun getConfirmedAttendance(): String {
        val confirmedParticipants = model.participants.filter {
            it.meetingStatus == MeetingStatus.ACCEPTED
        }

        return dataManager.getString(
            R.string.meeting_list_row_confirmed_attandance,
            confirmedParticipants.size,
            model.participants.size
        )
    }

    @get:Bindable
    val attendanceVisibility: Int
        get() = if (isArrangeByOperator) View.VISIBLE else View.GONE

    private val isArrangeByOperator: Boolean
        get() = model.meetingType == MeetingType.OPERATOR

    /**
     * The first matching branch wins. A myScheduleRow row is green even when cancelled, and an
     * ended meeting is gray even if everyone accepted.
     */
    private fun getItemColor(): Int {
        val endTimePassed = dataManager.currentTime.after(model.endDate)
        return when {
            myScheduleRow -> R.color.green
            model.isCancelled -> R.color.red
            // all() is true on an empty list, so a meeting with no other participants is red.
            getParticipantPerconalMeeting().all { it.meetingStatus == MeetingStatus.REJECTED } -> R.color.red
            endTimePassed -> R.color.gray30
            model.participants.all {
                it.meetingStatus == MeetingStatus.ACCEPTED
            }
            -> R.color.green
            // If the user is not a participant, the comparison is null against PENDING, which is
            // false, so the result is gray.
            model.participants.find { it.userId == userId }?.meetingStatus == MeetingStatus.PENDING
            -> R.color.blue
            else -> R.color.gray30
        }
    }

    /**
     * Turns the chosen colour resource id into a colour int.
     */
    @Bindable
    fun getItemBarColor(): Int = dataManager.getColor(getItemColor())

    // Participants other than the current user
    private fun getParticipantPerconalMeeting() =
        model.participants
            .filter { it.userId != userId }

    /**
     * The icon is tinted with the same colour resource as the bar.
     */
    @Bindable
    fun getTimeIcon(): Drawable =
        dataManager.getDrawable(
            R.drawable.ic_clock_gray_20px,
            getItemColor()
        )

    @Bindable
    fun getLocationIcon(): Drawable =
        dataManager.getDrawable(
            R.drawable.ic_location_gray_20px,
            getItemColor()
        )

    @Bindable
    fun getAttendeeIcon(): Drawable =
        dataManager.getDrawable(
            R.drawable.ic_person_gary_20px,
            getItemColor()
        )

    /**
     * This and getTimeViewVisibility are opposites, so exactly one time view shows.
     */
    @Bindable
    fun getScheduleTimeViewVisibility() =
        if (myScheduleRow) View.VISIBLE
        else View.GONE

    @Bindable
    fun getTimeViewVisibility() =
        if (myScheduleRow) View.GONE
        else View.VISIBLE

    /**
     * Without an event timezone the time part is "", so the text starts with a space followed by
     * meeting_row_date.
     */
    @Bindable
    fun getScheduleTimeViewText(): String {
        val time = event?.timezone?.run {
            DateManager.getFormattedStartToEndDate(
                model.startDate,
                model.endDate,
                this
            )
        } ?: ""

        return "$time ${dataManager.getString(R.string.meeting_row_date)}"
    }

    @AssistedFactory
    interface AssistedFactoryMeetingListRowViewModel {
        fun create(
            model: Meeting,
            userId: Long = -1L,
            @Assisted("isHeader") isHeader: Boolean = false,
            headerText: String = "",
            event: Event? = null,
            @Assisted("myScheduleRow") myScheduleRow: Boolean = false,
        ): MeetingListRowViewModel
    }

    /**
     * Runs after the property initializers, so meetingParticipantViewModel already exists. The
     * photo URLs are copied once, at construction.
     */
    init {
        meetingParticipantViewModel.userPhotoUrls = participantPhotoUrls
    }

}
