/*
 * Matches a URI only when its scheme, host and path equal fixed values exactly, case included.
 */
package cc.dranovik.common.loginhelper

import android.net.Uri

internal fun Uri.isLinkedInRedirect(): Boolean {
    return scheme == "https" &&
            host == "demo.app.example" &&
            path == "/api/v1/auth/api_key/linkedin"
}
