/*
 * Carries a venue's id, optional picture and text, and flattens them into an Android Parcel; both
 * classes are also Serializable. The nested picture is written inline behind an int marker, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package cc.dranovik.app.model.remote

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class VenueRemote(
	var id: Long = 0,
	var picture: PictureRemote? = null,
	var about: String? = null,
) : Parcelable, Serializable {
	companion object CREATOR : Parcelable.Creator<VenueRemote> {
		override fun createFromParcel(parcel: Parcel): VenueRemote {
			return VenueRemote(
				parcel.readLong(),
				if (parcel.readInt() == 0) {
					null
				} else {
					PictureRemote.CREATOR.createFromParcel(parcel)
				},
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<VenueRemote?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		// Writes 0 for a missing picture, or 1 followed by its url and alt, which createFromParcel
		// relies on.
		if (picture == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			picture?.writeToParcel(parcel, flags)
		}

		parcel.writeString(about)
	}

	class PictureRemote(
		var url: String? = null,
		var alt: String? = null,
	) : Parcelable, Serializable {
		companion object CREATOR : Parcelable.Creator<PictureRemote> {
			override fun createFromParcel(parcel: Parcel): PictureRemote {
				return PictureRemote(
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<PictureRemote?> {
				return arrayOfNulls(size)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(url)
			parcel.writeString(alt)
		}
	}
}
