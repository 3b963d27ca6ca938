/*
 * List adapter of blocks in which every item is its own sticky header. Each header is a nested
 * list filled with that block's tracks.
 */
package cc.dranovik.app.ultimateagenda

import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.lists.BaseRecycleAdapterCreateView

abstract class AdapterWithStickyHeaders : BaseRecycleAdapter<BlockViewModel>(), StickyHeaderInterface<RecyclerView> {

    override fun bindHeaderData(header: RecyclerView, headerPosition: Int) {
        // Throws if the block or its track list is null. The header's adapter must accept track
        // view models.
        val items = getItem(headerPosition)?.trackViewModels!!
        (header.adapter as BaseRecycleAdapterCreateView<TrackViewModel>).setItems(items)
    }

    override fun getHeaderPositionForItem(itemPosition: Int) = itemPosition

    override fun isHeader(itemPosition: Int) = true
}
