/*
 * Backs a fragment pager with a list of pager items, from which it takes the page count, titles
 * and ids. The list can be saved to a Bundle and restored from it under one key.
 */
package cc.dranovik.common.views.viewpager.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cc.dranovik.common.managers.Resource

abstract class BasePagerAdapter<T : PagerItem>(val resource: Resource, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    open var items: List<T> = emptyList()

    override fun getItemPosition(`object`: Any): Int {
        // Matches the pager's object against items by equals; an object not in the list gives
        // POSITION_NONE.
        val position = items.indexOf(`object`)
        return if (position < 0) POSITION_NONE else position
    }

    override fun getPageTitle(position: Int): CharSequence = items[position].getTitle(resource)

    /**
     * The ids come from the items, not positions, so a page keeps the same id after reordering.
     */
    override fun getItemId(position: Int): Long {
        return items[position].getId()
    }

    override fun getCount(): Int = items.size

    open fun saveInstanceState(bundle: Bundle) {
        bundle.putParcelableArrayList("itemsKey", ArrayList<Parcelable>(items))
    }

    open fun restoreInstanceState(bundle: Bundle) {
        // A missing key leaves the adapter with no pages.
        items = bundle.getParcelableArrayList("itemsKey") ?: emptyList()
    }
}
