/*
 * A list row that shows a LogoDoubleTextViewModel through its data-bound layout. setData ignores
 * position, stores the item as the view's tag, sets it on the binding and runs pending bindings at
 * once, so the row shows the new item immediately. setViewModel routes a single item through the
 * same path with position -1.
 */
package cc.dranovik.common.views.materialrow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cc.dranovik.common.R
import cc.dranovik.common.databinding.LogoDoubleTextItemCommonBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.linear.BaseLinearView

class LogoDoubleTextItemRow : BaseLinearView, BaseItemView<LogoDoubleTextViewModel<*>> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun contentId(): Int = R.layout.logo_double_text_item_common

    override fun beforeViews() {
        super.beforeViews()
        // Applied in beforeViews, before inflation, so the layout is inflated into a width-filling
        // horizontal row.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
    }

    override fun getViewDataBinding(): LogoDoubleTextItemCommonBinding = super.getViewDataBinding() as LogoDoubleTextItemCommonBinding

    fun setViewModel(viewModel: LogoDoubleTextViewModel<*>?) {
        setData(-1, viewModel)
    }

    override fun setData(position: Int, item: LogoDoubleTextViewModel<*>?) {
        tag = item
        viewDataBinding.viewModel = item
        viewDataBinding.executePendingBindings()
    }
}
