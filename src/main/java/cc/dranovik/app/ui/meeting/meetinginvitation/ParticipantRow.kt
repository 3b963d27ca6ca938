/*
 * Bindable row contract for one participant. ParticipantRowViewModel implements it for a listed
 * participant, and MeetingInvitationViewModel implements it for the counterpart header, forwarding
 * most members to creatorViewModel. onPhoneButtonClick does nothing unless overridden.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import androidx.databinding.Bindable
import androidx.databinding.Observable
import cc.dranovik.app.model.Participant
import cc.dranovik.app.ui.fragments.userrow.UserRowI

interface ParticipantRow : UserRowI, Observable {

    fun getParticipant(): Participant

    fun setParticipant(participant: Participant)

    fun getUserMessageViewVisibility(): Int

    fun getHeadlineViewVisibility(): Int

    fun getPhoto(): String

    fun getParticipantHeadline(): String

    fun getParticipantComment(): String

    fun getStatus(): String

    @Bindable
    fun getParticipantDisplayName(): String

    fun getStatusVisibility(): Int

    fun getStatusTextColor(): Int

    fun getPhoneButtonVisibility(): Int

    fun onPhoneButtonClick() {
    }

    fun getParticipantKanjiVisibility(): Int
}
