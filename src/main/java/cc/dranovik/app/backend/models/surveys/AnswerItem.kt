package cc.dranovik.app.backend.models.surveys

import android.os.Parcel
import android.os.Parcelable

import cc.dranovik.app.model.BaseModel

@Suppress("CanBeParameter")
open class AnswerItem(
        var id: Long = 0) : BaseModel(), Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the id. Subclasses write their own fields after it and read them back with their own
     * CREATOR; this one rebuilds a plain AnswerItem from the id alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswerItem> {
            override fun createFromParcel(source: Parcel) = AnswerItem(source.readLong())
            override fun newArray(size: Int): Array<AnswerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
