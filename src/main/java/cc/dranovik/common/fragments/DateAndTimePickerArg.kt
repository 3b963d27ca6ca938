/*
 * Carries the settings for a date and time picker through a Parcel: the date range, the title and
 * message, the preselected date, the time zone and the minute step. writeToParcel writes the seven
 * fields in constructor order, and Creator reads them back in that same order. Any change to one
 * list must be matched in the other.
 */
package cc.dranovik.common.fragments

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.TimeZone

data class DateAndTimePickerArg(
        val firstDate: Date,
        val lastDate: Date? = null,
        val title: String,
        val message: String,
        val setDate: Date? = firstDate,
        val timeZone: TimeZone = TimeZone.getDefault(),
        val minuteInterval: Int = 15
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(firstDate)
        parcel.writeSerializable(lastDate)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeSerializable(setDate)
        parcel.writeSerializable(timeZone)
        parcel.writeInt(minuteInterval)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DateAndTimePickerArg> {
        override fun createFromParcel(parcel: Parcel): DateAndTimePickerArg {
            return DateAndTimePickerArg(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as TimeZone,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<DateAndTimePickerArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateAndTimePickerArg> = Creator()
    }
}
