/*
 * Shows the toolbar title, subtitle and logo only once the app bar is collapsed past half its
 * measured height, and blanks them otherwise. The app bar height is measured once after the first
 * layout, and the offset listener compares each new offset against it. setUp stores the title and
 * photo URL and configures the toolbar a single time. The save and restore methods carry the
 * height and strings across recreation, and restore calls setUp again. The activity is held only
 * weakly, so every callback checks that it is still present.
 */
package cc.dranovik.app.ui.activities;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import cc.dranovik.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.ref.WeakReference;

public class CollapseToolbarDecorator {

    /**
     * Lets listeners registered on views avoid holding the activity strongly; each use checks for
     * null.
     */
    private final WeakReference<DranovikActivity> activityWeakReference;
    public boolean wasSetUp;
    public static final String TOOLBAR_HEIGHT_KEY = "toolbarHeightKey";
    public static final String TOOLBAR_TITLE_KEY = "toolbar_title_Key";
    public static final String TOOLBAR_SUBTITLE_KEY = "toolbar_subtitle_key";
    public static final String TOOLBAR_PHOTO_URL_KRY = "toolbarPhotoUrlKry";
    private @Nullable
    String title, subtitle;
    private @Nullable
    String photoUrl;
    private int toolbarHeight;

    /**
     * AppBarLayout offsets are zero or negative, so this starting value never matches and the
     * first callback always runs.
     */
    private int previousVerticalOffset = 99999;


    public CollapseToolbarDecorator(DranovikActivity activity,
                                    @Nullable final AppBarLayout appBarLayout,
                                    final CollapsingToolbarLayout collapsingToolbarLayout) {
        this.activityWeakReference = new WeakReference<>(activity);
        // The built-in collapsing title is turned off because the title is set on the action bar
        // instead.
        collapsingToolbarLayout.setTitleEnabled(false);
        collapsingToolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (appBarLayout == null) return;

                        // One-shot measurement: the listener removes itself right after reading
                        // the height.
                        toolbarHeight = appBarLayout.getMeasuredHeight();
                        collapsingToolbarLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                    }
                });

        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
                // Ignores repeated callbacks that report an unchanged offset.
                if (verticalOffset == previousVerticalOffset) return;
                previousVerticalOffset = verticalOffset;
                DranovikActivity ea = activityWeakReference.get();
                if (ea == null) return;
                ea.runOnUiThread(() -> {
                    DranovikActivity a = activityWeakReference.get();
                    if (a == null) return;
                    ActionBar actionBar = a.getSupportActionBar();
                    if (actionBar == null) return;
                    // show title once the app bar is more than half collapsed
                    if (toolbarHeight != 0
                            && Math.abs((float) verticalOffset / toolbarHeight * 100) > 50) {
                        // Example: with height 400, an offset of -240 is 60% and shows the title,
                        // while -200 is exactly 50% and hides it; a height of 0, before measuring,
                        // always hides it.
                        a.setTitle(title);
                        actionBar.setSubtitle(subtitle);
                        setVisibleToolbarImage(a,true);
                    } else {
                        setVisibleToolbarImage(a,false);
                        a.setTitle("");
                        actionBar.setSubtitle("");
                    }
                });
            });
        }
    }

    /**
     * Only view models that implement CollapsibleToolbar have a logo flag; any other view model is
     * left untouched.
     */
    private void setVisibleToolbarImage(DranovikActivity a, boolean visible) {
        if (a.getViewModel() instanceof CollapsibleToolbar)
            ((CollapsibleToolbar) a.getViewModel()).getLogoVisible().set(visible);
    }

    /**
     * The title and photo URL are updated on every call, but toolbar configuration runs only on
     * the first call. The activity reference must still be set here, because it is dereferenced
     * without a check.
     */
    public void setUp(String title, @Nullable String photoUrl) {
        this.title = title;
        this.photoUrl = photoUrl;
        if (wasSetUp) return;
        this.wasSetUp = true;
        DranovikActivity a = activityWeakReference.get();
        int sideOffset = (int) a.getResources().getDimension(R.dimen.spacing_small);
        a.getToolbar().setTitleMargin(sideOffset, 0, sideOffset, 0);
        ActionBar actionBar = a.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public void onSaveInstanceState(Bundle outState) {

        outState.putInt(TOOLBAR_HEIGHT_KEY, toolbarHeight);
        outState.putString(TOOLBAR_TITLE_KEY, title);
        outState.putString(TOOLBAR_SUBTITLE_KEY, subtitle);
        outState.putString(TOOLBAR_PHOTO_URL_KRY, photoUrl);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The height reads as 0 when absent, and the title and subtitle fall back to "" rather
        // than null.
        toolbarHeight = savedInstanceState.getInt(TOOLBAR_HEIGHT_KEY);
        title = savedInstanceState.getString(TOOLBAR_TITLE_KEY, "");
        subtitle = savedInstanceState.getString(TOOLBAR_SUBTITLE_KEY, "");
        photoUrl = savedInstanceState.getString(TOOLBAR_PHOTO_URL_KRY, null);
        // Re-runs setUp so the toolbar is configured after recreation; if setup already happened,
        // only the fields change.
        setUp(title, photoUrl);
    }

}
