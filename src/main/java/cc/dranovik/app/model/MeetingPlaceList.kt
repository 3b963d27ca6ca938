/*
 * Holds the meeting places ("items") and venue maps ("venue_maps") from one response and moves
 * both lists through a Parcel. Writing and reading must keep the same order: places first, then
 * venue maps.
 */
package cc.dranovik.app.model

import android.os.Parcel
import android.os.Parcelable

import cc.dranovik.app.model.remote.VenueRemote

import com.google.gson.annotations.SerializedName

data class MeetingPlaceList(
        @SerializedName("items") var meetingPlaces: List<MeetingPlace> = emptyList(),
        @SerializedName("venue_maps") var venueMaps: List<VenueRemote> = emptyList()
) : Parcelable {
    // Each list is stored as its size followed by the elements, without per-element null markers
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { MeetingPlace.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { VenueRemote.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * For two places and one venue map the parcel holds: 2, place, place, 1, venue map. The
     * constructor reads it back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(meetingPlaces.size)
        for (place in meetingPlaces) {
            // Each element writes itself with no type or null marker, so the constructor must
            // rebuild it directly through MeetingPlace.CREATOR.
            place.writeToParcel(parcel, flags)
        }
        // The second size must follow the last place, or the constructor would misread the venue
        // map count.
        parcel.writeInt(venueMaps.size)
        for (venueMap in venueMaps) {
            venueMap.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingPlaceList> {
            override fun createFromParcel(parcel: Parcel): MeetingPlaceList {
                return MeetingPlaceList(parcel)
            }

            override fun newArray(size: Int): Array<MeetingPlaceList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
