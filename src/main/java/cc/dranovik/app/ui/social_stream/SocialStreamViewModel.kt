package cc.dranovik.app.ui.social_stream

import androidx.constraintlayout.widget.ConstraintSet

import cc.dranovik.app.databinding.RowSocialStreamItemCardBinding
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel

fun bindSocialStreamRow(item: SocialStreamItemViewModel, viewDataBinding: RowSocialStreamItemCardBinding) {
    // With a constraint set, visibility goes through it, because applying the set would override
    // visibility set directly on the view.
    item.constraintSet?.let {
        it.setVisibility(viewDataBinding.content.squareCardView2.id, item.imageVisibility);
        viewDataBinding.content.constraintLayout.setConstraintSet(it);
    } ?: run {
        viewDataBinding.content.squareCardView2.visibility = item.imageVisibility
    }
}
