/*
 * Gson reads the trackitem_attendees_registered_count object into a map from string keys to
 * counts.
 */
package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName

class UserAgendaDetails(
    @SerializedName("trackitem_attendees_registered_count")
    val attendeesCountAssociations: Map<String, Int>
)
