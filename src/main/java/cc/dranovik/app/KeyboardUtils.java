/*
 * Detects the soft keyboard opening and closing by watching global layout changes of a root view,
 * and reports each change to a callback in two phases. Each layout pass compares the hidden part
 * of the root view against a third of the display height. A state change sets isEditMode, which
 * mutes further layout passes, and pushes an item into a debounced Flowable. After the debounce,
 * the immediate open or hide callback runs on the main thread, and a delayed task then fires the
 * matching settled callback and clears isEditMode. onDestroy detaches the listener and stops the
 * stream.
 */
package cc.dranovik.app;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import cc.dranovik.common.utils.RxJavaUtilsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class KeyboardUtils {
    /**
     * Callbacks fired as soon as the debounced state change is delivered on the main thread.
     */
    public interface SimpleKeyboardCallbacks {
        void onKeyboardHide();

        void onKeyboardOpen();
    }

    /**
     * Adds callbacks fired DELAY milliseconds after the matching immediate one, once the keyboard
     * state has settled.
     */
    public interface KeyboardCallbacks extends SimpleKeyboardCallbacks {
        void onKeyboardHidden();

        void onKeyboardVisible();
    }

    /**
     * Fraction of the display height that the hidden area must exceed to count as an open
     * keyboard.
     */
    private static final float KEYBOARD_HEIGHT_FACTOR = 0.33f;

    /**
     * Milliseconds between the immediate and the settled callback; the debounce window is this
     * value plus 50, so 400 ms.
     */
    private static final int DELAY = 350;

    final private Disposable flowable;
    private FlowableEmitter<Object> emitter;

    /**
     * Pending task for the delayed settled callback; it is replaced on each delivered change, so
     * only the latest one fires.
     */
    private Disposable postAction = null;

    private float desiredHeight;

    private final WeakReference<ViewGroup> layout;
    private final WeakReference<KeyboardCallbacks> listener;
    /**
     * While true, onLayout ignores every layout pass; it is set on a detected change and cleared
     * only by the delayed task.
     */
    private boolean isEditMode;
    private boolean isKeyboardOpen = false;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Lets the lambdas reach this instance without holding it strongly.
     */
    private final WeakReference<KeyboardUtils> weakReference = new WeakReference<>(this);

    public KeyboardUtils(KeyboardCallbacks listener, ViewGroup layout) {
        final WeakReference<KeyboardCallbacks> wListener = new WeakReference<>(listener);

        // Subscribing on the trampoline scheduler runs the create lambda on the calling thread, so
        // emitter is assigned before the layout listener is registered below. The debounce lets a
        // burst of changes within 400 ms deliver only the last one, and the callback branch reads
        // isKeyboardOpen at delivery time rather than the emitted value.
        this.flowable = Flowable.create(emitter -> this.emitter = emitter, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(DELAY + 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (listener != null) {
                        if (isKeyboardOpen) {
                            listener.onKeyboardOpen();
                            // Cancels a settled callback still pending from the previous change,
                            // so an older visible or hidden callback cannot fire after a newer
                            // one.
                            RxJavaUtilsKt.safeDispose(postAction);
                            postAction = Completable.create(emitter -> {
                                KeyboardUtils keyboardUtils = weakReference.get();
                                if (keyboardUtils != null) {
                                    keyboardUtils.isEditMode = false;
                                    keyboardUtils.isKeyboardOpen = true;
                                }
                                listener.onKeyboardVisible();
                            })
                                    .delaySubscription(DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe();
                        } else {
                            listener.onKeyboardHide();
                            RxJavaUtilsKt.safeDispose(postAction);
                            postAction = Completable.create(emitter -> {
                                listener.onKeyboardHidden();
                                KeyboardUtils keyboardUtils = weakReference.get();
                                if (keyboardUtils != null) {
                                    keyboardUtils.isEditMode = false;
                                    keyboardUtils.isKeyboardOpen = false;
                                }
                            })
                                    .delaySubscription(DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe();
                        }
                    }
                })
                .subscribe();
        this.listener = wListener;
        this.layout = new WeakReference<>(layout);
        // Must run before the listener is added, because until it runs desiredHeight is 0 and any
        // positive hidden height would read as an open keyboard.
        determineScreenBounds();

        layoutListener = setUpListener(weakReference, this.listener, this.layout);

        // The layout must not be null here, since its reference is dereferenced immediately.
        this.layout.get().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener setUpListener(final WeakReference<KeyboardUtils> weakReference,
                                                                 final WeakReference<KeyboardCallbacks> listener,
                                                                 final WeakReference<ViewGroup> layout) {
        // Reaches KeyboardUtils only through the weak reference, so the view tree observer that
        // keeps this listener does not keep the instance reachable.
        return () -> {
                KeyboardUtils keyboardUtils = weakReference.get();
                if (keyboardUtils != null) keyboardUtils.onLayout(listener, layout);
        };
    }

    public void onLayout(final WeakReference<KeyboardCallbacks> listener, WeakReference<ViewGroup> layout) {
        if (isEditMode) {
            return;
        }

        final Rect frame = new Rect();

        final ViewGroup root = layout.get();

        if (root == null) {
            return;
        }

        final KeyboardCallbacks call = listener.get();

        if (call == null) {
            return;
        }

        root.getWindowVisibleDisplayFrame(frame);
        final int screenHeight = root.getRootView().getHeight(); // screen height minus bottom soft bar height
        final int frameHeight = frame.bottom - frame.top; // height minus statusbar
        // Example: a 1920 px display gives a desiredHeight of 633.6. A 1920 px root view with a
        // 1000 px visible frame gives 920, which is above the threshold and counts as open, while
        // a 1850 px frame gives 70 and counts as closed.
        final int keyboardHeight = screenHeight - frameHeight;

        // Emits only when the computed state differs from isKeyboardOpen, and sets isEditMode
        // first so that layout passes during the keyboard animation are ignored until the delayed
        // task clears it.
        if (keyboardHeight > desiredHeight) {
            if (!isKeyboardOpen) {
                isEditMode = true;
                isKeyboardOpen = true;
                emitter.onNext(this);
            }
        } else if (isKeyboardOpen) {
            isEditMode = true;
            isKeyboardOpen = false;
            emitter.onNext(this);
        }
    }

    /**
     * Removes the layout listener only if the view is still reachable, then disposes the debounced
     * stream.
     */
    public void onDestroy() {
        final ViewGroup root = layout.get();
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        RxJavaUtilsKt.safeDispose(flowable);
    }

    /**
     * Reads the default display size through the application's window manager; size.y is the
     * display height in pixels.
     */
    private void determineScreenBounds() {
        Display display = ((WindowManager) ApplicationController.getInstance()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        desiredHeight = size.y * KEYBOARD_HEIGHT_FACTOR;
    }
}
