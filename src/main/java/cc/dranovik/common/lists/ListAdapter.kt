/*
 * Data-binding RecyclerView adapter over a list of item view models, where each item's itemType
 * serves as both the view type and the layout to inflate. Views are inflated through
 * DataBindingUtil. Binding stores each item in the root view's tag and sets it as the viewModel
 * variable. Click listeners read the tag back to call the click callbacks. Mutators change the
 * backing list and then send the matching notify call. A single selected position is also tracked.
 */
package cc.dranovik.common.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.BR
import timber.log.Timber

open class ListAdapter<T : ItemViewModel>(
    var onItemClicked: OnItemClickedListener<T>? = null,
    var onLongItemClicked: OnItemClickedListener<T>? = null
) :
    RecyclerView.Adapter<ListAdapter.DataBindingViewHolder>() {
    /**
     * Assigned in init and only ever replaced with new lists, which the non-null assertions below
     * rely on.
     */
    private var itemList: ArrayList<T>? = null
    var selectedItemPosition = 0
        private set

    val isEmpty: Boolean
        get() = itemList == null || itemList?.isEmpty() == true

    /**
     * The tag comes from bindItem; if it is missing, the click is logged instead of crashing.
     */
    private val mOnItemClickListener = View.OnClickListener { view ->
        val model = view.tag as? T
        if (model == null) {
            Timber.e("Clicked item never should be null.")
        } else {
            onItemClicked?.onItemClicked(model)
        }
    }
    private val mOnLongItemClickListener = View.OnLongClickListener { view ->
        val model = view.tag as? T
        if (model == null) {
            Timber.e("Clicked item never should be null.")
        } else {
            onLongItemClicked?.onItemClicked(model)
        }
        // Returning true consumes the long press, so a normal click is not also delivered.
        true
    }

    init {
        itemList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val context = parent.context
        return DataBindingViewHolder(createBaseViewItem(context, parent, viewType))
    }

    private fun createBaseViewItem(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            getContentId(viewType),
            viewGroup, false
        )
        // Listeners are attached once per inflated view and read the callback fields at click
        // time. A long-click listener is added only if onLongItemClicked was set before the view
        // was created.
        viewDataBinding.root.setOnClickListener(mOnItemClickListener)
        onLongItemClicked?.apply {
            viewDataBinding.root.setOnLongClickListener(mOnLongItemClickListener)
        }
        return viewDataBinding
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        bindItem(holder, getItem(position))
    }

    /**
     * The click listeners need the tag, and executePendingBindings updates the view within this
     * bind pass.
     */
    open fun bindItem(holder: DataBindingViewHolder, item: ItemViewModel) {
        holder.itemView.tag = item
        holder.viewDataBinding.setVariable(BR.viewModel, item)
        holder.viewDataBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    open fun addItems(items: List<T>) {
        itemList?.apply {
            addAll(items)
            // Redraws the whole list, not just the new range.
            notifyDataSetChanged()
        }
    }

    open fun addItems(position: Int, items: List<T>) {
        itemList?.apply {
            addAll(position, items)
            notifyItemRangeInserted(position, items.size)
        }
    }

    fun clearItems() {
        itemList?.apply {
            clear()
            notifyDataSetChanged()
        }
    }

    open fun getItem(position: Int): T {
        return itemList!![position]
    }

    fun removeItem(position: Int) {
        itemList!!.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItem(item: T) {
        val index = itemList!!.indexOf(item)
        if (index == -1) {
            // An unknown item is logged and ignored.
            Timber.e("Tried remote item $item but couldn't find item position.")
            return
        }
        itemList!!.removeAt(index)
        notifyItemRemoved(index)
    }

    val items: List<T>
        get() = itemList!!

    open fun setItems(items: List<T>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        itemList = ArrayList(items)
        notifyDataSetChanged()
    }

    fun setItems(items: List<T>, diff: DiffUtil.DiffResult) {
        itemList = ArrayList(items)
        // The diff must have been computed against the same new list.
        diff.dispatchUpdatesTo(this)
    }

    fun addItem(t: T, location: Int, notifyAll: Boolean = false) {
        itemList!!.add(location, t)
        if (notifyAll) {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(location)
        }
    }

    fun addItem(t: T) {
        itemList!!.add(t)
        notifyDataSetChanged()
    }

    fun setItem(position: Int, t: T) {
        itemList!![position] = t
        // Passes the item as the change payload.
        notifyItemChanged(position, t)
    }

    fun updateAdapter(items: List<T>) {
        clearItems()
        addItems(items)
    }

    fun indexOf(item: T): Int {
        return itemList!!.indexOf(item)
    }

    fun notifyItemChanged(item: T) {
        val index = itemList!!.indexOf(item)
        if (index != -1) {
            notifyItemChanged(index, item)
        }
    }

    fun toggleSelection(pos: Int) {
        // Notifies both the old and the new position, so both rows rebind with their new selection
        // state.
        notifyItemChanged(selectedItemPosition)
        selectedItemPosition = pos
        notifyItemChanged(pos)
    }

    fun isItemSelected(pos: Int) = pos == selectedItemPosition

    @LayoutRes
    fun getContentId(viewType: Int): Int {
        // View types are layout ids, so this mapping returns its input unchanged.
        return viewType
    }

    open class DataBindingViewHolder constructor(val viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    fun interface OnItemClickedListener<T : ItemType> {
        fun onItemClicked(item: T)
    }
}
