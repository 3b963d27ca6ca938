/*
 * A horizontal row that pairs a text label with a FloatingActionButton. Each constructor calls
 * initViews, which reads fab_title from XML, sets padding and layout, then adds the label as child
 * 0 and the button as child 1. The title and backgroundTint setters push later changes into those
 * children by id, and setOnClickListener forwards to both. itemVisible overrides any requested
 * visibility with GONE.
 */
package cc.dranovik.common.views.floatingbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import cc.dranovik.common.R
import cc.dranovik.common.utils.convertDpToPixel
import cc.dranovik.common.utils.padding
import cc.dranovik.common.utils.paddingOriented
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatingActionItem : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews(context, attrs, defStyleAttr)
    }

    private val itemBackgroundResource: Int = R.drawable.selectable_background_rect_white_round_all

    @ColorInt
    var backgroundTint: Int = Color.TRANSPARENT
        set(value) {
            // Transparent means "no tint", so setting it keeps the previous tint rather than
            // clearing it.
            if(value == Color.TRANSPARENT) return
            field = value
            findViewById<FloatingActionButton>(R.id.fab_expand_menu_item_button)?.
                backgroundTintList = ColorStateList.valueOf(value)
        }

    var title: String = ""
        set(value) {
            field = value
            // The safe call matters because initViews sets title before the label exists. That
            // first value is only stored, and the label copies it at creation.
            findViewById<TextView>(R.id.fab_expand_menu_item_text)?.let {
                it.text = value
            }
        }

    /**
     * Changing this hides nothing by itself. It takes effect on the next setVisibility call.
     */
    var itemVisible: Boolean = true

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FloatingActionItem, defStyleAttr, 0
        )
        try {
            typedArray.getString(R.styleable.FloatingActionItem_fab_title)?.let {
                title = it
            } ?: run {
                title = ""
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading the title throws.
            typedArray.recycle()
        }

        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
        this.clipToPadding = false
        this.clipChildren = false
        this.padding(left = convertDpToPixel(8f), right = convertDpToPixel(8f), bottom = convertDpToPixel(16f))

        val label = TextView(context).apply {
            id = R.id.fab_expand_menu_item_text
            text = title
            setBackgroundResource(itemBackgroundResource)

            paddingOriented(convertDpToPixel(12f), convertDpToPixel(4f))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = convertDpToPixel(16f)
            }
        }
        addView(label)

        // The button receives the same attrs and defStyleAttr as this row, so the XML attributes
        // and style given to the item also apply to the button.
        val floatingActionButton = FloatingActionButton(context, attrs, defStyleAttr).apply {
            id = R.id.fab_expand_menu_item_button
        }

        addView(floatingActionButton)
    }

    override fun setVisibility(visibility: Int) {
        // When itemVisible is false, any request becomes GONE. For example, FloatingActionsMenu
        // setting VISIBLE on expand still leaves the item hidden.
        super.setVisibility(when(itemVisible) {
            false -> GONE
            true -> visibility
        })
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // This relies on the order in initViews: child 0 is the label and child 1 is the button.
        // The row itself gets no listener, so tapping either child fires l.
        getChildAt(0)?.setOnClickListener(l)
        getChildAt(1)?.setOnClickListener(l)
    }
}
