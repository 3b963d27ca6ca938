/*
 * Event access kinds that Gson maps from "registration" and "ticket".
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

enum class EventAccessType {
    @SerializedName("registration")
    Registration,
    @SerializedName("ticket")
    Ticket
}
