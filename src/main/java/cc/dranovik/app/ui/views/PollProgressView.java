/*
 * Draws a horizontal progress bar as two thick lines at mid-height: a full-width background and a
 * foreground whose length is a fraction of the width. redrawForPercent stores that fraction and
 * requests a redraw. onMeasure sets both paints' stroke width to the height, so each line fills
 * the view vertically.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;

public class PollProgressView extends View {
    private Paint backgroundPaint;
    private Paint foregroundPaint;

    /**
     * Starts at 0, so only the background shows until redrawForPercent is called.
     */
    private float percentDone = 0.f;

    public PollProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PollProgressView(Context context) {
        this(context, null);
        init();
    }

    public PollProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }


    private void init() {
        backgroundPaint = new Paint();
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.blue40));
        foregroundPaint = new Paint();
        foregroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setStyle(Paint.Style.FILL);
        foregroundPaint.setColor(getResources().getColor(R.color.blue));
    }


    public void redrawForPercent(float numCompleted, float numTotal) {
        // Plain float division: 3 completed of 4 total gives 0.75. A total of 0 yields infinity,
        // or NaN for 0/0, instead of throwing.
        percentDone = numCompleted/numTotal;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stroke width follows the height spec, so the horizontal line at mid-height is drawn as a
        // thick bar.
        backgroundPaint.setStrokeWidth(MeasureSpec.getSize(heightMeasureSpec));
        foregroundPaint.setStrokeWidth(MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY, getWidth(), centerY, backgroundPaint);
        // Drawn after the background so it covers it; with width 200 and 0.75 done, the foreground
        // ends at x = 150. A ratio above 1 reaches past the view width.
        canvas.drawLine(0, centerY, getWidth()*percentDone, centerY, foregroundPaint);
    }
}
