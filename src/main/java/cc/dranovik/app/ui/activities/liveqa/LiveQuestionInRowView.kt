/*
 * Shows one incoming live question as a full-width padded row, inflated from live_question_in_row
 * and filled through data binding. beforeViews sets its size and padding, and afterViews makes the
 * message text handle links. setData binds a view model, and clicks reach only the like view,
 * whose tag holds the bound view model for the listener to read.
 */
package cc.dranovik.app.ui.activities.liveqa

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.databinding.LiveQuestionInRowBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.constraint.BaseConstraintView

class LiveQuestionInRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseConstraintView(context, attrs, defStyleAttr),
    BaseItemView<LiveQuestionRowViewModel> {

    override fun beforeViews() {
        super.beforeViews()
        // Width fills the parent and height wraps the content, so the adapter's rows stretch
        // across the list.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val spacingMicro = resources.getDimensionPixelSize(R.dimen.spacing_micro)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_6)
        // Horizontal padding uses spacing_6; top and bottom use the smaller spacing_micro.
        setPadding(spacing, spacingMicro, spacing, spacingMicro)
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding?.apply {
            // Uses the app-wide link handler; if otherMessage is null, the text gets no link
            // handling.
            otherMessage?.movementMethod = ApplicationController.getInstance().linkHandler
        }
    }

    override fun setData(position: Int, viewModel: LiveQuestionRowViewModel?) {
        // If the binding is missing or of another type, the row is left unchanged.
        val binding = viewDataBinding ?: return
        // A click listener gets the clicked view, so this tag is how it finds which question was
        // tapped.
        binding.likeView.tag = viewModel
        binding.viewModel = viewModel
        // Applies the new values at once, so a reused row does not briefly show the previous
        // question.
        binding.executePendingBindings()
    }

    /**
     * The safe cast yields null when the inflated binding is of another class.
     */
    override fun getViewDataBinding() = super.getViewDataBinding() as? LiveQuestionInRowBinding

    override fun setOnClickListener(l: OnClickListener?) {
        // Only the like view is clickable; the row itself gets no listener, and with no binding
        // the listener is dropped.
        viewDataBinding?.likeView?.setOnClickListener(l)
    }

    override fun contentId(): Int = R.layout.live_question_in_row
}
