/*
 * Binds each row by passing its position and item to the row view when that view is a
 * BaseItemView, with views made through createViewItem.
 */
package cc.dranovik.common.lists

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Adapter whose item views are created by [createViewItem] and bound through [BaseItemView].
 */

abstract class BaseRecycleAdapter<T> : BaseRecycleAdapterCreateView<T>(), BaseAdapterI<T> {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        // Other views get no data. getItem returns null past the end, so setData may receive null.
        if (holder.itemView is BaseItemView<*>) {
            val customView = holder.itemView as BaseItemView<T>
            customView.setData(position, getItem(position))
        }
    }


    /**
     * This path never fills viewDataBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleAdapter.ViewHolder {
        val viewGroupItem = createViewItem(parent.context, viewType).view
        return ViewHolder(viewGroupItem)
    }


    open class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        var viewDataBinding: ViewDataBinding? = null
    }

}
