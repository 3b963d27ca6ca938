/*
 * Exposes one Ticket as display values for the ticket_row layout. Every value is a getter that
 * reads the current ticket, so assigning a new ticket changes all of them on the next read.
 */
package cc.dranovik.app.ui.activities.mytickets

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Ticket
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.utils.joinText
import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * @property ticket Ticket Ticket of the TicketRowViewModel
 * @property placeText String
 * @property location String
 * @property date String
 * @property ticketHolderName String The holder name of the ticket
 */
class TicketRowViewModel(
    var ticket: Ticket,
    val dataManager: DataManager
) : BaseViewModel(), ItemViewModel {
    override val itemType = R.layout.ticket_row
    val date: String
        get() = ticket.event.dateText

    /**
     * Joins the holder's first and last name with a single space.
     */
    val ticketHolderName: String
        get() = joinText(arrayOf(ticket.holderFirstName, ticket.holderLastName), " ")

    val ticketLabel: String
        get() = ticket.label

    val ticketLabelVisible: Boolean
        get() = ticket.label.isNotBlank()

    /**
     * Visible only when the ticket has a check-in; otherwise gone.
     */
    val statusLabelVisibility: Int
        get() = ticket.checkIn.toVisibleOrGone()

    val location: String
        get() {
            val placeText = placeText
            // For a virtual event with no place text, only the virtual text is used; otherwise
            // both are formatted together, so city Oslo in Norway gives the string built from
            // "Oslo, Norway" and the virtual text.
            if (ticket.event.is_virtual) {
                val virtualText = dataManager.getString(R.string.virtual_location_text)
                return if (placeText.isBlank()) {
                    virtualText
                } else {
                    dataManager.getString(
                            R.string.virtual_and_real_location_text,
                            placeText,
                            virtualText
                    )
                }
            }
            // Non-virtual events return the place text as is, even when it is blank.
            return placeText
        }

    /**
     * City and country name joined with a comma, which location reads for both virtual and
     * non-virtual events.
     */
    val placeText: String
        get() = joinText(arrayOf(ticket.event.city, ticket.event.countryName), ", ")
}
