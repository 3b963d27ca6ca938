/*
 * Top-level Android view helpers grouped by concern: window system-bar flags and navigation-bar
 * colors, data-binding adapters for visibility, tints and swipe refresh, launching the web view
 * screen, a desktop user-agent toggle, drawable-to-bitmap rendering, padding shortcuts,
 * RecyclerView setup, and scale and slide visibility animations. Both edge-to-edge functions share
 * the private navigation-bar color helper. Both visibility animations use ANIMATION_SCALE_DURATION
 * and hold the view through a WeakReference inside their listeners.
 */
package cc.dranovik.common.utils

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cc.dranovik.common.R
import cc.dranovik.common.views.recyclerview.decorations.DividerItemDecoration
import cc.dranovik.common.webview.WebViewScreen
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvalia.sis.common.IntentFactoryCommon
import java.lang.ref.WeakReference

/**
 * Replaces the whole systemUiVisibility value, so any light status or navigation bar flag set
 * earlier is cleared. The navigation bar color only changes on API 28 and below, and only when the
 * view's context is an Activity.
 */
fun View.setWindowEdgeToEdge(
    navigationBarLight: Boolean = false,
    navigationBarTransparent: Boolean = false,
    statusBarTransparentApi21: Boolean = false
) {
    navigationBarColorApiPrior26(navigationBarLight, navigationBarTransparent)
    statusBarColorApi21(statusBarTransparentApi21)
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}

/**
 * Keeps only LAYOUT_STABLE, which removes the fullscreen, hide-navigation and light-bar layout
 * flags set by either edge-to-edge function.
 */
fun View.disableEdgeToEdge() {
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

fun View.setWindowEdgeToEdgeLight(
    navigationBarTransparent: Boolean = false,
    statusBarTransparentApi21: Boolean = false,
    navigationBarLight: Boolean = false
) {
    statusBarColorApi21(statusBarTransparentApi21)
    // The light status bar flag is always added; the light navigation bar flag is added only on
    // API 26+ with navigationBarLight. For example, API 24 with navigationBarLight true gets no
    // light navigation flag, because the `if` yields 0.
    val mySystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && navigationBarLight) {
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else 0
    navigationBarColorApiPrior26(navigationBarLight, navigationBarTransparent)
    systemUiVisibility = mySystemUiVisibility
}

/**
 * Returns early on API 29+, so newer devices keep their current navigation bar color. On API
 * 26–28, transparent wins over light; for example, light=true and transparent=false gives
 * white_transparent_38. Below 26 there is no light navigation bar flag, so the color is
 * transparent only when transparent is requested and light is not. Otherwise it falls back to
 * black_transparent_38; for example, API 24 with both true gets black_transparent_38.
 */
private fun View.navigationBarColorApiPrior26(navigationBarLight: Boolean, navigationBarTransparent: Boolean) {
    (context as? Activity)?.window?.also { window ->
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) return@also

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //tintable navigation bar
            window.navigationBarColor = ContextCompat.getColor(
                context, when {
                    navigationBarTransparent -> R.color.transparent
                    navigationBarLight -> R.color.white_transparent_38
                    else -> R.color.black_transparent_38
                }
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            window.navigationBarColor = ContextCompat.getColor(
                context, if (navigationBarTransparent && !navigationBarLight) {
                    R.color.transparent
                } else {
                    R.color.black_transparent_38
                }
            )
        }
    }
}

private fun View.statusBarColorApi21(statusBarTransparent: Boolean = true) {
    (context as? Activity)?.window
}

@BindingAdapter("visibleOrGone")
fun View.visibleOrGone(visible: Boolean) {
    // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("tint")
fun AppCompatCheckBox.setTintBinding(@ColorInt color: Int) {
    // The checked state and the empty catch-all state both map to the same color, so the box keeps
    // one tint whether checked or not. The empty state array matches every state, so it must stay
    // last; the first matching entry wins.
    CompoundButtonCompat.setButtonTintList(this, ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(color, color)
    ))
}

@BindingAdapter("backgroundTint")
fun ExtendedFloatingActionButton.setTintBinding(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("thumbTint")
fun SwitchCompat.setThumbTintBinding(@ColorInt color: Int) {
    // Same two-entry pattern as the checkbox tint: one thumb color for the checked and unchecked
    // states alike.
    thumbTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(color, color)
    )
}

@BindingAdapter("trackTint")
fun SwitchCompat.setTrackTintBinding(@ColorInt color: Int) {
    trackTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(color, color)
    )
}

/**
 * With requireAll = false, data binding may pass either listener as null. A null changeListener
 * with no inverse listener clears the refresh listener.
 */
@BindingAdapter("refreshingListener", "refreshingAttrChanged", requireAll = false)
fun SwipeRefreshLayout.refreshingListener(
    changeListener: SwipeRefreshLayout.OnRefreshListener?,
    inverseBindingListener: InverseBindingListener?
) {
    if (inverseBindingListener == null) {
        setOnRefreshListener(changeListener) // is going to remove the previous
    } else {
        // Runs the user callback first and then notifies the binding, so the two-way bound
        // refreshing value is read back after the refresh starts.
        setOnRefreshListener {
            changeListener?.onRefresh()
            inverseBindingListener.onChange()
        }
    }
}

fun startWebViewBrowser(
    context: Context,
    url: String,
    @StringRes title: Int = -1,
    hideSetting: Boolean = false,
    hideUrl: Boolean = false,
    swipeToRefreshEnabled: Boolean = true,
    overrideCustomTitle: Boolean = true
) {
    val intent = Intent(context, WebViewScreen::class.java)
    // A context that Utils.getActivityContext resolves to no activity needs FLAG_ACTIVITY_NEW_TASK
    // to start an activity.
    if (Utils.getActivityContext(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtras(
        IntentFactoryCommon.createBundleWebViewScreen(
            hideSettings = hideSetting,
            abandonedUrls = emptyArray(),
            hideCreateShortcutOption = false,
            swipeToRefreshEnabled = swipeToRefreshEnabled,
            hideShareOption = false,
            hideOpenInWebBrowserOption = false,
            hideUrl = hideUrl,
            customTitle = title,
            overrideCustomTitle = overrideCustomTitle,
            hideDesktopPageOption = false,
            url = url
        )
    )
    // Any exception from the first start is retried once with NEW_TASK added. A second failure
    // propagates to the caller.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/**
 * The presence of "Android" in the user agent marks mobile mode. Switching to desktop reverses the
 * "Mobile" and "Android" tokens, and switching back restores them. For example, "Linux; Android 13
 * ... Mobile Safari" becomes "Linux; diordnA 13 ... eliboM Safari" and the call returns true; the
 * next call restores the string and returns false. Wide viewport, overview mode and zoom are
 * turned on only in desktop mode.
 */
fun WebView.toggleDesktopMode(): Boolean = with(settings) {

    val isMobile = userAgentString.contains("Android")

    userAgentString = if (isMobile) {
        userAgentString.replace("Mobile", "eliboM").replace("Android", "diordnA")
    } else {
        userAgentString.replace("eliboM", "Mobile").replace("diordnA", "Android")
    }

    useWideViewPort = isMobile
    loadWithOverviewMode = isMobile

    setSupportZoom(isMobile)
    builtInZoomControls = isMobile

    isMobile
}

fun Context.getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
    // Returns null when the resource cannot be resolved to a drawable.
    val drawable = ContextCompat.getDrawable(this, drawableId) ?: return null

    // The bitmap takes the drawable's intrinsic pixel size and has an alpha channel, so
    // transparent areas stay transparent.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    ) ?: return null

    val canvas = Canvas(bitmap)
    // Bounds must be set before drawing, or the drawable renders into whatever bounds it last had;
    // here it fills the whole bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

/**
 * Each side defaults to its current padding, so a call with only named sides changes just those.
 * Left and right are absolute sides, not start and end.
 */
fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

fun View.padding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

/**
 * Example: with padding (4, 8, 12, 16), paddingOriented(horizontal = 20) gives (20, 8, 20, 8),
 * because the current top also becomes the bottom.
 */
fun View.paddingOriented(horizontal: Int = paddingLeft, vertical: Int = paddingTop) {
    setPadding(horizontal, vertical, horizontal, vertical)
}

fun RecyclerView.setUp(context: Context,
                       drawLastDivider: Boolean = false) {
    // Each call adds another divider decoration, so calling setUp twice on one list draws the
    // dividers twice.
    layoutManager = LinearLayoutManager(context)
    addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL, drawLastDivider))
}

fun ViewGroup.hasChildren(): Boolean = childCount != 0

/**
 * Returns a snapshot; children added or removed later are not reflected in the list.
 */
fun ViewGroup.children(): List<View> =
    (0 until childCount).map { getChildAt(it) }

/**
 * Does nothing on a null receiver. Otherwise it detaches the adapter from the list.
 */
fun RecyclerView?.release() {
    this?.adapter = null
}

fun RecyclerView.handleActionButtonPadding() {
    // The dimension is truncated to whole pixels. Turning clipping off lets items scroll through
    // the padded bottom area while the last item can still scroll up out of it.
    padding(bottom = context.resources.getDimension(R.dimen.list_padding_floating_action_button).toInt())
    clipToPadding = false
}

/**
 * Each call registers another listener. The keyboard is hidden only when a drag starts and the
 * list's context is an Activity.
 */
fun RecyclerView.handleScrollList() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                    recyclerView.context != null && recyclerView.context is Activity) {
                recyclerView.context?.let { Utils.hideKeyboard(it as Activity) }
            }
        }
    })
}

/**
 * Duration in milliseconds, shared by the scale and banner animations.
 */
const val ANIMATION_SCALE_DURATION: Long = 250
fun View?.animateVisibility(visible: Boolean,
                            endHideListener: Animator.AnimatorListener?) {
    if (this == null) return
    val temp = WeakReference(this)
    if (visible) {
        // Only a view that is not yet visible restarts from zero scale. A view caught mid-hide
        // grows from its current scale instead of jumping.
        if (visibility != View.VISIBLE) {
            scaleX = 0f
            scaleY = 0f
        }
        visibility = View.VISIBLE
        // The animator keeps its listener between animations, so clearing it stops a pending hide
        // listener from setting GONE when this show animation ends.
        animate().
                setListener(null).
                scaleY(1f).
                scaleX(1f).
                setDuration(ANIMATION_SCALE_DURATION).start()
    } else {
        // When the view is already gone there is nothing to animate, so the caller's end callback
        // fires at once.
        if (visibility == View.GONE) {
            endHideListener?.onAnimationEnd(StoppedAnimator())
            return
        }
        animate().
                scaleY(0f).
                scaleX(0f).
                setDuration(ANIMATION_SCALE_DURATION).
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        endHideListener?.onAnimationStart(animator)
                    }
                    override fun onAnimationEnd(animator: Animator) {
                        // The weak reference lets a collected view be skipped. A cancelled hide
                        // never reaches this line, so the view stays visible at a partial scale.
                        temp.get()?.visibility = View.GONE
                        endHideListener?.onAnimationEnd(animator)
                    }
                    override fun onAnimationCancel(animator: Animator) {
                        endHideListener?.onAnimationCancel(animator)
                    }
                    override fun onAnimationRepeat(animator: Animator) {
                        endHideListener?.onAnimationRepeat(animator)
                    }
                }).start()

    }
}

/**
 * Slides the view vertically by viewSize pixels instead of scaling it. With changeVisibility
 * false, the view ends visible, back at its original position, with a MATCH_PARENT height.
 */
fun animateBannerVisibility(view: View,
                            visible: Boolean,
                            changeVisibility: Boolean,
                            viewSize: Int) {
    val temp = WeakReference(view)
    if (visible) { // view.translationY does not work for GONE view (so set the start position)
        if (view.visibility != View.VISIBLE) {
            view.translationY = -viewSize.toFloat()
        }
        view.visibility = View.VISIBLE
        view.animate().setListener(null).
                translationY(0f).
                setDuration(ANIMATION_SCALE_DURATION).start()
    } else {
        // Height is captured before the animation because the start callback may enlarge the
        // layout.
        if (view.visibility == View.GONE) return
        val height = view.height
        view.animate().
                translationY(-viewSize.toFloat()).
                setDuration(ANIMATION_SCALE_DURATION).
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Example: viewSize 120 and height 600 set the layout height to 720 while
                        // the view slides up by 120.
                        if (!changeVisibility && !visible) {
                            val lpp = temp.get()?.layoutParams
                            //save view if view switch
                            lpp?.height = height + viewSize
                            temp.get()?.layoutParams = lpp
                        }
                    }
                    override fun onAnimationEnd(animator: Animator) {
                        val view = temp.get()
                        // A collected view falls into the else branch, where the null-safe calls
                        // do nothing.
                        if (view != null && changeVisibility) {
                            view.visibility = View.GONE
                        } else {
                            view?.translationY = 0f
                        }
                        if (!changeVisibility) {
                            val lpp = view?.layoutParams
                            // Sets MATCH_PARENT whatever the height was before the animation.
                            lpp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                            view?.layoutParams = lpp
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) { }
                    override fun onAnimationRepeat(animator: Animator) { }
                }).start()

    }
}

/**
 * Uses the AndroidX divider, not the project's own decoration. If the fill-width drawable cannot
 * be resolved, the decoration keeps its default divider.
 */
fun getItemDecorator(context: Context): RecyclerView.ItemDecoration =
        androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_fill_width)?.let {
                setDrawable(it)
            }
        }

fun View.padding(
        all: Int? = null,
        left: Int = paddingLeft,
        top: Int = paddingTop,
        right: Int = paddingRight,
        bottom: Int = paddingBottom
) {
    // A non-null all overrides every named side.
    if (all != null) setPadding(all, all, all , all)
    else setPadding(left, top, right, bottom)
}

// Accepted binding attribute without effect
@BindingAdapter("fab_colorNormal")
fun FloatingActionButton.fab_colorNormal(color: Int) {
}

// Accepted binding attribute without effect
@BindingAdapter("fab_colorPressed")
fun FloatingActionButton.fab_colorPressed(imageRes: Int) {
}

// Accepted binding attribute without effect
@BindingAdapter("icon")
fun FloatingActionButton.floatingSrc(imageRes: Int) {
}
