/*
 * Shows a horizontal, scrollable strip of filter tags inflated from view_main_filter_indicator,
 * with a FilterIndicatorViewModel set on the binding. afterViews sets up the RecyclerView and
 * installs a fresh view model. setShowTags then passes the items to that view model, scrolls back
 * to the start, and hides the whole view when the adapter is missing or empty.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.databinding.ViewMainFilterIndicatorBinding
import cc.dranovik.common.views.constraint.BaseConstraintView
import cc.dranovik.common.views.recyclerview.decorations.HorizontalIndicatorDecorations

open class FilterIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintView(context, attrs, defStyleAttr) {

    protected open val filterIndicatorDataBinding: ViewMainFilterIndicatorBinding?
        get() = viewDataBinding as? ViewMainFilterIndicatorBinding

    override fun beforeViews() {
        super.beforeViews()
        // backgroundColor reads this colour back and passes it to the arrow decoration.
        setBackgroundResource(R.color.black87)
    }

    override fun afterViews() {
        super.afterViews()
        (findViewById<View>(R.id.recyclerViewIndicator) as RecyclerView).apply {
            layoutManager =
                LinearLayoutManager(this@FilterIndicatorView.context, RecyclerView.HORIZONTAL, false)

            // If either arrow drawable cannot be loaded, the return exits afterViews entirely, so
            // neither the decoration nor the view model is installed.
            addItemDecoration(
                HorizontalIndicatorDecorations(
                    ContextCompat.getDrawable(
                        this@FilterIndicatorView.context,
                        R.drawable.baseline_keyboard_arrow_left_24
                    ) ?: return,
                    ContextCompat.getDrawable(
                        this@FilterIndicatorView.context,
                        R.drawable.ic_keyboard_arrow_right_white_24px
                    ) ?: return,
                    backgroundColor
                )
            )
        }

        setViewModel(FilterIndicatorViewModel())
    }

    private val backgroundColor: Int
        get() {
            // Uses the background's colour when the background is a ColorDrawable, and otherwise
            // falls back to black87.
            return ((background as? ColorDrawable)?.color)
                ?: ContextCompat.getColor(context, R.color.black87)

        }

    open fun setViewModel(filterIndicatorViewModel: FilterIndicatorViewModel) {
        filterIndicatorDataBinding?.also {
            it.viewModel = filterIndicatorViewModel
        }
    }

    open fun getViewModel(): FilterIndicatorViewModel? {
        return filterIndicatorDataBinding?.viewModel
    }

    fun setShowTags(filterableItems: List<FilterableItem>?) {
        getViewModel()?.also {
            it.setItems(filterableItems)
        }
        filterIndicatorDataBinding?.also {
            // Scrolls back to the first tag so that a new list does not appear part-way through.
            it.recyclerViewIndicator?.scrollToPosition(0)
        }

        invalidateVisibility()
    }

    protected open fun invalidateVisibility() {
        // GONE, so a hidden strip takes no space in the layout.
        visibility = if (getFilterIndicatorVisible()) View.VISIBLE else View.GONE
    }

    protected open fun getFilterIndicatorVisible(): Boolean {
        // With no view model, or an adapter that is null or empty, the strip is reported as
        // hidden.
        val viewModel = getViewModel() ?: return false

        return viewModel.adapter?.isEmpty() == false
    }

    fun setOnCancelClickListener(onCancelClickListener: OnClickListener) {
        filterIndicatorDataBinding?.also {
            it.closeIconImageView?.setOnClickListener(onCancelClickListener)
        }
    }

    override fun contentId(): Int {
        return R.layout.view_main_filter_indicator
    }
}
