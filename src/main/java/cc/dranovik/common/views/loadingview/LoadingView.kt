package cc.dranovik.common.views.loadingview

import android.content.Context
import android.util.AttributeSet

import cc.dranovik.common.R
import cc.dranovik.common.databinding.ViewLoadingCommonBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

/**
 * Блок, который следует показать в тех состояниях, когда идет загрузка или прочие тяжелые операции
 * в основном используется для изучения фичи
 * во всех остальных случаях следует выработать кастомное поведение на случай таких состояний
 */
@Deprecated(message = "Try to avoid creating this class. Use <import/> tag and app:viewModel=@{loadingViewModel} instead.")
open class LoadingView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0): BaseConstraintView(context,
                                                                                            attrs,
                                                                                            defStyleAttr) {

    /**
     * Layout that the base view inflates and binds.
     */
    override fun contentId(): Int {
        return R.layout.view_loading_common
    }

    /**
     * The cast holds only while contentId returns view_loading_common, the layout this binding
     * class belongs to.
     */
    override fun getViewDataBinding(): ViewLoadingCommonBinding {
        return super.getViewDataBinding() as ViewLoadingCommonBinding
    }

    /**
     * Replaces any earlier view model. The bound views follow the new one.
     */
    fun setViewModel(loadingViewViewModel: LoadingAction) {
        viewDataBinding.viewModel = loadingViewViewModel
    }
}
