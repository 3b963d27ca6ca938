/*
 * Carries a question id and display settings for an extra poll screen through Android's Parcelable
 * mechanism, for example as fragment arguments. writeToParcel and CREATOR must handle the same
 * fields in the same order.
 */
package cc.dranovik.app.ui.survay.poll

import android.os.Parcel
import android.os.Parcelable

class PollExtraScreenFragmentArg(val questionId: Long,
                                 var header: String? = null,
                                 var content: String? = null,
                                 var screenType: Int = 0,
                                 var isAnonymousScreen: Boolean = false,
                                 var isFirstScreen: Boolean = false
                                 ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here defines the parcel layout: one long, two nullable strings, then
        // three ints. createFromParcel reads them back in exactly this order, so reordering either
        // side corrupts every later field.
        parcel.writeLong(questionId)
        parcel.writeString(header)
        parcel.writeString(content)
        parcel.writeInt(screenType)
        // Booleans are written as 1 or 0 and read back as true when the value is not zero.
        parcel.writeInt(if (isAnonymousScreen) 1 else 0)
        parcel.writeInt(if (isFirstScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Parcelable framework finds
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PollExtraScreenFragmentArg> {
            override fun createFromParcel(parcel: Parcel): PollExtraScreenFragmentArg {
                return PollExtraScreenFragmentArg(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PollExtraScreenFragmentArg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
