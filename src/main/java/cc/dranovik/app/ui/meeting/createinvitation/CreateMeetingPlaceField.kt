/*
 * Contract for a meeting place field: the event, the online flag, the place text and object, and
 * entry points that open the place chooser.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import androidx.databinding.ObservableField
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.MeetingPlace

interface CreateMeetingPlaceField {

    var event: Event
    var onlineMeeting: Boolean
    var meetingPlaceText: ObservableField<String>
    var meetingPlace: ObservableField<MeetingPlace>

    fun onChoosePlaceButtonClick()
    fun onEditMeetingPlaceClick()
    fun showChoosePlaceBottomSheet()
}
