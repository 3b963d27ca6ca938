/*
 * Draws a round counter badge. The constructor fixes its side and default paints. Each setter
 * changes one field or paint, and every setter except setTextColor calls invalidateSelf so the
 * host redraws. draw reads the current bounds, fills a circle centred in them and writes the text
 * over that centre.
 */
package cc.dranovik.app.ui.activities;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.ApplicationController;

/**
 * Round counter badge of a fixed size: a filled circle with centred text. A disabled badge is
 * not drawn.
 */
public class Badge extends Drawable {
    /**
     * Side length in pixels; it is both intrinsic sizes and the fallback when no bounds are set.
     */
    private final int size;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    /**
     * Never null after construction or setText, so draw can measure it without a check.
     */
    private String text = "";
    private boolean enabled = true;

    public Badge(int size) {
        this.size = size;
        backgroundPaint.setColor(0xFFE53935);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        // Default text height is half the side, e.g. size 40 gives 20-pixel text, until
        // setTextHeight replaces it.
        textPaint.setTextSize(size / 2f);
    }

    /**
     * @param textHeight dimension resource of the text size
     */
    public void setTextHeight(int textHeight) {
        // The argument is a dimension resource id, not a size. getDimension turns it into pixels
        // for the current display, read through the application instance so no Context is needed.
        textPaint.setTextSize(ApplicationController.getInstance().getResources().getDimension(textHeight));
        invalidateSelf();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidateSelf();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // A null argument is stored as the empty string, so draw then paints only the circle.
        this.text = text == null ? "" : text;
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A disabled badge keeps its text and colours but paints nothing until setEnabled(true).
        if (!enabled) {
            return;
        }
        Rect bounds = getBounds();
        // With empty bounds the badge uses its own size from the bounds' left and top corner.
        float width = bounds.isEmpty() ? size : bounds.width();
        float height = bounds.isEmpty() ? size : bounds.height();
        float centerX = bounds.left + width / 2f;
        float centerY = bounds.top + height / 2f;
        // The radius comes from the shorter side, so 60x40 bounds give radius 20 and the circle
        // stays inside.
        canvas.drawCircle(centerX, centerY, Math.min(width, height) / 2f, backgroundPaint);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // drawText positions the baseline, so adding half the measured text height brings the
        // glyphs near the vertical centre. For example, a text height of 14 puts the baseline 7
        // pixels below centerY.
        canvas.drawText(text, centerX, centerY + textBounds.height() / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to both paints; no redraw is requested here.
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the circle leaves the corners of its bounds transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
