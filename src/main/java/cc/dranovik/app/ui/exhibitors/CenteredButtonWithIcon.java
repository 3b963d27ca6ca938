/*
 * A horizontal, centred layout that shows an icon, a label and a right-side drawable from the
 * centered_button_with_icon binding. Constructors that receive attributes read the text, text
 * colour, icons, background and text size from them. The single-argument constructor only sets
 * orientation and gravity. setEnabled recolours the label, so any colour set earlier is replaced
 * each time the enabled state is set.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.CenteredButtonWithIconBinding;
import cc.dranovik.common.views.linear.BaseLinearView;

public class CenteredButtonWithIcon extends BaseLinearView {

    public CenteredButtonWithIcon(Context context) {
        super(context, null);
        init(context, null);
    }

    public CenteredButtonWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public CenteredButtonWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void beforeViews()
    {
        super.beforeViews();

        dataBidingEnabled = true;
    }

    @Override
    protected int contentId() {
        return R.layout.centered_button_with_icon;
    }

    @Override
    public CenteredButtonWithIconBinding getViewDataBinding() {
        return (CenteredButtonWithIconBinding) super.getViewDataBinding();
    }

    private void init(Context context, AttributeSet attrs)
    {
        if (attrs != null) {
            // Attributes are read by index into the styleable array: 0 background, 1 text colour
            // (accent by default), 2 right drawable, 3 icon, 4 text, 5 text size in pixels.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CenteredButtonWithIcon, 0, 0);
            try {

                getViewDataBinding().textView.setText(a.getString(4));

                getViewDataBinding().textView.setTextColor(a.getColor(1, ContextCompat.getColor(context, R.color.accent)));

                getViewDataBinding().iconView.setImageDrawable(a.getDrawable(3));

                getViewDataBinding().drawableRightView.setImageDrawable(a.getDrawable(2));

                ViewCompat.setBackground(this, a.getDrawable(0));

                int textSize = a.getDimensionPixelSize(5, 0);
                // 0 means no size attribute was given, so the layout's own text size is kept.
                if (textSize != 0) {
                    getViewDataBinding().textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            } finally {
                // Recycling in finally releases the TypedArray even if one of the setters throws.
                a.recycle();
            }
        }

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        getViewDataBinding().iconView.setEnabled(enabled);
        getViewDataBinding().textView.setEnabled(enabled);
        // Replaces any colour from the attribute or from setTextColor: accent when enabled,
        // white38 when disabled.
        getViewDataBinding().textView.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.accent : R.color.white38));
    }

    public void setButtonText(String buttonText) {
        getViewDataBinding().textView.setText(buttonText);
    }

    public void setTextColor(int textColor) {
        getViewDataBinding().textView.setTextColor(textColor);
    }

    public Drawable getDrawable() {
        return getViewDataBinding().iconView.getDrawable();
    }

    public void setDrawable(Drawable icon) {
        getViewDataBinding().iconView.setImageDrawable(icon);
    }

    /**
     * The check is strictly greater, so a label with exactly that many lines returns false. Both
     * line-count methods return 0 before the TextView has been laid out.
     */
    public boolean isMoreLinesThen(int lines) {

        return getViewDataBinding().textView.getLineCount() > lines;
    }

    public int getLineCount() {

        return getViewDataBinding().textView.getLineCount();
    }

}
