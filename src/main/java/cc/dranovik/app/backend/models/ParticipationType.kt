/*
 * Gson maps the strings "in-person" and "online" onto these two constants.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

enum class ParticipationType {
    @SerializedName("in-person") InPerson,
    @SerializedName("online") Online
}
