/*
 * Single-line text view for sliding tabs that reports each measure pass to an optional listener
 * and can report the width its text needs. Every constructor runs init, which forces one line. The
 * listener runs after the superclass has measured, so measured dimensions are already set when it
 * is called.
 */
package cc.dranovik.app.ui.views.slidingtab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SlidingTabTextView extends AppCompatTextView{
    private OnMeasureListener onMeasureListener;

    public SlidingTabTextView(Context context) {
        super(context);
        init();
    }


    public SlidingTabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlidingTabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setLines(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no listener set, measuring behaves like a plain text view.
        if(onMeasureListener != null) {
            onMeasureListener.onMeasure(this, widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnMeasureListener(OnMeasureListener onMeasureListener) {
        this.onMeasureListener = onMeasureListener;
    }

    interface OnMeasureListener {
        void onMeasure(SlidingTabTextView stv, int widthMeasureSpec, int heightMeasureSpec);
    }

    public int measuredTextWidthWithPadding() {
        return (int) (getPaddingLeft() + getPaddingRight() + measureText());
    }

    private double measureText() {
        // The text is upper-cased before measuring and rounded up, so a raw width of 40.2 px
        // counts as 41 before padding is added.
        return Math.ceil(getPaint().measureText(getText().toString().toUpperCase()));
    }
}
