/*
 * Data binding adapters connect layout attributes to views: setters push bound values into text
 * views, web views, pagers, radio groups, drawers and floating buttons. Getters marked
 * @InverseBindingAdapter read values back. A two-way attribute needs three adapters: a getter, a
 * setter, and a listener adapter that receives the generated ...AttrChanged InverseBindingListener
 * and calls onChange so the binding rereads the getter. The WebView adapter stores state in the
 * view's tag, first as a bind-once guard and later to hold the pending permission request. The
 * visibility helpers animate alpha or scale and keep only a WeakReference to the view in their end
 * callbacks.
 */
@file:JvmName("BindingAdaptersKt")

package cc.dranovik.common.utils

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import cc.dranovik.common.R
import cc.dranovik.common.views.consumeTouch
import cc.dranovik.common.views.floatingbutton.FloatingActionsMenu

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputLayout

import java.lang.ref.WeakReference
import java.util.Date

@BindingAdapter("colorText")
fun TextView.color(color: Int) {
    // A value of -1 leaves the current text color unchanged; because -1 equals 0xFFFFFFFF, opaque
    // white is handled the same way.
    if (color == -1) {
        return
    }
    setTextColor(color)
}

@BindingAdapter("layout_gravity")
fun View.setLayoutGravity(gravity: Int) {

    // Gravity is written only when the view sits in a LinearLayout; any other params object is
    // reassigned unchanged.
    val layoutParams = layoutParams

    (layoutParams as? LinearLayout.LayoutParams)?.apply { this.gravity = gravity }

    // Reassigning the params triggers a new layout pass, so the changed gravity takes effect.
    setLayoutParams(layoutParams)
}


@InverseBindingAdapter(attribute = "scrollY")
fun RecyclerView.getScrollYBinding(): Int {
    // Delegates to the layout manager's offset computation, so the value reflects the current
    // scroll rather than a stored field.
    return computeVerticalScrollOffset()
}

/**
 * When the two-way scrollY binding is present, the optional user listener is wrapped so that each
 * onScrolled first reaches it and then tells the binding to reread getScrollYBinding.
 */
@BindingAdapter(value = ["scrollListenerRecyclerView", "scrollYAttrChanged"], requireAll = false)
fun setScrollListeners(
        scrollView: RecyclerView,
        scrollListener: RecyclerView.OnScrollListener?,
        inverseBindingListener: InverseBindingListener?) {

    var listener = scrollListener

    if (inverseBindingListener != null) {
        listener =
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        scrollListener?.onScrolled(recyclerView, dx, dy)
                        inverseBindingListener.onChange()
                    }
                }
    }

    // addOnScrollListener keeps earlier listeners, so every call of this adapter adds one more;
    // the !! requires that at least one of the two attributes is bound.
    scrollView.addOnScrollListener(listener!!)
}

@BindingAdapter("webViewHandler")
fun TextView.clickableLink(clickable: Boolean) {
    // True installs CustomTabsLinkHandler as the movement method for link taps; false removes any
    // movement method.
    movementMethod = if (clickable) {
        CustomTabsLinkHandler()
    } else {
        null
    }
}

@BindingAdapter("shrinked")
fun ExtendedFloatingActionButton.setButtonShrinked(shrinked: Boolean) {
    if (shrinked) {
        shrink()
    } else {
        extend()
    }
}

/**
 * A page counts as secured only when the WebView reports an SSL certificate and the current time
 * lies strictly inside its validity window.
 */
private fun WebView.isSecured(): Boolean {
    val certificate = this.certificate
    return certificate != null && certificate.validNotBeforeDate < Date() && certificate.validNotAfterDate > Date()
}

/**
 * Opens url with ACTION_VIEW, starting it from the activity that Utils.getActivityContext finds
 * and falling back to the given context. A null context or any exception thrown while starting,
 * such as no app handling the url, returns false.
 */
fun startOtherApp(context: Context?, url: String): Boolean {
    if (context == null) {
        return false
    }
    return try {
        Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }.also {
            Utils.getActivityContext(context)?.let { activity -> activity.startActivity(it) }
                    ?: context.startActivity(it)
        }
        true
    } catch (e: Exception) {
        false
    }
}

fun shouldStartOtherApp(url: String): Boolean {
    // A url that does not fully match the platform web-url pattern is treated as one that another
    // app should open.
    return !Patterns.WEB_URL.matcher(url).matches()
}

@BindingAdapter("webViewListener", "progressChange")
fun WebView.setListenr(webViewListener: WebViewListener, progressChange: ObservableInt) {
    // Set once any page finishes loading; until then a link that leaves the WebView also finishes
    // the activity when there is no back history.
    var displayedPage = false

    // The tag acts as a bind-once flag: a second call on the same WebView returns before replacing
    // the clients. onPermissionRequest later stores the request in the tag, which keeps it
    // non-null.
    if(tag != null){
        return
    }
    tag = webViewListener
    webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // title, canGoForward and canGoBack here are properties of the WebView this adapter
            // was bound to, not of the view parameter.
            webViewListener.onChanged(title ?: "", view.isSecured(), url, canGoForward(), canGoBack())
            displayedPage = true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The base implementation cancels the load, so the listener is only told about the
            // error.
            super.onReceivedSslError(view, handler, error)
            webViewListener.onSslError(error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null url is checked as an empty string.
            if (shouldOverrideUrlLoading(view?.context, view, url ?: "")) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        // Both overloads funnel into the private check, so old and new platform callbacks behave
        // the same.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldOverrideUrlLoading(view?.context, view, request?.url?.toString() ?: "")) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        // Checks run in order. A non-web url first tries another app and falls through if none
        // starts. A url that isTextHtmlContentType rejects is passed to URLSpan.onClick and the
        // WebView load is cancelled. Only a remaining url returns false, letting the WebView load
        // it.
        private fun shouldOverrideUrlLoading(context: Context?, view: View?, url: String): Boolean {

            if (shouldStartOtherApp(url)) {
                if (startOtherApp(context, url)) {
                    return true
                }
            }

            if (!url.isTextHtmlContentType()) {
                view?.let { URLSpan(url).onClick(it) }
                // With no back history and no finished page, nothing would remain on screen, so
                // the hosting activity is finished.
                if (!canGoBack() && !displayedPage) {
                    Utils.getActivityContext(view?.context)?.finish()
                }
                return true
            }

            return false
        }
    }
    webChromeClient = object : WebChromeClient() {

        // Requires the WebView's context to be an Activity. The request is kept in the view's tag
        // before each web resource is mapped to Android permissions.
        override fun onPermissionRequest(request: PermissionRequest?) {
            (this@setListenr.context as Activity).runOnUiThread {
                this@setListenr.tag = request

                // map yields one array per resource and flatten joins them; for example, audio
                // plus video capture produces three permission names in a single request, and an
                // unknown resource adds none.
                request?.resources?.map { string ->
                    when(string){
                        "android.webkit.resource.AUDIO_CAPTURE" -> arrayOf("android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS")
                        "android.webkit.resource.VIDEO_CAPTURE" -> arrayOf("android.permission.CAMERA")
                        else -> emptyArray()
                    }
                }?.toTypedArray()?.flatten()?.toTypedArray()?.run {
                    (this@setListenr.context as Activity).requestPermissions(this, 200)
                }
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // A completed load of 100 is published as 0, so observers see 0 both before and after
            // loading; a progress of 35 passes through as 35.
            progressChange.set(if (newProgress == 100) 0 else newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Unlike onPageFinished, this reports the WebView's current url property, and a null
            // view counts as not secured.
            webViewListener.onChanged(title
                    ?: "", view?.isSecured() ?: false, url ?: "", canGoForward(), canGoBack())
        }
    }
}

@BindingAdapter("lockDrawer", "gravity")
fun DrawerLayout.lockNavigationDrawer(enable: Boolean, gravity: Int) {
    // Both attributes are required; false locks the drawer closed at that gravity and true unlocks
    // it.
    if (!enable) {
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gravity)
    } else {
        setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, gravity)
    }
}

@BindingAdapter("inputType")
fun EditText.setInputTypeDataBinding(type: Int) {
    setInputType(type)
}

@BindingAdapter("animateFabBackgroundVisibility")
fun animateFabBackgroundVisibility(view: View, visible: Boolean) {

    // Fade-in restarts from transparent only when the view is already fully opaque; a partly faded
    // view continues from its current alpha. The view then calls consumeTouch.
    if (visible) {
        view.visibility = View.VISIBLE
        if (view.alpha == 1F) {
            view.alpha = 0F
        }
        view.animate()
                .alpha(1F)
                .setDuration(300)
                .start()
        view.consumeTouch()
    } else {
        // A view that is already GONE has nothing to fade out.
        if (view.visibility == View.GONE) {
            return
        }
        // Only a weak reference reaches the listener, so a pending animation does not keep a
        // detached view alive.
        val viewWeakReference = WeakReference<View>(view)
        view.animate()
                .alpha(0F)
                .setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val weakView = viewWeakReference.get()

                        weakView?.let {
                            // The listener stays on the view's animator and can also fire after a
                            // later fade-in; checking alpha keeps a view that was shown again
                            // visible.
                            if (it.alpha == 0F) {
                                it.visibility = View.GONE
                            }
                        }

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .start()
    }

}

@BindingAdapter("animateVisibility")
fun FloatingActionsMenu.animateVisibility(visible: Boolean) {
    // Only the menu's expand button is scaled, not the whole menu.
    findViewById<View>(R.id.fab_expand_menu_button).animateVisibility(visible, null)
}

@BindingAdapter("animateVisibility")
fun animateVisibility(view: View, visible: Boolean) {
    view.animateVisibility(visible, null)
}


@BindingAdapter("animateBannerVisibility")
fun animateBannerVisibility(view: View, visible: Boolean) {
    // The banner and its sibling with id recyclerContainer are animated with the same offset,
    // which is the banner's current height. Before the first layout, that height is 0.
    animateBannerVisibility(view, visible, true, view.height)

    (view.parent as ViewGroup)
            .findViewById<View>(R.id.recyclerContainer)
            .let { animateBannerVisibility(it, visible, false, view.height) }
}

@BindingAdapter("animateVisibilityHide")
fun animateVisibilityHide(view: View, visible: Boolean) {
    // Uses the same scale animation, but a hidden view ends INVISIBLE and keeps its space in the
    // layout.
    animateVisibility(view, visible, null, hideView = true)
}

/**
 * Returning true from the touch listener consumes every event, so the view's own click handling
 * stops and parents receive no touches from it.
 */
fun View?.consumeTouch() {
    this?.setOnTouchListener { _, _ ->
        true
    }

}

/**
 * Shows a view by scaling it up from 0 and hides it by scaling it down. The optional listener
 * receives the hide animation's callbacks after the view's visibility has been set.
 */
fun animateVisibility(view: View, visible: Boolean, endHidelistener: Animator.AnimatorListener?, hideView: Boolean = false) {

    val viewWeakReference = WeakReference<View>(view)

    if (visible) {

        // Only a view that is not yet visible starts from scale 0, so showing an already visible
        // view just continues to full size.
        if (view.visibility != View.VISIBLE) {
            view.scaleX = 0F
            view.scaleY = 0F
        }

        view.visibility = View.VISIBLE

        view.animate()
                .setListener(null)
                .scaleY(1F)
                .scaleX(1F)
                .setDuration(250)
                .start()

    } else {

        // A view that is not visible is not animated, but the end listener is still called at once
        // with a StoppedAnimator, so callers waiting for it can proceed.
        if (view.visibility != View.VISIBLE) {
            endHidelistener?.onAnimationEnd(StoppedAnimator())
            return
        }

        view.animate()
                .scaleY(0F)
                .scaleX(0F)
                .setDuration(250)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        endHidelistener?.onAnimationStart(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        viewWeakReference.get()?.let {
                            it.visibility = if (hideView) View.INVISIBLE else View.GONE
                        }

                        endHidelistener?.onAnimationEnd(animation)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        endHidelistener?.onAnimationCancel(animation)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        endHidelistener?.onAnimationRepeat(animation)
                    }
                })
                .start()
    }

}

@BindingAdapter("tintDrawable")
fun TextView.tintDrawable(color: Int) {

    // mutate gives each drawable its own state, so the tint does not spread to other views that
    // share the same drawable. The list keeps the start, top, end and bottom order that the setter
    // below expects.
    val drawables = compoundDrawablesRelative.map { drawable ->
        drawable?.mutate()
    }
    drawables.forEachIndexed { _, drawable ->
        drawable?.let {
            DrawableCompat.setTint(drawable, color)
        }
    }
    setCompoundDrawablesRelative(drawables[0],
            drawables[1],
            drawables[2],
            drawables[3])

}

@BindingAdapter("textDrawableTint")
fun TextView.customTintDrawable(color: Int) {
    // Applies the color as a tint list to all compound drawables, without mutating them as
    // tintDrawable does.
    compoundDrawableTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("errorColor")
fun TextInputLayout.setErrorColorDataBinding(@ColorInt errorColor: Int) {
    setErrorTextColor(ColorStateList.valueOf(errorColor))
    setErrorTextColor(ColorStateList.valueOf(errorColor))
    requestLayout()
}

@BindingAdapter("setTextStyle")
fun TextView.setTextStyle(textStyle: Int) {
    // The last applied style is cached in the tag under R.attr.textStyle, and the typeface is
    // replaced only when that tag is empty or differs. For example, binding BOLD twice sets the
    // typeface once.
    if(getTag(R.attr.textStyle) == null){
        typeface = Typeface.defaultFromStyle(textStyle)
        setTag(R.attr.textStyle, textStyle)
    } else if (getTag(R.attr.textStyle) as Int != textStyle){
        typeface = Typeface.defaultFromStyle(textStyle)
        setTag(R.attr.textStyle, textStyle)
    }
}

@InverseBindingAdapter(attribute = "currentPage")
fun ViewPager.getCurrentPage(): Int {
    return currentItem
}

@BindingAdapter("currentPage")
fun ViewPager.setCurrentPage(page: Int) {
    setCurrentItem(page)
}

@BindingAdapter(value = ["pageChangeListener", "currentPageAttrChanged"], requireAll = false)
fun pageChangeListener(
        viewPager: ViewPager,
        changeListener: ViewPager.OnPageChangeListener?,
        inverseBindingListener: InverseBindingListener?
) {
    // Without two-way binding the listener is required. With two-way binding, only onPageSelected
    // is forwarded and the listener's scroll callbacks are dropped. Listeners accumulate on each
    // call.
    if (inverseBindingListener == null) {
        viewPager.addOnPageChangeListener(changeListener!!)
    } else {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                changeListener?.onPageSelected(position)
                inverseBindingListener.onChange()
            }
        })
    }
}

@InverseBindingAdapter(attribute = "currentPage")
fun ViewPager2.getCurrentPage(): Int {
    return currentItem
}

@BindingAdapter("currentPage")
fun ViewPager2.setCurrentPage(page: Int) {
    setCurrentItem(page)
}

@BindingAdapter(value = ["pageChangeListener", "currentPageAttrChanged"], requireAll = false)
fun pageChangeListener(
        viewPager: ViewPager2,
        changeListener: ViewPager2.OnPageChangeCallback?,
        inverseBindingListener: InverseBindingListener?
) {
    // Unlike the ViewPager version, a missing callback is simply skipped when there is no two-way
    // binding.
    if (inverseBindingListener == null) {
        changeListener?.let {
            viewPager.registerOnPageChangeCallback(changeListener)
        }
    } else {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                changeListener?.onPageSelected(position)
                inverseBindingListener.onChange()
            }
        })
    }
}

@InverseBindingAdapter(attribute = "checked")
fun RadioGroup.getCurrentCheck(): Any? {
    // The bound value is the checked button's tag; with no button checked, the id is -1 and the
    // lookup yields null.
    return findViewById<RadioButton>(checkedRadioButtonId)?.tag
}

@BindingAdapter("checked")
fun RadioGroup.setCurrentCheck(page: String?) {
    // Every direct child whose tag equals page is checked, and the group keeps only the last one
    // checked. A null page matches untagged children, and an unmatched value leaves the current
    // check in place.
    children().forEach {
        if (it.tag == page) {
            (it as? RadioButton)?.isChecked = true
        }
    }
}

@BindingAdapter(value = ["checkedChangeListener", "checkedAttrChanged"], requireAll = false)
fun checkChanged(
        radioGroup: RadioGroup,
        changeListener: RadioGroup.OnCheckedChangeListener?,
        inverseBindingListener: InverseBindingListener?
) {
    if (inverseBindingListener == null) {
        // setOnCheckedChangeListener replaces any earlier listener rather than adding one.
        radioGroup.setOnCheckedChangeListener(changeListener!!)
    } else {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            changeListener?.onCheckedChanged(group, checkedId)
            inverseBindingListener.onChange()
        }
    }
}

@InverseBindingAdapter(attribute = "fabExpanded")
fun FloatingActionsMenu.getFabExpanded(): Boolean {
    return expanded
}

@BindingAdapter("fabExpanded")
fun FloatingActionsMenu.setFabExpanded(expand: Boolean) {
    if (expand) {
        expand()
    } else {
        collapse()
    }
}

@BindingAdapter(value = ["fabExpandListener", "fabExpandedAttrChanged"], requireAll = false)
fun fabExpandListener(
        floatingActionsMenu: FloatingActionsMenu,
        onFloatingActionMenuUpdateListener: FloatingActionsMenu.OnExpandListener?,
        inverseBindingListener: InverseBindingListener?
) {
    if (inverseBindingListener == null) {
        // Assigning the listener replaces any previous one, and a null listener clears it.
        floatingActionsMenu.listener = onFloatingActionMenuUpdateListener
    } else {
        floatingActionsMenu.listener = object : FloatingActionsMenu.OnExpandListener {
            override fun onChanged(expand: Boolean) {
                onFloatingActionMenuUpdateListener?.onChanged(expand)
                inverseBindingListener.onChange()
            }
        }
    }
}

@BindingAdapter("maxLengthFixed")
fun TextView.setMaxLengthFixed(value: Int) {
    // Negative values lift the limit to Int.MAX_VALUE, while 0 still allows no characters.
    if (value >= 0) {
        TextViewBindingAdapter.setMaxLength(this, value)
    } else {
        TextViewBindingAdapter.setMaxLength(this, Int.MAX_VALUE)
    }
}

// Intentionally a no-op; the scroll offset is only read back through the inverse adapter.
@BindingAdapter("scrollY")
fun RecyclerView.setScrollY(scrollY: Int) {
}
