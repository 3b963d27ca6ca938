/*
 * Holds the event and attendee data the executor uses for the sheet, PDF download and QR code.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.base.Action

class ShowRegistrationDialog(
	val eventId: Long,
	val eventName: String,
	val attendeeId: Long,
	val code: String,
	val attendeeFirstName: String,
	val attendeeLastName: String,
	val showEventOptionVisible: Boolean = false) : Action()
