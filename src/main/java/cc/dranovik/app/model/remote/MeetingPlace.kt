/*
 * Carries one meeting place decoded by Gson from snake_case JSON keys, and can be passed between
 * Android components as a Parcelable or through Java serialization.
 */
package cc.dranovik.app.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeetingPlace(
        val id: Long,
        val name: String,
        val sort: Long,
        @SerializedName("map_id")
        val mapId: Long,
        @SerializedName("event_id")
        val eventId: Long
) : Parcelable, Serializable {
    /**
     * Field order here must match the reads in the private constructor, because a parcel is read
     * back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(sort)
        parcel.writeLong(mapId)
        parcel.writeLong(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingPlace> {
        override fun createFromParcel(parcel: Parcel): MeetingPlace {
            return MeetingPlace(parcel)
        }

        override fun newArray(size: Int): Array<MeetingPlace?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads a parcel written by writeToParcel; a null name fails at the !! assertion.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
    )
}
