/*
 * A fixed-size, non-scrolling vertical list for one track column. Vertical gaps between items
 * reflect the time between them. `setData` binds a `TrackViewModel`, taking the track, adapter,
 * column width and minute scale from it, and derives the view's height from the track's block
 * start and end. On detach, the layout state is stored per `Track` in the shared `states` map and
 * the adapter is cleared. Reattaching restores the adapter from a weak reference, and rebinding
 * restores the saved state. `setData` must run before layout, because `track` is `lateinit` and
 * the decoration reads it.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.utils.Utils

import java.lang.ref.WeakReference

class AgendaGridTrackView : RecyclerView, BaseItemView<TrackViewModel> {
    /**
     * Only stored and returned by its accessors; `onMeasure` takes the width from the view model.
     */
    private var customHWidth: Int = 0
    private var customHeight: Int = 0
    /**
     * Lets `onAttachedToWindow` put the adapter back after detach cleared it, without this view
     * holding it strongly.
     */
    private var adapterReference: WeakReference<RecyclerView.Adapter<*>>? = null
    private var viewModel: TrackViewModel? = null

    lateinit var track: Track

    /**
     * The generic type is unchecked; any non-`BaseRecycleAdapter` yields null.
     */
    override fun getAdapter(): BaseRecycleAdapter<AgendaTrackItemViewModel>? =
            super.getAdapter() as? BaseRecycleAdapter<AgendaTrackItemViewModel>

    private val titleHeight = Utils.convertDpToPixel(30f)
    private val marginMedium = ApplicationController.getInstance().resources.getDimension(R.dimen.spacing_medium).toInt()

    // Offsets each item by the time gap from the block start (first item) or from the previous item's end
    private val timeItemDecoration = object : RecyclerView.ItemDecoration() {
        val lineWidth = Utils.convertDpToPixel(1f)


        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildLayoutPosition(view)

            when {
                // The first item is pushed down by the time gap from the block start to its own
                // start, plus `spacing_medium`, the title height and one line width. This leaves
                // room for the title area above the items.
                pos == 0 -> {
                    getAdapter()?.getItem(pos)?.let { firstItemViewModel ->
                        track.blockStartDate?.let { blockStart ->
                            outRect.top = getHeight(blockStart, firstItemViewModel.model!!.start, minuteHeight) + context.resources.getDimension(R.dimen.spacing_medium).toInt() + titleHeight + lineWidth
                            outRect.bottom = lineWidth
                        }
                    }
                }
                // Each later item's top offset is the gap from the previous item's end to its own
                // start, plus `lineWidth`. For example, a gap of 60px and a `lineWidth` of 3px
                // give 63. Here `!!` throws if either model or time is null. Positions outside
                // both branches keep the offsets passed in.
                pos < (getAdapter()?.itemCount ?: -1) -> {
                    getAdapter()?.getItem(pos)?.let { currentItem ->
                        getAdapter()?.getItem(pos - 1)?.let {
                            outRect.top = getHeight(it.model?.end!!, currentItem.model?.start!!, minuteHeight) + lineWidth
                            outRect.bottom = lineWidth
                        }
                    }
                }
            }
        }
    }

    /**
     * Falls back to 1 before a view model is bound.
     */
    private val minuteHeight: Float get() = viewModel?.minuteHeight ?: 1f

    companion object {

        /**
         * Shared by all instances and keyed by `Track`, so lookups depend on `Track` equality and
         * hashing.
         */
        var states: MutableMap<Track, Parcelable> = hashMapOf()
    }


    constructor(context: Context) : super(context) {
        // Nested scrolling is off, and `canScrollVertically` is false below, so the column never
        // scrolls vertically by itself.
        isNestedScrollingEnabled = false
        addItemDecoration(timeItemDecoration)
        layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically() = false
        }
    }

    override fun getView(): View = this

    override fun setData(position: Int, itemViewModel: TrackViewModel?) {
        // A null view model or model leaves the previous binding untouched.
        if (itemViewModel != null && itemViewModel.model != null) {
            // The tag is the key that `onDetachedFromWindow` uses to save this track's layout
            // state.
            tag = itemViewModel.model

            itemViewModel.model?.let {
                track = it
                viewModel = itemViewModel
                setAdapter(itemViewModel.adapter as RecyclerView.Adapter<*>?)
                // Holds null if the adapter set above is not a `BaseRecycleAdapter`.
                adapterReference = WeakReference(getAdapter())
                invalidateHeight(it)

                // Restores this track's earlier layout state, or starts at the top when none was
                // saved.
                val savedState = states[it]
                if (savedState != null) {
                    layoutManager?.onRestoreInstanceState(savedState)
                } else {
                    scrollTo(0, 0)
                }
            }
        }
    }

    private fun invalidateHeight(item: Track) {
        // Height = the block span + `titleHeight` + two `spacing_medium` margins; e.g. 600 + 90 +
        // 24 + 24 = 738px. If either date is null, `customHeight` keeps its previous value.
        item.blockStartDate?.let { start ->
            item.blockEndDate?.let { end ->
                customHeight = getHeight(start, end, minuteHeight) + titleHeight + marginMedium + marginMedium
            } ?: return
        } ?: return
    }

    override fun beforeViews() {
    }

    override fun afterViews() {
    }

    fun getCustomHWidth(): Int {
        return customHWidth
    }

    fun setCustomHWidth(customHWidth: Int) {
        this.customHWidth = customHWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is 0 until a view model is bound; the height is always the precomputed
        // `customHeight`.
        val width = viewModel?.columnWidth ?: 0
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(customHeight, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the adapter only while the weak reference still holds a `BaseRecycleAdapter`.
        adapterReference?.get()?.takeIf {
            it is BaseRecycleAdapter<*>
        }?.let {
            setAdapter(it)
        }
    }

    override fun onDetachedFromWindow() {
        // A tag that is not a `Track` (including null) makes this cast throw. The state is saved
        // before the adapter is cleared.
        val track = tag as Track
        layoutManager?.onSaveInstanceState()?.let { sp ->
            states[track] = sp
        }
        setAdapter(null)
        super.onDetachedFromWindow()
    }
}
