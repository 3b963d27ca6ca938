/*
 * Adjusts a view's padding, margins or Y translation in response to window insets, and adds small
 * helpers for reading a ViewGroup's children. Each inset function registers an insets listener,
 * either through an InsetViewHelper's addListener or directly with ViewCompat. If the view is not
 * yet attached, it then adds a one-shot attach listener that calls requestApplyInsets, so the
 * listener runs once the view is in a window. The padding and margin variants capture their
 * starting values once at registration and add insets to those on every pass, so repeated
 * dispatches do not pile up. A bottom inset at or beyond the converted 200 threshold is treated as
 * the keyboard and handled apart from ordinary system bars.
 */
package cc.dranovik.common.views

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import cc.dranovik.common.utils.convertDpToPixel

/**
 * requireAll = false lets a layout set any subset of the four attributes, and unset sides keep
 * their false defaults. Each call builds a fresh helper attached to this view.
 */
@BindingAdapter(value = ["paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets", "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets"], requireAll = false)
fun View.updateSystemInsetDatabinding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
    updateSystemInset(InsetViewHelper().apply {
        attach(this@updateSystemInsetDatabinding)
    }, left, top, right, bottom)
}

fun View.updateSystemInset(container: InsetViewHelper = InsetViewHelper().apply {
    attach(this@updateSystemInset)
}, left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
    // Padding is read once here, before any insets arrive. With an initial bottom of 16 and a 48px
    // bar, every pass yields 64 rather than growing.
    val initialLeft = this.paddingLeft
    val initialTop = this.paddingTop
    val initialRight = this.paddingRight
    val initialBottom = this.paddingBottom
    container.addListener { _, insets ->
        // A bottom inset of 200dp or more is taken to be the keyboard and is not padded for
        val keyboardHeight = convertDpToPixel(200f)
        // If the threshold converts to 525px, a 48px navigation bar gives a bottom of initial +
        // 48, while an 800px keyboard inset puts the bottom back to its initial value.
        setPadding(
            initialLeft + if (left) insets.systemWindowInsetLeft else 0,
            initialTop + if (top) insets.systemWindowInsetTop else 0,
            initialRight + if (right) insets.systemWindowInsetRight else 0,
            initialBottom + if (bottom && insets.systemWindowInsetBottom < keyboardHeight) insets.systemWindowInsetBottom else 0
        )
        insets
    }

    // An already attached view gets no request here, so its padding waits for the next inset
    // dispatch. Otherwise the request fires on the first attach only, because the listener removes
    // itself.
    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

/**
 * Only true installs the listener. False does nothing and does not remove a listener installed
 * earlier.
 */
@BindingAdapter(value = ["translationBottomSystemWindowInsets"])
fun View.updateSystemInsetTranslationDataBinding(enabled: Boolean = false) {
    if (enabled) updateSystemInsetTranslation(bottom = enabled)
}

@BindingAdapter(value = ["fixContainerMarginBottomSystemWindowInsets"])
fun View.fixContainerMarginBottom(enabled: Boolean = false) {
    if (enabled) fixMarginBottomKeyboard()
}

/**
 * The insets listener is set on container, replacing any ViewCompat listener it had, while the
 * animation always runs on this view.
 */
fun View.updateSystemInsetTranslation(container: View = this, bottom: Boolean = false) {
    ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
        val keyboardHeight = convertDpToPixel(200f)
        // Below the threshold the view slides up by the bottom inset, so a 48px bar gives -48f. A
        // keyboard-sized inset sends it back to 0, over 400 ms either way.
        animate().translationY(
            if (insets.systemWindowInsetBottom < keyboardHeight) -insets.systemWindowInsetBottom.toFloat() else 0f).setInterpolator(LinearOutSlowInInterpolator()).withEndAction {
            }
            .setDuration(400)
            .start()
        insets
    }

    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

/**
 * This uses the opposite rule to the padding helpers: only an inset above the threshold becomes
 * the bottom margin, lifting the view over the keyboard. Anything smaller sets the margin to 0,
 * discarding any margin set in layout.
 */
fun View.fixMarginBottomKeyboard(
    container: View = this) {
    ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
        val bottomInset = insets.systemWindowInsetBottom
        // Views whose params are not MarginLayoutParams are left untouched, and the insets are
        // passed back unchanged.
        val marginParams : MarginLayoutParams = this.layoutParams as? MarginLayoutParams ?: return@setOnApplyWindowInsetsListener insets
        if (bottomInset > convertDpToPixel(200f)) {
            marginParams.bottomMargin = bottomInset
        } else {
            marginParams.bottomMargin = 0
        }
        // Reassigning layoutParams requests a new layout so the changed margin takes effect.
        this.layoutParams = marginParams
        insets
    }
    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

/**
 * Uses the same margin rule as the overload above, but registers through the given helper instead
 * of ViewCompat.
 */
fun View.fixMarginBottomKeyboard(
    insetView: InsetViewHelper) {
    insetView.addListener { _, insets ->
        val bottomInset = insets.systemWindowInsetBottom
        val marginParams : MarginLayoutParams = this.layoutParams as? MarginLayoutParams ?: return@addListener insets
        if (bottomInset > convertDpToPixel(200f)) {
            marginParams.bottomMargin = bottomInset
        } else {
            marginParams.bottomMargin = 0
        }
        this.layoutParams = marginParams
        insets
    }
    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

/**
 * Returns without registering anything when the params are not MarginLayoutParams. The captured
 * params object is mutated on every pass, with the margins rebuilt from the starting values each
 * time.
 */
fun View.updateSystemInsetMargin(insetView: InsetViewHelper, left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
    val layoutParams = this.layoutParams as? MarginLayoutParams ?: return
    val initialLeft = layoutParams.leftMargin
    val initialTop = layoutParams.topMargin
    val initialRight = layoutParams.rightMargin
    val initialBottom = layoutParams.bottomMargin
    insetView.addListener { _, insets ->
        val keyboardHeight = convertDpToPixel(200f)
        updateMargin(layoutParams,
            initialLeft + if (left) insets.systemWindowInsetLeft else 0,
            initialTop + if (top) insets.systemWindowInsetTop else 0,
            initialRight + if (right) insets.systemWindowInsetRight else 0,
            initialBottom + if (bottom && insets.systemWindowInsetBottom < keyboardHeight) insets.systemWindowInsetBottom else 0
        )
        insets
    }

    if (!isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

/**
 * Each side defaults to its current margin, so updateMargin(bottom = 8) changes only the bottom
 * margin. Null params makes the call a no-op.
 */
fun View.updateMargin(marginLayoutParams: MarginLayoutParams? = this.layoutParams as? MarginLayoutParams, left : Int = marginLayoutParams?.leftMargin ?: 0, top : Int = marginLayoutParams?.topMargin ?: 0, right : Int = marginLayoutParams?.rightMargin ?: 0, bottom : Int = marginLayoutParams?.bottomMargin ?: 0) {
    marginLayoutParams ?: return
    marginLayoutParams.also {
        it.leftMargin = left
        it.topMargin = top
        it.rightMargin = right
        it.bottomMargin = bottom
    }
    this.layoutParams = marginLayoutParams
}

/**
 * mapNotNull drops any null that getChildAt returns.
 */
fun ViewGroup.children() =
    (0 until childCount).mapNotNull { getChildAt(it) }

fun ViewGroup.hasChildren() = childCount != 0

/**
 * The cast is unchecked because T is erased, so a wrong T fails only where an element is later
 * used as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewGroup.typedChildren() =
    (0 until childCount).map { getChildAt(it) as T }
