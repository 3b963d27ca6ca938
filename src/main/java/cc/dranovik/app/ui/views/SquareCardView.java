/*
 * A card that always measures as a square. After the normal CardView measure, both sides are
 * forced to a fixed width set through setWidth, or, while that value is zero, to the measured
 * width.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SquareCardView extends CardView {

    private int width;

    public SquareCardView(Context context) {
        super(context);
        init();
    }

    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Zero means no override. With setWidth(200) the card is 200x200 whatever the specs say;
        // with 0 and a measured width of 320 it is 320x320. setWidth does not request layout, so a
        // new value applies at the next measure.
        if (width != 0) {
            setMeasuredDimension(width, width);
        } else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    public void init() {
        width = 0;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
