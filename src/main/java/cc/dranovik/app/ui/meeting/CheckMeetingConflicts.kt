/*
 * Checks whether a proposed time range overlaps other meetings of the current event before a
 * meeting is sent. checkMeetingsConflicts loads the event's meetings and uses only the first
 * emission. It drops cancelled meetings and the meeting with meetingId, then keeps those whose
 * times DateManager does not report as separate. With no overlap it calls the listener's
 * onNoConflict. Otherwise a dialog appears whose send button also ends in onNoConflict and whose
 * reschedule button uses the listener set through setOnChangeTimeClick. event must be assigned
 * before the check runs.
 */
package cc.dranovik.app.ui.meeting

import android.content.DialogInterface
import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingType
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.model.displayName
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.viewmodels.BaseViewModel

import java.util.Date

/**
 * meetingId removes that one meeting from the comparison. With the default -1, no meeting is
 * removed unless one has id -1.
 */
class CheckMeetingConflicts(
    var dataManager: DataManager,
    var startDate: Date?,
    var endDate: Date?,
    private var meetingId: Long = -1

) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * checkMeetingsConflicts reads it first.
     */
    lateinit var event: Event

    private var onChangeTimeClick: DialogInterface.OnClickListener? = null
    private var onSendAnywayLectureConflictClick: View.OnClickListener? = null

    private var meetingConflictListener: CheckMeetingConflictListener? = null

    /**
     * Sending anyway dismisses the dialog and continues down the same path as a check with no
     * overlap.
     */
    private val onSendAnywayMeetingConflictClick =
        DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            checkLectureConflicts()
        }

    interface CheckMeetingConflictListener {
        fun onNoConflict()
    }

    fun checkMeetingsConflicts() {
        val event = event
        // The progress indicator is hidden both on error and when the first list of meetings
        // arrives.
        navigator?.showProgress(dataManager.getString(R.string.processing))
        dataManager.getMeetings(event.id)
            .doOnError { throwable: Throwable ->
                navigator?.hideProgress()
                // An error with a null message hides the progress indicator but shows no text.
                throwable.message?.let { navigator?.showError(it) }
            }
            .take(1)
            .doOnNext { meetings: Meetings ->
                navigator?.hideProgress()
                val list: List<Meeting> = getMeetingConflict(meetings.meetings)
                if (list.isEmpty()) {
                    checkLectureConflicts()
                } else {
                    showMeetingsConflictDialog(list)
                }
            }
            .subscribe({ }, { })
    }

    private fun checkLectureConflicts() {
        meetingConflictListener?.onNoConflict()
    }

    private fun showMeetingsConflictDialog(meetingConflict: List<Meeting>) {
        navigator?.showInfo(
            dataManager.getString(R.string.meeting_conflict_meeting_dialog_title),
            getMeetingConflictText(meetingConflict),
            dataManager.getString(R.string.send),
            onSendAnywayMeetingConflictClick,
            dataManager.getString(R.string.meeting_conflict_dialog_reschedule_button),
            onChangeTimeClick
        )
    }

    private fun getMeetingConflictText(meetingConflict: List<Meeting>): String {
        // The text describes only the first conflicting meeting. A personal meeting names its
        // first participant other than the stored user. Any other type names the creator, and a
        // missing name becomes an empty string.
        return if (meetingConflict.first().meetingType == MeetingType.PERSONAL) {
            val user = dataManager.storedUser
            // The first participant other than the stored user
            val myMeeting = meetingConflict.first().participants
                .firstOrNull { it.userId != user.id }?.displayName
            dataManager.getString(
                R.string.meeting_conflict_meeting_dialog_message_with,
                myMeeting ?: ""
            )
        } else {
            val creator = meetingConflict.first().creator?.displayName
            dataManager.getString(
                R.string.meeting_conflict_meeting_dialog_message_arranged_by,
                creator ?: ""
            )
        }
    }

    private fun getMeetingConflict(meetings: List<Meeting>): List<Meeting> {
        // Filtering first keeps a meeting that is being edited from conflicting with its own saved
        // times.
        val filteredMeeting: List<Meeting> = meetings.filter { !it.isCancelled && it.id != meetingId }
        val meetingConflict: MutableList<Meeting> = mutableListOf()
        for (meeting: Meeting in filteredMeeting) {
            // A null start or end returns an empty list, so checkMeetingsConflicts goes straight
            // on to onNoConflict. An empty meeting list gives the same result.
            val start = startDate ?: return emptyList()
            val end = endDate ?: return emptyList()
            // For example, a proposed range of 10:00–11:00 and a meeting at 10:30–11:30 overlap.
            // If DateManager does not call them separate, that meeting is collected.
            if (!DateManager.isEventsInDifferentTime(start, end, meeting.startDate, meeting.endDate)) {
                meetingConflict.add(meeting)
            }
        }
        return meetingConflict
    }

    private fun getLectureConflict(scheduledRemoteDays: List<RemoteDay>): List<TrackItem> {
        // Track items from every day are flattened into one list and checked with the same overlap
        // test. A null start or end gives an empty result here too.
        val trackItems: List<TrackItem> = scheduledRemoteDays.flatMap { it.trackItems }
        val lectureConflict: MutableList<TrackItem> = mutableListOf()
        for (trackItem: TrackItem in trackItems) {
            val start = startDate ?: return emptyList()
            val end = endDate ?: return emptyList()

            if (!DateManager.isEventsInDifferentTime(
                    start,
                    end,
                    trackItem.start,
                    trackItem.end
                )
            ) {
                lectureConflict.add(trackItem)
            }
        }
        return lectureConflict
    }

    fun getOnSendAnywayLectureConflictClick(): View.OnClickListener? {
        return onSendAnywayLectureConflictClick
    }

    /**
     * The stored listener is only kept here and handed back by the getter.
     */
    fun setOnSendAnywayLectureConflictClick(onSendAnywayLectureConflictClick: View.OnClickListener?) {
        this.onSendAnywayLectureConflictClick = onSendAnywayLectureConflictClick
    }

    fun getOnChangeTimeClick(): DialogInterface.OnClickListener? {
        return onChangeTimeClick
    }

    /**
     * This listener is read when the conflict dialog is built, so it must be set before the check
     * finds a conflict.
     */
    fun setOnChangeTimeClick(onChangeTimeClick: DialogInterface.OnClickListener?) {
        this.onChangeTimeClick = onChangeTimeClick
    }

    fun getMeetingConflictListener(): CheckMeetingConflictListener? {
        return meetingConflictListener
    }

    /**
     * Without a listener, finding no conflict does nothing at all.
     */
    fun setMeetingConflictListener(meetingConflictListener: CheckMeetingConflictListener?) {
        this.meetingConflictListener = meetingConflictListener
    }
}
