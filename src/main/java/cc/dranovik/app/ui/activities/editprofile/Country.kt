/*
 * A country entry for a spinner that can travel in a Bundle. It reports countryName as its
 * SpinnerItem name. It writes its two strings to a Parcel in the same order CREATOR reads them
 * back.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.common.utils.SpinnerItem

/**
 * A country of the profile's country list: its name in the user's language and its ISO code.
 */
data class Country(val countryName: String, override val code: String) : SpinnerItem, Parcelable {

    override val name: String
        get() = countryName

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: name first, then code.
        parcel.writeString(countryName)
        parcel.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // A null string read back becomes empty, so a restored Country never holds null
            // fields.
            override fun createFromParcel(parcel: Parcel) = Country(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
