package cc.dranovik.common.lists

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the adapter's item list. A view comes from createBaseViewDataBinding, else from
 * createBaseViewItem, else an empty View.
 */
abstract class BaseRecycleAdapterCreateView<T> : RecyclerView.Adapter<BaseRecycleAdapter.ViewHolder>() {

    // Inner items
    var items = mutableListOf<T>()
        private set
    // Index of selected position
    var selectedItemPosition = 0
        private set


    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Creates an adapter-headerView
     * @param parent Parent ViewGroup
     */
    fun onCreateGhostHeaderViewHolder(parent: ViewGroup) =
            GhostHeaderViewHolder(View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleAdapter.ViewHolder {


        var viewDataBinding: ViewDataBinding? = null
        var view: View

        // Both factories are always called. When the binding is non-null, its root wins and this
        // view is discarded.
        val v = createBaseViewItem(parent.context, viewType)

        // If you want to use a view or DataBinding
        viewDataBinding = createBaseViewDataBinding(parent.context, viewType)

        if (viewDataBinding != null) {
            view = viewDataBinding.root
        } else {
            if (v != null) {
                view = v
            } else {
                // Empty fallback so that a holder is always returned.
                view = View(parent.context)
            }
        }

        val viewHolder = BaseRecycleAdapter.ViewHolder(view)
        viewHolder.viewDataBinding = viewDataBinding

        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Add items
     * @param items items
     */
    open fun addItems(items: List<T>) {

        this.items.addAll(items)

        // Appending refreshes the whole list, not just the added range.
        notifyDataSetChanged()
    }

    open fun addItems(position: Int, items: List<T>) {
        this.items.addAll(position, items)
        // position must lie in 0..items.size, otherwise addAll throws.
        notifyItemRangeInserted(position, items.size)
    }

    /**
     * Clear all items
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Getting item model
     * @param position
     * @return item at position or null if position is out of range
     */
    open fun getItem(position: Int): T? {
        // Only positions at or past the end give null; a negative position still throws.
        return if (position >= items.size) null else items[position]
    }

    /**
     * Removes item model from position
     * @param position position
     */
    fun removeAndNotify(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun setInnerItems(items: List<T>) {
        // Replaces the list without notifying, so the caller must notify the adapter itself.
        this.items = items.toMutableList()
    }


    /**
     * Updates inner list and notify. Use notifyDataSetChanged method
     * @param items new list items
     */
    open fun setItems(items: List<T>) {
        // Copied, so later changes to the caller's list do not reach the adapter.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }


    /**
     * Updates inner list and notify
     * @param items new list items
     * @param diff diff util result
     */
    fun setItems(items: List<T>, diff: DiffUtil.DiffResult) {
        this.items = items.toMutableList()
        // items must be the new list that the diff was computed against, or the dispatched updates
        // will not match.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Inserts item at index
     * @param item item
     * @param location index
     */
    fun addItem(item: T, location: Int) {
        items.add(location, item)
        notifyItemInserted(location)
    }

    /**
     * Set specific item by index
     * @param position item index
     * @param item item
     */
    fun setItem(position: Int, item: T) {
        this.items[position] = item
        // The item is passed as the payload for a partial rebind.
        notifyItemChanged(position, item)
    }


    /**
     * Removes items from adapter and adds new 'items' list
     * @param items new items
     */
    fun updateAdapter(items: List<T>) {
        // Clearing and adding each call notifyDataSetChanged, so this triggers two full refreshes.
        clearItems()
        addItems(items)
    }

    /**
     * Marks and displays an item as selected
     *
     * @param pos int param
     */
    fun toggleSelection(pos: Int) {
        // The old position is redrawn first so it loses its selection. The selection starts at 0,
        // so item 0 counts as selected until toggled.
        notifyItemChanged(selectedItemPosition)
        selectedItemPosition = pos
        notifyItemChanged(pos)
    }

    /**
     * Checking for the selected item
     *
     * @param pos int param
     * @return boolean
     */
    fun isItemSelected(pos: Int): Boolean {
        return pos == selectedItemPosition
    }

    open fun createBaseViewItem(context: Context, viewType: Int): View? {
        return null
    }

    open fun createBaseViewDataBinding(context: Context, viewType: Int): ViewDataBinding? {
        return null
    }

    fun indexOf(item: T): Int {
        return items.indexOf(item)
    }

    fun notifyItemChanged(item: T) {
        val position = items.indexOf(item)
        // Ignored when the item is absent. indexOf uses equals and finds only the first match.
        if (position != -1) {
            notifyItemChanged(position, item)
        }
    }


    override fun onBindViewHolder(holder: BaseRecycleAdapter.ViewHolder, position: Int) {
        // empty implementation

    }


    /**
     * Ghost header viewHolder for adapter
     */
    class GhostHeaderViewHolder(view: View) :
            BaseRecycleAdapter.ViewHolder(view)
}
