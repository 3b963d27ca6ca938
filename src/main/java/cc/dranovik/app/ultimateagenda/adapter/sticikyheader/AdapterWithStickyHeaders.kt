/*
 * Base adapter for block rows that treats every row as its own sticky header. A header's position
 * is the row's own position, and binding fills the header RecyclerView's adapter with that block's
 * track models.
 */
package cc.dranovik.app.ultimateagenda.adapter.sticikyheader

import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.ultimateagenda.BlockViewModel
import cc.dranovik.app.ultimateagenda.TrackViewModel
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.lists.BaseRecycleAdapterCreateView

abstract class AdapterWithStickyHeaders : BaseRecycleAdapter<BlockViewModel>(), StickyHeaderInterface<androidx.recyclerview.widget.RecyclerView> {

    override fun isHeader(itemPosition: Int): Boolean = true

    override fun getHeaderPositionForItem(itemPosition: Int) = itemPosition

    override fun bindHeaderData(header: RecyclerView, headerPosition: Int) {
        // Throws when no block exists at headerPosition or its track models are null.
        val models: List<TrackViewModel> = getItem(headerPosition)?.trackViewModels!!
        with(header.adapter as BaseRecycleAdapterCreateView<TrackViewModel>) {
            setItems(models)
        }
    }
}
