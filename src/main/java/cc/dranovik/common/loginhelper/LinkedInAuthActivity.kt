/*
 * Shows a LinkedIn authorization page in a WebView and returns its outcome as an activity result.
 * onNewIntent stores the URL from the launching intent in authUri and loads it. Every later
 * navigation is checked by isAuthRedirect against that URL's redirect_uri and state parameters. A
 * matching redirect that carries a code or an error ends the activity with LINKED_IN_RESULT_OK or
 * LINKED_IN_RESULT_ERROR, and LinkedinLoginHelper.onActivityResult reads that result.
 */
package cc.dranovik.common.loginhelper

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import cc.dranovik.common.R
import cc.dranovik.common.architecture.BaseActivity
import cc.dranovik.common.databinding.ActivityLinkedInAuthBinding
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.views.updateSystemInsetDatabinding

class LinkedInAuthActivity : BaseActivity<ActivityLinkedInAuthBinding, LinkedinViewModel>() {

    /**
     * These codes are shared with LinkedinLoginHelper, which matches the request code and both
     * result codes in onActivityResult.
     */
    companion object {
        const val LINKED_IN_REQUEST = 667
        const val LINKED_IN_RESULT_OK = 665
        const val LINKED_IN_RESULT_ERROR = 666

        /**
         * The code extra holds the authorization code on success and the error text on failure.
         */
        const val LINKED_IN_CODE_EXTRA = "LINKED_IN_CODE"
        const val LINKED_IN_URL_EXTRA = "LINKED_IN_URL"
    }

    private var authUri: Uri? = null

    override fun createViewModel() = LinkedinViewModel()

    private fun isAuthRedirect(uri: Uri): Boolean {
        val auth = authUri ?: return false
        val redirect = auth.getQueryParameter("redirect_uri")?.let(Uri::parse) ?: return false
        return uri.scheme.equals(redirect.scheme, ignoreCase = true) &&
                uri.host.equals(redirect.host, ignoreCase = true) &&
                uri.path == redirect.path &&
                uri.getQueryParameter("state") == auth.getQueryParameter("state")
    }

    override fun afterViews() {
        super.afterViews()
        setupWebView()
    }

    override fun contentId() = R.layout.activity_linked_in_auth

    private fun setupWebView() {

        viewModel?.showProgress()
        viewDataBinding?.root?.setWindowEdgeToEdgeLight()
        viewDataBinding?.root?.updateSystemInsetDatabinding(
            right = true,
            bottom = true
        )
        viewDataBinding?.webView?.let { webView ->
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel?.hide()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    if (!isAuthRedirect(uri)) {
                        view.loadUrl(url)
                        return false
                    }
                    val error = uri.getQueryParameter("error")
                    val code = uri.getQueryParameter("code")
                    val intent = Intent()
                    // A code takes precedence over an error when both are present; if neither is
                    // present, the redirect page loads like any other URL.
                    if (code.isNullOrEmpty().not()) {
                        intent.putExtra(LINKED_IN_CODE_EXTRA, code)
                        Utils.hideKeyboardImmediately(this@LinkedInAuthActivity)
                        setResult(
                            LINKED_IN_RESULT_OK,
                            intent
                        )
                        finish()
                        return false
                    } else if (error.isNullOrEmpty().not()) {
                        intent.putExtra(LINKED_IN_CODE_EXTRA, error)
                        setResult(LINKED_IN_RESULT_ERROR, intent)
                        Utils.hideKeyboardImmediately(this@LinkedInAuthActivity)
                        finish()
                        return false
                    }
                    view.loadUrl(url)
                    return false
                }
            }
        }
        viewDataBinding?.webView?.settings?.apply {
            javaScriptEnabled = true
        }
        // This runs last so that the first URL loads only after the client and the JavaScript
        // setting are in place.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra(LINKED_IN_URL_EXTRA)?.let {
            authUri = Uri.parse(it)
            viewDataBinding?.webView?.loadUrl(it)
        }
    }
}
