/*
 * A linear view that inflates the poi_filter_view layout and hands a PoiFilterViewModel to its
 * generated binding. The getViewDataBinding override narrows the base binding to
 * PoiFilterViewBinding so that setViewModel can assign the layout's viewModel variable.
 */
package cc.dranovik.app.ui.views.poifilterview

import android.content.Context
import android.util.AttributeSet
import cc.dranovik.app.R
import cc.dranovik.app.databinding.PoiFilterViewBinding
import cc.dranovik.common.views.linear.BaseLinearView

class PoiFilterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearView(context, attrs, defStyleAttr) {

    override fun getViewDataBinding(): PoiFilterViewBinding = super.getViewDataBinding() as PoiFilterViewBinding

    fun setViewModel(poiFilterViewModel: PoiFilterViewModel?) {
        getViewDataBinding().viewModel = poiFilterViewModel
    }

    override fun contentId(): Int = R.layout.poi_filter_view
}
