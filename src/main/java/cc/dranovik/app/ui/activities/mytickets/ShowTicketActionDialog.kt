/*
 * Command that carries the ticket whose action dialog should be shown.
 */
package cc.dranovik.app.ui.activities.mytickets

import cc.dranovik.app.backend.models.Ticket
import cc.dranovik.common.architecture.Command

class ShowTicketActionDialog(val ticket: Ticket) : Command
