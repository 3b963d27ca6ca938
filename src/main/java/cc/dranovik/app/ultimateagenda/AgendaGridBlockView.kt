/*
 * Shows one agenda block as a vertical timeline with a horizontal, page-snapping RecyclerView of
 * track columns. While that list scrolls, an item decoration draws cached bitmap snapshots of
 * spanned track items at a sticky left position and hides the real items. When the scroll goes
 * idle, the snapshots are recycled and the items are shown again. setData binds a BlockViewModel
 * and restores its saved scroll state. Attach and detach move the current-time callback, the
 * adapter and that state between the view and its view model, and onMeasure fixes the height from
 * the block's start and end.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.agenda.UltimateBlock
import cc.dranovik.app.databinding.RowAgendaGridBlockBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.views.children
import cc.dranovik.common.views.frame.BaseFrameView
import timber.log.Timber

class AgendaGridBlockView(context: Context, private var trackHorizontalScrollListener: RecyclerView.OnScrollListener?) : BaseFrameView(context), BaseItemView<BlockViewModel> {

    /**
     * Title row height in pixels, added to the height computed in onMeasure.
     */
    private val titleHeight: Int = Utils.convertDpToPixel(30f)

    private var itemViewModel: BlockViewModel? = null
    var item: UltimateBlock? = null
    /**
     * Read in beforeViews and counted twice, above and below, in onMeasure.
     */
    private var marginMedium: Int = 0
    private var pagerSnapHelper: PagerSnapHelper? = null
    /**
     * Keyed by track item model id; filled by getBitmap during a scroll, recycled and emptied when
     * the scroll goes idle.
     */
    val bitmapsHashMap: HashMap<Long, Bitmap> = HashMap()
    /**
     * True while the scroll state is not idle; the decoration draws snapshots only then.
     */
    var stillDrawing : Boolean = false
    /**
     * Adapter position of the first completely visible column, updated on each scroll-state
     * change.
     */
    var currentPage = 0

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun beforeViews() {
        super.beforeViews()
        marginMedium = ApplicationController.getInstance().resources.getDimension(R.dimen.spacing_medium).toInt()

    }

    override fun afterViews() {
        super.afterViews()
        val binding = viewDataBinding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Makes a fling settle on a single column.
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper!!.attachToRecyclerView(binding.recyclerView)

        val listener = trackHorizontalScrollListener
        if (listener != null) {
            binding.recyclerView.addOnScrollListener(listener)
        } else {
            Timber.e("onHorizontalScroll is null")
        }
    }

    // Snapshots of track item views, cached by track item id
    private fun getBitmap(view: View): Bitmap? {
        // Every child of a track list must carry an AgendaTrackItemViewModel tag; a null model
        // yields no bitmap, and drawStickyLectures then stops for the rest of that column.
        val model = (view.tag as AgendaTrackItemViewModel).model ?: return null
        val id = model.id
        // A cached snapshot is reused until the scroll goes idle, so changes to the item during
        // one gesture are not redrawn.
        return if (bitmapsHashMap.containsKey(id)) {
            bitmapsHashMap[id]!!
        } else {
            val bitmap = Utils.loadBitmapFromView(view)
            bitmapsHashMap[id] = bitmap
            bitmap
        }
    }

    /**
     * Stores the caller's listener, then adds it, a page-tracking listener and the sticky-drawing
     * decoration; with no binding, only the field changes.
     */
    fun attachScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        trackHorizontalScrollListener = onScrollListener
        val binding = viewDataBinding ?: return

        binding.recyclerView.addOnScrollListener(onScrollListener)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(parent: RecyclerView, newState: Int) {
                super.onScrollStateChanged(parent, newState)

                val layoutManager = parent.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // -1 means no column is fully visible, for example midway between two pages;
                    // currentPage and stillDrawing then keep their previous values.
                    if (firstVisibleItem == -1) return
                    currentPage = firstVisibleItem
                    // Forces offsets to be recomputed and the decoration to redraw for the new
                    // page.
                    parent.invalidateItemDecorations()

                    // On idle, every cached snapshot is freed, and the hidden spanned items are
                    // made visible so the real views replace the drawn bitmaps.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        for (bitmap in bitmapsHashMap.values) {
                            bitmap.recycle()
                        }

                        bitmapsHashMap.clear()
                        setCurrentItemVisibility(currentPage, parent)
                    }
                    // Set after the idle handling so drawing stops on idle and resumes on drag or
                    // settle.
                    stillDrawing = (newState != RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        })

        // Lets columns render inside the padding, where the first and last offsets place them.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                // Nothing is drawn while idle, so the real items stay visible.
                if (!stillDrawing) return

                // The view at currentPage is cast to RecyclerView; each column must be a nested
                // list.
                val view = parent.layoutManager?.findViewByPosition(currentPage)
                if (view != null) {
                    drawStickyLectures(view as RecyclerView, c)
                }
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Edge columns get paddingColumn on their outer side and spaceBetweenItems inside;
                // with three columns, 0 gets padding/space, 1 space/space, 2 space/padding; a
                // single column gets padding on both sides.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = paddingColumn
                } else {
                    outRect.left = spaceBetweenItems
                }
                // Needs an adapter set on the list.
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.right = paddingColumn
                } else {
                    outRect.right = spaceBetweenItems
                }
            }
        })
    }

    /**
     * Restores the spanned items of every laid-out column, the ones drawStickyLectures hid.
     */
    private fun setCurrentItemVisibility(currentPage: Int, parent: RecyclerView) {
        if (parent.childCount == 0)
            return
        // Every laid-out child is cast to RecyclerView and its spanned items are reset, not only
        // those of the current page.
        for (currentView in parent.children()) {
            val viewList = (currentView as RecyclerView).children()
                    .filter { (it.tag as AgendaTrackItemViewModel).isSpanned() }
            viewList.forEach { (it.tag as AgendaTrackItemViewModel).setVisibility(View.VISIBLE) }
        }
    }

    private fun drawStickyLectures(gridTrackView: RecyclerView, c: Canvas) {
        for (view in gridTrackView.children()) {

            val viewModel = view.tag as AgendaTrackItemViewModel
            // Each spanned item's snapshot is drawn at the same top but at a sticky x, then the
            // item is hidden so only the snapshot shows.
            if (viewModel.isSpanned()) {
                val bitmap = getBitmap(view) ?: return
                c.drawBitmap(
                    bitmap,
                    getLeftStickyHeader(viewModel, gridTrackView),
                    view.top.toFloat(),
                    paint
                )
                (view.tag as AgendaTrackItemViewModel).setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Example with paddingColumn 40: column left -100 and last in group gives -100, so the item
     * leaves with its column; first in group at left 200 gives 200; any other case pins the item
     * at 40.
     */
    private fun getLeftStickyHeader(
            lectureViewModel: AgendaTrackItemViewModel,
            parent: View
    ) = if ((lectureViewModel.isLastInGroup() && parent.left < paddingColumn) ||
        (lectureViewModel.isFirstInGroup() && parent.left > paddingColumn)
    ) {
        parent.left.toFloat()
    } else {
        paddingColumn.toFloat()
    }

    override fun getViewDataBinding(): RowAgendaGridBlockBinding? {
        return super.getViewDataBinding()  as? RowAgendaGridBlockBinding
    }

    override fun setData(position: Int, itemViewModel: BlockViewModel?) {
        // While attached, the time callback moves from the old view model to the new one; when not
        // attached, onAttachedToWindow registers it.
        if (this.itemViewModel !== itemViewModel && isAttachedToWindow) {
            this.itemViewModel?.currentTimeObservable?.removeOnPropertyChangedCallback(onTimeChanged)
            itemViewModel?.currentTimeObservable?.addOnPropertyChangedCallback(onTimeChanged)
        }
        this.itemViewModel = itemViewModel
        if (itemViewModel != null) {

            val model = itemViewModel.model

            // A null model returns early, leaving item and tag from the previous binding.
            if (model == null) {
                return
            }

            item = model

            val viewDataBinding = viewDataBinding ?: return

            // Pixel height per minute, shared by the timeline, the lines and every item below.
            val minuteHeight = minHeight
            viewDataBinding.timeline.setData(model.start, model.end, itemViewModel.event.timezone, minuteHeight, false)
            viewDataBinding.lines.setData(model.start, model.end, itemViewModel.event.timezone, minuteHeight, true)
            viewDataBinding.currentTime.currentTimeDelegation = viewDataBinding.timeline.currentTimeDelegation

            // Propagated so every agenda item and track item is sized on the same scale as the
            // timeline.
            for (agendaItemViewModel in itemViewModel.adapter.items) {
                agendaItemViewModel.minuteHeight = minuteHeight
                for (trackItemViewModel in agendaItemViewModel.trackItemViewModels) {
                    trackItemViewModel.minuteHeight = minuteHeight
                }
            }

            val recyclerView = viewDataBinding.recyclerView
            recyclerView.tag = position
            // The UltimateBlock tag is what onAttachedToWindow and onDetachedFromWindow check
            // before restoring or saving list state.
            tag = model
            recyclerView.adapter = itemViewModel.adapter

            // Without saved state the list starts at the first column; otherwise the layout
            // manager's state is restored.
            if (itemViewModel.listState == null) {
                recyclerView.scrollToPosition(0)
                recyclerView.invalidateItemDecorations()
            } else {
                (recyclerView.layoutManager)?.onRestoreInstanceState(itemViewModel.listState)
                recyclerView.invalidateItemDecorations()
            }
            // Written back immediately so the view model holds a state even if this view is never
            // detached.
            itemViewModel.listState = viewDataBinding.recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        if (item != null) {
            // Height = getHeight(start, end, minHeight) + titleHeight + 2 × marginMedium +
            // vertical padding; if getHeight gives 600 with titleHeight 90, marginMedium 48 and no
            // padding, that is 786. EXACTLY overrides the parent's constraint; with no item, the
            // parent's spec is used.
            val height: Int = getHeight(item!!.start, item!!.end, minHeight) + titleHeight + (marginMedium * 2) + paddingBottom + paddingTop
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Falls back to 1 when no view model is bound.
     */
    private val minHeight: Float
        get() = itemViewModel?.minHeight ?: 1F

    override fun contentId(): Int = R.layout.row_agenda_grid_block

    /**
     * Redraws the current-time marker, the timeline and the lines whenever the current time
     * changes.
     */
    private val onTimeChanged: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            viewDataBinding?.currentTime?.invalidate()
            viewDataBinding?.timeline?.invalidate()
            viewDataBinding?.lines?.invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Removing first keeps the callback from being registered twice when setData already added
        // it.
        itemViewModel?.currentTimeObservable?.removeOnPropertyChangedCallback(onTimeChanged)
        itemViewModel?.currentTimeObservable?.addOnPropertyChangedCallback(onTimeChanged)

        val recyclerView = viewDataBinding?.recyclerView
        // The adapter is null after a detach; a view still tagged with a block gets its adapter
        // and scroll state back.
        if (tag is UltimateBlock && recyclerView != null && recyclerView.adapter == null) {
            recyclerView.adapter = itemViewModel?.adapter
            itemViewModel?.listState?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
        }
    }

    override fun onDetachedFromWindow() {
        itemViewModel?.currentTimeObservable?.removeOnPropertyChangedCallback(onTimeChanged)

        // The scroll position is saved into the view model before the adapter is cleared, so
        // onAttachedToWindow can restore it.
        if (tag is UltimateBlock) {
            if (itemViewModel != null) {
                itemViewModel!!.listState = viewDataBinding?.recyclerView?.layoutManager?.onSaveInstanceState()
            }
        }

        viewDataBinding?.recyclerView?.adapter = null
        super.onDetachedFromWindow()
    }

}
