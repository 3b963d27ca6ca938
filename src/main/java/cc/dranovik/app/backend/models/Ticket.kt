/*
 * Models an event ticket annotated for Gson, where SerializedName maps the snake_case holder and
 * checkin keys. It also converts RestrictedPass records into tickets by copying pass fields one to
 * one and building a nested Event from the pass's flat event fields.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

data class Ticket(
    val id: String,
    val label: String,
    val code: String,
    @SerializedName("holder_first_name")
    val holderFirstName: String,
    @SerializedName("holder_last_name")
    val holderLastName: String,
    @SerializedName("holder_email")
    val holderEmail: String,
    @SerializedName("checkin")
    val checkIn: Boolean,
    val event: Event,
    val isRegistration: Boolean = false,
)

/**
 * Keeps the order and size of the list, since each pass becomes exactly one ticket. An empty list
 * yields an empty list.
 */
fun List<RestrictedPass>.toTickets() = map { it.toTicket() }

/**
 * A null label becomes "" and holderEmail is always blank; isRegistration is true only for the
 * Registration access type.
 */
private fun RestrictedPass.toTicket(): Ticket =
    Ticket(
        id = id,
        label = label.orEmpty(),
        code = code,
        holderFirstName = firstName,
        holderLastName = lastName,
        holderEmail = "",
        checkIn = checkin,
        event = Event(
            id = eventId,
            name = eventName,
            startDate = eventStartDate,
            endDate = eventEndDate,
            logo = eventLogo,
            timezoneText = eventTimezone,
            city = eventCity,
            address_state = eventAddressState,
            countryName = eventCountryName,
            country = eventCountry
        ),
        isRegistration = accessType == EventAccessType.Registration
    )
