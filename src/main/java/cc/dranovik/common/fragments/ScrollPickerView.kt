/*
 * Shows a vertical snapping list as a picker that is three rows tall, with the centre row framed
 * by two dividers. beforeViews creates the snap helper, and afterViews attaches it and a
 * LinearLayoutManager to the bound RecyclerView. It also builds a pre-draw listener that sizes the
 * list from its first row. That listener and the AlphaItemConverter scroll listener are registered
 * only while the view is attached to a window. Callers supply rows through adapter and read
 * selectedValue, the tag of the row the snap helper settles on.
 */
package cc.dranovik.common.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.R
import cc.dranovik.common.databinding.ScrollPickerBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class ScrollPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseConstraintView(context, attrs, defStyleAttr) {

    /**
     * Set only in setHourView; reading selectedValue before afterViews has run throws because this
     * is still uninitialised.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private val viewAlphaItemConverter = AlphaItemConverter()
    private lateinit var snapHelper: LinearSnapHelper

    override fun contentId(): Int {
        return R.layout.scroll_picker
    }

    override fun beforeViews() {
        super.beforeViews()
        // Must exist before afterViews, because setHourView attaches it and selectedValue queries
        // it.
        snapHelper = LinearSnapHelper()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun afterViews() {
        val context = viewDataBinding.recyclerView.context
        val recyclerView = viewDataBinding.recyclerView
        setHourView(context, recyclerView)
    }

    override fun onAttachedToWindow() {
        // Runs on every attach. If setRecyclerHeight has not run yet, onPreDrawListener is null
        // and only the scroll listener is added.
        viewDataBinding.recyclerView.addOnScrollListener(viewAlphaItemConverter)
        onPreDrawListener?.let { viewTreeObserver.addOnPreDrawListener(it) }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Mirrors onAttachedToWindow, so neither listener stays registered after the view leaves
        // the window.
        viewDataBinding.recyclerView.removeOnScrollListener(viewAlphaItemConverter)
        onPreDrawListener?.let { viewTreeObserver.removeOnPreDrawListener(it) }
        super.onDetachedFromWindow()
    }

    override fun getViewDataBinding(): ScrollPickerBinding {
        return super.getViewDataBinding() as ScrollPickerBinding
    }

    private fun setHourView(context: Context, recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(false)
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(recyclerView)

        // The height can only be set once rows exist, so it is deferred to a pre-draw listener
        // rather than computed here.
        setRecyclerHeight(recyclerView)
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewDataBinding.recyclerView.adapter
        set(adapter) {
            viewDataBinding.recyclerView.adapter = adapter
        }

    /**
     * Null when the layout manager has no child to snap to. With TimeAdapter, real rows carry
     * their string as the tag.
     */
    val selectedValue: Any?
        get() = snapHelper.findSnapView(layoutManager)?.tag

    private var onPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    // Sizes the list to three rows and places the dividers around the middle one
    private fun setRecyclerHeight(recyclerView: RecyclerView) {
        val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
            val layoutParams = recyclerView.layoutParams
            val child = recyclerView.getChildAt(0)
            // The first child gives the row height. For example, 40 px rows give a 120 px list, a
            // top divider at 40 and a bottom divider at 80. The inequality check skips reassigning
            // layout params on every frame once the height already matches.
            if (child != null && layoutParams.height != child.height * 3) {
                val height = child.height
                layoutParams.height = height * 3
                recyclerView.layoutParams = layoutParams
                setDividerMargin(viewDataBinding.topDivider, height)
                setDividerMargin(viewDataBinding.bottomDivider, height * 2)
            }
            // Returning true lets the current frame draw. The listener stays registered while
            // attached, so this runs before every draw.
            true
        }

        this.onPreDrawListener = onPreDrawListener
        // If the view is not yet attached, onAttachedToWindow registers the stored listener later.
        if (isAttachedToWindow) viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    private fun setDividerMargin(view: View, topMargin: Int) {

        // A divider whose layout params hold no margins is left where it is.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginParam = view.layoutParams as ViewGroup.MarginLayoutParams
            marginParam.setMargins(0, topMargin, 0, 0)
            view.requestLayout()
        }
    }

}
