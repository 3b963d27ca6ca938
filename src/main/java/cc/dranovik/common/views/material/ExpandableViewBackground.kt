/*
 * Dims the area behind a floating menu and fades that dimming layer, along with every child tagged
 * "animate", in and out as an observable expanded flag changes. The constructor adds a
 * half-transparent black layer as the first child and starts it at alpha 0. A property callback on
 * fabExpanded runs 300 ms fades to full or zero alpha. Touching the layer while expanded clears
 * the flag, and the same callback then runs the collapse.
 */
package cc.dranovik.common.views.material

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import cc.dranovik.common.R
import cc.dranovik.common.utils.children

import java.lang.ref.WeakReference

class ExpandableViewBackground @JvmOverloads constructor(
        context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxAlpha = 1F
    private val duration = 300L

    /**
     * Only an instance assigned through this setter carries the callback, because the setter moves
     * it from the old observable to the new one. Only the current flag drives the fades.
     */
    var fabExpanded = ObservableBoolean(false)
        set(value) {
            field.removeOnPropertyChangedCallback(fabExpandedOnPropertyChangeListener)
            field = value
            value.addOnPropertyChangedCallback(fabExpandedOnPropertyChangeListener)
        }

    private val fabExpandedOnPropertyChangeListener =
            initExpandedCallback(WeakReference(this))

    init {
        val background = FrameLayout(context).apply {
            id = R.id.action
            setBackgroundResource(R.color.black_transparent_50)
            setUpOnBackgroundTouched(this)
        }
        addView(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setUpAlpha(background)
    }

    /**
     * The view is held weakly, so an observable that outlives the view does not keep it alive.
     * Once the view is collected, the callback returns without doing anything.
     */
    private fun initExpandedCallback(weakReference: WeakReference<ExpandableViewBackground>) =
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val t = weakReference.get() ?: return

                    if (t.fabExpanded.get()) {
                        t.expandView(backgroundView())
                        t.children().filter { it.tag == "animate" }.forEach {
                            t.expandView(it)
                        }
                    } else {
                        t.collapseView(t.backgroundView())
                        t.children().filter { it.tag == "animate" }.forEach {
                            t.collapseView(it)
                        }
                    }
                }
            }

    private fun setUpAlpha(frameLayout: View) {
        frameLayout.animate().alpha(0F).setDuration(0L).start()
    }

    private fun setUpOnBackgroundTouched(frameLayout: FrameLayout) {
        var consumed = false
        // A DOWN while expanded collapses the view and returns true, so this layer receives the
        // rest of the gesture. consumed stays true through MOVE events and is cleared on UP or
        // CANCEL. A DOWN while collapsed returns false, so the touch reaches views behind.
        frameLayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (fabExpanded.get()) {
                        consumed = true
                        fabExpanded.set(false)
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (consumed) {
                        consumed = false
                        return@setOnTouchListener true
                    }
                }
            }
            consumed
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Children tagged "animate" are hidden instantly on every attach, whatever the flag
        // currently holds.
        this.children().filter { it.tag == "animate" }.forEach {
            setUpAlpha(it)
        }
    }

    override fun onDetachedFromWindow() {
        fabExpanded.removeOnPropertyChangedCallback(fabExpandedOnPropertyChangeListener)
        super.onDetachedFromWindow()
    }

    internal fun collapseView(backgroundView: View) {
        backgroundView.animate()
                .alpha(0f)
                .setDuration(duration)
                .setInterpolator(DecelerateInterpolator())
                .start()
    }

    internal fun expandView(backgroundView: View) {
        backgroundView.animate()
                .alpha(maxAlpha)
                .setDuration(duration)
                .setInterpolator(DecelerateInterpolator())
                .start()
    }

    /**
     * Index 0 is the dimming layer, because init adds it before any other child can be added.
     */
    internal fun backgroundView() = this.getChildAt(0)
}
