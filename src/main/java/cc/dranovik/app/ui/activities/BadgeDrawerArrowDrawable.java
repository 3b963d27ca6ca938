/*
 * Draws the standard drawer arrow with a Badge drawable overlaid near its top-right corner. Every
 * setter forwards to the badge and invalidates this drawable so the combined icon redraws. Text of
 * three or more characters switches the badge to a smaller text size. The static factory applies
 * red background and white text colours taken from DataManager.
 */
package cc.dranovik.app.ui.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.ColorInt;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.common.utils.Utils;

public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

    private final Badge badgeDrawable;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);
        badgeDrawable = new Badge((int)context.getResources().getDimension(R.dimen.badge_size));
        // setTextHeight is given a dimension resource id, not a pixel value.
        badgeDrawable.setTextHeight(R.dimen.text_badge);
    }

    public static BadgeDrawerArrowDrawable createBadgeDrawable(Context context, DataManager dataManager) {
        BadgeDrawerArrowDrawable b = new BadgeDrawerArrowDrawable(context);
        b.setBackgroundColor(dataManager.getColor(R.color.red));
        b.setTextColor(dataManager.getColor(R.color.white));
        return b;

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // save/restore keeps the badge translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        Rect bounds = getBounds();
        // Places a third of the badge past the right edge and lifts it upward. Example: right 48
        // and badge width 24 give x = 48 - 16 = 32; y is -(top + height / 3).
        canvas.translate(bounds.right - badgeDrawable.getIntrinsicWidth() / 1.5f,
                -(bounds.top + badgeDrawable.getIntrinsicHeight() / 3f));
        badgeDrawable.draw(canvas);
        canvas.restore();
    }

    public boolean isEnabled() {
        return badgeDrawable.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        // Invalidates only when the state actually changes.
        if (badgeDrawable.isEnabled() != enabled) {
            badgeDrawable.setEnabled(enabled);

            badgeDrawable.invalidateSelf();
            invalidateSelf();
        }
    }

    public String getText() {
        return badgeDrawable.getText();
    }

    public void setText(String text) {
        if (!Utils.equals(badgeDrawable.getText(), text)) {
            // "99+" has three characters and gets the small size, while "9" or null get the normal
            // size.
            if (text != null && text.length() >= 3) {
                badgeDrawable.setTextHeight(R.dimen.text_badge_small);
            } else {
                badgeDrawable.setTextHeight(R.dimen.text_badge);
            }
            badgeDrawable.setText(text);

            invalidateSelf();
        }
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        badgeDrawable.setBackgroundColor(backgroundColor);
        invalidateSelf();
    }

    @ColorInt
    public int getTextColor() {
        return badgeDrawable.getTextColor();
    }

    public void setTextColor(@ColorInt int textColor) {
        badgeDrawable.setTextColor(textColor);
        badgeDrawable.invalidateSelf();
        invalidateSelf();
    }
}
