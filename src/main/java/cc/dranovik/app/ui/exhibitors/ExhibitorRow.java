/*
 * One exhibitor entry in a list, laid out horizontally, with its layout bound to an
 * ExhibitorRowViewModel.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ExhibitorRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.linear.BaseLinearView;

public class ExhibitorRow extends BaseLinearView implements BaseItemView<ExhibitorRowViewModel> {
    /**
     * Three constructors cover creation from code and inflation from XML, with or without a
     * default style attribute.
     */
    public ExhibitorRow(Context context) {
        super(context);
    }

    public ExhibitorRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExhibitorRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ExhibitorRowBinding getViewDataBinding() {
        return (ExhibitorRowBinding) super.getViewDataBinding();
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setOrientation(LinearLayout.HORIZONTAL);
        // Uses the same drawable as the category rows.
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    @Override
    public void setData(int position, ExhibitorRowViewModel item) {
        setTag(item);
        // The list path also tags the view with its item. The one-argument overload only binds and
        // leaves the tag as it was.
        setData(item);
    }

    public void setData(ExhibitorRowViewModel item) {
        getViewDataBinding().setViewModel(item);
        getViewDataBinding().executePendingBindings();
    }

    @Override
    protected int contentId() {
        return R.layout.exhibitor_row;
    }
}
