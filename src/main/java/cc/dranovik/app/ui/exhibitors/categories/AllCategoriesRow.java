/*
 * Row view for the all-categories entry in a RecyclerView. afterViews gives it full width,
 * wrap-content height with a minimum height from resources, a white rectangular button background
 * and clickability. setData binds no views; it only stores the CategoryRowViewModel as the view's
 * tag.
 */
package cc.dranovik.app.ui.exhibitors.categories;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

/**
 * Row of all categories
 */

public class AllCategoriesRow extends BaseRelativeView implements BaseItemView<CategoryRowViewModel> {


    public AllCategoriesRow(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        // RecyclerView.LayoutParams are used because the row is added as a RecyclerView item.
        // Content may grow the height past the minimum set next.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView
                .LayoutParams.WRAP_CONTENT));

        int minHeight = (int) getContext().getResources().getDimension(R.dimen.min_height_exhibitors_categories);
        setMinimumHeight(minHeight);

        setBackgroundResource(R.drawable.white_button_rect_bg);


        setClickable(true);
    }


    @Override
    public void setData(int position, CategoryRowViewModel categoryRowViewModel) {
        // The position is ignored. Code that holds the view can read the model back with getTag().
        setTag(categoryRowViewModel);
    }

    @Override
    protected int contentId() {
        // Layout resource for the row's content, returned through BaseRelativeView's contentId
        // override.
        return R.layout.all_categoris_row;
    }

}
