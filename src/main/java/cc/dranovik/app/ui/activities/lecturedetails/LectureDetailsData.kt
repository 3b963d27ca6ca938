/*
 * Carries one lecture's details between Android components as a Parcelable. writeToParcel flattens
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in that exact
 * order, so both lists must change together; a field added to only one shifts every later read.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import android.os.Parcel
import android.os.Parcelable

import cc.dranovik.app.model.remote.agenda.Type

import java.util.Date

data class LectureDetailsData(
    val id: Long,
    val title: String,
    val description: String,
    val trackTitle: String,
    val trackColor: Int,
    val start: Date,
    val end: Date,
    val type: Type,
    val liveQaEnabled: Boolean,
    val scheduled: Boolean,
    val limited: Boolean,

    val virtualMeetingConfigured: Boolean,
    val virtualMeetingVisible: Boolean,
    val virtualMeetingVisible30MinBefore: Int,

    val qaBeforeLecture: Boolean,

    val qaStart: Date?,
    val qaEnd: Date?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and virtualMeetingVisible30MinBefore as a plain int, so
     * the reader must call readInt at these same positions.
     */
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(title)
            writeString(description)
            writeString(trackTitle)
            writeInt(trackColor)
            writeSerializable(start)
            writeSerializable(end)
            // The enum is stored by name; Type.valueOf rebuilds it on read and throws
            // IllegalArgumentException if no constant has that name.
            writeString(type.name)
            writeInt(if (liveQaEnabled) 1 else 0)
            writeInt(if (scheduled) 1 else 0)
            writeInt(if (limited) 1 else 0)

            writeInt(if (virtualMeetingConfigured) 1 else 0)
            writeInt(if (virtualMeetingVisible) 1 else 0)
            writeInt(virtualMeetingVisible30MinBefore)

            writeInt(if (qaBeforeLecture) 1 else 0)
            // qaStart and qaEnd may be null; writeSerializable accepts null, and the reader casts
            // to Date?, so nulls round-trip.
            writeSerializable(qaStart)
            writeSerializable(qaEnd)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LectureDetailsData> {
            override fun createFromParcel(parcel: Parcel): LectureDetailsData {
                return with(parcel) {
                    // The non-null assertions hold because these three strings come from non-null
                    // properties; any nonzero int reads back as true.
                    LectureDetailsData(
                        readLong(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readSerializable() as Date,
                        readSerializable() as Date,
                        Type.valueOf(readString()!!),
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt(),
                        readInt() != 0,
                        readSerializable() as Date?,
                        readSerializable() as Date?
                    )
                }
            }

            override fun newArray(size: Int): Array<LectureDetailsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
