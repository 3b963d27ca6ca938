/*
 * Describes the author of a social stream entry and parcels its four nullable strings in
 * declaration order. createFromParcel reads them back in that order.
 */
package cc.dranovik.app.backend.models

import android.os.Parcel
import android.os.Parcelable

data class SocialStreamUser(
    var id: String? = null,
    var name: String? = null,
    var fullName: String? = null,
    var profileImage: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeString(profileImage)
    }

    override fun describeContents(): Int = 0

    /**
     * SocialStreamItem calls this creator directly after reading its user marker, so these reads
     * must stay in step with writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<SocialStreamUser> {
        override fun createFromParcel(parcel: Parcel): SocialStreamUser {
            return SocialStreamUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SocialStreamUser?> {
            return arrayOfNulls(size)
        }
    }
}
