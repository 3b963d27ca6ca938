/*
 * Lays out one suggested-place row as a padded, full-width, clickable card bound to a
 * SuggestedPlacesRowViewModel. Every constructor applies the same layout, and setData binds the
 * row's model.
 */
package cc.dranovik.app.ui.meeting.placelist

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dranovik.app.R
import cc.dranovik.app.databinding.MeetingPlaceRowBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.constraint.BaseConstraintView

class SuggestedPlacesRow : BaseConstraintView, BaseItemView<SuggestedPlacesRowViewModel> {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun contentId(): Int = R.layout.meeting_place_row

    override fun getViewDataBinding(): MeetingPlaceRowBinding = super.getViewDataBinding() as MeetingPlaceRowBinding

    private fun initView() {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.white_button_rect_bg)
    }

    override fun setData(position: Int, model: SuggestedPlacesRowViewModel?) {
        // The click listener in SuggestedPlacesViewModel reads the model back from the tag to
        // learn which place was tapped.
        tag = model
        viewDataBinding.viewModel = model
        // The bindings are applied at once so that a reused row does not show the previous item's
        // data.
        viewDataBinding.executePendingBindings()
    }
}
