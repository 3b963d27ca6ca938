/*
 * Holds a nullable start and end date and moves them through an Android Parcel by writing each as
 * a Serializable.
 */
package cc.dranovik.app.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeRange (
    val start: Date?,
    val end: Date?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TimeRange> {
        override fun createFromParcel(parcel: Parcel): TimeRange {
            // Reads start, then end, matching the order writeToParcel uses, and the nullable casts
            // let a null date come back as null.
            return TimeRange(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<TimeRange?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters here because createFromParcel reads these two values back by position.
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
    }
}
