/*
 * Pairs the place list, read from the JSON "items" key, with the venue maps sent alongside it.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeetingPlaceList(
        @SerializedName("items")
        val meetingPlaces: List<MeetingPlace>,
        @SerializedName("venue_maps")
        val venueMaps: List<VenueRemote>
) : Serializable
