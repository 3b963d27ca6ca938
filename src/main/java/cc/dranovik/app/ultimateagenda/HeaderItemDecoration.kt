/*
 * Draws a header over each visible list item and keeps the top item's header pinned, pushing it up
 * when the next header reaches it. The listener supplies header positions, views and data. Each
 * draw fetches and binds a header view, sizes it to 30 dp by the list width, then translates the
 * canvas to draw it. Touches within the top band of mStickyHeaderHeight pixels are intercepted, so
 * they don't reach the items under the pinned header.
 */
package cc.dranovik.app.ultimateagenda

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.views.children

class HeaderItemDecoration<T : View>(recyclerView: RecyclerView, private val mListener: StickyHeaderInterface<in T>) : RecyclerView.ItemDecoration() {
    private val titleHeight = Utils.convertDpToPixel(30f)
    /**
     * Height of the top band that takes touches. At 0, only touches at y 0 or less are
     * intercepted.
     */
    var mStickyHeaderHeight: Int = 0

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Returning true takes the gesture away from the list's children, and the empty
                // onTouchEvent then drops it.
                return e.y <= mStickyHeaderHeight
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val childCount = parent.childCount

        // Each visible child gets a header 30 dp tall and as wide as the list, drawn at its top.
        // Children without an adapter position are skipped.
        for (i in 0 until childCount) {
            // A null child ends the whole draw, including the pinned header below.
            val child = parent.getChildAt(i) ?: return

            val headerPosition = parent.getChildAdapterPosition(child)

            if (headerPosition == RecyclerView.NO_POSITION) continue

            // This cast requires the listener to supply RecyclerView headers.
            val headerView = getHeaderViewForItem(headerPosition, parent) as RecyclerView

            fixLayoutSize(headerView, titleHeight, parent.width)

            drawHeader(c, headerView, child.top.toFloat())
        }

        // For the pinned header, the first visible child's header is drawn again after the
        // per-item headers.
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerView = getHeaderViewForItem(topChildPosition, parent) as RecyclerView

        fixLayoutSize(headerView, titleHeight, parent.width)

        // The child whose span covers the header's bottom edge is the one that pushes the header.
        val childInContact = getChildInContact(parent, headerView.bottom)

        if (childInContact != null) {
            if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
                // The current header is drawn so that it ends at the next header's top. For
                // example, a child top of 20 and a header height of 30 draw it at -10, so it
                // slides off.
                moveHeader(c, headerView, childInContact)
            }
            // When the contacting child has scrolled above the list top, the header is also drawn
            // at y 0 and stays pinned.
            if (childInContact.top < 0) {
                drawHeader(c, headerView)
            }
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val headerPosition = mListener.getHeaderPositionForItem(itemPosition)
        val header = mListener.getHeaderView(parent.context, headerPosition)
        mListener.bindHeaderData(header as T, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, headerView: View) {
        c.save()
        // A zero translation keeps the header at the canvas origin.
        c.translate(0F, 0F)
        headerView.draw(c)
        c.restore()
    }

    private fun drawHeader(c: Canvas, headerView: View, top: Float) {
        c.save()
        c.translate(0F, top)
        headerView.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        c.translate(0F, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Returns the first child from children() whose top is at or above contactPoint and whose
     * bottom is below it, or null if there is none.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {

        parent.children().forEach {
            if (it.bottom > contactPoint) {
                if (it.top <= contactPoint) {
                    // This child overlaps the contactPoint
                    return it
                }
            }
        }
        return null
    }
}
