/*
 * Gson-mapped registration settings: whether a time window applies, whether registration is open
 * now, the optional window bounds, and optional limit and free-spot flags.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Serializable only works if every property is serializable too; Date and Boolean both are.
 */
data class SimpleRegistrationConfig(
    @SerializedName(value = "include_time_availability") val includeTimeAvailability: Boolean,
    @SerializedName(value = "registration_available_now") val registrationAvailableNow: Boolean,
    @SerializedName(value = "start_datetime") val startDatetime: Date?,
    @SerializedName(value = "end_datetime") val endDatetime: Date?,
    @SerializedName(value = "is_registration_limited") val isLimited: Boolean?,
    @SerializedName(value = "is_registration_spots_available") val hasFreeSpots: Boolean?,
) : Serializable
