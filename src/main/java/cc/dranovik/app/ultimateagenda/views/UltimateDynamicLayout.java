package cc.dranovik.app.ultimateagenda.views;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Text block of a lecture cell in the grid agenda, cut to maxLines and ellipsized at the end.
 * The shape of the arguments follows DynamicLayout's (base text, display text, ...).
 */
public class UltimateDynamicLayout {
    private final StaticLayout layout;

    public UltimateDynamicLayout(CharSequence base, CharSequence display, TextPaint paint, int width,
                                 Layout.Alignment align, float spacingMult, float spacingAdd,
                                 boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
                                 int maxLines) {
        CharSequence text = display != null ? display : base;
        int layoutWidth = Math.max(1, width);
        layout = StaticLayout.Builder.obtain(text == null ? "" : text, 0, text == null ? 0 : text.length(), paint, layoutWidth)
                .setAlignment(align)
                .setLineSpacing(spacingAdd, spacingMult)
                .setIncludePad(includePad)
                .setEllipsize(ellipsize)
                .setEllipsizedWidth(ellipsizedWidth > 0 ? ellipsizedWidth : layoutWidth)
                .setMaxLines(Math.max(1, maxLines))
                .build();
    }

    public int getHeight() {
        return layout.getHeight();
    }

    public void draw(Canvas canvas) {
        layout.draw(canvas);
    }
}
