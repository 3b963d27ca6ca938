/*
 * Builds a horizontal row with an icon and a label, whose text, drawable and shared tint color
 * come from XML attributes. The base class inflates the layout from contentId, beforeViews sets
 * its data-binding flag, and init then reads the styled attributes into the binding right after
 * the base constructor returns. Without an attribute set only the layout's own defaults show.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.CustomButtonWithSvgIconBinding;
import cc.dranovik.common.views.linear.BaseLinearView;

import javax.annotation.Nullable;

@Deprecated
public class CustomButtonWithSvgIcon extends BaseLinearView {
    public CustomButtonWithSvgIcon(Context context) {
        super(context);
        init(context, null);
    }

    public CustomButtonWithSvgIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomButtonWithSvgIcon(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        dataBidingEnabled = true;
    }

    @Override
    protected int contentId() {
        return R.layout.custom_button_with_svg_icon;
    }

    @Override
    public CustomButtonWithSvgIconBinding getViewDataBinding() {
        // The cast holds only while contentId returns this button's layout.
        return (CustomButtonWithSvgIconBinding) super.getViewDataBinding();
    }

    /**
     * A null attribute set skips all styling, leaving text, icon and tint as the layout defines
     * them.
     */
    private void init(Context context, @Nullable AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Attribute initialization
            final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                    attributeSet, R.styleable.CustomButtonWithSvgIcon, 0, 0);

            try {
                // A missing text attribute gives null text, and a missing icon gives no drawable.
                getViewDataBinding().textView.setText(styledAttributes.getString(R.styleable.CustomButtonWithSvgIcon_cbsi1Text));
                getViewDataBinding().iconView.setImageDrawable(styledAttributes.getDrawable(R.styleable.CustomButtonWithSvgIcon_cbsi0Icon));

                // One color tints both the icon and the text. When the attribute is absent it
                // falls back to black60, read through the application instance rather than the
                // view's context.
                int color = styledAttributes.getColor(R.styleable.CustomButtonWithSvgIcon_cbsi2Color, ContextCompat.getColor(ApplicationController.getInstance(), R.color.black60));

                getViewDataBinding().iconView.setImageTintList(ColorStateList.valueOf(color));
                getViewDataBinding().textView.setTextColor(color);
            } finally {
                // Recycling in finally returns the typed array even if a binding call throws.
                styledAttributes.recycle();
            }
        }

        // Orientation and gravity are applied whether or not attributes were given.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Only forwards to the base class, so the whole row receives the click.
        super.setOnClickListener(l);
    }
}
