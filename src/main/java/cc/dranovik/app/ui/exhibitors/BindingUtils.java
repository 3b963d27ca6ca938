/*
 * Static helpers that change Android views from given values: badges on buttons, show/hide
 * animations, image loading, sizes and margins, tab labels, sorted tag and category lists, and
 * enabled styling for CenteredButtonWithIcon. The image helpers hand off to the application-wide
 * ImageApi from ApplicationController, except the Uri overload, which calls Picasso directly. The
 * proxy helpers first build a signed, resized URL and fall back to the plain URL on failure.
 * toObservable turns a data-binding ObservableField into an RxJava Flowable. The class keeps no
 * state, and its view calls follow Android's rule of running on the main thread.
 */
package cc.dranovik.app.ui.exhibitors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.SocialStreamType;
import cc.dranovik.app.backend.models.TagModel;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.base.toast.ImageApi;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.ui.activities.Badge;
import cc.dranovik.app.ui.friends.FriendsPagerAdapter;
import cc.dranovik.app.ui.friends.friendsinvitation.CustomTabLayout;
import cc.dranovik.app.ui.views.AvatarsListView;
import cc.dranovik.app.ui.views.CirclesView;
import cc.dranovik.app.ui.views.ExhibitorNoteEditText;
import cc.dranovik.app.ui.views.SocialStreamTextView;
import cc.dranovik.app.ui.views.TagCheckBox;
import cc.dranovik.app.ui.views.TagsSmallView;
import cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout;
import cc.dranovik.common.utils.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.uber.sdk.android.rides.RideParameters;
import com.uber.sdk.android.rides.RideRequestButton;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class BindingUtils {

    /**
     * Sets a Badge, sized from R.dimen.badge_size, as the button's right compound drawable. If
     * numberText is empty by Utils.isEmpty, the right drawable is cleared. The left, top and
     * bottom drawables are set to null either way.
     */
    public static void buttonRightDrawable(Button v, int textColor, int backgroundColor, String numberText, boolean newSelected) {
        Badge ld;
        if (Utils.isEmpty(numberText)) {
            ld = null;
        } else {
            ld = new Badge((int) v.getResources().getDimension(R.dimen.badge_size));
            ld.setTextColor(textColor);
            ld.setText(numberText);
            ld.setBackgroundColor(backgroundColor);
            // newSelected becomes the badge's enabled state.
            ld.setEnabled(newSelected);
        }

        v.setCompoundDrawablesWithIntrinsicBounds(null, null, ld, null);
    }

    /**
     * Shows the view when aBoolean is true and hides it when false, over 300 ms. It either grows
     * or shrinks a circle centred at (startCircleX, startCircleY) between radius 0 and radius, or
     * fades alpha between 0 and 1 when a circular reveal is not used.
     */
    public static void animateCircularReveal(View v, boolean aBoolean, int startCircleX, int startCircleY, int radius) {

        long animationDuration=300;

        if (aBoolean)
        {
            // Made visible before the animator is built, so the first frames of the reveal or fade
            // are drawn.
            v.setVisibility(View.VISIBLE);

            Animator animator;

            if (shouldCreateCircularRevealAnimation(v)) {
                animator = ViewAnimationUtils.createCircularReveal(v, startCircleX, startCircleY, 0f, radius);
            }
            else
            {
                // The fade starts at alpha 0, so the view is fully transparent until the first
                // update raises it.
                animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.addUpdateListener(animation -> v.setAlpha((Float) animation.getAnimatedValue()));
            }

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    v.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.VISIBLE);
                }
            });

            animator.setDuration(animationDuration);
            animator.start();
        }
        else
        {
            // Even when hiding, the view is made visible first so the shrinking animation can be
            // seen; it only turns invisible in onAnimationEnd.
            v.setVisibility(View.VISIBLE);

            Animator animator;

            if (shouldCreateCircularRevealAnimation(v)) {
                animator = ViewAnimationUtils.createCircularReveal(v, startCircleX, startCircleY, radius, 0f);
            }
            else
            {
                animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.addUpdateListener(animation -> v.setAlpha((Float) animation.getAnimatedValue()));
            }

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    v.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // INVISIBLE, not GONE, keeps the view's space in the layout, so nearby views
                    // do not move when it disappears.
                    v.setVisibility(View.INVISIBLE);
                }
            });

            animator.setDuration(animationDuration);
            animator.start();
        }
    }

    // Circular reveal only below API 26 on attached views; otherwise an alpha fade is used
    private static boolean shouldCreateCircularRevealAnimation(View v) {
        // The attachment check keeps createCircularReveal, which cannot start on a detached view,
        // from being used there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O && v.isAttachedToWindow();
    }

    public static void loadImage(ImageView view, boolean circleImage, final String drawableUrl) {
        getImageApi().loadImage(view, circleImage, drawableUrl);
    }

    public static void loadImage(Target target, boolean circleImage, final String drawableUrl) {
        getImageApi().loadImage(target, circleImage, drawableUrl);
    }

    public static void loadImage(ImageView view, String drawableUrl, int resDefaultImage)
    {
        getImageApi().loadImage(view, drawableUrl, resDefaultImage);
    }

    public static void loadImage(ImageView view, boolean circleImage, String fullUrl, int placeholderImageId) {

        getImageApi().loadImage(view, circleImage, fullUrl, placeholderImageId);
    }

    public static void loadImage(ImageView view, boolean circleImage, String drawableUrl, int placeholderImageId, int errorPlaceholderId, ViewUtils.Callback callback, boolean cropped) {

        getImageApi().loadImage(view, circleImage, drawableUrl, placeholderImageId, errorPlaceholderId, callback, cropped);
    }

    /**
     * fit() makes Picasso wait until the view has a size and then scales the image to that size.
     */
    public static void loadImage(ImageView view, Uri drawableUrl)
    {
        Picasso.with(view.getContext()).load(drawableUrl).fit().into(view);
    }

    /**
     * Looked up on every call, so each helper uses whatever ImageApi the ApplicationController
     * singleton holds at that moment.
     */
    private static ImageApi getImageApi()
    {
        return ApplicationController.getInstance().imageApi;
    }

    public static void loadImageFit(ImageView view, String drawableUrl)
    {
        getImageApi().loadImage(view, false, drawableUrl, true);
    }

    /**
     * The string argument is loaded as an image URL, with ic_placeholder_qr_unscanned as the
     * placeholder.
     */
    public static void loadImageFitWithDefault(ImageView view, String resId)
    {
        getImageApi().loadImage(view, false, resId, R.drawable.ic_placeholder_qr_unscanned, true);
    }

    public static void loadCircleImageWithGuestDefault(ImageView view, String drawableUrl, int defaultResId)
    {
        getImageApi().loadImage(view, true, drawableUrl, defaultResId);
    }

    /**
     * Loads a circular image through the image proxy at the view's measured width. An empty URL
     * goes straight to ImageApi without the proxy.
     */
    public static void loadCircleImageCropped(ImageView view, String drawableUrl)
    {
        if (Utils.isEmpty(drawableUrl))
        {
            getImageApi().loadImage(view, true, drawableUrl);
        }
        else {
            try
            {
                // The signature comes from Utils.encode over the key and URL. Newlines are removed
                // because the encoded value is placed inside the URL path.
                String signatureEncoded = Utils.encode("<IMAGE_PROXY_KEY>", drawableUrl).replace("\n", "");
                // This is 0 before the view has been measured, and that 0 is what goes into the
                // proxy URL.
                int width = view.getMeasuredWidth();
                String resizedServedImage = String.format(Locale.US, "https://m.sample-events.example/api/imageproxy/%d,s%s/%s", width, signatureEncoded, drawableUrl);

                getImageApi().loadImage(view, true, resizedServedImage);
            }
            catch (Exception e)
            {
                // Any failure while signing or formatting falls back to loading the plain URL,
                // still as a circle.
                Timber.e(e, "Tried get image key.");

                getImageApi().loadImage(view, true, drawableUrl);
            }
        }

    }

    /**
     * Loads a non-circular image that the proxy resizes to a square bucket chosen from the screen
     * width, with image_placeholder_vector as the placeholder. The original URL is used instead
     * when the screen size is unknown, when no bucket fits, or when building the proxy URL throws.
     */
    public static void loadInstagramImage(ImageView view, String drawableUrl)
    {
        if (Utils.isEmpty(drawableUrl))
        {
            getImageApi().loadImage(view, false, drawableUrl);
        }
        else {
            try
            {
                final Point size = ApplicationController.getInstance().getSize();

                if (size != null) {

                    // Example: a 1080 px wide screen gives 972 after the 90% step, so the 1296
                    // bucket is chosen and the proxy is asked for 1296x1296.
                    int calculatedScope = fitImageSiteToScope(size.x);

                    if (calculatedScope == -1)
                    {
                        getImageApi().loadImage(view, false, drawableUrl, R.drawable.image_placeholder_vector);
                    }
                    else
                    {
                        String resizedServedImage = getResizedImageUrl(drawableUrl, calculatedScope, calculatedScope);

                        getImageApi().loadImage(view, false, resizedServedImage, R.drawable.image_placeholder_vector);
                    }
                } else {
                    getImageApi().loadImage(view, false, drawableUrl, R.drawable.image_placeholder_vector);
                }

            }
            catch (Exception e)
            {
                Timber.e(e, "Tried get image key.");

                getImageApi().loadImage(view, false, drawableUrl, R.drawable.image_placeholder_vector);
            }
        }

    }

    /**
     * Builds a proxy URL that puts the width, height, fit mode and signature in front of the
     * original URL. It uses the same key and newline removal as loadCircleImageCropped. Any
     * exception from Utils.encode reaches the caller.
     */
    public static String getResizedImageUrl(String url, int width, int height) throws Exception {
        String signatureEncoded = Utils.encode("<IMAGE_PROXY_KEY>", url).replace("\n", "");
        return String.format(Locale.US, "https://m.sample-events.example/api/imageproxy/%dx%d,fit,s%s/%s", width, height, signatureEncoded, url);
    }


    /**
     * Returns the smallest of 454, 720, 963 and 1296 that is strictly larger than 90% of
     * screenSize, or -1 when none is. Examples: 720 gives 648, which picks 720; 1500 gives 1350,
     * which returns -1. Integer division truncates, so 1001 gives 900, which picks 963.
     */
    private static int fitImageSiteToScope(int screenSize)
    {
        int result = -1;

        int percent = 90;

        int minFitWeight = screenSize * percent / 100;

        int[] hasToFitInFollowingSizes = {454, 720, 963, 1296};

        for (int i = 0; i < hasToFitInFollowingSizes.length; i++) {
            int loopValue = hasToFitInFollowingSizes[i];

            // The comparison is strict: if 90% lands exactly on a bucket, the next one is taken.
            // For example, 800 gives 720, which picks 963.
            if (minFitWeight < loopValue)
            {
                result = loopValue;
                break;
            }
        }

        return result;
    }

    public static void loadImageCoverPhoto(ImageView view, String drawableUrl) {
        getImageApi().loadImage(view, true, false, drawableUrl);
    }

    /**
     * A null height leaves the card as it is. A non-null height needs the card to already have
     * layout params.
     */
    public static void setHeight(CardView view, Integer height) {
        if (height == null)
            return;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public static void loadSocialStreamTypeImage(ImageView view, String streamType) {
        if (streamType == null)
            return;

        // Any non-null type other than TYPE_TWITTER's string gets the second drawable. A null type
        // leaves the current image in place.
        boolean isTwitter = streamType.equals(SocialStreamType.TYPE_TWITTER.getType());
        view.setImageResource(isTwitter ? R.drawable.twitter : R.drawable.instagram);
    }

    public static void setAvatars(AvatarsListView avatarsListView, List<User> user) {
        avatarsListView.setAvatarsUser(user);
    }

    /**
     * Picks the cover URL for the screen density through getMatchingCoverX2 and loads it uncropped
     * with a vector placeholder. A null view or null cover does nothing.
     */
    public static void setCoverPhoto(ImageView view, Event.CoverPhoto coverPhoto){
        if(view != null && coverPhoto!= null){
            DisplayMetrics mDisplayMetrics = ApplicationController.getInstance().getResources().getDisplayMetrics();
            String coverUrl = coverPhoto.getMatchingCoverX2(mDisplayMetrics.densityDpi);
            getImageApi().loadImage(view, false, coverUrl, R.drawable.image_placeholder_vector);
        }
    }

    /**
     * Same as the overload above, but the callback is passed on to ImageApi.
     */
    public static void setCoverPhoto(ImageView view, Event.CoverPhoto coverPhoto, ViewUtils.Callback callback){
        if(view != null && coverPhoto!= null){
            DisplayMetrics mDisplayMetrics = ApplicationController.getInstance().getResources().getDisplayMetrics();
            String coverUrl = coverPhoto.getMatchingCoverX2(mDisplayMetrics.densityDpi);
            getImageApi().loadImage(view, false, coverUrl, R.drawable.image_placeholder_vector, callback);
        }
    }

    /**
     * Sorts the caller's own list in place by its sort field, so the caller sees the new order
     * too. The sort is stable, so equal sort values keep their relative order. A null list is
     * passed to setData unsorted.
     */
    public static void setCategories(CirclesView categories, List<ExhibitorCategoryModel> list)
    {
        if (list != null) {
            Collections.sort(list, (t1, t2) -> Utils.compare(t1.sort, t2.sort));
        }

        categories.setData(list);

    }

    /**
     * With focus on and an empty note, focus and the keyboard come after a 400 ms delay posted to
     * the main looper. A note that already has text only shows the keyboard and does not request
     * focus. With focus off, the keyboard is hidden through the activity found from the view's
     * context.
     */
    public static void requestFocus(final ExhibitorNoteEditText view, boolean focus)
    {
        if (focus) {
            if (Utils.isEmpty(view.getText())) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    view.requestFocus();
                    Utils.showSoftKeyboard(view);
                }, 400);
            } else {
                Utils.showSoftKeyboard(view);
            }
        } else {
            Utils.hideKeyboard(Utils.getActivityContext(view.getContext()));
        }
    }

    /**
     * Tints the image's current drawable with the parsed colour, or with black if Utils.parseColor
     * throws IllegalArgumentException. The view must already hold a drawable.
     */
    public static void setColor(ImageView view, String color)
    {
        try {
            view.getDrawable().setColorFilter(Utils.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        } catch (IllegalArgumentException se) {
            Log.e("CATEGORY COLOR", "Color not found.", se);
            view.getDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Writes into tab 0's label, if that tab view exists.
     */
    public static void setTabFriendsText(CustomTabLayout view, String text){
        TextView tabText = view.getTabView(0);
        if(tabText != null)
            tabText.setText(text);
    }

    public static void setTabInvitationsText(CustomTabLayout view, String text){
        TextView tabText = view.getTabView(1);
        if(tabText != null)
            tabText.setText(text);
    }
    
    /**
     * Writes into tab 1, the same tab that setTabInvitationsText writes to.
     */
    public static void setTabFriends(CustomTabLayout view, String text){
        TextView tabText = view.getTabView(1);
        if(tabText != null)
            tabText.setText(text);
    }
    
    /**
     * Reads SlidingTabLayout's private mViewPager field by reflection and passes that same pager
     * back to setViewPager. Nothing happens if no pager is set, and reflection errors are only
     * printed.
     */
    public static void set(SlidingTabLayout view, FriendsPagerAdapter adapter) {

        try {
            Field privateStringField = SlidingTabLayout.class.getDeclaredField("mViewPager");
            privateStringField.setAccessible(true);
            Object fieldValue = privateStringField.get(view);

            if (fieldValue == null) return;
            view.setViewPager((ViewPager) fieldValue);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one of two styles. Enabled gives accent text and icon tint with the white rectangle
     * background. Disabled gives gray10 text and tint with a white colour background. setEnabled
     * runs first because CenteredButtonWithIcon.setEnabled sets its own text colour, which the
     * setTextColor call here then replaces.
     */
    public static void setEnabledButtonStat(CenteredButtonWithIcon v, boolean enabled)
    {
        v.setEnabled(enabled);

        if (enabled) {
            //Enabled
            v.setTextColor(ContextCompat.getColor(v.getContext(), R.color.accent));

            Drawable icon = v.getDrawable();
            if (icon != null) {
                // mutate() gives this view its own drawable state, so the colour filter does not
                // spread to other views that share the same icon.
                icon = icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(v.getContext(), R.color.accent), PorterDuff.Mode.SRC_ATOP);

                v.setDrawable(icon);

                Utils.setBackgroundView(v, R.drawable.white_button_rect_bg);
            }
        } else {
            //Disabled
            v.setTextColor(ContextCompat.getColor(v.getContext(), R.color.gray10));

            Drawable icon = v.getDrawable();
            if (icon != null) {
                icon = icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(v.getContext(), R.color.gray10), PorterDuff.Mode.SRC_ATOP);

                v.setDrawable(icon);

                Utils.setBackgroundView(v, R.color.white);
            }
        }
    }

    public static void setTabAttendeesText(CustomTabLayout view, String text) {
        TextView tabText = view.getTabView(0);
        if(tabText != null)
            tabText.setText(text);
    }

    /**
     * As in setCategories, the caller's list is sorted in place before it is shown.
     */
    public static void setTags(TagsSmallView tagsSmallView, List<TagModel> tagModels) {

        if (tagModels != null) {
            Collections.sort(tagModels, (t1, t2) -> Utils.compare(t1.sort, t2.sort));
        }

        tagsSmallView.setTags(tagModels, true);
    }

    public static void setTagCheckBox(TagCheckBox view, int color, boolean isFavorite, int dotColor) {
        view.setData(color, isFavorite, dotColor);
    }

    public static void setDotChecked(TagCheckBox view, boolean isChecked) {
        view.setChecked(isChecked);
    }

    /**
     * Changes only the width field of existing layout params; views without params are left alone.
     */
    public static void setImageWidth(ImageView view, int width) {
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
        }
    }

    public static void setImageHeight(ImageView view, int height) {
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().height = height;
        }
    }

    /**
     * Null parameters leave the button's earlier parameters in place.
     */
    public static void setRideParameters(RideRequestButton rideButton, RideParameters rideParameters) {

        if(rideParameters != null)
            rideButton.setRideParameters(rideParameters);
    }

    /**
     * Only views whose params are MarginLayoutParams are changed; other views keep their margins
     * without any error.
     */
    public static void setMarginTop(View view, int margin) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams)
        {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = margin;
            view.requestLayout();
        }
    }

    public static void setMarginBottom(View view, int margin) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginTwoLp = (ViewGroup.MarginLayoutParams) lp;
            // Same rule as setMarginTop. Here setLayoutParams also triggers a new layout pass.
            marginTwoLp.bottomMargin = margin;
            view.setLayoutParams(marginTwoLp);
        }
    }

    /**
     * Emits the current value immediately, then every later change, skipping null values and buffering values when
     * downstream is slow. Cancelling the Flowable removes the callback, so the field keeps no
     * reference to the stream.
     */
    public static <T> Flowable<T> toObservable(final ObservableField<T> observableField) {

        // Flowable.create runs this body once per subscriber, so each subscription gets its own
        // callback and its own first value.
        return Flowable.create(e -> {
            // Get the current value and push to the stream when it is set
            final T current = observableField.get();
            if (current != null) {
                e.onNext(current);
            }

            // Create the listener
            final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // The callback only acts when the sender is this exact field instance.
                    if (observable == observableField) {
                        final T value = observableField.get();
                        if (value != null) {
                            e.onNext(value);
                        }
                    }
                }
            };

            // Add the listener
            observableField.addOnPropertyChangedCallback(callback);

            // Remove the listener when done
            e.setCancellable(() -> observableField.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.BUFFER);
    }

    public static void socialText(SocialStreamTextView textView, String stringRaw, SocialStreamType type) {

        // Returns early if the view or the type is null. A null stringRaw is still passed on.
        if (textView == null || type == null)
            return;

        textView.setType(type);
        textView.setSocialText(stringRaw);
    }

    public static ColorDrawable convertColorToDrawable(int backgroundColor) {
        return new ColorDrawable(backgroundColor);
    }

    /**
     * Same rules as the CardView setHeight: null does nothing, and layout params must exist.
     * setWidth below follows the same pattern.
     */
    public static void setHeight(View view, Integer height) {
        if (height == null)
            return;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public static void setWidth(View view, Integer width) {
        if (width == null)
            return;
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /**
     * Tints the background drawable with SRC_ATOP; views with no background are skipped.
     */
    public static void setDrawableColor(View view, int color) {

        if (view.getBackground() != null) {
            view.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
