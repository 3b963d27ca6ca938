/*
 * Carries a passcode and an optional event id, which Gson names event_id.
 */
package cc.dranovik.app.backend.models.join

import com.google.gson.annotations.SerializedName

data class Passcode(val passcode: String,
                    @SerializedName("event_id") val eventId: Long? = null)
