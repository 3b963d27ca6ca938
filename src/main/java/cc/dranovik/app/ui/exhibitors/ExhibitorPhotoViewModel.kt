/*
 * Adapts an exhibitor photo to the ImagePage interface that the gallery reads. Url, title and
 * location are all taken from the wrapped photo, and parceling writes that photo as a nested
 * Parcelable that the Creator reads back.
 */
package cc.dranovik.app.ui.exhibitors

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.model.remote.ExhibitorPhotoModel

class ExhibitorPhotoViewModel(var clone:ExhibitorPhotoModel): ImagePage {

    override fun getUrl(): String? {
        return clone.url
    }

    override fun getTitle(): String? {
        return clone.getTitle()
    }

    override fun getLocation(): PointF? {
        return clone.getLocation()
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(clone,flags)
    }

    class Creator : Parcelable.Creator<ExhibitorPhotoViewModel> {
        override fun createFromParcel(parcel: Parcel): ExhibitorPhotoViewModel {
            // This reads back the photo written by writeToParcel; the non-null assertion throws if
            // the parcel holds null at that position.
            return ExhibitorPhotoViewModel(parcel.readParcelable<ExhibitorPhotoModel>(ExhibitorPhotoViewModel::class.java.classLoader)!!)
        }

        override fun newArray(i: Int): Array<ExhibitorPhotoViewModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form Android's Parcelable
         * lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorPhotoViewModel> = Creator()
    }
}
