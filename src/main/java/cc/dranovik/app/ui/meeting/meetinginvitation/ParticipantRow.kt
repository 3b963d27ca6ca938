package cc.dranovik.app.ui.meeting.meetinginvitation

import androidx.databinding.Bindable
import androidx.databinding.Observable
import cc.dranovik.app.model.Participant
import cc.dranovik.app.ui.fragments.userrow.UserRowI

/**
 * Observable so that data binding refreshes the row when an implementation notifies a change.
 */
interface ParticipantRow : UserRowI, Observable {

    var participant: Participant

    val userMessageViewVisibility : Int

    val headlineViewVisibility: Int

    val photo: String

    val participantHeadline: String

    val participantComment: String

    val status: String

    @get:Bindable
    val participantDisplayName: String

    val statusVisibility: Int

    val statusTextColor: Int

    val phoneButtonVisibility: Int

    /**
     * Does nothing by default, so rows without a phone action need not override it.
     */
    fun onPhoneButtonClick() {
    }

    val participantKanjiVisibility: Int
}
