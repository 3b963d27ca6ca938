/*
 * A view model for an in-app web page screen: it holds observable state (load progress, refresh
 * flag, url text, title, back/forward state and tints) that bound views read. It also turns menu
 * clicks into WebViewActions run through the attached system interactor. Page events arrive
 * through the listener: onChanged rebuilds the shown url with a lock icon or a bold "(Not
 * secured)" prefix and updates the title and navigation flags, while onSslError shows a dialog.
 * attachSystemInteractor wires the reactions between fields: enable flags to tint colors, a true
 * refreshing flag to a reload, and full progress to ending the refresh. Each menu handler closes
 * the menu after its action.
 */
package cc.dranovik.common.webview

import android.content.DialogInterface
import android.graphics.Typeface
import android.net.http.SslError
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.common.BR
import cc.dranovik.common.R
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.WebViewListener
import cc.dranovik.common.viewmodels.BaseViewModel

class WebViewViewModel(val resources: ResourcesManager) :
        BaseViewModel(), WebViewComponent, WebViewMenuComponent {
    /**
     * When this reaches exactly 100, the subscription set up in attachSystemInteractor clears
     * refreshing.
     */
    override val progressLoadPage = ObservableInt()
    override val secured = ObservableBoolean()
    override val refreshing = ObservableBoolean()
    override val refreshingEnabled = ObservableBoolean()
    override val url = ObservableField<String>()
    override val displayUrl = ObservableField<SpannableString>()
    override var title = ObservableField<String?>()
    override var showDesktopPageOption = false
    override var showOpenInWebBrowserOption = false
    override var showCreateShortcutOption = false
    override var showShareOption = false
    /**
     * When true, neither onChanged nor setInitialUrl ever sets displayUrl.
     */
    var hideUrl = false
    /**
     * While true, page titles are ignored unless overrideCustomTitle is set, in which case only
     * non-blank titles replace the current one.
     */
    var customTitle = false
    var overrideCustomTitle = false
    /**
     * A page whose url exactly equals any entry finishes the screen instead of being shown; null
     * means no such urls.
     */
    var abandonedUrls: Array<String>? = null
    /**
     * Last url reported by onChanged; sharing prefers it over the initial url.
     */
    private var currentUrl: String? = null

    override val listener = object : WebViewListener {

        override fun onSslError(error: SslError?) {
            // A null error falls through to the generic text, and every message ends with "Can not
            // proceed."
            val dialogMsg =
                    when (error?.primaryError) {
                        SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                        SslError.SSL_EXPIRED -> "The certificate has expired."
                        SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                        SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                        else -> "SSL Certificate error."
                    } + " \n" + "Can not proceed."

            // The positive button only dismisses; the negative one dismisses and then moves the
            // page back.
            systemInteractor?.showInfo(
                    title = "Security Error",
                    content = dialogMsg,
                    positiveButtonText = "Ok",
                    positiveClick = DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface?.safeDismissDialog()
                    },
                    negativeButtonText = "",
                    negativeClick = DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface?.safeDismissDialog()
                        systemInteractor?.execute(WebViewActions.moveBackward())
                    }
            )
            // Clears refreshing and secured, so the page shows as neither loading nor secured.
            refreshing.set(false)
            secured.set(false)
        }

        override fun onChanged(title: String, trusted: Boolean, urlReceived: String, canGoForward: Boolean, canGoBackward: Boolean) {
            if (abandonedUrls?.contains(urlReceived) == true) {
                systemInteractor?.finish()
                return
            }

            currentUrl = urlReceived
            // Set true on every accepted change; trusted only decides how the url text below
            // looks.
            secured.set(true)
            val drawable = resources.getDrawable(R.drawable.ic_lock_white_24dp)
            // The icon is a square sized to the large text dimension, in pixels.
            val imgSize = resources.getDimension(R.dimen.text_large).toInt()
            drawable.setBounds(0, 0, imgSize, imgSize)
            val spannableUrl = if (trusted) {
                // The first of the two leading spaces is covered by the icon span (range 0 to 1);
                // the second keeps the icon apart from the url.
                SpannableString.valueOf("  " + urlReceived).apply {
                    setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                SpannableString.valueOf("(Not secured)  " + urlReceived).apply {
                    // Bold covers the first 12 characters, "(Not secured", so the closing
                    // parenthesis stays plain.
                    setSpan(StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if (!hideUrl)
                displayUrl.set(spannableUrl)

            if (!customTitle || overrideCustomTitle) {
                if (!hideUrl)
                    displayUrl.set(spannableUrl)
                // A page without its own title reports its url as the title
                val titleReceived = if (title == urlReceived) "" else title
                // With the override off, any title is set, blank included; with it on, only
                // non-blank ones. Example: title "a.com" for url "a.com" becomes "" and is skipped
                // when overriding.
                if (!overrideCustomTitle || (overrideCustomTitle && !titleReceived.isBlank()))
                    this@WebViewViewModel.title.set(titleReceived)
            }
            // These flags drive the button tints through subscriptions and decide what
            // onBackPressed does.
            backwardButtonEnabled.set(canGoBackward)
            forwardButtonEnabled.set(canGoForward)
            refreshing.set(false)
        }

    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>?) {
        super.attachSystemInteractor(systemInteractor)

        // siteModeText has no backing field, so data binding must be told to read it again.
        subscribeEvent(siteModeChecked.addOnPropertyChanged {
            notifyPropertyChanged(BR.siteModeText)
        })

        subscribeEvent(forwardButtonEnabled.addOnPropertyChanged {
            forwardButtonTintColor.set(resources.getColor(
                    if (it.get())
                        R.color.accent
                    else
                        R.color.black_disabled
            ))
        })

        subscribeEvent(backwardButtonEnabled.addOnPropertyChanged {
            backwardButtonTintColor.set(resources.getColor(
                    if (it.get())
                        R.color.accent
                    else
                        R.color.black_disabled
            ))
        })

        // Only a change to true starts a reload; a change to false does nothing here.
        subscribeEvent(refreshing.addOnPropertyChanged {
            if (it.get()) {
                systemInteractor?.execute(WebViewActions.reloadPage())
            }
        })

        // Page fully loaded
        subscribeEvent(progressLoadPage.addOnPropertyChanged {
            if (it.get() == 100) {
                refreshing.set(false)
            }
        })

    }

    override fun onSideModeClicked() {
        systemInteractor?.execute(WebViewActions.togglePageMode())
        closeMenu()
    }

    override fun onForwardClicked() {
        systemInteractor?.execute(WebViewActions.moveForward())
        closeMenu()
    }

    override fun onBackwardClicked() {
        systemInteractor?.execute(WebViewActions.moveBackward())
        closeMenu()
    }

    override fun onRefreshClicked() {
        systemInteractor?.execute(WebViewActions.reloadPage())
        closeMenu()
    }

    override fun onShareClicked() {
        // Falls back from the last reported url to the initial url, then to an empty string.
        resources.shareText(currentUrl ?: url.get() ?: "", title.get() ?: "")
        closeMenu()
    }

    override fun onOpenInWebBrowserClicked() {
        // Opens the url field, which within this class only setInitialUrl sets, not currentUrl.
        resources.openWebBrowser(url.get() ?: "")
        closeMenu()
    }

    override fun onAddToHomeScreenClicked() {
        systemInteractor?.execute(WebViewActions.createShortcut())
        closeMenu()
    }

    private fun closeMenu() {
        systemInteractor?.execute(WebViewActions.closeMenu())
    }

    /**
     * Both tints start with the disabled color, matching the enable flags' default of false.
     */
    override val backwardButtonTintColor =
            ObservableInt(resources.getColor(R.color.black_disabled))
    override val forwardButtonTintColor =
            ObservableInt(resources.getColor(R.color.black_disabled))
    override val siteModeChecked = ObservableBoolean()
    override val backwardButtonEnabled = ObservableBoolean()
    override val forwardButtonEnabled = ObservableBoolean()

    @get:Bindable
    override val siteModeText: String
        get() = if (siteModeChecked.get())
            "Mobile page version"
        else
            "Desktop page version"

    override fun getScreenTitle(): String? = title.get()

    /**
     * While the page has back history, back goes back in the page; otherwise the base class
     * decides.
     */
    override fun onBackPressed(): Boolean {
        if (backwardButtonEnabled.get()) {
            onBackwardClicked()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * customTitle and hideUrl are read here, so they need to be set before this call; the url is
     * shown plain, without the lock or "(Not secured)" prefix.
     */
    fun setInitialUrl(url: String) {
        this.url.set(url)
        if (!customTitle && !hideUrl)
            displayUrl.set(SpannableString.valueOf(url))
    }
}
