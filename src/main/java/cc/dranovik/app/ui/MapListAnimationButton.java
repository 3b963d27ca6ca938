/*
 * Draws four white bars whose corners morph through three shapes on a 24x24 grid as progress moves
 * from 0 to 1: the Map arrays at 0, the Inter arrays at 0.5 and the List arrays at 1. onMeasure
 * sets the grid-to-pixel scale from the smaller side of the view. setProgress stores the value and
 * schedules a redraw. onDraw then interpolates each bar's four vertices into reused buffers and
 * draws each bar as a triangle strip.
 */
package cc.dranovik.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// vertices are laid out on a 24x24 grid and scaled by multiplier

public class MapListAnimationButton extends View {
    /**
     * Pixels per grid unit; it stays 1 until onMeasure runs. For example, a 48x60 view gives
     * min(60, 48) / 24 = 2.
     */
    public float multiplier = 1;
    Paint paint;
    /**
     * Expected in 0..1 but never clamped, so values outside that range extrapolate past the end
     * shapes.
     */
    public float progress;

    public MapListAnimationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setLayerType(LAYER_TYPE_SOFTWARE,null);
    }
    /**
     * Each shape is four (x, y) points in strip order, so points 1-2-3 and 2-3-4 form the two
     * triangles of one quad; here the band slants from x 3 to 9 and spans y 3 to 21.
     */
    private float[] verticesLeftMap = {
            9, 3,
            3, 5,
            9, 19,
            3, 21
    };

    /**
     * Halfway shape for the left bar: a short block at x 3..9, y 3..7.
     */
    private float[] verticesLeftInter = {
            9, 3,
            3, 3,
            9, 7,
            3, 7
    };

    /**
     * Final shape for the left bar: the same top band widened to x 3..21.
     */
    private float[] verticesLeftList = {
            21, 3,
            3, 3,
            21, 7,
            3, 7
    };


    private float[] verticesRigthMap = {
            21, 3,
            15, 5,
            21, 19,
            15, 21
    };

    private float[] verticesRightInter = {
            21, 17,
            15, 17,
            21, 21,
            15, 21
    };

    private float[] verticesRightList = {
            21, 17,
            3, 17,
            21, 21,
            3, 21
    };

    private float[] verticesTopMap = {
            9, 3,
            9, 5,
            15, 5,
            15, 7
    };

    private float[] verticesTopInter = {
            9, 10,
            9, 12,
            15, 10,
            15, 12
    };

    private float[] verticesTopList = {
            3, 10,
            3, 12,
            21, 10,
            21, 12
    };


    private float[] verticesBottomMap = {
            9, 17,
            9, 19,
            15, 19,
            15, 21
    };

    private float[] verticesBottomInter = {
            9, 12,
            9, 14,
            15, 12,
            15, 14
    };

    private float[] verticesBottomList = {
            3, 12,
            3, 14,
            21, 12,
            21, 14
    };

    /**
     * Every vertex gets white, so each strip fills solid white regardless of interpolation.
     */
    int colors[] = new int[]{Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE};

    /**
     * Four (x, y) vertices per bar, overwritten on every onDraw instead of being allocated there.
     */
    float[] left = new float[8];
    float[] right = new float[8];
    float[] top = new float[8];
    float[] bottom = new float[8];


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setLayerType(LAYER_TYPE_SOFTWARE,null);
        float p;
        float[] left_map = verticesLeftMap;
        float[] left_list = verticesLeftInter;
        float[] rightMap = verticesRigthMap;
        float[] rightList = verticesRightInter;
        float[] topMap = verticesTopMap;
        float[] topList = verticesTopInter;
        float[] bottomMap = verticesBottomMap;
        float[] bottomList = verticesBottomInter;
        // Below 0.5 the bars move from Map to Inter, otherwise from Inter to List, and p rescales
        // each half to 0..1; progress 0.75 gives p = (0.75 - 0.5) * 2 = 0.5.
        boolean firstPart = progress < .5;
        if (firstPart) {
            p = progress * 2;
            left_list = verticesLeftInter;
            rightList = verticesRightInter;
            topList = verticesTopInter;
            bottomList = verticesBottomInter;
        } else {
            p = (progress - .5f) * 2;
            left_map = verticesLeftInter;
            left_list = verticesLeftList;

            rightMap = verticesRightInter;
            rightList = verticesRightList;

            topMap = verticesTopInter;
            topList = verticesTopList;

            bottomMap = verticesBottomInter;
            bottomList = verticesBottomList;
        }

        for (int i = 0; i < 8; i++) {
            // Linear interpolation, then scaling. Example: at progress 0.75 with multiplier 2,
            // left[0] = (9 + (21 - 9) * 0.5) * 2 = 30.
            left[i] = (left_map[i] + (left_list[i] - left_map[i]) * p) * multiplier;
            right[i] = (rightMap[i] + (rightList[i] - rightMap[i]) * p) * multiplier;
            bottom[i] = (bottomMap[i] + (bottomList[i] - bottomMap[i]) * p) * multiplier;
            top[i] = (topMap[i] + (topList[i] - topMap[i]) * p) * multiplier;
        }
        // The vertex count here is the number of floats (8), which means 4 logical vertices.
        canvas.drawVertices(Canvas.VertexMode.TRIANGLE_STRIP, left.length, left, 0, null, 0, colors, 0, null, 0, 0, paint);
        canvas.drawVertices(Canvas.VertexMode.TRIANGLE_STRIP, right.length, right, 0, null, 0, colors, 0, null, 0, 0, paint);
        canvas.drawVertices(Canvas.VertexMode.TRIANGLE_STRIP, top.length, top, 0, null, 0, colors, 0, null, 0, 0, paint);
        canvas.drawVertices(Canvas.VertexMode.TRIANGLE_STRIP, bottom.length, bottom, 0, null, 0, colors, 0, null, 0, 0, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Dividing by 24 fits the whole grid into the smaller dimension, keeping the icon square.
        multiplier = Math.min(getMeasuredHeight(), getMeasuredWidth()) / 24f;
    }

    /**
     * Use this rather than writing progress directly, because only this method calls invalidate.
     */
    public void setProgress(float p) {
        progress = p;
        invalidate();
    }


}
