package cc.dranovik.app.backend.models

/**
 * Keeps the input order, one Ticket per pass; an empty list gives an empty list.
 */
fun List<RestrictedPass>.toTickets() = map { it.toTicket() }

/**
 * A null label becomes "" and company is always blank; is_registration is true only for the
 * Registration access type.
 */
private fun RestrictedPass.toTicket(): Ticket =
    Ticket(
        id = id,
        label = label.orEmpty(),
        code = code,
        first_name = firstName,
        last_name = lastName,
        company = "",
        checkin = checkin,
        event = Event(
            id = eventId,
            name = eventName,
            start_date = eventStartDate,
            end_date = eventEndDate,
            logo = eventLogo,
            timezone = eventTimezone,
            city = eventCity,
            state = eventAddressState,
            country_name = eventCountryName,
            country = eventCountry
        ),
        is_registration = accessType == EventAccessType.Registration
    )
