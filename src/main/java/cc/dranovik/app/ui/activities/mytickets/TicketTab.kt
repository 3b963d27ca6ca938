/*
 * Enumerates the two ticket tabs with their position, tag and type, and parcels a tab by its
 * constant name alone, so reading it back through valueOf yields the same constant.
 */
package cc.dranovik.app.ui.activities.mytickets

import android.os.Parcel
import android.os.Parcelable

enum class TicketTab(val position: Int, val tag: String, val type: String) : Parcelable {
    CURRENT(position = 0, tag = "cc.dranovik.app.ui.activities.mytickets.CURRENT", type = "current"),
    PAST(position = 1, tag = "cc.dranovik.app.ui.activities.mytickets.PAST", type = "past");


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<TicketTab> {
        /**
         * Throws if the stored string is null or names no constant.
         */
        override fun createFromParcel(parcel: Parcel) = TicketTab.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TicketTab?> = arrayOfNulls(size)


    }

}
