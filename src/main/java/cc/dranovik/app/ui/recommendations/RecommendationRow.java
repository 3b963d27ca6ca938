/*
 * Card view for one recommendation in a list: setData hands a RecommendationViewModel to the
 * card's data binding, and a single click listener is spread over the card's four clickable
 * children, each tagged with the same model under R.attr.itemModel.
 */
package cc.dranovik.app.ui.recommendations;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewRecommendationCardBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.frame.BaseFrameView;

/**
 * A view that shows a row in a generic Recommendations list.
 */

public class RecommendationRow extends BaseFrameView implements BaseItemView<RecommendationViewModel> {

    public RecommendationRow(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewRecommendationCardBinding getViewDataBinding() {
        return (ViewRecommendationCardBinding) super.getViewDataBinding();
    }

    @Override
    protected int contentId() {
        return R.layout.view_recommendation_card;
    }


    @Override
    public void setData(int position, @NonNull RecommendationViewModel data) {
        // Each clickable child is tagged with the current item before binding, and every call
        // overwrites the tag left by any earlier item.
        getViewDataBinding().mainCardLayout.setTag(R.attr.itemModel, data);
        getViewDataBinding().close.setTag(R.attr.itemModel, data);
        getViewDataBinding().viewPage.setTag(R.attr.itemModel, data);
        getViewDataBinding().avatarsListView.setTag(R.attr.itemModel, data);

        getViewDataBinding().setViewModel(data);
        // Applies the binding now instead of on the next frame, so the card shows the new data at
        // once.
        getViewDataBinding().executePendingBindings();
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The row itself never receives the listener, because super is not called; only these four
        // children get it.
        getViewDataBinding().mainCardLayout.setOnClickListener(l);
        getViewDataBinding().viewPage.setOnClickListener(l);
        getViewDataBinding().close.setOnClickListener(l);
        getViewDataBinding().avatarsListView.setOnClickListener(l);
    }
}
