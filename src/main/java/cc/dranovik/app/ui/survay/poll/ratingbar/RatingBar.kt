/*
 * A horizontal rating picker built on a seek bar that listens to its own progress events. After
 * layout, setup spreads numbered items evenly across the width, with an unlabeled item 0 at the
 * left inset. Dragging moves the thumb freely within the inset range. Releasing snaps it to the
 * nearest item, switches the thumb and progress drawables between their disabled and enabled
 * looks, and reports the value through OnProgressListener. setValue selects an item from code by
 * sending a touch release into that same path, and onDraw styles each label by where it sits
 * relative to the thumb.
 */
package cc.dranovik.app.ui.survay.poll.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import cc.dranovik.app.R
import cc.dranovik.common.utils.Utils

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    /**
     * Each labeled item's name equals its index here, which setValue(item) relies on when it
     * parses the name back into an index; entry 0 is the empty-named unrated item.
     */
    private val ratingBarItemList = ArrayList<RatingBarItem>()
    private var isDataLoaded: Boolean = false
    /**
     * Lets setup build the items only once, so later layout passes keep the first positions.
     */
    private var isSeekBarAdded: Boolean = false

    var currentItem: RatingBarItem? = null
        private set
    /**
     * Thumb position in pixels, derived from the progress percentage; onStopTrackingTouch and
     * onDraw both read it.
     */
    private var seekPosition: Float = 0.toFloat()
    private var seekWidth: Int = 0
    private var seekHeight: Int = 0
    /**
     * Half the enabled thumb's intrinsic width; items and the drag range are inset by this on each
     * side.
     */
    private var seekHalfWidth: Float = 0.toFloat()

    private val cWhite = Utils.parseColor("#ffffff")
    private val cGray = Utils.parseColor("#a2a2a2")
    private val cGrayLight = Utils.parseColor("#cfcfcf")

    private var thumbDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.sratingbar_thumb_disable)!!
    private var mProgressDrawable: Drawable? = null
    private val backgroundDrawable: Drawable
    private var thumbBounds = Rect(0, 0, 0, 0)
    private var progressBounds: Rect? = null

    private val paint: Paint
    private val textNormalSize: Int
    private val textBiggerSize: Int
    private var currentSize: Int = 0
    private val cAccent: Int
    private var onProgressListener: OnProgressListener? = null

    var startRange = 0
    /**
     * Reads the selected item's value, or 0 with no selection, so the stored field is never
     * returned; assigning goes through setValue(Int).
     */
    var rate: Int = 0
        get() = if (currentItem != null) currentItem!!.value else 0
        set(value) {
            field = value
            setValue(value)
        }
    /**
     * Center of the first labeled item, or 0 until setup has added more than item 0.
     */
    val firstValPos: Float
        get() = if (ratingBarItemList.size > 1) ratingBarItemList[1].getCenterPosition(paint)
        else 0f
    val lastValPos: Float
        get() = if (ratingBarItemList.size > 1)
            ratingBarItemList[ratingBarItemList.size - 1].getCenterPosition(paint)
        else 0f

    init {
        // Starts in the unrated look, which matches item 0.
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.sratingbar_bg_transparent))
        setThumb(thumbDrawable)
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.sratingbar_bg_off)!!

        setOnSeekBarChangeListener(this)

        paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        textNormalSize = Utils.convertDpToPixel(10f)
        textBiggerSize = Utils.convertDpToPixel(15f)

        cAccent = ContextCompat.getColor(context, R.color.accent)

        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setup(min: Int, max: Int, w: Int, h: Int) {
        if (!isSeekBarAdded) {
            ratingBarItemList.clear()
            seekHalfWidth = (ContextCompat.getDrawable(context, R.drawable.sratingbar_thumb_enable)!!.intrinsicWidth / 2).toFloat()
            seekWidth = w
            seekHeight = h
            // Example: w = 1000, half width 50, min 1, max 10 gives 10 labeled items 90 px apart,
            // item 1 at 140 and item 10 at 950 (w - 50), with item 0 at 50; labels run 1 to n
            // whatever min is.
            val deltaXPosition = (seekWidth - 2 * seekHalfWidth) / (max - min + 1)
            isDataLoaded = true
            ratingBarItemList.add(RatingBarItem(0, "", seekHalfWidth))
            var i = 1
            while (i <= max - min + 1) {
                ratingBarItemList.add(RatingBarItem(i, Integer.toString(i), seekHalfWidth + deltaXPosition * i))
                i++
            }
            // Progress is always handled as a percentage of seekWidth; here it starts at the left
            // inset, 5 in the example.
            progress = (100 * seekHalfWidth / seekWidth).toInt()
            // startRange is applied only if it is a valid list index.
            setValue(startRange)
            invalidate()
        }
        isSeekBarAdded = true
    }

    fun setOnProgressListener(onProgressListener: OnProgressListener) {
        this.onProgressListener = onProgressListener
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // seekWidth * progress is divided as integers before conversion, so seekPosition moves in
        // whole pixels.
        seekPosition = (seekWidth * progress / 100).toFloat()
        // Only user drags are clamped to the inset range; the +1 moves past the truncated
        // percentage.
        if (fromUser) {
            if (seekPosition < seekHalfWidth)
                seekBar.progress = (100 * seekHalfWidth / seekWidth).toInt() + 1
            if (seekPosition > seekWidth - seekHalfWidth)
                seekBar.progress = (100 * (seekWidth - seekHalfWidth) / seekWidth).toInt() + 1
        }

        requestFocus()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.sratingbar_bg_on))
        // Any drag shows the enabled look; onStopTrackingTouch settles the final one.
        setThumb(ContextCompat.getDrawable(context, R.drawable.sratingbar_thumb_enable)!!.also { thumbDrawable = it })
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Nearest-item search: the strict < keeps the earlier item on ties. With the example
        // numbers, seekPosition 200 is 60 from item 1 and 30 from item 2 at 230, so item 2 wins
        // and position becomes 23.
        var minDelta = seekWidth
        var position = 0
        for (i in ratingBarItemList.indices) {
            if (Math.abs(seekPosition - ratingBarItemList[i].xPosition) < minDelta) {
                minDelta = Math.abs(seekPosition - ratingBarItemList[i].xPosition).toInt()
                position = (ratingBarItemList[i].xPosition * 100 / seekWidth).toInt()
                currentItem = ratingBarItemList[i]
                // This runs at each closer item, so the final run, for the chosen item, leaves its
                // look; item 0 restores the unrated look.
                if (i == 0) {
                    setThumb(ContextCompat.getDrawable(context, R.drawable.sratingbar_thumb_disable)!!.also { thumbDrawable = it })
                    setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.sratingbar_bg_transparent))
                } else {
                    setThumb(ContextCompat.getDrawable(context, R.drawable.sratingbar_thumb_enable)!!.also { thumbDrawable = it })
                    setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.sratingbar_bg_on))
                }
            }
        }
        if (onProgressListener != null) {
            // The listener receives currentItem's value, 0 for item 0.
            onProgressListener!!.onRate(rate)
        }
        // Moves the thumb onto the chosen item's percentage plus one; since this change is not
        // from the user, onProgressChanged only updates seekPosition.
        seekBar.progress = position + 1
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        backgroundDrawable.setBounds(0, 0, measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only the first layout change builds items, because setup ignores later calls.
        if (changed)
            setup(
                context.resources.getInteger(R.integer.rating_bar_min_value),
                context.resources.getInteger(R.integer.rating_bar_max_value),
                measuredWidth, measuredHeight
            )
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        backgroundDrawable.draw(canvas)
        thumbBounds = thumbDrawable.bounds
        // The thumb spans from the top to its intrinsic height, keeping its horizontal bounds.
        thumbBounds.top = 0
        thumbBounds.bottom = thumbDrawable.intrinsicHeight
        mProgressDrawable = progressDrawable
        progressBounds = mProgressDrawable!!.bounds
        progressBounds!!.left = 0
        // The fill stops 26dp short of the thumb's right edge, the same 26dp the thumb is drawn
        // shifted left below.
        progressBounds!!.right = thumbBounds.right - Utils.convertDpToPixel(26f)
        mProgressDrawable!!.bounds = progressBounds!!
        mProgressDrawable!!.draw(canvas)

        canvas.translate((-Utils.convertDpToPixel(26f)).toFloat(), 0f)
        thumbDrawable.bounds = thumbBounds
        thumbDrawable.draw(canvas)
        // Undoes the shift so labels use unshifted item positions.
        canvas.translate(Utils.convertDpToPixel(26f).toFloat(), 0f)
        // item value states
        if (isDataLoaded) {
            for (item in ratingBarItemList) {
                // Items left of the thumb's half width are white, those within it bold accent and
                // larger, those right of it light gray with tick marks.
                if (item.xPosition > seekPosition - seekHalfWidth) {
                    if (item.xPosition > seekPosition + seekHalfWidth) {
                        paint.color = cGray
                        paint.typeface = Typeface.create("Roboto", Typeface.NORMAL)
                        paint.textSize = textNormalSize.toFloat()
                        currentSize = textNormalSize
                        // The label in this band is drawn in cGrayLight, the last color set before
                        // drawText.
                        paint.color = cGrayLight
                        // One-pixel ticks sit at xPosition plus a quarter of the text width, the
                        // label center given by getCenterPosition; one goes below the text, one
                        // above.
                        canvas.drawRect(
                            item.xPosition + paint.measureText(item.name) / 4 - 1,
                            (seekHeight / 2 + currentSize / 2 + Utils.convertDpToPixel(4f)).toFloat(),
                            item.xPosition + paint.measureText(item.name) / 4,
                            (seekHeight / 2 + currentSize / 2 + Utils.convertDpToPixel(11f)).toFloat(),
                            paint
                        )
                        paint.color = cGrayLight
                        canvas.drawRect(
                            item.xPosition + paint.measureText(item.name) / 4 - 1,
                            (seekHeight / 2 + currentSize / 2 - Utils.convertDpToPixel(10f) - currentSize).toFloat(),
                            item.xPosition + paint.measureText(item.name) / 4,
                            (seekHeight / 2 + currentSize / 2 - Utils.convertDpToPixel(3f) - currentSize).toFloat(),
                            paint
                        )
                    } else {
                        // accent value state
                        paint.color = cAccent
                        paint.typeface = Typeface.create("Roboto", Typeface.BOLD)
                        paint.textSize = textBiggerSize.toFloat()
                        currentSize = textBiggerSize
                    }
                } else {
                    // common value state
                    paint.color = cWhite
                    paint.typeface = Typeface.create("Roboto", Typeface.NORMAL)
                    paint.textSize = textNormalSize.toFloat()
                    currentSize = textNormalSize
                }
                canvas.drawText(
                    item.name, item.getXStartPosition(paint),
                    (seekHeight / 2 + currentSize / 3 + Utils.convertDpToPixel(1f)).toFloat(), paint
                )
            }
        }
    }

    fun setValue(value: Int) {
        // Does nothing before setup or for a value outside the list indices, 0 to 10 in the
        // example.
        if (!ratingBarItemList.isEmpty()) {
            var rateValue = 0
            if (value in 0 until ratingBarItemList.size) {
                rateValue = 1
            }

            if (rateValue != 0) {
                setValue(ratingBarItemList[value])
            }
        }
    }

    fun setValue(item: RatingBarItem) {
        try {
            // Index comes from the name, 0 for the empty name; a non-numeric name is logged and
            // leaves the selection unchanged.
            val itemIndex = if (Utils.isEmpty(item.name))
                0
            else
                Integer.parseInt(item.name)
            // currentItem is set first; the release event then runs the seek bar's touch handling
            // and snapping.
            currentItem = ratingBarItemList[itemIndex]
            // simulate a touch release at the item's position to move the thumb there
            dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, item.xPosition, 0f, 0
                )
            )
        } catch (e: NumberFormatException) {
            Log.i("POLLS", "Unable to parse itemIndex")
        }

    }

    interface OnProgressListener {
        fun onRate(rate: Int)
    }
}
