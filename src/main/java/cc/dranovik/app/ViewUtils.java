/*
 * Android view helpers shared across screens: Picasso image loading, a spinning animation,
 * RecyclerView padding and dividers, global-layout listener registration, and a touch listener
 * that makes links inside a TextView respond to taps. Every ImageView overload of loadImage
 * forwards to the seven-argument version and differs only in the placeholder, error drawable,
 * callback and transform it passes, with -1 meaning none. Target and Callback narrow Picasso's
 * callbacks to simpler ones. Helpers that take no view get their context from
 * ApplicationController.getInstance(), so they need the application object to exist.
 */
package cc.dranovik.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.ui.recycler.itemdecorators.CustomDividerItemDecoration;
import cc.dranovik.common.utils.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import timber.log.Timber;

public final class ViewUtils {
    /**
     * Loads into a Picasso target instead of a view, using the application context, and applies
     * the circular transform for profile photos. With a null target the request is built but never
     * started.
     */
    public static void loadImage(final Target target, boolean isProfilePhoto, String url) {
        RequestCreator creator = Picasso.with(ApplicationController.getInstance())
                .load(url);

        if (isProfilePhoto) {
            creator.transform(Utils.getPicassoCircularTransformations());
        }
        if (target != null)
            creator.into(target);
    }

    /**
     * Uses one drawable as both placeholder and error image, with no circular transform and no
     * callback.
     */
    public static void loadImage(ImageView iv, String url, @DrawableRes int errorPhotoRes) {
        loadImage(iv, false, url,
                errorPhotoRes,errorPhotoRes,null,false);
    }

    /**
     * Passes -1 as the error drawable, so a failed load leaves the placeholder in place and is
     * reported only through the callback.
     */
    public static void loadImage(ImageView iv, boolean isProfilePhoto, String url, Callback callback) {
        loadImage(iv, isProfilePhoto, url,
                R.drawable.image_placeholder, -1, callback,false);
    }

    /**
     * Uses the vector placeholder and no error image.
     */
    public static void loadImage(ImageView iv, boolean isEvent, boolean isProfilePhoto, String url) {
        loadImage(iv, isProfilePhoto, url,
                R.drawable.image_placeholder_vector, -1, null,false);
    }

    public static void loadImage(ImageView iv, boolean isProfilePhoto, String url) {
        loadImage(iv, isProfilePhoto, url, R.drawable.image_placeholder, -1, null,false);
    }

    public static void loadImage(ImageView iv, boolean isProfilePhoto, String url, @DrawableRes int defaultPhotoRes) {
        loadImage(iv, isProfilePhoto, url, defaultPhotoRes, -1, null,false);
    }

    public static void loadImage(
            ImageView iv,
            boolean isProfilePhoto,
            String url,
            @DrawableRes int defaultPhotoRes,
            @DrawableRes int errorPhotoRes,
            Callback callback,
            boolean fitCenter) {
        // Picasso rejects an empty path, while a null one just shows the placeholder, so an empty
        // URL is turned into null.
        if (url != null && url.isEmpty()) {
            url = null;
        }

        // Uses the view's own context, unlike the Target overload, which uses the application
        // context.
        RequestCreator creator = Picasso.with(iv.getContext()).load(url);

        // -1 and 0 mean no error drawable is set.
        if ((errorPhotoRes != -1) && (errorPhotoRes != 0)) {
            creator.error(errorPhotoRes);
        }
        if (isProfilePhoto) {
            creator.transform(Utils.getPicassoCircularTransformations());
        }
        // The placeholder follows the same rule as the error drawable. For example, loadImage(iv,
        // true, url) passes image_placeholder and -1, so the placeholder is set, no error image is
        // set, and the circle transform is applied.
        if ((defaultPhotoRes != -1) && (defaultPhotoRes != 0)) {
            creator.placeholder(defaultPhotoRes);
        }
        if (callback == null) {
            creator.into(iv);
        } else {
            // Wraps the caller's Callback in Picasso's Callback and forwards each outcome
            // unchanged.
            creator.into(iv, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onError() {
                    callback.onError();
                }
            });
        }
    }

    /**
     * Turns a full circle around the view's center (0.5 of its own width and height) at constant
     * speed, once every 500 ms, repeating until the caller cancels it. The caller must also start
     * it.
     */
    public static RotateAnimation getInfiniteRotationAnimation() {
        final RotateAnimation spinAnim = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        spinAnim.setInterpolator(new LinearInterpolator());
        spinAnim.setRepeatCount(Animation.INFINITE);
        spinAnim.setDuration(500/*animation_duration*/);
        return spinAnim;
    }

    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener victim) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(victim);
    }

    /**
     * The bottom padding is always recycler_fab_clipped_padding. The top padding becomes
     * recycler_clipped_padding only when hasMarginTop is true; otherwise it stays as it was. With
     * clip-to-padding off, items scroll through the padded area instead of being cut at its edge.
     */
    public static void setRecyclerFabPadding(RecyclerView rv, boolean hasMarginTop) {
        rv.setClipToPadding(false);
        float decoratorMarginTop = hasMarginTop ?
                rv.getContext().getResources().getDimension(R.dimen.recycler_clipped_padding)
                : rv.getPaddingTop();
        // getDimension returns pixels as a float, and the casts truncate any fraction.
        rv.setPadding(rv.getPaddingLeft(), (int) decoratorMarginTop, rv.getPaddingRight(),
                (int) rv.getContext().getResources().getDimension(R.dimen.recycler_fab_clipped_padding));
    }

    /**
     * Puts the same recycler_clipped_padding on top and bottom and keeps the side padding.
     */
    public static void setRecyclerPadding(RecyclerView rv) {
        rv.setClipToPadding(false);
        int decoratorMargin = (int) rv.getContext().getResources().getDimension(R.dimen.recycler_clipped_padding);
        rv.setPadding(rv.getPaddingLeft(), decoratorMargin, rv.getPaddingRight(), decoratorMargin);
    }

    /**
     * Removing the listener first keeps it from being registered twice when this is called again,
     * so it runs once per layout pass.
     */
    public static void attacheOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        removeOnGlobalLayoutListener(v, onGlobalLayoutListener);
        v.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Builds a vertical divider with the application context. If the divider drawable can't be
     * loaded, the decoration keeps its default divider.
     */
    public static RecyclerView.ItemDecoration getItemDecorator() {
        final ApplicationController app = ApplicationController.getInstance();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(app, DividerItemDecoration.VERTICAL);
        Drawable d = ContextCompat.getDrawable(app, R.drawable.divider_fill_width);
        if (d != null)
            dividerItemDecoration.setDrawable(d);
        return dividerItemDecoration;
    }

    /**
     * Draws a divider after the last item as well.
     */
    public static CustomDividerItemDecoration getCustomDividerDecorator(int dividerSpacing) {
        return getCustomDividerDecorator(dividerSpacing, true);
    }

    public static CustomDividerItemDecoration getCustomDividerDecorator(int dividerSpacing, boolean drawLast) {
        final ApplicationController app = ApplicationController.getInstance();
        return new CustomDividerItemDecoration(app, R.drawable.divider, dividerSpacing, drawLast);
    }

    public interface Callback {
        void onSuccess();
        void onError();
    }

    /**
     * Adapts Picasso's Target so subclasses implement a bitmap-only onBitmapLoaded. They still
     * have to implement onBitmapFailed and onPrepareLoad.
     */
    public abstract static class Target implements com.squareup.picasso.Target{
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            onBitmapLoaded(bitmap);
        }

        public abstract void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Returns an empty string for any value that Utils.isEmpty reports as empty, and the value
     * itself otherwise.
     */
    public static String setText(String value){
        return Utils.isEmpty(value) ? "" : value;
    }

    /**
     * Hides the view entirely (GONE, taking no space) when the value is empty.
     */
    public static int getViewVisibility(String value){
        return Utils.isEmpty(value) ? View.GONE : View.VISIBLE;
    }

    /**
     * Finds the clickable span under the touch point. On ACTION_DOWN it highlights the span's
     * text; on ACTION_UP it opens URL spans through the application's link handler and clicks any
     * other span. The listener returns true, consuming the event, only when a span is hit.
     */
    public static class TouchTextView implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (!(v instanceof TextView))
                return false;

            TextView editText = (TextView) v;
            // Text that isn't Spannable is wrapped in a new SpannableString, so the span lookup
            // below works the same way for it.
            Spannable buffer = editText.getText() instanceof Spannable
                    ? (Spannable) editText.getText()
                    : new SpannableString(editText.getText());

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll. For example, a touch at x=50 with 16 px of total left padding and
                // scrollX 0 becomes layout x 34.
                x -= editText.getTotalPaddingLeft();
                y -= editText.getTotalPaddingTop();

                x += editText.getScrollX();
                y += editText.getScrollY();

                Layout layout = editText.getLayout();
                // The layout is null until the text has been laid out, so the touch is not handled
                // before then.
                if(layout == null)
                    return false;

                int line = layout.getLineForVertical(y);
                // Maps the point to a line, then to a character offset on that line.
                int off = layout.getOffsetForHorizontal(line, x);

                try {

                    // A zero-length range returns every span that covers that character offset.
                    ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
                    if(spans == null)
                        return false;
                    if (spans.length != 0){
                        if (action == MotionEvent.ACTION_UP) {
                            // When spans overlap, only the first one returned is used.
                            ClickableSpan clickableSpan = spans[0];
                            if(clickableSpan != null) {
                                if(clickableSpan instanceof URLSpan){
                                    final String url = ((URLSpan) clickableSpan).getURL();
                                    // URL spans go to the application's link handler instead of
                                    // their own onClick.
                                    ApplicationController.getInstance().linkHandler.onLinkClick(editText, url);
                                }else {
                                    clickableSpan.onClick(editText);
                                }
                            }

                        }
                        else {
                            // On ACTION_DOWN the span's range is selected, highlighting it until
                            // the finger lifts.
                            ClickableSpan clickableSpan = spans[0];
                            if(clickableSpan != null)
                                Selection.setSelection(buffer, buffer.getSpanStart(clickableSpan),
                                        buffer.getSpanEnd(spans[0]));
                        }
                        // Consuming the event keeps the TextView from treating this touch as its
                        // own click.
                        return true;
                    } else {
                        // A touch outside any span clears the selection and falls through to
                        // return false.
                        Selection.removeSelection(buffer);
                    }
                }catch (Exception e){
                    // A failure during span lookup or click is logged, and the event is reported
                    // as not handled.
                    Timber.e(e, "Exception touch link.");
                }
            }
            return false;
        }
    }
}
