/*
 * Holds one recommendation record that Gson fills from JSON and Android passes between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order and Creator.createFromParcel
 * reads them back in exactly that order, so any field added, removed or reordered on one side must
 * be changed on the other too. Dates, the event and each user go through Java serialization rather
 * than their own parceling.
 */
package cc.dranovik.app.backend.models

import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.app.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class Recommendation(
    var counter: Int = 0,
    var created_at: Date? = null,
    var event: Event? = null,
    var event_id: Long = 0,
    var from_users: List<User>? = null,
    var id: Long = 0,
    @SerializedName("is_ignored") var ignored: Boolean = false,
    var updated_at: Date? = null,
    var user_id: Long = 0
): BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(counter)
        parcel.writeSerializable(created_at)
        parcel.writeSerializable(event)
        parcel.writeLong(event_id)
        // A 0/1 presence flag comes before the size, so a null list and an empty list come back as
        // different values.
        if (from_users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            from_users?.let{
                parcel.writeInt(it.size)
                for(user: User? in it) {
                    parcel.writeSerializable(user)
                }
            }
        }
        parcel.writeLong(id)
        // Parcel has no boolean write here, so true is stored as 1 and read back as any nonzero
        // value.
        parcel.writeInt(if(ignored) 1 else 0)

        parcel.writeSerializable(updated_at)
        parcel.writeLong(user_id)

    }

    class Creator : Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation {
            var recommendation = Recommendation(
                counter = parcel.readInt()
            )
            recommendation.created_at = parcel.readSerializable() as Date?
            recommendation.event = parcel.readSerializable() as Event?
            recommendation.event_id = parcel.readLong()
            // Mirrors the presence flag: 0 restores null, otherwise the size tells how many users
            // to read.
            if (parcel.readInt() == 0) {
                recommendation.from_users = null
            } else {
                val size = parcel.readInt()
                var result: ArrayList<User?> = ArrayList<User?>(size)
                for (i: Int in 0 until size) {
                    result.add(parcel.readSerializable() as User?)
                }
                // The list is built as ArrayList<User?>, so the cast is unchecked and the elements
                // can still be null.
                @Suppress("UNCHECKED_CAST")
                recommendation.from_users = result as List<User>
            }
            recommendation.id = parcel.readLong()
            recommendation.ignored = parcel.readInt() != 0
            recommendation.updated_at = parcel.readSerializable() as Date?
            recommendation.user_id = parcel.readLong()
            return recommendation
        }

        override fun newArray(size: Int): Array<Recommendation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommendation>
        init {
            CREATOR = Creator()
        }
    }
}
