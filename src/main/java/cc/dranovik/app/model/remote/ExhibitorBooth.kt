/*
 * Describes one exhibitor's booth at an event and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must keep the same order: two longs, the url, an int for is_active, then an int
 * presence flag followed by the TimeRange only when it is non-null.
 */
package cc.dranovik.app.model.remote

import android.os.Parcel
import android.os.Parcelable

data class ExhibitorBooth(
        val exhibitor_id: Long,
        val event_id: Long,
        val url: String,
        val is_active: Boolean,
        val timerange: TimeRange?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(exhibitor_id)
        parcel.writeLong(event_id)
        parcel.writeString(url)
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeInt(if (timerange != null) 1 else 0)
        timerange?.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExhibitorBooth> {
        override fun createFromParcel(parcel: Parcel): ExhibitorBooth {

            val exhibitorId = parcel.readLong()
            val eventId = parcel.readLong()
            val url = parcel.readString()!!
            val isActive = parcel.readInt() != 0
            // A 0 flag means no TimeRange was written, so nothing more is read for it.
            val timerange: TimeRange? = if (parcel.readInt() == 0) null
            else TimeRange.CREATOR.createFromParcel(parcel)

            return ExhibitorBooth(exhibitorId, eventId, url, isActive, timerange)
        }

        override fun newArray(size: Int): Array<ExhibitorBooth?> {
            return arrayOfNulls(size)
        }
    }
}
