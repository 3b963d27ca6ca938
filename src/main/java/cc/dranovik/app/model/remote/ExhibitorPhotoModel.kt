/*
 * Represents one exhibitor photo and makes it Parcelable by hand. writeToParcel and CREATOR must
 * keep the same order: id, url, both timestamps, name, exhibitor_id, upload_id, sort.
 */
package cc.dranovik.app.model.remote

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

data class ExhibitorPhotoModel(
        var id: Long = 0L,
        var url: String? = null,
        var created_at: String? = null,
        var updated_at: String? = null,
        var name: String? = null,
        var exhibitor_id: Long = 0L,
        var upload_id: Long = 0L,
        var sort: Int = 0
) : Parcelable, Cloneable {

    /**
     * A null name yields an empty string, so callers always get text.
     */
    fun getTitle(): String {
        return name ?: ""
    }

    /**
     * Always returns null, because no location is stored for a photo.
     */
    fun getLocation(): PointF? {
        return null
    }

    /**
     * Copies all eight fields into a new instance; they are all numbers or immutable strings, so
     * the copy shares no mutable state.
     */
    public override fun clone(): ExhibitorPhotoModel {
        val model = ExhibitorPhotoModel()
        model.id = id
        model.url = url
        model.created_at = created_at
        model.updated_at = updated_at
        model.name = name
        model.exhibitor_id = exhibitor_id
        model.upload_id = upload_id
        model.sort = sort
        return model
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(name)
        parcel.writeLong(exhibitor_id)
        parcel.writeLong(upload_id)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExhibitorPhotoModel> {
        /**
         * Constructor arguments are positional, so their order must match writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): ExhibitorPhotoModel {
            return ExhibitorPhotoModel(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<ExhibitorPhotoModel?> {
            return arrayOfNulls(size)
        }
    }
}
