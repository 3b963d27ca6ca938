/*
 * A list row view that inflates the checkable user-row layout and shows one
 * RecommendEventRowViewModel. For each item, setData sets the row's clickability from the model,
 * keeps the model as the view's tag and hands it to the data binding.
 */
package cc.dranovik.common.views.usershare;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.dranovik.common.R;
import cc.dranovik.common.databinding.ViewUsersListCheckRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.constraint.BaseConstraintView;

public class RecommendEventRow extends BaseConstraintView implements BaseItemView<RecommendEventRowViewModel> {

    public RecommendEventRow(Context context) {
        super(context);
    }

    public RecommendEventRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendEventRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int contentId() {
        return R.layout.view_users_list_check_row;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();

        // Full width and wrap-content height are set here, replacing any layout params the row was
        // created with.
        setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void afterViews() {
        super.afterViews();
    }

    @Override
    public ViewUsersListCheckRowBinding getViewDataBinding() {
        // The cast holds because contentId supplies view_users_list_check_row, whose generated
        // binding is this type.
        return (ViewUsersListCheckRowBinding) super.getViewDataBinding();
    }

    @Override
    public void setData(int position, RecommendEventRowViewModel viewModel) {
        setClickable(viewModel.getClickable());
        // The model stays reachable from the view through getTag.
        setTag(viewModel);
        getViewDataBinding().setViewModel(viewModel);
        // The binding is applied right away rather than on the next frame, so a reused row does
        // not briefly show the previous item.
        getViewDataBinding().executePendingBindings();
    }
}
