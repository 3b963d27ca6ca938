/*
 * Carries the arguments of one agenda day page through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, so a field added to one must
 * be added to the other at the same spot.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.os.Parcel
import android.os.Parcelable

import cc.dranovik.app.backend.models.Event

class AltAgendaFragmentArg(
        val dayId: Long,
        val event: Event,
        val mySchedule: Boolean,
        val fakeDay: Boolean = false,
        val activitiesOnly: Boolean = false,
        val dayStart: Long = -1,
        val dayEnd: Long = -1
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Booleans are written as 1 or 0. The Event goes through Java serialization, so it must be
     * Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(dayId)
        out.writeSerializable(event)
        out.writeInt(if (mySchedule) 1 else 0)
        out.writeInt(if (fakeDay) 1 else 0)
        out.writeInt(if (activitiesOnly) 1 else 0)
        out.writeLong(dayStart)
        out.writeLong(dayEnd)
    }

    class Creator : Parcelable.Creator<AltAgendaFragmentArg> {
        /**
         * Reads the fields in exactly the order they were written. Any non-zero int decodes as
         * true.
         */
        override fun createFromParcel(parcel: Parcel) = AltAgendaFragmentArg(
                parcel.readLong(),
                parcel.readSerializable() as Event,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong())

        override fun newArray(size: Int): Array<AltAgendaFragmentArg?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AltAgendaFragmentArg> = Creator()
    }
}
