/*
 * Horizontal row that displays one TagsRowViewModel through the view_custom_checkbox binding.
 * beforeViews sets the row's layout params, orientation, minimum height and vertical centring, and
 * afterViews sets the background. setData stores the model as the view tag, hands it to the
 * binding and executes pending bindings at once.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewCustomCheckboxBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.linear.BaseLinearView;

public class TagRow extends BaseLinearView implements BaseItemView<TagsRowViewModel> {
    public TagRow(Context context) {
        super(context);
    }

    public TagRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // AbsListView layout params suit a parent that is an AbsListView; the width fills the
        // parent and the height follows the content, but never goes below the minimum set next.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setMinimumHeight((int) getResources().getDimension(R.dimen.minimum_height_one_line_material_item));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        setBackgroundResource(R.drawable.primary_button_rect_bg);
    }

    @Override
    public void setData(int position, TagsRowViewModel tagsRowViewModel) {
        // Keeps the model as the view tag, so code holding only the view can get its model back.
        setTag(tagsRowViewModel);
        getViewDataBinding().setViewModel(tagsRowViewModel);
        // Applies the bindings now instead of on the next frame, so a reused row does not briefly
        // show the previous model's values.
        getViewDataBinding().executePendingBindings();
    }

    /**
     * For callers without a position; the two-argument overload does not use the position anyway.
     */
    public void setData(TagsRowViewModel tagsRowViewModel) {
        setData(0, tagsRowViewModel);
    }

    @Override
    public ViewCustomCheckboxBinding getViewDataBinding() {
        return (ViewCustomCheckboxBinding)super.getViewDataBinding();
    }

    @Override
    protected int contentId() {
        return R.layout.view_custom_checkbox;
    }
}
