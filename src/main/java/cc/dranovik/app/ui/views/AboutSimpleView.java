/*
 * Shows a single title on a white rectangular background inside a frame-based view. The base class
 * inflates the layout from contentId, and setup writes the title through the narrowed binding.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewAboutSimpleBinding;
import cc.dranovik.common.views.frame.BaseFrameView;

public class AboutSimpleView extends BaseFrameView {
    public AboutSimpleView(Context context) {
        this(context, null);
    }

    public AboutSimpleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AboutSimpleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    @Override
    protected int contentId() {
        return R.layout.view_about_simple;
    }

    @Override
    public ViewAboutSimpleBinding getViewDataBinding() {
        // The cast holds only while contentId returns the simple about layout, so the two must
        // change together.
        return (ViewAboutSimpleBinding) super.getViewDataBinding();
    }

    /**
     * Replaces the title on each call, and no other state is kept.
     */
    public void setup(String title) {
        getViewDataBinding().aboutTitle.setText(title);
    }
}
