/*
 * Category row for a RecyclerView list. afterViews sizes and styles the row once, and setData
 * rebinds it to a CategoryRowViewModel each time the list shows it at a position.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewExhibitorCategoryRowBinding;
import cc.dranovik.app.ui.exhibitors.categories.CategoryRowViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.frame.BaseFrameView;

public class ExhibitorCategoryRow extends BaseFrameView implements BaseItemView<CategoryRowViewModel> {


    public ExhibitorCategoryRow(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        // RecyclerView.LayoutParams are used because the row is a direct child of a RecyclerView.
        // The row spans the full width and grows with its content.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // getDimension returns pixels as a float, and the cast drops the fraction.
        setMinimumHeight((int) getContext().getResources().getDimension(R.dimen.min_height_exhibitors_categories));
        setBackgroundResource(R.drawable.white_button_rect_bg);

        setClickable(true);
    }

    @Override
    public void setData(int position, CategoryRowViewModel exhibitorCategoryModel) {
        // The tag holds the bound model, so code that has only the view can read the item back.
        setTag(exhibitorCategoryModel);
        getViewDataBinding().setViewModel(exhibitorCategoryModel);
        // Bindings are applied now rather than on the next frame, so a recycled row never shows or
        // measures with the previous item's data.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public ViewExhibitorCategoryRowBinding getViewDataBinding() {
        return (ViewExhibitorCategoryRowBinding) super.getViewDataBinding();
    }

    @Override
    protected int contentId() {
        return R.layout.view_exhibitor_category_row;
    }

}
