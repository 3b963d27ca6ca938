/*
 * Builds the header row of a social-stream home list as a view that turns on data binding before
 * its content is built and inflates the row_home_header_social_stream layout. setData ignores both
 * the position and the item it is given, so the row shows only what its owner pushes in through
 * setText and setViewModel.
 */
package cc.dranovik.app.ui.social_stream;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.RowHomeHeaderSocialStreamBinding;
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel;
import cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class SocialStreamHeaderHomeRow extends BaseRelativeView
        implements BaseItemView<SocialStreamItemViewModel> {

    public SocialStreamHeaderHomeRow(Context context) {
        super(context);
    }

    public SocialStreamHeaderHomeRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialStreamHeaderHomeRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Set in the beforeViews hook, ahead of content creation, because the accessors below cast
        // the base class's binding and need it to exist.
        dataBidingEnabled = true;
    }

    @Override
    public RowHomeHeaderSocialStreamBinding getViewDataBinding() {
        // The cast holds only because contentId names the row_home_header_social_stream layout,
        // whose binding class is RowHomeHeaderSocialStreamBinding.
        return (RowHomeHeaderSocialStreamBinding) super.getViewDataBinding();
    }

    @Override
    public void setData(int position, SocialStreamItemViewModel data) {
    }

    public void setText(String text){
        // Writes straight into the title view of the bound layout.
        getViewDataBinding().title.setText(text);
    }

    public void setViewModel(SocialStreamItemsHomeViewModel viewModel) {
        // Hands the list-level view model to the layout so its binding expressions can read from
        // it.
        getViewDataBinding().setViewModel(viewModel);
    }

    @Override
    protected int contentId() {
        return R.layout.row_home_header_social_stream;
    }

}
