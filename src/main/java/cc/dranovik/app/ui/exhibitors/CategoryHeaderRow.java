/*
 * A list row view that inflates category_layout and shows a category header through data binding.
 * createHeaderViewModel wraps an ExhibitorCategoryModel in a CategoryHeaderViewModel. That item
 * later comes back through setData, which binds it to the layout.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.CategoryLayoutBinding;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

@Deprecated
public class CategoryHeaderRow extends BaseRelativeView implements BaseItemView<EndlessRecyclerViewModel.DataManagerIntegration> {

    ExhibitorCategoryModel model;

    public static EndlessRecyclerViewModel.DataManagerIntegration createHeaderViewModel(ExhibitorCategoryModel string) {
        final CategoryHeaderViewModel model = new CategoryHeaderViewModel();
        model.setModel(string);
        return model;
    }

    public CategoryHeaderRow(Context context) {
        super(context);
    }

    public CategoryHeaderRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryHeaderRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int contentId() {
        return R.layout.category_layout;
    }

    @Override
    public void setData(int position, EndlessRecyclerViewModel.DataManagerIntegration dataManager) {
        // Only CategoryHeaderViewModel items are accepted. Other types throw a RuntimeException
        // naming their class, and a null item fails with a NullPointerException from getClass.
        if (!(dataManager instanceof CategoryHeaderViewModel)) {
            throw new RuntimeException("Unsupported class exception. Wanted: CategoryHeaderViewModel but was: " + dataManager.getClass().getName());
        } else {
            getViewDataBinding().setViewModel((CategoryHeaderViewModel) dataManager);
            // executePendingBindings applies the new view model right away instead of at the next
            // frame, so a reused row does not draw the previous item's header.
            getViewDataBinding().executePendingBindings();
        }
    }

    @Override
    public CategoryLayoutBinding getViewDataBinding() {
        return (CategoryLayoutBinding) super.getViewDataBinding();
    }
}
