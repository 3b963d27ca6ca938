/*
 * Builds the LinkedIn authorization URL, starts LinkedInAuthActivity with it, and turns the answer
 * into calls on loginResultCallback. getAuthFormUrl generates a random state and keeps it in this
 * instance, so the same instance must receive the answer. An answer arrives either as an activity
 * result, handled by onActivityResult after WebView cookies are cleared, or as an intent whose
 * data is the redirect URL. onNewIntent handles that second case and checks the returned state.
 * Each matching answer ends in one of onSuccess, onError or onCanceled.
 */
package cc.dranovik.common.loginhelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import cc.dranovik.common.loginhelper.LinkedInAuthActivity.Companion.LINKED_IN_CODE_EXTRA
import cc.dranovik.common.loginhelper.LinkedInAuthActivity.Companion.LINKED_IN_REQUEST
import cc.dranovik.common.loginhelper.LinkedInAuthActivity.Companion.LINKED_IN_RESULT_ERROR
import cc.dranovik.common.loginhelper.LinkedInAuthActivity.Companion.LINKED_IN_RESULT_OK
import java.util.HashMap
import java.util.UUID
import kotlin.text.isNullOrBlank
import timber.log.Timber

class LinkedinLoginHelper {

    var loginResultCallback: OnLinkedinLoginCallback? = null

    /**
     * Each getAuthFormUrl call replaces this value, so onNewIntent compares against the state of
     * the most recent URL only.
     */
    private var state: String? = null

    fun openAuthForm(fragment: Fragment, requestCode: Int, clientId: String, liRedirectUri: String) {
        // Nothing starts when the fragment is not attached to a context.
        val initializedContext = fragment.context ?: return
        fragment.startActivityForResult(
            getLinkedInAuth(
                initializedContext,
                getAuthFormUrl(clientId, liRedirectUri)
            ), requestCode
        )
    }

    fun openAuthForm(activity: Activity, requestCode: Int, clientId: String, liRedirectUri: String) {
        activity.startActivityForResult(
            getLinkedInAuth(
                activity,
                getAuthFormUrl(clientId, liRedirectUri)
            ), requestCode
        )
    }

    private fun getLinkedInAuth(context: Context, urlAuth: String): Intent =
        Intent(context, LinkedInAuthActivity::class.java).apply {
            putExtra(LINKED_IN_URL_EXTRA, urlAuth)
        }

    private fun getUrlBuilder() = Uri.Builder().apply {
        scheme(URL_SCHEME)
        authority(URL_AUTHORITY)
        appendEncodedPath(URL_PATH)
    }

    /**
     * The query parameters come out in HashMap iteration order, and Uri.Builder encodes each
     * value. Calling this also replaces the stored state, so the URL actually used must be the one
     * from the latest call.
     */
    fun getAuthFormUrl(clientId: String, liRedirectUri: String): String {
        with(getUrlBuilder()) {
            val params = HashMap<String, String>()
            params["response_type"] = "code"
            params["client_id"] = clientId
            params["scope"] = "r_liteprofile r_emailaddress"
            val uuidState = UUID.randomUUID().toString()
            params["state"] = uuidState
            state = uuidState
            params["redirect_uri"] = liRedirectUri

            for (key in params.keys)
                appendQueryParameter(key, params[key])

            return toString()
        }
    }

    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies {
            String.format("Cleared cookies: %b", it).also(Timber::d)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LINKED_IN_REQUEST -> {
                // Cookies are cleared on every result for this request code, including a cancel,
                // so the next WebView login starts without a stored session.
                clearCookies()
                when {
                    // A result without data, or any other result code such as the standard
                    // canceled result after the user backs out, is reported as onCanceled.
                    resultCode == LINKED_IN_RESULT_OK && data != null -> {

                        val result = data.getStringExtra(LINKED_IN_CODE_EXTRA)
                        if (result.isNullOrBlank()) {
                            loginResultCallback?.onError(RuntimeException("Missing code"))
                        } else {
                            loginResultCallback?.onSuccess(result)
                        }
                    }
                    resultCode == LINKED_IN_RESULT_ERROR && data != null -> {
                        val result = data.getStringExtra(LINKED_IN_CODE_EXTRA)
                        if (result.isNullOrBlank()) {
                            loginResultCallback?.onError(RuntimeException("Something went wrong"))
                        } else {
                            // The error text taken from the redirect becomes the Throwable
                            // message.
                            loginResultCallback?.onError(Throwable(result))
                        }
                    }
                    else -> {
                        loginResultCallback?.onCanceled()
                    }
                }
            }
        }
    }

    /**
     * Returns true whenever the intent data is the expected redirect, even if that redirect
     * reports an error, so the caller knows the intent was handled.
     */
    fun onNewIntent(intent: Intent): Boolean {
        val data = intent.data ?: return false

        if (!data.isLinkedInRedirect()) return false

        val code: String? = data.getQueryParameter("code") // The LinkedIn authorization code
        val user: String? = data.getQueryParameter("user")
        val respondedState: String? = data.getQueryParameter("state")
        val error: String? = data.getQueryParameter("error") // The LinkedIn Error
        when {
            // State is checked first, so a code that comes with the wrong state is reported as an
            // error rather than a success. A null stored state matches only a missing state
            // parameter.
            respondedState != state -> {
                loginResultCallback?.onError(Throwable("State response is different than required"))
            }
            code.isNullOrBlank().not() -> {
                loginResultCallback?.onSuccess(code!!)
            }
            else -> {
                if (error.isNullOrBlank()) {
                    loginResultCallback?.onError(Throwable("Something went wrong."))
                } else {
                    loginResultCallback?.onError(Throwable(error))
                }
            }
        }
        return true
    }

    companion object {

        private const val URL_SCHEME = "https"
        private const val URL_AUTHORITY = "www.linkedin.com"
        private const val URL_PATH = "oauth/v2/authorization"
        /**
         * This is the same string as LinkedInAuthActivity.LINKED_IN_URL_EXTRA, which the activity
         * reads to find the URL to load.
         */
        private const val LINKED_IN_URL_EXTRA = "LINKED_IN_URL"
    }
}
