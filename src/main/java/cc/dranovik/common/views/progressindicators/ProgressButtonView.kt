/*
 * Hosts the progress_button layout and wraps it in a full-width, content-high constraint view.
 * Callers bind a ProgressButtonViewModel through setViewModel. Click listeners go to the inner
 * progressButton, so taps register only on that child.
 */
package cc.dranovik.common.views.progressindicators

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dranovik.common.R
import cc.dranovik.common.databinding.ProgressButtonBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class ProgressButtonView : BaseConstraintView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    )


    override fun contentId(): Int = R.layout.progress_button

    override fun beforeViews() {
        super.beforeViews()
        // This replaces any layout params already on the view with match-parent width and
        // wrap-content height, because it runs in beforeViews.
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
    }

    /**
     * This is a hard cast, so it throws if the base binding is null or of another type.
     */
    override fun getViewDataBinding(): ProgressButtonBinding = super.getViewDataBinding() as ProgressButtonBinding

    fun setViewModel(viewModel: ProgressButtonViewModel) {
        viewDataBinding.viewModel = viewModel
    }

    /**
     * The listener is not kept on this view itself, only on the inner button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewDataBinding.progressButton.setOnClickListener(l)
    }


}
