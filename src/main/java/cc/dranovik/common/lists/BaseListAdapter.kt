/*
 * Adapts a plain list to ListView. Assigning items triggers a redraw, and getView reuses
 * convertView when it is already a BaseItemView, otherwise it asks the subclass for a new row and
 * then binds the item.
 */
package cc.dranovik.common.lists

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * ListView adapter whose rows are BaseItemViews; a recycled row is bound again, not recreated.
 */
abstract class BaseListAdapter<T> : BaseAdapter() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun createView(position: Int, convertView: View?, parent: ViewGroup): BaseItemView<T>

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * Ids are positions, so an item's id shifts when items before it change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView as? BaseItemView<T> ?: createView(position, convertView, parent)
        row.setData(position, getItem(position))
        return row.view
    }
}
