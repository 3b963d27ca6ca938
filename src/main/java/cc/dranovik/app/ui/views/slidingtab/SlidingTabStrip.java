/*
 * Draws a coloured bar along the bottom of the selected child tab and, while a page change is
 * under way, moves and recolours it between that tab and the next one. onViewPagerPageChanged
 * stores the position and offset and requests a redraw; onDraw reads them with the custom
 * colorizer if one is set, otherwise the default one. setSelectedIndicatorColors drops the custom
 * colorizer, so whichever of the two setters ran last decides the colours.
 */
package cc.dranovik.app.ui.views.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside SlidingTabLayout. It draws the selected-tab indicator under the
 * tabs, sliding it between two tabs while the pager is dragged.
 */
class SlidingTabStrip extends LinearLayout {
    private static final int INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    private final int indicatorThickness;
    private final Paint indicatorPaint = new Paint();
    private final SimpleTabColorizer defaultTabColorizer = new SimpleTabColorizer();
    private SlidingTabLayout.TabColorizer customTabColorizer;
    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A LinearLayout skips onDraw by default; without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        // Converts the dp thickness to pixels for this screen and truncates; at density 2.0 it
        // gives 6 px.
        indicatorThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                INDICATOR_THICKNESS_DIPS, getResources().getDisplayMetrics());
        defaultTabColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // Any custom colorizer is dropped, otherwise onDraw would keep preferring it over these
        // colours.
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    /**
     * positionOffset is the fraction of the way from this page to the next, from 0 up to below 1.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int childCount = getChildCount();
        // Nothing is drawn when there are no tabs or the stored position lies outside them.
        if (childCount == 0 || selectedPosition < 0 || selectedPosition >= childCount) {
            return;
        }
        SlidingTabLayout.TabColorizer colorizer = customTabColorizer != null ? customTabColorizer : defaultTabColorizer;
        View selectedTitle = getChildAt(selectedPosition);
        int left = selectedTitle.getLeft();
        int right = selectedTitle.getRight();
        int color = colorizer.getIndicatorColor(selectedPosition);
        // Interpolation runs only during a swipe and never from the last tab, which has no next
        // one.
        if (selectionOffset > 0f && selectedPosition < childCount - 1) {
            int nextColor = colorizer.getIndicatorColor(selectedPosition + 1);
            if (color != nextColor) {
                // The ratio weighs nextColor, so at offset 0.25 the bar is a quarter the next
                // colour and three quarters the current one.
                color = blendColors(nextColor, color, selectionOffset);
            }
            View nextTitle = getChildAt(selectedPosition + 1);
            // Both edges move linearly: with the current tab at 0 to 100 and the next at 100 to
            // 300, offset 0.5 gives left 50 and right 200.
            left = (int) (selectionOffset * nextTitle.getLeft() + (1f - selectionOffset) * left);
            right = (int) (selectionOffset * nextTitle.getRight() + (1f - selectionOffset) * right);
        }
        indicatorPaint.setColor(color);
        int height = getHeight();
        // The bar fills the bottom indicatorThickness pixels of the strip, from the left to the
        // right edge worked out above.
        canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
    }

    /**
     * Mixes two colours: ratio 1 gives color1, 0 gives color2.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        // Each channel is shifted down and masked to 0 to 255 before mixing, so sign extension of
        // the alpha byte cannot leak in.
        int a = (int) (((color1 >>> 24) & 0xFF) * ratio + ((color2 >>> 24) & 0xFF) * inverse);
        int r = (int) (((color1 >> 16) & 0xFF) * ratio + ((color2 >> 16) & 0xFF) * inverse);
        int g = (int) (((color1 >> 8) & 0xFF) * ratio + ((color2 >> 8) & 0xFF) * inverse);
        int b = (int) ((color1 & 0xFF) * ratio + (color2 & 0xFF) * inverse);
        // For a ratio from 0 to 1 each channel is a weighted average within 0 to 255, so the four
        // fit back into their bytes without overlapping.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions past the end wrap around, so with two colours tab 3 uses the second; at
            // least one colour must have been set.
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
    }
}
