/*
 * Feeds paged items into a RecyclerView through data binding and can append one extra footer row
 * that shows loading progress. The progress flag adds a position after the paged items:
 * getItemCount counts it, getItem returns null there, getItemViewType maps that null to -1,
 * createView inflates the placeholder layout for -1, and onBindViewHolder binds the shared footer
 * view model there. Every row's root view gets the same click and long-click listeners. These
 * listeners read the bound item back from the view tag.
 */
package cc.dranovik.chat.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import cc.dranovik.common.BR
import cc.dranovik.common.R
import cc.dranovik.common.lists.ItemType
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

open class BasePagedAdapter<T : ItemType>(
    var onItemClicked: ListAdapter.OnItemClickedListener<T>? =null,
    private var onItemLongClick: ListAdapter.OnItemClickedListener<T>? =null,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, ListAdapter.DataBindingViewHolder>(diffCallback){

    var progress = false
    private val mOnItemClickListener = View.OnClickListener { view ->
        val info = view.tag.takeUnless { it is BasePagedAdapter<*>.FooterViewPlaceHolder } as? T
        info?.let {
            onItemClicked?.onItemClicked(it)
        }
    }
    private val mOnLongItemClickListener = View.OnLongClickListener { view ->
        val info = view.tag.takeUnless { it is BasePagedAdapter<*>.FooterViewPlaceHolder } as? T
        info?.let {
            onItemLongClick?.onItemClicked(it)
        }
        // Returning true consumes the long press, even when no listener is set or the footer was
        // pressed.
        true
    }

    /**
     * Starts hidden; showProgress and hideProgress change its state together with the progress
     * flag.
     */
    val placeHolderLoadingViewModel = FooterViewPlaceHolder().also {
        it.hide()
    }

    /**
     * If progress is already on, this only refreshes the footer state. Otherwise it sets the flag
     * first, so itemCount already includes the footer, and then reports an insert at the new last
     * position: with 10 items, itemCount becomes 11 and the insert is at 10.
     */
    fun showProgress(){
        if(progress) {
            placeHolderLoadingViewModel.showProgress()
            return
        }
        placeHolderLoadingViewModel.showProgress()
        progress = true
        notifyItemInserted(itemCount-1)
    }

    fun hideProgress(){
        if(!progress) {
            placeHolderLoadingViewModel.hide()
            return
        }
        // Clearing the flag before notifying makes itemCount equal to the footer's old index: with
        // 10 items, the footer at 10 is reported removed at 10.
        progress = false
        notifyItemRemoved(itemCount)
        placeHolderLoadingViewModel.hide()
    }

    override fun getItemCount(): Int {
        return if(progress) {
            super.getItemCount()+1
        }else{
            super.getItemCount()
        }
    }

    /**
     * Footer item that shows the loading progress at the end of the list.
     */
    inner class FooterViewPlaceHolder: LoadingViewViewModel(),ItemViewModel {
        override val itemType: Int
            get() = R.layout.view_item_placeholder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapter.DataBindingViewHolder {
        val mDataViewBinding = createView(parent, viewType)

        onViewItemCreated(mDataViewBinding)
        mDataViewBinding.root.setOnClickListener(mOnItemClickListener)
        mDataViewBinding.root.setOnLongClickListener(mOnLongItemClickListener)
        return ListAdapter.DataBindingViewHolder(mDataViewBinding)
    }

    /**
     * viewType -1 marks the footer row, whose item is null; any other type is used directly as a
     * layout resource id.
     */
    open fun createView(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return  DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            if (viewType == -1) R.layout.view_item_placeholder else viewType, parent,
            false)
    }

    override fun getItemViewType(position: Int): Int {
        return  getItem(position)?.itemType ?: -1
    }

    public override fun getItem(position: Int): T? {
        // While progress is on, the last position belongs to the footer and has no paged item.
        if(progress && position == itemCount-1){
            return null
        }
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: ListAdapter.DataBindingViewHolder, position: Int) {
        val item = getItem(position)
        // A null item means the footer position, so the shared placeholder view model is bound
        // there.
        bindItem(holder, item ?:placeHolderLoadingViewModel)
    }

    open fun bindItem(holder: ListAdapter.DataBindingViewHolder, item: ItemType) {
        // The click listeners read this tag to find which item was clicked.
        holder.itemView.tag = item
        holder.viewDataBinding.setVariable(BR.viewModel, item)
        holder.viewDataBinding.executePendingBindings()
    }

    /**
     * Used for the item to specify what to do once it is created.
     * @param viewDataBinding binding for the created item
     */
    open fun onViewItemCreated(viewDataBinding: ViewDataBinding) {}

}
