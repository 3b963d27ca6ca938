/*
 * Builds a Sign in with Apple authorization URL carrying a random state, then reads the redirect
 * that comes back to the app as an intent. getAuthFormUrl must run before onNewIntent, because the
 * state it stores is what the redirect's state is checked against. The result goes to
 * loginResultCallback as either a token with optional names or an error. The save and restore
 * hooks hand this object and the bundle to SisFactoryCommon.
 */
package cc.dranovik.common.loginhelper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cc.dranovik.common.bundle.SisIntegration
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evvalia.sis.common.SisFactoryCommon
import java.util.HashMap
import java.util.UUID

/**
 * Apple Id login helper.
 * State is generated in getAuthFormUrl method and is compared with the returned state.
 * If they are the same the id_token can be read from the redirection link.
 *
 * First and last name are optional parameters.
 */

class AppleIdLoginHelper(
  private val redirectScheme: String,
) : SisIntegration {

  /**
   * Stays null until getAuthFormUrl runs. While it is null, every redirect is reported as a state
   * error.
   */
  var state: String? = null

  var loginResultCallback: OnAppleIdLoginCallback? = null

  fun getAuthFormUrl(clientId: String, liRedirectUri: String): String {
    // The getter returns a new builder on each access, so parameters from earlier calls never
    // carry over.
    val builder = urlBuilder

    val params = HashMap<String, String>()
    params["client_id"] = clientId
    params["redirect_uri"] = liRedirectUri
    params["response_type"] = "code id_token"
    params["scope"] = "name email"
    params["response_mode"] = "form_post"
    // generate state
    val state = UUID.randomUUID().toString()
    params["state"] = state
    this.state = state

    // HashMap order decides the order of the query parameters, and that order is not fixed.
    for (key in params.keys) {
      builder.appendQueryParameter(key, params[key])
    }

    return builder.toString()
  }

  private val urlBuilder: Uri.Builder
    get() {
      val builder = Uri.Builder()
      builder.scheme(URL_SCHEME)
      builder.authority(URL_AUTHORITY)
      builder.appendEncodedPath(URL_PATH)
      return builder
    }

  fun onNewIntent(intent: Intent): Boolean {
    // Returns false only for intents that are not this helper's redirect. Once a redirect is
    // recognised it returns true, even when the outcome is an error.
    val uri = intent.data ?: return false

    if (!isAppleIdRedirect(uri)) return false

    val accessToken = uri.getQueryParameter("id_token")
    val accessCode = uri.getQueryParameter("code")

    val userInfo = uri.getQueryParameter("user")

    // If the user JSON is missing, blank or malformed, or has no name object, this yields null,
    // and both names then fall back to empty strings.
    val name: JsonObject? =
      if (userInfo?.isNullOrBlank() == false)
        try {
          JsonParser.parseString(userInfo).asJsonObject?.get("name")?.asJsonObject
        } catch (ex: Exception) {
          null
        }
      else null

    val returnedState = uri.getQueryParameter("state")
    val error = uri.getQueryParameter("error")

    when {
      // The state check comes first, so a mismatch is reported even when an id_token is present.
      // The error parameter is reported only when no token came back.
      state == null || returnedState != state -> loginResultCallback?.onError(Throwable("State response is different than required."))
      !accessToken.isNullOrBlank() -> loginResultCallback?.let { callback ->
        val firstName = name?.get("firstName")?.asString ?: ""
        val lastName = name?.get("lastName")?.asString ?: ""
        callback.onSuccess(accessToken, firstName, lastName)
      }

      !error.isNullOrBlank() -> loginResultCallback?.onError(Throwable(error))

      else -> loginResultCallback?.onError(Throwable("Something went wrong."))
    }

    return true
  }

  /**
   * A redirect is recognised only by this helper's scheme together with the host apple-authorize.
   */
  private fun isAppleIdRedirect(uri: Uri): Boolean =
    uri.scheme == redirectScheme && uri.host == "apple-authorize"

  override fun onSaveInstanceState(outState: Bundle) {
    SisFactoryCommon.saveSis(this, outState)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    SisFactoryCommon.restoreSis(this, savedInstanceState)
  }

  companion object {

    private const val URL_SCHEME = "https"
    private const val URL_AUTHORITY = "appleid.apple.com"
    private const val URL_PATH = "auth/authorize"
  }
}
