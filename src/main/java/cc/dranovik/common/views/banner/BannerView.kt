/*
 * Inflates small_banner_view through BaseConstraintView and narrows its binding to
 * SmallBannerViewBinding, so callers can attach a BannerViewModel.
 */
package cc.dranovik.common.views.banner

import android.content.Context
import android.util.AttributeSet
import cc.dranovik.common.R
import cc.dranovik.common.databinding.SmallBannerViewBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintView(context, attrs, defStyleAttr) {

    override fun contentId(): Int {
        return R.layout.small_banner_view
    }

    override fun getViewDataBinding(): SmallBannerViewBinding? {
        return super.getViewDataBinding() as SmallBannerViewBinding?
    }

    fun setViewModel(viewModel: BannerViewModel?) {
        getViewDataBinding()?.viewModel = viewModel
        // Applies the new view model to the views right away instead of waiting for the next
        // scheduled binding pass.
        getViewDataBinding()?.executePendingBindings()
    }
}
