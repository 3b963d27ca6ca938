/*
 * Data model that Gson fills from a JSON pass record, each property mapped to its snake_case key
 * by SerializedName. It holds the holder's first and last name, a code, a check-in flag and an
 * optional label, along with participation types, an access type and the details of the event. The
 * event details cover its id and name, its start and end dates and datetimes, and optional
 * timezone, logo, location and virtual fields.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these properties without enforcing Kotlin nullability, so a key missing from the JSON
 * can leave a non-null property null; eventIsVirtual is kept as a nullable String, not a Boolean.
 */
data class RestrictedPass(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "first_name") val firstName: String,
    @SerializedName(value = "last_name") val lastName: String,
    @SerializedName(value = "code") val code: String,
    @SerializedName(value = "checkin") val checkin: Boolean,
    @SerializedName(value = "label") val label: String?,
    @SerializedName(value = "participation_types") val participationTypes: List<ParticipationType>,
    @SerializedName(value = "access_type") val accessType: EventAccessType,
    @SerializedName(value = "event_id") val eventId: Long,
    @SerializedName(value = "event_name") val eventName: String,
    @SerializedName(value = "event_start_date") val eventStartDate: Date,
    @SerializedName(value = "event_start_datetime") val eventStartDatetime: Date,
    @SerializedName(value = "event_end_date") val eventEndDate: Date,
    @SerializedName(value = "event_end_datetime") val eventEndDatetime: Date,
    @SerializedName(value = "event_timezone") val eventTimezone: String?,
    @SerializedName(value = "event_logo") val eventLogo: String?,
    @SerializedName(value = "event_city") val eventCity: String?,
    @SerializedName(value = "event_address_state") val eventAddressState: String?,
    @SerializedName(value = "event_country") val eventCountry: String?,
    @SerializedName(value = "event_is_virtual") val eventIsVirtual: String?,
    @SerializedName(value = "event_country_name") val eventCountryName: String?
)
