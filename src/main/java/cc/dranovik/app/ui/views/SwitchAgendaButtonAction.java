/*
 * Hosts a SwitchAgendaButton inflated from a layout and animates its offset from startValue to
 * endValue over 300 ms with deceleration. The lock flag ignores new requests while an animation is
 * running. The update listener clears it only when the value equals endValue and a callback is
 * registered. setAnimationValues lets callers reverse the direction, for example (1, 0) after a
 * forward run.
 */
package cc.dranovik.app.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import cc.dranovik.app.R;

import java.lang.ref.WeakReference;

public class SwitchAgendaButtonAction extends LinearLayout {

    WeakReference<SwitchAgendaButton> button;
    float startValue = 0;
    float endValue = 1;
    boolean lock = false;
    OnAnimateCallback callback;

    public SwitchAgendaButtonAction(Context context) {
        this(context, null);
    }

    public SwitchAgendaButtonAction(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchAgendaButtonAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.switch_agenda_button, this);
        // The child is held weakly, so later uses fetch it again and skip the update when it is
        // gone.
        button = new WeakReference<>(findViewById(R.id.switch_agenda));
        button.get().setOffset(startValue);
    }

    public void animateSwitching() {

        // Requests made during a running animation are dropped.
        if (lock) return;

        lock = true;

        ValueAnimator validator = ValueAnimator.ofFloat(startValue, endValue);
        validator.setInterpolator(new DecelerateInterpolator());
        validator.setRepeatCount(0);
        validator.setDuration(300);
        validator.addUpdateListener(animation -> {
            float value = (float)animation.getAnimatedValue();
            SwitchAgendaButton button = this.button.get();
            if (button != null) {
                button.setOffset(value);
            }

            // The lock is reset here together with the finish callback, so the next
            // animateSwitching call can start.
            if (value == endValue && callback != null) {
                callback.animateFinish();
                lock = false;
            }
        });

        validator.start();
    }

    /**
     * Also moves the button to the new start right away, so the icon matches before the next
     * animation runs.
     */
    public void setAnimationValues(float startValue, float endValue) {
        this.startValue = startValue;
        this.endValue = endValue;

        SwitchAgendaButton button = this.button.get();
        if (button != null) {
            button.setOffset(this.startValue);
        }
    }

    public void setOnAnimateListener(OnAnimateCallback callback) {
        this.callback = callback;
    }


    public interface OnAnimateCallback {
        void animateFinish();
    }

}
