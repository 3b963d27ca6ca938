/*
 * Carries the texts and positive-button colour for an alert dialog so they can travel through a
 * Parcel. writeToParcel and the nested Creator must keep the same field order, and the static
 * CREATOR field lets Android rebuild instances.
 */
package cc.dranovik.common.architecture

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class AlertDialogArgs(
    val title: String,
    val content: String,
    val positiveButton: String,
    val negativeButton: String,
    val neutralButton: String = "",
    @ColorInt val positiveTextColor: Int = -1
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly; reordering
     * either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(content)
            writeString(positiveButton)
            writeString(negativeButton)
            writeString(neutralButton)
            writeInt(positiveTextColor)
        }
    }

    class Creator : Parcelable.Creator<AlertDialogArgs> {
        override fun createFromParcel(parcel: Parcel): AlertDialogArgs {
            // Each read is cast to non-null String, so a null in the parcel throws rather than
            // producing a null field.
            return AlertDialogArgs(
                title = parcel.readString() as String,
                content = parcel.readString() as String,
                positiveButton = parcel.readString() as String,
                negativeButton = parcel.readString() as String,
                neutralButton = parcel.readString() as String,
                positiveTextColor = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AlertDialogArgs?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = Creator()
    }

}
