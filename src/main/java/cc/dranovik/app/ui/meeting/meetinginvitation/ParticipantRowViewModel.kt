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

    /**
     * Every getter reads participant, so one notifyChange refreshes all bound properties.
     */
    override var participant = participant
        set(value) {
            field = value
            notifyChange()
        }

    override val photo: String
        get() = participant.photo ?: ""

    /**
     * Returns the user's name
     */
    override val displayName: String
        get() = participant.displayName

    override val kanjiName: String
        get() = participant.displayKanji(Utils.isJaLocaleInApp())

    /**
     * Returns the user's headline
     */
    override val headline: String
        get() = participantHeadline

    /**
     * Returns the user's image URL
     */
    override val imageUrl: String
        get() = photo

    /**
     * A missing userId maps to -1.
     */
    override val userId: Long
        get() = participant.userId ?: -1

    /**
     * Returns whether the user is blocked
     */
    override val isBlocked: Boolean
        get() = participant.blockedByMe

    /**
     * UNKNOWN and any other status give an empty label, while statusVisibility stays VISIBLE.
     */
    @get:Bindable
    override val status: String
        get() =
            when (participant.meetingStatus) {
                MeetingStatus.PENDING -> dataManager.getString(R.string.invitation_status_pending)
                MeetingStatus.ACCEPTED -> dataManager.getString(R.string.invitation_status_accepted)
                MeetingStatus.REJECTED -> dataManager.getString(R.string.not_attending)
                else -> ""
            }

    @get:Bindable
    override val statusTextColor: Int
        get() =
            when (participant.meetingStatus) {
            MeetingStatus.PENDING -> dataManager.getColor(R.color.gray50)
            MeetingStatus.ACCEPTED -> dataManager.getColor(R.color.green)
            MeetingStatus.REJECTED -> dataManager.getColor(R.color.red)
            // UNKNOWN and any other status share the accepted green.
            MeetingStatus.UNKNOWN -> dataManager.getColor(R.color.green)
            else -> dataManager.getColor(R.color.green)
        }

    override val participantComment: String
        get() = participant.comment

    @get:Bindable
    override val participantDisplayName: String
        get() = displayName

    /**
     * Shown only when displayKanji yields non-blank text for the app's current locale.
     */
    override val participantKanjiVisibility: Int
        get() = kanjiName.isNotBlank().toVisibleOrGone()

    override val participantHeadline: String
        get() = participant.getHeadlineText(dataManager)

    override val statusVisibility: Int
        get() = View.VISIBLE

    @get:Bindable
    override val phoneButtonVisibility: Int
        get() = if (Utils.isEmpty(participant.phone)) View.GONE else View.VISIBLE

    @get:Bindable
    override val headlineViewVisibility: Int
        get() = if (participantHeadline.isBlank()) View.GONE else View.VISIBLE

    @get:Bindable
    override val userMessageViewVisibility: Int
        get() = if (!Utils.isEmpty(participant.comment)) {
            View.VISIBLE
        } else View.GONE

}
