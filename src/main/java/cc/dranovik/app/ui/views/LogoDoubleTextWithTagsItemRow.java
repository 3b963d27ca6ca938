/*
 * Shows a LogoDoubleTextWithTagLabels model as a full-width horizontal row inflated from
 * logo_double_text_item_with_color_label. It follows the same flow as the plain double-text row:
 * setData tags the view with the model, binds it and flushes the binding. The static setViewModel
 * forwards to setData, and the position argument is never read. Only the name can have its
 * truncation lifted here.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.LogoDoubleTextItemWithColorLabelBinding;
import cc.dranovik.app.viewmodels.LogoDoubleTextWithTagLabels;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.linear.BaseLinearView;

public class LogoDoubleTextWithTagsItemRow extends BaseLinearView implements BaseItemView<LogoDoubleTextWithTagLabels> {
    public LogoDoubleTextWithTagsItemRow(Context context) {
        super(context);
    }

    public LogoDoubleTextWithTagsItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoDoubleTextWithTagsItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setViewModel(LogoDoubleTextWithTagsItemRow view, int position,
                                    LogoDoubleTextWithTagLabels viewModel) {
        view.setData(position, viewModel);
    }

    @Override
    protected int contentId() {
        return R.layout.logo_double_text_item_with_color_label;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Sets full-width, content-height parameters and horizontal orientation once the base
        // class has finished its setup.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public LogoDoubleTextItemWithColorLabelBinding getViewDataBinding() {
        // The cast matches the binding class generated for the layout that contentId returns.
        return (LogoDoubleTextItemWithColorLabelBinding) super.getViewDataBinding();
    }

    public void setClickableBackground() {
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    @Override
    public void setData(int position, LogoDoubleTextWithTagLabels logoDoubleTextViewModel) {
        setTag(logoDoubleTextViewModel);
        getViewDataBinding().setViewModel(logoDoubleTextViewModel);
        // Executes the bindings right away so the labels reflect this model before the next frame.
        getViewDataBinding().executePendingBindings();
    }

    public void disablePrimaryTextDefaultTruncate() {
        // An unlimited line count together with no ellipsis lets the name grow to as many lines as
        // its text needs.
        getViewDataBinding().name.setMaxLines(Integer.MAX_VALUE);
        getViewDataBinding().name.setEllipsize(null);
    }
}
