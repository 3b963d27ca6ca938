/*
 * Holds one meeting place record that Gson fills from JSON, with the map_id and event_id keys
 * mapped to mapId and eventId. Android can pass it between components either as a Parcel or
 * through Java serialization.
 */
package cc.dranovik.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MeetingPlace(
        var id: Long,
        var name: String,
        var sort: Long,
        @SerializedName("map_id") var mapId: Long,
        @SerializedName("event_id") var eventId: Long,
        var meetingId: Long
) : Parcelable, Serializable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! on name throws if
     * the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(sort)
        parcel.writeLong(mapId)
        parcel.writeLong(eventId)
        parcel.writeLong(meetingId)
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingPlace> {
            override fun createFromParcel(parcel: Parcel): MeetingPlace {
                return MeetingPlace(parcel)
            }

            override fun newArray(size: Int): Array<MeetingPlace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
