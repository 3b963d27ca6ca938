/*
 * Builds the horizontal header row of track titles for the agenda grid, and provides helpers to
 * colour a title's bottom border and to force a view to a fixed measured size. Each header uses a
 * `BaseRecycleAdapterCreateView` that creates `TextView`s with a fixed column width and a 30dp
 * height. An item decoration insets the first and last titles by a wider edge margin than the gaps
 * between titles. Those insets come from the top-level `paddingColumn` and `spaceBetweenItems`.
 * Every header reads them each time offsets are computed, so assign them before layout.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.dranovik.app.R
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.lists.BaseRecycleAdapterCreateView
import cc.dranovik.common.utils.Utils

/**
 * Inflates with no parent, so layout params are set here to exactly `columnWidth` by
 * `titleHeight`.
 */
fun Context.getTrackTitle(titleHeight: Int, columnWidth: Int) = (View.inflate(this, R.layout.row_header_grid_track, null) as TextView).apply {
    layoutParams = RecyclerView.LayoutParams(columnWidth, titleHeight)
}

fun getStickyHeader(context: Context, columnWidth: Int) =
        RecyclerView(context).apply {
            val titleHeight = Utils.convertDpToPixel(30f)
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    if (parent.getChildAdapterPosition(view) == 0) {
                        // The first title gets 46dp plus `paddingColumn` on its left and the last
                        // gets the same on its right. Every other edge gets `spaceBetweenItems`,
                        // so a single title receives both wide edges.
                        outRect.left = Utils.convertDpToPixel(46f) + paddingColumn
                    } else {
                        outRect.left = spaceBetweenItems
                    }
                    // The `!!` relies on the adapter, which is assigned further down in this same
                    // block before any layout can run.
                    if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                        outRect.right = Utils.convertDpToPixel(46f) + paddingColumn
                    } else {
                        outRect.right = spaceBetweenItems
                    }
                }
            })
            adapter = object : BaseRecycleAdapterCreateView<TrackViewModel>() {
                override fun createBaseViewItem(context: Context, viewType: Int) = context.getTrackTitle(titleHeight, columnWidth)

                override fun onBindViewHolder(holder: BaseRecycleAdapter.ViewHolder, position: Int, payloads: List<Any>) {
                    super.onBindViewHolder(holder, position, payloads)

                    val view = holder.itemView as TextView

                    // A null item or model leaves the recycled view's previous text and colour in
                    // place.
                    getItem(position)?.model?.let {
                        view.text = it.name
                        setColor(view, it.color)
                    }
                }
            }
        }

/**
 * Shared mutable spacing, in pixels, read by every header decoration built in this file.
 */
var paddingColumn = 0
var spaceBetweenItems = 0

/**
 * Requires the background to be a `LayerDrawable` whose `selectableBorderBottom` layer is a
 * `GradientDrawable`; otherwise a cast throws. Only that layer's stroke changes, to 6dp in
 * `color`.
 */
fun setColor(view: View, @ColorInt color: Int) {
    ((view.background as LayerDrawable)
            .findDrawableByLayerId(R.id.selectableBorderBottom) as GradientDrawable)
            .apply {
                setStroke(Utils.convertDpToPixel(6f), color)
            }
}

/**
 * Measures exactly `containerSize` by `titleHeight`, then lays the view out at the origin, so it
 * has a size without a parent layout pass.
 */
fun fixLayoutSize(view: View, titleHeight: Int, containerSize: Int) {
    with(view) {
        measure(View.MeasureSpec.makeMeasureSpec(containerSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(titleHeight, View.MeasureSpec.EXACTLY))
        layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
