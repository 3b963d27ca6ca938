/*
 * Draws a four-rectangle icon in the accent color whose shapes change with an offset. setOffset
 * stores the value and invalidates. onDraw turns the offset into bar widths and block heights
 * through two clamped linear functions, so animating the offset animates the icon.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.common.utils.KotlinUtilsKt;

public class SwitchAgendaButton extends View {
    private Paint paint;

    private float offset = 0;

    public SwitchAgendaButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setColor(KotlinUtilsKt.fetchColorStyle(context, R.attr.colorAccent, R.color.accent));
    }

    public SwitchAgendaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setColor(KotlinUtilsKt.fetchColorStyle(context, R.attr.colorAccent, R.color.accent));
    }

    public SwitchAgendaButton(Context context) {
        // Delegates with null attributes so the paint setup lives in the two-argument constructor.
        this(context, null);
    }


    public void setOffset(float offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas, offset);
    }


    /**
     * Every coordinate is a fraction of the measured size. The top bar covers 0 to 0.2 of the
     * height, anchored left, and the bottom bar covers 0.8 to 1, anchored right. Both use the
     * width fraction from transitionSmallItem. The middle blocks grow down from 0.4 and up from
     * 0.6 by transitionBigItemY.
     */
    private void drawIcon(Canvas canvas, float offset) {
        //draw first bar
        float itemWidth = transitionSmallItem(offset);
        canvas.drawRect(0, 0, getMeasuredWidth() * itemWidth, getMeasuredHeight() * 0.2f, paint);
        //draw second bar
        canvas.drawRect(getMeasuredWidth() * (1 - transitionSmallItem(offset)),
                getMeasuredHeight() * 0.8f,
                getMeasuredWidth(),
                getMeasuredHeight(), paint);
        //draw big item
        canvas.drawRect(0, getMeasuredHeight() * 0.4f,
                getMeasuredWidth() * transitionSmallItem(offset), getMeasuredHeight() * 0.4f +
                        getMeasuredHeight() * transitionBigItemY(offset), paint);

        //draw small item
        canvas.drawRect(getMeasuredWidth() * (1 - transitionSmallItem(offset)),
                getMeasuredHeight() * 0.6f - getMeasuredHeight() * transitionBigItemY(offset),
                getMeasuredWidth(),
                getMeasuredHeight() * 0.6f, paint);
    }

    /**
     * Linear with slope 4/3 and intercept -1/3, with a floor of 0.4. Offset 0 gives 0.4, the floor
     * holds up to offset 0.55, and offset 1 gives 1.0 (full width).
     */
    private float transitionSmallItem(float offset) {
        float item =  offset * (1/0.75f) - 2/6f;
        return Math.max(0.4f, item);
    }

    /**
     * Starts at 0.6 at offset 0, falls by 0.8 per unit, and stops at the floor of 0.2 from offset
     * 0.5. At 0 the blocks span 0.4 to 1.0 and 0 to 0.6; from 0.5 on, both span 0.4 to 0.6.
     */
    private float transitionBigItemY(float offset) {
        float itemY = offset * -0.8f + 0.6f;
        return Math.max(0.2f, itemY);
    }

}
