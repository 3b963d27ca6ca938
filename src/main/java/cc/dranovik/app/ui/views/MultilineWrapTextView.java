package cc.dranovik.app.ui.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A view derived from TextView that trims unused space if the text breaks into multiple lines and
 * the maximum width of the text is larger than the width of its container.
 *
 * This view relies on using setMaxWidth or setMaxEms to determine when to do its width trimming,
 * which might not be exactly what you're expecting if you use both setWidth and setMaxWidth or
 * setMaxEms. Don't do that.
 *
 * Note: if the text breaks into multiple lines and the width of each line is the same as the
 * container's width, this view will not trim whitespace, since the space can't be trimmed from all
 * the lines
 */
public class MultilineWrapTextView extends AppCompatTextView {
    private boolean hasMaxWidth;

    public MultilineWrapTextView(Context context) {
        this(context, null, 0);
    }

    public MultilineWrapTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultilineWrapTextView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Trimming applies only when a max width was set and the parent did not fix the width; an
        // EXACTLY spec is always honoured.
        if (hasMaxWidth && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            Layout layout = getLayout();
            int lines = layout.getLineCount();
            // Single-line text already measures to its own width, so only wrapped text can be
            // narrowed.
            if (lines > 1) {
                float textRealMaxWidth = 0;
                for (int n = 0; n < lines; ++n) {
                    // Widest rendered line; lines of 180.4 and 212.6 px give 212.6, which rounds
                    // to 213.
                    textRealMaxWidth = Math.max(textRealMaxWidth, layout.getLineWidth(n));
                }
                int w = (int) Math.ceil(textRealMaxWidth) + getCompoundPaddingLeft()
                        + getCompoundPaddingRight();
                // Remeasure only when it narrows the view; AT_MOST lets the text take at most the
                // widest line instead of the full wrap width.
                if (w < getMeasuredWidth()) {
                    super.onMeasure(
                            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                            heightMeasureSpec);
                }
            }
        }
    }

    @Override
    public void setMaxWidth(int maxPixels) {
        super.setMaxWidth(maxPixels);
        // The flag is never cleared, so once any max width is set trimming stays on for this view.
        hasMaxWidth = true;
    }

    @Override
    public void setMaxEms(int maxEms) {
        super.setMaxEms(maxEms);
        // Max ems also bounds the width, so it switches trimming on the same way.
        hasMaxWidth = true;
    }
}
