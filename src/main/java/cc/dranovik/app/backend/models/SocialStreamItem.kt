/*
 * Holds one social stream entry that a list can show and that Android can pass between components
 * through a Parcel. writeToParcel writes the fields in a fixed order, puts a 1 or 0 marker before
 * the optional user, and hands the user to SocialStreamUser. CREATOR reads the fields back in that
 * same order, so the two must always change together.
 */
package cc.dranovik.app.backend.models

import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.common.lists.ItemType
import java.util.Date

data class SocialStreamItem(
    var timeStamp: Long = 0,
    var id: String = "",
    var text: String? = null,
    var createdAt: Date? = null,
    var image: String? = null,
    var deleted: Boolean = false,
    var isVideo: Boolean = false,
    var user: SocialStreamUser? = null,
    var eventId: Long = 0,
    var type: String? = null,
    var shortCode: String? = null,
): ItemType, Parcelable {

    /**
     * Every item reports list item type 0.
     */
    override val itemType: Int = 0

    fun hasTimeStamp(): Boolean {
        // A timestamp of 0, which is the default, counts as absent.
        return timeStamp != 0L
    }

    fun hasUser(): Boolean {
        return user != null
    }

    fun isType(type: SocialStreamType): Boolean {
        // Compares the given type's string with this item's type, so a null type here matches only
        // a SocialStreamType whose type is also null.
        return type.type == this.type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeSerializable(createdAt)
        parcel.writeString(image)
        // Booleans go into the parcel as ints, 1 for true and 0 for false, and createFromParcel
        // treats any nonzero int as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (isVideo) 1 else 0)
        val user = this.user
        if (user == null) {
            // The marker tells createFromParcel whether the user's four strings follow. A 0 means
            // no user was written, so it must not call SocialStreamUser.CREATOR.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeLong(eventId)
        parcel.writeString(type)
        parcel.writeString(shortCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialStreamItem> {
        override fun createFromParcel(parcel: Parcel): SocialStreamItem {
            return SocialStreamItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SocialStreamUser.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SocialStreamItem?> {
            return arrayOfNulls(size)
        }
    }
}
