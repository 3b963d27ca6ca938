/*
 * Extends the Material text input layout with an image button and a progress view placed inside
 * the layout's private input frame, beside the edit text. When an EditText child is added, addView
 * first fetches that frame by reflection, then inflates the button and progress view and adds both
 * to it. Until then the view fields stay null, so the public setters do nothing. Room for the
 * button is kept by an invisible end compound drawable on the edit text, as wide as the button.
 * The progress view and button swap visibility, and keyboard actions can click the button.
 */
package cc.dranovik.common.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import cc.dranovik.common.R

import com.google.android.material.textfield.TextInputLayout

class TextInputLayoutWithButton : TextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Created once and used only for its bounds: as the edit text's end compound drawable it stops
     * text before the button.
     */
    private var buttonViewDummyDrawable: Drawable? = null
    private var buttonView: ImageButton? = null
    private var progressView: View? = null


    fun setButtonOnClickListener(l: View.OnClickListener?) {
        buttonView?.setOnClickListener(l)
    }


    /**
     * Besides the image, this re-reserves the button's width and installs the editor action
     * listener, both only when an edit text is attached; it replaces any editor action listener
     * already set on that edit text.
     */
    fun setButtonIcon(drawable: Drawable?) {
        buttonView?.setImageDrawable(drawable)

        editText?.let { et ->
            setButtonViewBounds(et)
            // On key-down (or a keyboard action with no key event) of GO, SEARCH, DONE or Enter
            // while focused, the button is clicked and false is returned. Any other Enter event
            // is consumed.
            et.setOnEditorActionListener { v, actionId, event ->
                if (
                    v.hasFocus() &&
                    (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_DONE ||
                            event?.keyCode == KeyEvent.KEYCODE_ENTER) &&
                    (event == null || event.action == KeyEvent.ACTION_DOWN)
                ) {
                    buttonView?.performClick()
                    false
                } else {
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }
            }

        }
    }

    /**
     * Passing true shows progress and hides the button with GONE, false does the reverse; both are
     * no-ops before setup.
     */
    fun setProgressVisibility(visibility: Boolean) {
        progressView?.visibility = if(visibility) View.VISIBLE else View.GONE
        buttonView?.visibility = if(visibility) View.GONE else View.VISIBLE
    }

    /**
     * Cached private frame of TextInputLayout; if the field read yields no FrameLayout it stays
     * null and neither extra view is ever added.
     */
    private var inputFrameAccessor: FrameLayout? = null

    // Reads TextInputLayout's private input frame via reflection.
    private fun accessInputFrame() {
        // Looked up once and then reused; getDeclaredField throws NoSuchFieldException if the
        // field does not exist.
        if (this.inputFrameAccessor == null) {
            val inputFrameAccessor =
                TextInputLayout::class.java.getDeclaredField("inputFrame").apply {
                    isAccessible = true
                }.let { it.get(this) as? FrameLayout }
            inputFrameAccessor?.let { this.inputFrameAccessor = it }
        }
    }


    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // The frame is fetched before inflation because both inflaters pass it as the parent from
        // which layout params are generated.
        if (child is EditText) {
            accessInputFrame()
            initButtonView()
            initProgressView()
        }
    }


    fun setButtonEnabled(enabled: Boolean) {
        buttonView?.isEnabled = enabled
    }


    /**
     * Tints only the drawable present now; an icon set later through setButtonIcon is not tinted
     * by this call.
     */
    fun setTintRes(@ColorRes tintColorRes: Int) {
        buttonView?.let {
            if (it.drawable != null) {
                DrawableCompat.setTint(it.drawable, ContextCompat.getColor(context, tintColorRes))
            }
        }
    }

    private fun initProgressView() {

        // Inflated once; a later EditText add reuses the same view.
        if(progressView == null){
            progressView = inflateProgressView()
        }


        progressView?.let { pv ->

            editText?.let { et ->
                (pv.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    et.paddingLeft,
                    et.paddingTop,
                    et.paddingRight,
                    et.paddingBottom
                )
                pv.visibility = View.GONE
            }


            inputFrameAccessor?.addView(pv)

        }

    }

    private fun initButtonView() {


        editText?.let { et ->

            if (buttonView == null) {
                // Inflated once, like the progress view.
                buttonView = inflateButtonView()
            }

            setButtonViewBounds(et)


            inputFrameAccessor?.addView(buttonView)

        }

    }


    /**
     * Keeps the start, top and bottom compound drawables and replaces only the end one. If the
     * edit text has no minimum height, it takes the button's.
     */
    private fun setButtonViewBounds(editText: EditText) {
        val oldDrawables = TextViewCompat.getCompoundDrawablesRelative(editText)

        buttonView?.let {

            if (ViewCompat.getMinimumHeight(editText) <= 0) {
                editText.minimumHeight =
                    ViewCompat.getMinimumHeight(it)
            }
            // So setting an icon shows the button again even while setProgressVisibility(true) is
            // in effect.
            it.visibility = View.VISIBLE

            if (buttonViewDummyDrawable == null) {
                buttonViewDummyDrawable = ColorDrawable()
            }

            // An unmeasured button with a layout width of 48 is measured EXACTLY at 48; with no
            // positive width it is measured UNSPECIFIED and takes its own desired width.
            if (it.measuredWidth == 0) {
                val lpWidth = it.layoutParams?.width ?: 0
                it.measure(
                    if (lpWidth > 0) View.MeasureSpec.makeMeasureSpec(lpWidth, View.MeasureSpec.EXACTLY)
                    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }

            // Width matches the button; height 1 keeps the drawable's effect on the edit text's
            // height minimal.
            buttonViewDummyDrawable?.setBounds(
                0,
                0,
                it.measuredWidth,
                1
            )

            // This setter uses the drawables' existing bounds, which is why the bounds are set
            // first.
            TextViewCompat.setCompoundDrawablesRelative(
                editText,
                oldDrawables[0],
                oldDrawables[1],
                buttonViewDummyDrawable,
                oldDrawables[3]
            )

        }


    }

    /**
     * Attach is false; the frame only supplies layout params, and the view is added later
     * explicitly.
     */
    private fun inflateButtonView(): ImageButton =
        LayoutInflater.from(context).inflate(
            R.layout.text_input_layout_button,
            this.inputFrameAccessor,
            false
        ) as ImageButton

    private fun inflateProgressView(): View =
        LayoutInflater.from(context).inflate(
            R.layout.text_input_progress,
            this.inputFrameAccessor,
            false
        )

}
