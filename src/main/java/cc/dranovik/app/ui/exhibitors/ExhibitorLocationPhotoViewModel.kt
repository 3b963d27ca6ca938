/*
 * Exposes an ExhibitorMap as an ImagePage, with its url, title and location read directly from the
 * wrapped object. Parcelling writes only that ExhibitorMap as a Serializable, and CREATOR reads it
 * back and casts it, so ExhibitorMap must stay Serializable.
 */
package cc.dranovik.app.ui.exhibitors

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.model.remote.ExhibitorMap

class ExhibitorLocationPhotoViewModel(var clone: ExhibitorMap) : ImagePage {

    override fun getUrl(): String? = clone.url
    override fun getTitle(): String? = clone.title
    override fun getLocation(): PointF? = clone.location

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.clone)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorLocationPhotoViewModel> = object : Parcelable.Creator<ExhibitorLocationPhotoViewModel> {
            // The cast assumes the parcel holds exactly what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = ExhibitorLocationPhotoViewModel(parcel.readSerializable() as ExhibitorMap)

            override fun newArray(size: Int) = arrayOfNulls<ExhibitorLocationPhotoViewModel>(size)
        }
    }


}
