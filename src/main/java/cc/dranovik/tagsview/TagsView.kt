/*
 * Draws a wrapped list of colored tag chips, each a background drawable with text centered inside.
 * setTags stores the models and requests layout. The next measure or layout pass runs setUpLayout,
 * which places tags row by row into Measures records, ellipsizes any tag wider than a row and then
 * centers each row. onDraw only paints those precomputed records. The flags setUpData and
 * wasLayout decide whether a pass recomputes positions or just reports the cached height, and
 * setFontSize, setTags and clearItems clear wasLayout to force a recompute.
 */
package cc.dranovik.tagsview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.annotation.ColorInt

/**
 * All TagsView data comes from the [TagsView.setTags] method. Pass a list of your items implementing [TagViewModel].
 */
class TagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Template that Measures copies once per tag, so it must be set before any Measures is
     * created.
     */
    internal lateinit var backgroundDrawable: Drawable
    private var textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var xSpacing = 0
    private var ySpacing = 0
    private var innerPaddingVertical = 0
    private var innerPaddingHorizontal = 0
    private var stroke = false
    private var strokeWidth = 2

    /**
     * setUpData becomes true on the first setTags or clearItems, and until then every pass reports
     * height from totalHeight alone. wasLayout marks that items reflect the current list and font.
     */
    private var setUpData = false
    private var wasLayout = false
    /**
     * Height of the placed rows without vertical padding; getNewHeight adds the padding.
     */
    private var totalHeight = 0f
    private var items: MutableList<Measures> = ArrayList()
    private var list: List<TagViewModel> = emptyList()
    private val rect: Rect
    private var bold = false
    private var centered = true
    private var textColorSameAsStroke = false

    init {
        handleAttrs(context, attrs)
        rect = Rect()
    }

    private fun handleAttrs(context: Context, attrs: AttributeSet?) {
        // Fallbacks passed to getDimensionPixelSize are raw pixels, not dp, so strokeWidth
        // defaults to 4 px and replaces the field's initial 2.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TagsView, 0, 0).apply {
            try {
                bold = getBoolean(R.styleable.TagsView_bold, false)
                centered = getBoolean(R.styleable.TagsView_centeredItems, true)
                textPaint.typeface = Typeface.create("sans-serif", if (bold) Typeface.BOLD else Typeface.NORMAL)
                stroke = getBoolean(R.styleable.TagsView_stroke, false)
                textColorSameAsStroke = getBoolean(R.styleable.TagsView_textColorSameAsStroke, false)
                strokeWidth = getDimensionPixelSize(R.styleable.TagsView_strokeWidth, 4)
                setFontSize(
                    getDimensionPixelSize(
                        R.styleable.TagsView_textSize,
                        context.resources.getDimension(R.dimen.tag_text_size).toInt()
                    ).toFloat()
                )
                setInnerPaddingHorizontal(getDimensionPixelSize(R.styleable.TagsView_tagPaddingHorizontal, 8))
                setInnerPaddingVertical(getDimensionPixelSize(R.styleable.TagsView_tagPaddingVertical, 4))
                setSpacingX(getDimensionPixelSize(R.styleable.TagsView_spacingX, 12))
                setSpacingY(getDimensionPixelSize(R.styleable.TagsView_spacingY, 12))
                setTextColor(getColor(R.styleable.TagsView_tagTextColor, Color.WHITE))
                // The early return still runs the finally block, so the attribute array is
                // recycled either way.
                backgroundDrawable = (getDrawable(R.styleable.TagsView_tagBackground) as? GradientDrawable)
                    ?: Utils.getDrawable(context, R.drawable.background) ?: return
            } finally {
                recycle()
            }
        }
    }

    fun setTextColor(@ColorInt color: Int) {
        textPaint.color = color
    }

    private fun setSpacingY(spacingY: Int) {
        ySpacing = spacingY
    }

    private fun setSpacingX(spacingX: Int) {
        xSpacing = spacingX
    }

    /**
     * Only this setter clears wasLayout and requests layout. The padding, color and centering
     * setters change fields only, so tags already placed keep their old geometry until something
     * else forces a recompute.
     */
    fun setFontSize(fontSize: Float) {
        textPaint.textSize = fontSize
        wasLayout = false
        requestLayout()
    }

    fun setInnerPaddingHorizontal(innerPadding: Int) {
        innerPaddingHorizontal = innerPadding
    }

    fun setInnerPaddingVertical(innerPadding: Int) {
        innerPaddingVertical = innerPadding
    }

    /**
     * Takes the size from the width spec whatever its mode, and derives the height from the
     * content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setUpLayout(width, false)
    }

    /**
     * A changed layout forces setUpLayout to re-place the tags even when wasLayout is set.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setUpLayout(measuredWidth, changed)
    }

    private fun setUpLayout(width: Int, changed: Boolean) {
        // Parsed as !setUpData || (!changed && wasLayout). Before any data arrives, or while the
        // cached placement is still valid, only the cached height is reported.
        if (!setUpData || !changed && wasLayout) {
            setMeasuredDimension(width, getNewHeight())
            return
        }
        if (width <= 0) { //it is not time to measure yet
            setMeasuredDimension(width, getNewHeight())
            return
        }
        // Example: a fontSpacing of 19 and vertical padding of 4 give rows 27 px tall.
        val lineHeight = textPaint.fontSpacing + innerPaddingVertical * 2
        items = ArrayList()
        wasLayout = true
        var x = paddingLeft.toFloat()
        var y = paddingTop.toFloat()
        val lines = ArrayList<ArrayList<Measures>>()
        var line = ArrayList<Measures>()
        lines.add(line)
        val actualWidth = width - paddingLeft - paddingRight
        // With non-negative spacing, one of the three branches places every model. An empty row
        // always has x at paddingLeft, so a tag failing the first test there is wider than the row
        // and matches the second test. On a non-empty row, the third test equals the failed first
        // one.
        for (model in list) {
            val textWidth = getTextWidth(model)
            val tagWidth = textWidth + innerPaddingHorizontal * 2
            val xSpacing = if (line.isEmpty()) 0f else xSpacing.toFloat()
            val itemPixels = x + xSpacing
            // x includes paddingLeft, so it is compared with the content's right edge. A tag ending
            // exactly there fits: with that edge at 300, x 200, spacing 12 and tagWidth 88, 300 is
            // not more than 300, so the tag goes here.
            if (itemPixels + tagWidth <= width - paddingRight) { //item fits into current line
                line.add(Measures(itemPixels, y, tagWidth, lineHeight, textWidth, model.color, model.text))
                x += tagWidth + xSpacing
            } else if (line.isEmpty() && tagWidth + this.xSpacing > actualWidth) {
                // it's the first item and it's too long for line
                model.text = TextUtils.ellipsize(model.text, textPaint, (actualWidth - innerPaddingHorizontal * 2).toFloat(), TextUtils.TruncateAt.END).toString()
                val withActualTextWidth = getTextWidth(model)
                line.add(
                    Measures(
                        x,
                        y,
                        actualWidth.toFloat(),
                        lineHeight,
                        withActualTextWidth,
                        model.color,
                        model.text
                    )
                )
                y += ySpacing + lineHeight
                x = paddingLeft.toFloat()
                line = ArrayList()
                lines.add(line)
            } else if (x + tagWidth + this.xSpacing > width - paddingRight) {
                // item doesn't fit into line - ➡️
                y += ySpacing + lineHeight
                x = paddingLeft.toFloat()
                line = ArrayList()
                lines.add(line)
                // line was just replaced, so isEmpty is always true here and only the width test
                // decides.
                if (line.isEmpty() && tagWidth > actualWidth) { //first item in empty line and it's too width
                    model.text = TextUtils.ellipsize(model.text, textPaint, (actualWidth - innerPaddingHorizontal * 2).toFloat(), TextUtils.TruncateAt.END).toString()
                    val withActualTextWidth = getTextWidth(model)
                    val measures = Measures(
                        x,
                        y,
                        actualWidth.toFloat(),
                        lineHeight,
                        withActualTextWidth,
                        model.color,
                        model.text
                    )
                    line.add(measures)
                    y += ySpacing + lineHeight
                    x = paddingLeft.toFloat()
                    line = ArrayList()
                    lines.add(line)
                } else { //add it to line
                    val measures = Measures(x, y, tagWidth, lineHeight, textWidth, model.color, model.text)
                    line.add(measures)
                    // No spacing is added here; the next tag on this row adds it, because the row
                    // is no longer empty.
                    x += tagWidth
                }
            }
        }
        // Rows are appended in order, so items ends with a tag on the lowest row.
        for (measureses in lines) {
            items.addAll(measureses)
            fixLineToBeCentered(measureses)
        }
        // Example: with paddingTop 8, two rows of 27 and a ySpacing of 12, the second row sits at
        // y 47, so totalHeight is 47 - 8 + 27 = 66.
        totalHeight = if (items.size > 0) {
            val measures = items[items.size - 1]
            measures.y.toFloat() - paddingTop + measures.height
        } else {
            0f
        }
        setMeasuredDimension(width, getNewHeight())
        // The follow-up pass finds wasLayout true and, unless changed is set, only reports the
        // height.
        requestLayout()
    }

    /**
     * getTextBounds gives the ink bounds of the glyphs, not the advance width, and the shared rect
     * is overwritten on each call.
     */
    private fun getTextWidth(model: TagViewModel): Float {
        textPaint.getTextBounds(model.text, 0, model.text.length, rect)
        return rect.width().toFloat()
    }

    private fun getNewHeight(): Int {
        return totalHeight.toInt() + paddingTop + paddingBottom
    }

    fun setCentered(centered: Boolean) {
        this.centered = centered
    }

    private fun fixLineToBeCentered(line: List<Measures>) {
        if (!centered) return
        if (line.isEmpty()) return
        // Integer arithmetic: with a measured width of 320, padding of 10 on each side and a row
        // spanning x 10 to 250, the offset is (300 - 240) / 2 = 30.
        val offset = (measuredWidth - paddingRight - paddingLeft -
                (line.last().x + line.last().width - line.first().x)) / 2
        for (measures in line) {
            measures.x = measures.x + offset
            // backgroundRec holds a copy of x and y, so it has to be rebuilt after each move.
            measures.calculate()
        }
    }

    fun setTags(list: List<TagViewModel>?) {
        // A null or empty list hides the view through clearItems instead of being stored.
        if (list == null || list.isEmpty()) {
            clearItems()
            return
        }
        visibility = VISIBLE
        wasLayout = false
        setUpData = true
        this.list = list
        requestLayout()
        // The scroll is posted, so it runs after the layout just requested.
        scrollToBottom()
    }

    fun clearItems() {
        // setUpData is set so that the next pass recomputes with the empty list, which brings
        // totalHeight down to 0 once the width is positive.
        setUpData = true
        wasLayout = false
        list = emptyList()
        items = ArrayList()
        visibility = INVISIBLE
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until a pass has placed the tags, only the base view is drawn.
        if (!setUpData || !wasLayout) return
        for (measures in items) {
            measures.background.bounds = measures.backgroundRec!!
            measures.background.draw(canvas)
            // The paint color is overwritten for each tag and not restored, so setTextColor has no
            // visible effect while this flag is on.
            if (textColorSameAsStroke) {
                textPaint.color = measures.color
            }
            canvas.drawText(
                measures.text,
                measures.x + (measures.width - measures.textWidth) / 2,
                measures.y.toFloat() + measures.height - innerPaddingVertical - textPaint.descent(),
                textPaint
            )
        }
    }

    private fun scrollToBottom() {
        if (parent !is ScrollView) return
        val mScrollView = parent as ScrollView
        mScrollView.post { mScrollView.fullScroll(FOCUS_DOWN) }
    }

    /**
     * One placed tag: its position and size truncated to whole pixels, its own colored background
     * and the text to draw.
     */
    inner class Measures(
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        val textWidth: Float,
        val color: Int,
        var text: String
    ) {
        var x: Int
        var y: Int
        var width: Int
        var height: Int
        var background: Drawable
        var backgroundRec: Rect? = null
        fun calculate() {
            backgroundRec = Rect(x, y, x + width, y + height)
        }

        init {
            this.x = x.toInt()
            this.y = y.toInt()
            this.width = width.toInt()
            this.height = height.toInt()
            // Calling mutate on a fresh copy keeps this tag's stroke or fill color from reaching
            // other tags that share the template's state.
            background = backgroundDrawable.constantState!!.newDrawable().mutate()
            if (background is GradientDrawable) {
                // With stroke set, only the outline takes the tag color and the fill keeps the
                // template's; otherwise the whole shape is filled with it.
                if (stroke) {
                    (background as GradientDrawable).setStroke(strokeWidth, color)
                } else {
                    (background as GradientDrawable).setColor(color)
                }
            } else {
                background.setTintList(ColorStateList.valueOf(color))
            }
            calculate()
        }
    }
}
