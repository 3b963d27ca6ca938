package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys through SerializedName; other fields use their property
 * names.
 */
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
