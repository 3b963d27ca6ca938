/*
 * Shows a vertical card with a title and a description on a white rectangular background. The base
 * class inflates the layout returned by contentId and holds its binding, and getViewDataBinding
 * narrows that binding to the layout's own type so setup can write both text fields directly.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewAboutDescriptionBinding;
import cc.dranovik.common.views.linear.BaseLinearView;

public class AboutDescriptionView extends BaseLinearView {
    public AboutDescriptionView(Context context) {
        this(context, null);
    }

    public AboutDescriptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AboutDescriptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    @Override
    protected int contentId() {
        return R.layout.view_about_description;
    }

    @Override
    public ViewAboutDescriptionBinding getViewDataBinding() {
        // The cast holds only while contentId returns the about-description layout, so the two
        // must change together or this throws ClassCastException.
        return (ViewAboutDescriptionBinding) super.getViewDataBinding();
    }

    /**
     * Each call overwrites both texts in the bound views, and the view keeps no copy of them.
     */
    public void setup(String title, String description) {
        getViewDataBinding().aboutTitle.setText(title);
        getViewDataBinding().aboutDescription.setText(description);
    }
}
