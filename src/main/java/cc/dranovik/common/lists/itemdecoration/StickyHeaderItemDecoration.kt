/*
 * Pins the header of the section that holds the topmost visible row over the top of the list, and
 * pushes it upward when the next section's header row reaches its bottom edge. On each draw pass,
 * onDrawOver takes the adapter position of the first child and asks the listener for that row's
 * header position. It then inflates and binds a new header view and measures it with
 * fixLayoutSize. Finally it either draws the header in place or draws it shifted up. The measured
 * height is kept in mStickyHeaderHeight, which the touch listener also reads.
 */
package cc.dranovik.common.lists.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.R

class StickyHeaderItemDecoration(
  recyclerView: RecyclerView,
  private val mListener: StickyHeaderInterface,
  private val dividerExtraSpacing: Float = 0f,
  val headerDividerEnabled: Boolean = false
) : RecyclerView.ItemDecoration() {

  /**
   * Height of the header from the last draw pass that got as far as measuring one. It stays 0
   * until that first happens, so no touches are intercepted before then.
   */
  private var mStickyHeaderHeight: Int = 0
  private val headerDividerPaint = Paint()

  init {

    recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        // Claiming events at or above the header's bottom edge stops rows drawn under the pinned
        // header from getting them. Because onTouchEvent does nothing, those touches are simply
        // dropped.
        return motionEvent.y <= mStickyHeaderHeight
      }

      override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) = Unit
      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    })

    headerDividerPaint.color = ContextCompat.getColor(recyclerView.context, R.color.divider)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

    super.onDrawOver(c, parent, state)

    val topChild = parent.getChildAt(0) ?: return

    val topChildPosition = parent.getChildAdapterPosition(topChild)
    if (topChildPosition == RecyclerView.NO_POSITION) {
      return
    }

    // A new view is inflated and bound on every draw pass, never reused between frames.
    val currentHeader = getHeaderViewForItem(topChildPosition, parent) ?: return

    mStickyHeaderHeight = fixLayoutSize(parent, currentHeader)

    // The contact point is the pinned header's bottom edge in list coordinates, because
    // fixLayoutSize laid the header out at y = 0.
    val childInContact = getChildInContact(parent, currentHeader.bottom)

    // Only a header row touching the bottom edge pushes the pinned header up. An ordinary row in
    // that spot leaves it fixed at the top.
    if (childInContact != null && mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
      moveHeader(c, currentHeader, childInContact)
      return
    }

    drawHeader(c, currentHeader)
  }

  private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {

    val headerPosition = mListener.getHeaderPositionForItem(itemPosition)

    if (headerPosition == RecyclerView.NO_POSITION) {
      return null
    }

    val layoutResId = mListener.getHeaderLayout(headerPosition)
    val header = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    mListener.bindHeaderData(header, headerPosition)

    return header
  }

  private fun drawHeader(c: Canvas, header: View) {

    c.save()
    c.translate(0f, 0f)
    header.draw(c)
    if (headerDividerEnabled)
      c.drawLine(header.x, header.bottom.toFloat(), header.x + header.width, header.bottom.toFloat(), headerDividerPaint)
    c.restore()
  }

  private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {

    c.save()
    // Shifting by nextHeader.top minus the height keeps the pinned header's bottom on the next
    // header's top. For example, height 48 and next top 30 give a shift of -18.
    c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
    // No divider is drawn once the next header has reached the very top of the list.
    if (headerDividerEnabled && nextHeader.top != 0)
      c.drawLine(
        currentHeader.x,
        currentHeader.bottom.toFloat(),
        currentHeader.x + currentHeader.width,
        currentHeader.bottom.toFloat(),
        headerDividerPaint
      )
    currentHeader.draw(c)
    c.restore()
  }

  /**
   * Returns the first child whose span from top to bottom (plus dividerExtraSpacing) covers the
   * contact point. For example, with contact 48, bottom 47 and spacing 2, the test 49 > 48 makes
   * that child count.
   */
  private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? =
    (0 until parent.childCount).asSequence()
      .map { parent.getChildAt(it) }
      .firstOrNull { view ->
        view.bottom + dividerExtraSpacing > contactPoint && view.top <= contactPoint
      }


  interface StickyHeaderInterface {

    /**
     * By default this scans backward from the item to the nearest header row and falls back to 0
     * when there is none. An override may return NO_POSITION, in which case no header is drawn.
     */
    fun getHeaderPositionForItem(itemPosition: Int) =
      (itemPosition downTo 0).asSequence()
        .firstOrNull { isHeader(it) } ?: 0

    fun getHeaderLayout(headerPosition: Int): Int

    fun bindHeaderData(header: View, headerPosition: Int)

    fun isHeader(itemPosition: Int): Boolean
  }

  companion object {
    /**
     * Measures the view at exactly the parent's width less its horizontal padding, with height
     * left free. It lays the view out at the origin and returns the measured height.
     */
    fun fixLayoutSize(parent: ViewGroup, view: View): Int {

      val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
      val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

      val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
      val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

      view.measure(childWidth, childHeight)

      val height = view.measuredHeight

      view.layout(0, 0, view.measuredWidth, height)

      return height
    }
  }
}
