/*
 * A row in the agenda lecture list, bound to a LectureRowViewModel, which can blink to highlight
 * itself. setData tags the view with its model. If the model asks for animation,
 * startHighlightAnimation switches to a TransitionDrawable and starts a CountDownTimer that flips
 * the transition on each tick. When the timer finishes, a runnable posted on stopAnimationHandler
 * fades back after HIGHLIGHTING_DURATION_MILLIS and restores the plain background from the tag.
 * The shared animationRunning flag stops setData from replacing the transition background while
 * the highlight lasts. onDetachedFromWindow clears the flag and cancels both the timer and any
 * pending fade.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.altagenda.LectureRowViewModel;
import cc.dranovik.app.databinding.AgendaLectureRowBinding;
import cc.dranovik.common.lists.BaseItemView;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * One row in the agenda list of lectures.
 * The row can highlight itself with a blinking background transition
 * when its view model asks for it.
 */
@AndroidEntryPoint
public class LectureRowView extends Hilt_LectureRowView implements BaseItemView<LectureRowViewModel> {

    /**
     * 10 s, or 10000 ms: how long the highlight is held after blinking before the fade starts.
     */
    public static final long HIGHLIGHTING_DURATION_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * 300 ms per transition step. It is also the timer's tick interval and the delay before the
     * plain background returns.
     */
    public static final int BACKGROUND_ANIMATION_DURATION_MILLIS = 300;

    @Inject
    DataManager dataManager;


    /**
     * True from startHighlightAnimation until the fade restores the plain background. While it is
     * true, setData leaves the background alone.
     */
    private boolean animationRunning = false;
    /**
     * Bound to the looper of the thread that builds the view, and used only to post the delayed
     * fade.
     */
    private Handler stopAnimationHandler = new Handler(Looper.myLooper());
    /**
     * Direction of the next tick: false starts the transition, true reverses it.
     * startHighlightAnimation and the fade both reset it to false.
     */
    boolean reversAnimation = false;


    private CountDownTimer countDownTimer;
    private Runnable disableAnimation;

    public LectureRowView(Context context) {
        super(context);
    }

    public LectureRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LectureRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public AgendaLectureRowBinding getViewDataBinding() {
        return (AgendaLectureRowBinding) super.getViewDataBinding();
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        initCallbacks(new WeakReference<>(this));
    }


    private void initCallbacks(WeakReference<LectureRowView> weakReference) {
        // The runnable captures only the weak reference, so a pending fade does not keep the row
        // alive.
        disableAnimation = () -> disableAnimation(weakReference);
        // Runs 300 × 7 = 2100 ms and ticks every 300 ms, so the background alternates direction
        // roughly every step.
        countDownTimer = new CountDownTimer(BACKGROUND_ANIMATION_DURATION_MILLIS * 7, BACKGROUND_ANIMATION_DURATION_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                LectureRowView view = weakReference.get();
                if (view != null) {
                    Drawable background = view.getBackground();
                    if (background instanceof TransitionDrawable) {
                        if (view.reversAnimation) {
                            ((TransitionDrawable) background).reverseTransition(BACKGROUND_ANIMATION_DURATION_MILLIS);
                        } else {
                            ((TransitionDrawable) background).startTransition(BACKGROUND_ANIMATION_DURATION_MILLIS);
                        }
                        view.reversAnimation = !view.reversAnimation;
                    }

                }
            }

            @Override
            public void onFinish() {
                LectureRowView view = weakReference.get();
                if (view != null) {
                    // Removes any earlier pending fade before posting, so two highlights in a row
                    // leave only one scheduled fade.
                    stopAnimationHandler.removeCallbacks(disableAnimation);
                    view.stopAnimationHandler.postDelayed(view.disableAnimation, HIGHLIGHTING_DURATION_MILLIS);
                } else {
                    // No fade is posted, so nothing else would clear the flag.
                    animationRunning = false;
                }
                // Otherwise the flag stays set through the 10 s hold, so a setData keeps the
                // transition background; the delayed fade clears it once the plain one is back.
            }
        };
    }

    /**
     * Reverses to the first layer over 300 ms, then restores the background from the tag. Reading
     * the tag at that moment means a row rebound to another model during the hold gets the newer
     * model's background. If the background is no longer a TransitionDrawable, nothing happens.
     */
    private static void disableAnimation(WeakReference<LectureRowView> weakReference) {
        LectureRowView lectureRowView = weakReference.get();
        if (lectureRowView != null) {
            Drawable drawable = lectureRowView.getBackground();
            if (drawable instanceof TransitionDrawable) {

                ((TransitionDrawable) drawable).reverseTransition(BACKGROUND_ANIMATION_DURATION_MILLIS);
                lectureRowView.reversAnimation = false;
                lectureRowView.postDelayed(() -> {
                    Object tag = lectureRowView.getTag();
                    if (!(tag instanceof LectureRowViewModel)) {
                        return;
                    }
                    lectureRowView.animationRunning = false;
                    lectureRowView.setBackgroundResource(((LectureRowViewModel) tag).getBackground());
                }, BACKGROUND_ANIMATION_DURATION_MILLIS);
            }
        }
    }


    @Override
    public void setData(int position, LectureRowViewModel trackItem) {
        setData(trackItem);
    }

    /**
     * The tag is set first so a later fade reads the current model. shouldAnimate is set back to
     * false, so binding the same model again does not restart the highlight. When a highlight has
     * just started, animationRunning is true and the plain background is skipped.
     * executePendingBindings applies the binding at once, not on the next frame.
     */
    public void setData(LectureRowViewModel trackItem) {
        //update tag data
        setTag(trackItem);
        if (trackItem.getShouldAnimate()) {
            startHighlightAnimation(trackItem);
            trackItem.setShouldAnimate(false);
        }
        if (!animationRunning) {
            setBackgroundResource(trackItem.getBackground());
        }

        getViewDataBinding().setViewModel(trackItem);
        getViewDataBinding().executePendingBindings();
    }

    /**
     * The primaryDrawable layer gets the row's normal background, and resetTransition shows it
     * first. Layer 1 is tinted with 90% track colour and 10% white (blendARGB ratio 0.1). If the
     * resource does not yield a TransitionDrawable, no timer starts and the flag stays false.
     */
    public void startHighlightAnimation(LectureRowViewModel trackItem) {
        setBackgroundResource(R.drawable.lecture_transition_background);
        Drawable background = getBackground();
        if (background instanceof TransitionDrawable) {
            ((TransitionDrawable) background).setDrawableByLayerId(R.id.primaryDrawable,
                    dataManager.getDrawable(trackItem.getBackground()));

            ((TransitionDrawable) background).resetTransition();

            ((TransitionDrawable) background).getDrawable(1).
                    setColorFilter(ColorUtils.blendARGB(trackItem.getTrackColor(),
                            Color.WHITE, .1f), PorterDuff.Mode.SRC_ATOP);
            reversAnimation = false;
            animationRunning = true;
            countDownTimer.start();
        }
    }

    /**
     * Stops everything at once, so a recycled or removed row keeps no running timer or pending
     * fade, and its next setData can set its background again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //forceStop
        animationRunning = false;

        Drawable background = getBackground();
        if (background instanceof TransitionDrawable) {
            ((TransitionDrawable) background).resetTransition();
        }

        stopAnimationHandler.removeCallbacks(disableAnimation);
        countDownTimer.cancel();
    }

    @Override
    protected int contentId() {
        return R.layout.agenda_lecture_row;
    }
}
