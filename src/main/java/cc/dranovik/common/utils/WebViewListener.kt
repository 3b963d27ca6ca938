/*
 * Receives web page state changes and SSL certificate errors from a web view.
 */
package cc.dranovik.common.utils

import android.net.http.SslError

interface WebViewListener {

    fun onChanged(title: String, trusted: Boolean, url: String, canGoForward: Boolean, canGoBackward: Boolean)
    fun onSslError(error: SslError?)

}
