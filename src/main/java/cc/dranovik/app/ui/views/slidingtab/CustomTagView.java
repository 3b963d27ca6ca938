/*
 * Displays one FilterableItem as a horizontal row, putting the item's text in the name view and
 * its color in tagCheckbox; the layout comes from R.layout.view_custom_tag, and getView hands this
 * view itself to list code.
 */
package cc.dranovik.app.ui.views.slidingtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.altagenda.FilterableItem;
import cc.dranovik.app.databinding.ViewCustomTagBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.linear.BaseLinearView;

public class CustomTagView extends BaseLinearView implements BaseItemView<FilterableItem> {

    public CustomTagView(Context context) {
        super(context);
    }

    public CustomTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewCustomTagBinding getViewDataBinding() {
        return (ViewCustomTagBinding) super.getViewDataBinding();
    }

    @Override
    public void beforeViews() {
        super.beforeViews();

        // Children are laid out side by side.
        setOrientation(HORIZONTAL);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        ViewGroup.LayoutParams lp = getViewDataBinding().tagCheckbox.getLayoutParams();

        // Only LinearLayout params carry gravity, so with any other parent type tagCheckbox keeps
        // its layout; when they apply, it is centered vertically and pinned to the start edge.
        if (lp instanceof  LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }
    }

    @Override
    public void setData(int pos, FilterableItem data) {
        getViewDataBinding().name.setText(data.getText());

        getViewDataBinding().tagCheckbox.setData(data.getColor(), true, 0);
    }

    @Override
    protected int contentId() {
        return R.layout.view_custom_tag;
    }

    @Override
    public View getView() {
        return this;
    }
}
