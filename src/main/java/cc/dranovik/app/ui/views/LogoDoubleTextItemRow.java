/*
 * Shows a LogoDoubleTextViewModel as a full-width horizontal row inflated from
 * logo_double_text_item. setData tags the view with the model, binds it and flushes the binding
 * immediately. The static setViewModel and the one-argument setData both funnel into that method.
 * The disable methods change the bound name and headline views directly, so they take effect only
 * after the layout has been inflated.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.LogoDoubleTextItemBinding;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.linear.BaseLinearView;

public class LogoDoubleTextItemRow extends BaseLinearView implements BaseItemView<LogoDoubleTextViewModel> {
    public LogoDoubleTextItemRow(Context context) {
        super(context);
    }

    public LogoDoubleTextItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoDoubleTextItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setViewModel(LogoDoubleTextItemRow view, int position,
                                    LogoDoubleTextViewModel viewModel) {
        view.setData(position, viewModel);
    }

    @Override
    protected int contentId() {
        return R.layout.logo_double_text_item;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Gives the row default parameters of full parent width and content height, applied after
        // the base class has done its own setup.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public LogoDoubleTextItemBinding getViewDataBinding() {
        return (LogoDoubleTextItemBinding) super.getViewDataBinding();
    }

    public void setClickableBackground(int resId) {
        // Lets callers pick any drawable resource; the no-argument overload below uses the default
        // white rectangle.
        setBackgroundResource(resId);
    }

    public void setClickableBackground() {
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    public void setData(LogoDoubleTextViewModel logoDoubleTextViewModel) {
        // -1 only fills the position parameter; setData ignores position, so any value gives the
        // same result.
        setData(-1, logoDoubleTextViewModel);
    }

    @Override
    public void setData(int position, LogoDoubleTextViewModel logoDoubleTextViewModel) {
        setTag(logoDoubleTextViewModel);
        getViewDataBinding().setViewModel(logoDoubleTextViewModel);
        // Runs the bindings synchronously, so name and headline already hold the new model's text
        // when this returns.
        getViewDataBinding().executePendingBindings();
    }

    public void disablePrimaryTextDefaultTruncate() {
        // Raising maxLines to Integer.MAX_VALUE and dropping the ellipsis lets the name wrap over
        // any number of lines. Nothing here sets the limit back, so a reused row keeps it.
        getViewDataBinding().name.setMaxLines(Integer.MAX_VALUE);
        getViewDataBinding().name.setEllipsize(null);
    }

    public void disableSecondaryTextTruncate() {
        // Does the same for the headline as disablePrimaryTextDefaultTruncate does for the name.
        getViewDataBinding().headline.setMaxLines(Integer.MAX_VALUE);
        getViewDataBinding().headline.setEllipsize(null);
    }
}
