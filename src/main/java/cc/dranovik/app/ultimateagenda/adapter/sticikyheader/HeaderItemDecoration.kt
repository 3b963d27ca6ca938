/*
 * Draws sticky headers over a RecyclerView using views from mListener. Each frame it paints a
 * bound header at every visible child's top. Then, for the first visible child, it finds the child
 * spanning that header's bottom edge, pushes the header up when that child is a header, and pins
 * it at the top when that child starts above the list.
 */
package cc.dranovik.app.ultimateagenda.adapter.sticikyheader

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.views.children

class HeaderItemDecoration<T: View>(recyclerView: androidx.recyclerview.widget.RecyclerView, private var mListener: StickyHeaderInterface<T>) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
    /**
     * 30dp in pixels; fixLayoutSize gives every header exactly this height.
     */
    private val titleHeight = Utils.convertDpToPixel(30f)

    /**
     * Height of the sticky header; touches at or above it are intercepted by the recyclerview.
     */
    var mStickyHeaderHeight: Int = 0

    init {
        //setup recyclerview ontouch listener
        recyclerView.addOnItemTouchListener(object : androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
                // With the default 0, only touches at the very top edge are taken from the list
                // and its children.
                return e.y <= mStickyHeaderHeight
            }

            override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * This gets called at the time of drawing the Canvas. This checks for the position of the items in recyclerview
     * and positions the sticky header accordingly.
     */
    override fun onDrawOver(c: Canvas, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val childCount = parent.childCount
        for (i in 0..childCount-1) {
            val child = parent.getChildAt(i)?: return
            val adapterPosition = parent.getChildAdapterPosition(child)
            // Skips a child with no adapter position (-1), for example one being removed.
            if (adapterPosition == -1) {
                continue
            }
            val dds: RecyclerView = getHeaderViewForItem(adapterPosition, parent) as RecyclerView
            // Sizes the header before drawing, since draw uses the bounds set by layout.
            fixLayoutSize(dds, titleHeight, parent.width)
            drawHeader(c, dds, child.top.toFloat())
        }

        val firstChild: View = parent.getChildAt(0)?: return
        val firstPosition = parent.getChildAdapterPosition(firstChild)
        if (firstPosition == -1) {
            return
        }
        val headerView: RecyclerView = getHeaderViewForItem(firstPosition, parent) as RecyclerView
        fixLayoutSize(headerView, titleHeight, parent.width)
        // The header's bottom now equals titleHeight; if no child crosses that line, the draw
        // ends.
        val childInContact: View = getChildInContact(parent, headerView.bottom)?: return


        if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, headerView, childInContact)
        }



        // A negative top means that child is partly scrolled off, so the header is pinned at the
        // list's top.
        if (childInContact.top < 0) {
            drawHeader(c, headerView)
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: androidx.recyclerview.widget.RecyclerView): View {
        val headerPosition = mListener.getHeaderPositionForItem(itemPosition)
        val header = mListener.getHeaderView(parent.context, headerPosition)
        mListener.bindHeaderData(header as T, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, headerView: View) {
        c.save()
        c.translate(0f, 0f)
        headerView.draw(c)
        c.restore()
    }

    private fun drawHeader(c: Canvas, headerView: View, top: Float) {
        c.save()
        c.translate(0f, top)
        headerView.draw(c)
        c.restore()
    }

    /**
     * Example: with a header height of 60 and a next header top of 40, this translates by -20,
     * drawing the current header 20 pixels above the top edge.
     */
    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Returns the first child whose top is at or above contactPoint and whose bottom is below it,
     * or null.
     */
    private fun getChildInContact(parent: androidx.recyclerview.widget.RecyclerView, contactPoint: Int): View? = parent.children().find { it.bottom > contactPoint && it.top <= contactPoint }
}
