/*
 * Helpers that change Android views in place when called and keep no state of their own. The tab
 * divider helper wraps a drawable so that it is drawn vertically centred between tabs.
 */
package cc.dranovik.common.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

/**
 * A background that is not a RippleDrawable is left unchanged.
 */
fun CheckBox.removeRippleEffectFromCheckBox() {
    (background as? RippleDrawable)?.also { background = it.findDrawableByLayerId(0) }
}

@JvmName("removeRippleEffectFromCheckBoxOf")
fun removeRippleEffectFromCheckBox(checkBox: CheckBox) = checkBox.removeRippleEffectFromCheckBox()

/**
 * The listener returns true for every event, so the view's own touch handling never receives them;
 * a null receiver does nothing.
 */
fun View?.consumeTouch() {
    this?.setOnTouchListener { _, _ -> true }
}

fun RecyclerView.canScrollLeft() = canScrollHorizontally(1)

fun RecyclerView.canScrollRight() = canScrollHorizontally(-1)

fun TabLayout.setTabDivider(
    @DrawableRes drawableRes: Int
) {

    // An unresolvable drawable leaves the tabs unchanged.
    val drawable =
        ContextCompat.getDrawable(context, drawableRes) ?: return

    // Forwards drawing, alpha and colour filter to the real drawable but repositions it when
    // bounds are set.
    val wrappedDrawable = object : Drawable() {

        override fun setAlpha(alpha: Int) {
            drawable.alpha = alpha
        }

        override fun getOpacity(): Int {
            return drawable.opacity
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable.colorFilter = colorFilter
        }

        override fun draw(canvas: Canvas) {
            drawable.draw(canvas)
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            // For bounds top 0 and bottom 40 with intrinsic height 10, centerY is 15 and the
            // drawable spans 15 to 25 across the full given width.
            val centerY = (bottom - top) / 2 - drawable.intrinsicHeight / 2
            drawable.setBounds(left, centerY, right, centerY + drawable.intrinsicHeight)
        }

        // Without a getIntrinsicHeight override, the base Drawable returns -1.
        override fun getIntrinsicWidth(): Int {
            return drawable.intrinsicWidth
        }

    }

    (getChildAt(0) as? LinearLayout)?.apply {
        // Applied only if the first child is a LinearLayout; dividers go between its children, not
        // at the ends.
        dividerDrawable = wrappedDrawable
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }
}
