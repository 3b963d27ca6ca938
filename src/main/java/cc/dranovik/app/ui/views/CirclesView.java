/*
 * Draws a compact grid of small colored dots, one per exhibitor category, filled column by column
 * with two rows per column. setData computes every circle center and the view's total size, then
 * requests layout. onMeasure reports that precomputed size and onDraw paints the stored circles.
 * The radius and padding setters affect positions and size only at the next setData call, although
 * onDraw always uses the current radius.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CirclesView extends View {
    List<Circle> points = new ArrayList<>();
    /**
     * Starting values only, since setData resets width and recomputes both dimensions from the
     * data.
     */
    double width = 50d, height = 50d;
    /**
     * Number of circles stacked in a column before moving to the next one.
     */
    private final int rowCount = 2;
    Context context;
    /**
     * x and y hold the column and row index of the next circle, not pixel positions.
     */
    double x;
    double y;
    int radius;
    int padding;
    private Paint circlePaint;
    List<ExhibitorCategoryModel> data;

    public CirclesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public CirclesView(Context context) {
        super(context);
        init();
    }

    public CirclesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CirclesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        radius = Utils.convertDpToPixel(6);
        padding = Utils.convertDpToPixel(4);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Example with radius 6 px, padding 4 px and three categories: the centers are (6,6), (6,22),
     * then (22,6) in column 1. Width is 12*2+4 = 28 and height is 12*2+4 = 28.
     */
    public void setData(List<ExhibitorCategoryModel> datas) {
        // Null data hides the view. An empty list keeps the view visible and gives a height of -4
        // px, which onMeasure turns into 1 px.
        if (datas == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        x = y = width = 0f;

        this.data = datas;

        points.clear();
        for (ExhibitorCategoryModel data : datas) {

            circlePaint.setColor(Color.RED);
            // Each circle keeps its own color, parsed from the model's color string.
            points.add(new Circle((int) calculateCx(), (int) calculateCy(), Utils.parseColor(data.getColor())));

            //move to next column
            if (isLastCircleInColumn() && hasMoreData(datas)) {
                y = 0;
                x++;
            } else {
                y++;
            }
        }

        width = (radius * 2 * (x + 1) + padding * x);
        // Height counts at most rowCount rows, so a single item gives a one-row height.
        height = (radius * 2 * Math.min(datas.size(), rowCount) + padding * (Math.min(datas.size(), rowCount) - 1));
        requestLayout();
    }

    /**
     * Each row step is one diameter plus one padding, offset by the radius so the first circle
     * touches the top edge.
     */
    private double calculateCy() {
        //simplified formula. radius + (radius * y) * 2 + (padding * y)
        return radius + (2d * y * radius + padding * y);
    }

    private double calculateCx() {
        //simplified formula. radius + (radius * x) * 2 + (padding * x)
        return radius + (2d * x * radius + padding * x);
    }

    private boolean isLastCircleInColumn() {
        return y + 1 == rowCount;
    }

    private boolean hasMoreData(List<ExhibitorCategoryModel> datas) {
        // x * 2 counts the items in completed columns, which assumes two rows per column as in
        // rowCount.
        return (datas.size() > y + 1 + x * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and reports the size from setData, never less than 1
        // px.
        int measuredWidth = (int) width > 0 ? (int) width : 1;
        int measuredHeight = (int) height > 0 ? (int) height : 1;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before the first non-null setData.
        if (data == null)
            return;

        for (Circle point : points) {
            circlePaint.setColor(point.color);
            canvas.drawCircle((float) point.x, (float) point.y, radius, circlePaint);
        }
    }

    /**
     * The dp setters convert to pixels immediately, while the Px setters store raw pixel values.
     */
    public void setRadiusInDp(int i) {
        radius = Utils.convertDpToPixel(i);
    }

    public void setPaddingInDp(int i) {
        padding = Utils.convertDpToPixel(i);
    }

    public void setRadiusInPx(int i) {
        radius = i;
    }

    public void setPaddingInPx(int i) {
        padding = i;
    }

    class Circle extends Point {
        public final Parcelable.Creator<Point> CREATOR = null;
        int color;

        public Circle(int x, int y, int color) {
            super(x, y);
            this.color = color;
        }
    }
}
