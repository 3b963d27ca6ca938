/*
 * A RelativeLayout whose vertical translation can be intercepted. setTranslationY always records
 * the value and notifies the listener, but moves the view only when self-translation is enabled.
 * While that is disabled, getTranslationY returns the recorded value. A coordinator behavior,
 * TranslateUpBehavior by default, therefore reads back what it wrote even though the layout stays
 * in place.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cc.dranovik.app.ui.behaviors.TranslateUpBehavior;

import javax.annotation.Nullable;

@CoordinatorLayout.DefaultBehavior(TranslateUpBehavior.class)
public class TranslateAwareRelativeLayout extends RelativeLayout {

    private float translationY = 0;
    /**
     * False by default, so translations only notify until this is enabled.
     */
    private boolean selfTranslationEnabled;
    private OnTranslationYChangeListener onTranslationYChangeListener;

    public TranslateAwareRelativeLayout(Context context) {
        super(context);
    }

    public TranslateAwareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslateAwareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TranslateAwareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setSelfTranslationEnabled(boolean selfTranslationEnabled) {
        this.selfTranslationEnabled = selfTranslationEnabled;
    }

    @Override
    public void setTranslationY(float translationY) {
        // The value is recorded on both paths so that a read while self-translation is disabled
        // returns the last request.
        this.translationY = translationY;
        if (selfTranslationEnabled) {
            super.setTranslationY(translationY);
        }
        if (onTranslationYChangeListener != null) {
            onTranslationYChangeListener.onTranslationYChanged(translationY);
        }
    }

    public void setOnTranslationYChangeListener(OnTranslationYChangeListener onTranslationYChangeListener) {
        this.onTranslationYChangeListener = onTranslationYChangeListener;
    }

    @Override
    public float getTranslationY() {
        // When enabled, returns the view's real translation, which the super call in
        // setTranslationY keeps in step.
        if (selfTranslationEnabled) {
            return super.getTranslationY();
        } else {
            return translationY;
        }
    }

    public interface OnTranslationYChangeListener {
        void onTranslationYChanged(float translationY);
    }

    /**
     * Lets a container expose its translation-aware child, which may be null.
     */
    public interface TranslateAwareOwner {
        @Nullable
        TranslateAwareRelativeLayout getTranslationAwareView();
    }
}
