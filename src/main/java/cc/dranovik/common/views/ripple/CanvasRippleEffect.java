/*
 * Draws a fading, growing circle on a host view's canvas and turns touches inside a padded
 * rectangle into clicks. The host supplies its view, colour and padding, then calls
 * initUpdateListener() and invalidateBounds(). It forwards its touch events to onTouchEvent() and
 * calls drawRipple() from its own drawing. A press starts the animator, whose updates store
 * progress and invalidate the view so that drawRipple() runs again.
 */
package cc.dranovik.common.views.ripple;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ripple drawn on a view's canvas around a drawable inside it, which works as a button: a tap
 * within the drawable's bounds (grown by the clickable padding) goes to the listener.
 */
public class CanvasRippleEffect {
    /**
     * Milliseconds, as ValueAnimator.setDuration takes them.
     */
    private static final long DURATION = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
    private View view;
    private Drawable drawable;
    private float clickablePadding;
    private float progress;
    private View.OnClickListener onMyLectureClickListener;

    public void setView(View view) {
        this.view = view;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setDrawableClickablePadding(float padding) {
        clickablePadding = padding;
    }

    public void setOnMyLectureClickListener(View.OnClickListener listener) {
        onMyLectureClickListener = listener;
    }

    /**
     * Without this listener, progress never leaves 0 and the view is not redrawn while the
     * animation runs.
     */
    public void initUpdateListener() {
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            if (view != null) {
                view.invalidate();
            }
        });
    }

    public void invalidateBounds(Drawable drawable) {
        if (drawable == null) {
            bounds.setEmpty();
            return;
        }
        bounds.set(drawable.getBounds());
        // A negative inset grows the rectangle, and the padding is truncated to an int first. For
        // example, drawable bounds (10, 10, 50, 50) with padding 8.7 become (2, 2, 58, 58).
        bounds.inset(-(int) clickablePadding, -(int) clickablePadding);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the rectangle, or any touch when no listener is set, are left to the
        // host view.
        if (onMyLectureClickListener == null || !bounds.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animator.start();
                return true;
            case MotionEvent.ACTION_UP:
                onMyLectureClickListener.onClick(view);
                return true;
            default:
                return true;
        }
    }

    public void drawRipple(Canvas canvas) {
        if (!animator.isRunning() || bounds.isEmpty()) {
            return;
        }
        // Alpha falls from 255 toward 0 while the radius grows from 0 to half the longer side,
        // overriding the colour's own alpha on each frame. For 40×60 bounds at progress 0.5, alpha
        // is 127 and the radius is 15.
        paint.setAlpha((int) (255 * (1f - progress)));
        float radius = Math.max(bounds.width(), bounds.height()) / 2f * progress;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }
}
