/*
 * Expandable text view that always reports a positive line limit, using five lines when none is
 * set.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import at.blogc.android.views.ExpandableTextView;

public class CustomExpandableTextView extends ExpandableTextView {
    public CustomExpandableTextView(Context context) {
        super(context);
    }

    public CustomExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getMaxLines() {
        int lines = super.getMaxLines();
        return lines <= 0 ? 5 : lines;
    }
}
