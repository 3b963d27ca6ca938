/*
 * Speaker category that can be passed in a Parcel. writeToParcel and Creator must read and write
 * the fields in the same order: id, name, color, sort.
 */
package cc.dranovik.app.backend.models.agenda

import android.os.Parcel
import android.os.Parcelable

data class PrelegentCategory(
        val id: Long = -1,
        val name: String = "",
        val color: String = "",
        val sort: Int = -1
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(color)
        writeInt(sort)
    }

    class Creator : Parcelable.Creator<PrelegentCategory> {
        /**
         * The non-null assertions rely on writeToParcel having written the non-null name and
         * color.
         */
        override fun createFromParcel(source: Parcel): PrelegentCategory = PrelegentCategory(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readInt()
        )
        override fun newArray(size: Int): Array<PrelegentCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrelegentCategory> = Creator()
    }
}
