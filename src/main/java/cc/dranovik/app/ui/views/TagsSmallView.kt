/*
 * Draws each tag as a filled circle of its color in a grid of at most two columns. setTags works
 * out the column and row counts and each circle's center up front. onMeasure sizes the view
 * exactly to that grid, or to 1px when there are no tags. onDraw just paints the stored centers.
 * In edit mode the view shows three sample tags.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import cc.dranovik.app.backend.models.TagModel
import cc.dranovik.common.utils.Utils
import kotlin.math.ceil
import kotlin.math.min

class TagsSmallView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private var tags: List<CanvasPosition> = emptyList()
    private val paint = Paint()
    private val radiusDp: Float = Utils.convertDpToPixel(5f).toFloat()
    private val paddingDp: Int = Utils.convertDpToPixel(4f)
    private val sizeDebug: Int = Utils.convertDpToPixel(40f)

    private val maxColumns = 2

    private var columns = 0
    private var rows = 0

    /**
     * A tag paired with its precomputed circle center in pixels and its fill color.
     */
    class CanvasPosition(val tag: TagModel, val point: PointF, val color: Int)

    init {
        paint.isAntiAlias = true

        if (isInEditMode)
            setTags(
                listOf(
                    TagModel(-1, "", "#fb1212"),
                    TagModel(-1, "", "#fbfb12"),
                    TagModel(-1, "", "#12fb12")
                ), false
            )
    }

    fun setTags(tags: List<TagModel>?, shouldRequestLayout: Boolean = true) {
        // For an empty or null list, columns is 0 and 0/0f is NaN, which toInt turns into 0 rows.
        // Three tags give 2 columns and ceil(1.5) = 2 rows.
        columns = min((tags?.size ?: 0), maxColumns)
        rows = ceil((tags?.size ?: 0) / columns.toFloat()).toInt()

        // Columns are filled from the rightmost one leftwards, then the next row starts
        var index = columns - 1
        var row = 0
        this.tags = tags?.map {
            val radiusDp = radiusDp
            val paddingDp = paddingDp
            // A center is index*(2r + p) + r horizontally and row*(2r + p) + r vertically. With r
            // = 10 and p = 8, index 1 on row 0 sits at (38, 10).
            val position = CanvasPosition(
                it,
                PointF(
                    index * 2 * radiusDp + radiusDp + paddingDp * index,
                    row * 2 * radiusDp + radiusDp + paddingDp * row
                ),
                it.color
            )


            // After column 0, the walk wraps to the rightmost column of the next row. Three tags
            // land at (1,0), (0,0) and (1,1).
            index = if (index == 0) {
                row++
                columns - 1
            } else {
                index - 1
            }

            return@map position
        }.orEmpty()

        if (shouldRequestLayout) {
            this.requestLayout()
        }
        // Same-size lists keep the bounds, so layout alone would not redraw the new colors.
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is 2r per column plus p between columns, so two columns with r = 10 and p = 8
        // give 48px. The height follows the same rule with rows.
        val width = if (columns == 0) 1f else ((radiusDp) * 2 * columns) + (paddingDp * (columns - 1))
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                width.toInt(),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                (if (columns != 0) (radiusDp * rows) * 2 + (paddingDp * (rows - 1)) else 1f).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        if (tags.isNotEmpty()) {
            tags.forEach { item ->
                paint.color = item.color
                canvas.drawCircle(item.point.x, item.point.y, radiusDp, paint)
            }
        }

        canvas.restore()
    }
}
