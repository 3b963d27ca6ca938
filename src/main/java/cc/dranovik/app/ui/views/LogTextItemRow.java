/*
 * Shows a LogoTextViewModel as a list row inflated from logo_text_item. setData tags the view with
 * the model, binds it and flushes the binding at once, and the static setViewModel only forwards
 * to it. BaseRelativeView provides the inflation and the binding through contentId and
 * getViewDataBinding.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.LogoTextItemBinding;
import cc.dranovik.app.viewmodels.LogoTextViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class LogTextItemRow extends BaseRelativeView implements BaseItemView<LogoTextViewModel> {
    public LogTextItemRow(Context context) {
        super(context);
    }

    public LogTextItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogTextItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setViewModel(LogTextItemRow view, int position,
                                    LogoTextViewModel viewModel) {
        view.setData(position, viewModel);
    }

    @Override
    protected int contentId() {
        return R.layout.logo_text_item;
    }

    @Override
    public LogoTextItemBinding getViewDataBinding() {
        // The cast holds only because contentId names logo_text_item, whose generated binding
        // class is LogoTextItemBinding.
        return (LogoTextItemBinding) super.getViewDataBinding();
    }

    public void setClickableBackground() {
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    @Override
    public void setData(int position, LogoTextViewModel logoDoubleTextViewModel) {
        // The position argument is never used; the row keeps the model as its tag so code holding
        // only the view can get it back.
        setTag(logoDoubleTextViewModel);
        getViewDataBinding().setViewModel(logoDoubleTextViewModel);
        // Flushes the binding now rather than on the next frame, so the row already shows the new
        // model when setData returns.
        getViewDataBinding().executePendingBindings();
    }

    public void disableTruncateTitle() {
        // Clears only the ellipsis: any line limit from the layout still applies, whereas the
        // other rows also raise maxLines.
        getViewDataBinding().name.setEllipsize(null);
    }
}
