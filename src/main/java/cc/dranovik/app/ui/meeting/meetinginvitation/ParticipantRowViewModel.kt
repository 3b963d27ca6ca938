/*
 * Exposes one meeting participant to a row layout: name, kanji, photo, headline, status text and
 * color, comment and phone visibility, each read from the held Participant. setParticipant swaps
 * that participant and calls notifyChange, so every binding re-reads. MeetingInvitationViewModel
 * uses one instance per listed participant and one for its counterpart header.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import android.view.View
import androidx.databinding.Bindable
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.Participant
import cc.dranovik.app.model.displayKanji
import cc.dranovik.app.model.displayName
import cc.dranovik.app.model.getHeadlineText
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel

class ParticipantRowViewModel(val dataManager: DataManager, participant : Participant) : BaseViewModel(), ParticipantRow {

    private var participant = participant

    override fun getParticipant(): Participant = participant

    override fun setParticipant(participant: Participant) {
        this.participant = participant
        notifyChange()
    }

    override fun getPhoto(): String =
        participant.photo ?: ""

    /**
     * Returns the user's name
     */
    override fun getDisplayName(): String =
        participant.displayName

    override fun getKanjiName(): String =
        participant.displayKanji(Utils.isJaLocaleInApp)

    /**
     * Returns the user's headline
     */
    override fun getHeadline(): String =
        getParticipantHeadline()

    /**
     * Returns the user's image URL
     */
    override fun getImageUrl(): String =
        getPhoto()

    /**
     * -1 stands for a participant without a userId.
     */
    override fun getUserId(): Long =
        participant.userId ?: -1

    /**
     * Returns whether the user is blocked
     */
    override fun isBlocked(): Boolean =
        participant.blockedByMe

    /**
     * UNKNOWN and any unlisted status give an empty status text.
     */
    @Bindable
    override fun getStatus(): String =
            when (participant.meetingStatus) {
                MeetingStatus.PENDING -> dataManager.getString(R.string.invitation_status_pending)
                MeetingStatus.ACCEPTED -> dataManager.getString(R.string.invitation_status_accepted)
                MeetingStatus.REJECTED -> dataManager.getString(R.string.not_attending)
                else -> ""
            }

    /**
     * UNKNOWN and any other status are green here, while MeetingInvitationViewModel's own mapping
     * shows UNKNOWN in gray50.
     */
    @Bindable
    override fun getStatusTextColor(): Int =
            when (participant.meetingStatus) {
            MeetingStatus.PENDING -> dataManager.getColor(R.color.gray50)
            MeetingStatus.ACCEPTED -> dataManager.getColor(R.color.green)
            MeetingStatus.REJECTED -> dataManager.getColor(R.color.red)
            MeetingStatus.UNKNOWN -> dataManager.getColor(R.color.green)
            else -> dataManager.getColor(R.color.green)
        }

    override fun getParticipantComment(): String =
        participant.comment ?: ""

    @Bindable
    override fun getParticipantDisplayName(): String =
        getDisplayName()

    /**
     * Hidden when displayKanji, given the app's Japanese-locale flag, returns blank text.
     */
    override fun getParticipantKanjiVisibility(): Int =
        getKanjiName().isNotBlank().toVisibleOrGone()

    override fun getParticipantHeadline(): String =
        participant.getHeadlineText(dataManager)

    override fun getStatusVisibility(): Int =
        View.VISIBLE

    @Bindable
    override fun getPhoneButtonVisibility(): Int =
        if (Utils.isEmpty(participant.phone)) View.GONE else View.VISIBLE

    /**
     * Hidden when the headline from getHeadlineText is blank.
     */
    @Bindable
    override fun getHeadlineViewVisibility(): Int =
        if (getParticipantHeadline().isBlank()) View.GONE else View.VISIBLE

    /**
     * Shown only when the participant left a comment.
     */
    @Bindable
    override fun getUserMessageViewVisibility(): Int =
        if (!Utils.isEmpty(participant.comment)) {
            View.VISIBLE
        } else View.GONE

}
