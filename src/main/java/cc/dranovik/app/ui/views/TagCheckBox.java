/*
 * Draws a round tag selector: a filled circle in the tag color, plus, when unselected, an inner
 * disc in the background color that leaves a ring. Nothing is drawn until setData has created the
 * paint. The radius is taken as half the width spec during measure.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import cc.dranovik.app.R;

public class TagCheckBox extends View {

    public int color;
    public int bgColor;
    public int whiteColor;
    public boolean isSelected;
    private Paint paint;
    private int radius;

    public TagCheckBox(Context context) {
        this(context, null);
    }

    public TagCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(@ColorInt int color, boolean selected, @ColorInt int bgColor) {
        isSelected = selected;
        this.color = color;
        this.bgColor = bgColor;
        whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        paint = new Paint();
        paint.setAntiAlias(true);
        requestLayout();
    }

    public void setChecked(boolean checked) {
        isSelected = checked;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the width spec size, not the height. A 48 px width gives radius 24, centered at
        // (24, 24).
        radius = MeasureSpec.getSize(widthMeasureSpec) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (paint == null) return;

        paint.setColor(color);
        canvas.drawCircle(radius, radius, radius, paint);
        // With radius 24, the inner disc has radius 16.8, leaving a 7.2 px ring in the tag color.
        if (!isSelected) {
            paint.setColor(bgColor);
            float bgRadius = 0.7f * radius;
            canvas.drawCircle(radius, radius, bgRadius, paint);
        }
    }
}
