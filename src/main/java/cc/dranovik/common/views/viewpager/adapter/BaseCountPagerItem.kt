/*
 * A parcelable pager item with a title resource, a stable id and a mutable count. Its title gets a
 * bracketed count suffix when the count is nonzero, and it writes its three fields to a parcel in
 * the same order they are read back.
 */
package cc.dranovik.common.views.viewpager.adapter

import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.common.managers.Resource

data class BaseCountPagerItem(var count: Int, val resTitle: Int, val idItem: Long) : PagerItem {
    override fun getId(): Long = idItem

    /**
     * For a title "Inbox" and a count of 3 this gives "Inbox (3)". Negative counts also get the
     * suffix.
     */
    override fun getTitle(resource: Resource): String = if (count == 0) resource.getString(resTitle) else resource.getString(resTitle) + " (" + count + ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeInt(resTitle)
        out.writeLong(idItem)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseCountPagerItem> = object : Parcelable.Creator<BaseCountPagerItem> {
            override fun createFromParcel(source: Parcel): BaseCountPagerItem {
                // Reads must follow the order in writeToParcel: count, title resource, then id.
                val count = source.readInt()
                val resTitle = source.readInt()
                val idItem = source.readLong()
                return BaseCountPagerItem(count, resTitle, idItem)
            }

            override fun newArray(size: Int): Array<BaseCountPagerItem?> = arrayOfNulls(size)
        }
    }
}
