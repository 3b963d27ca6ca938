/*
 * Wraps Facebook SDK login and passes its outcome to a LoginResultCallback. Every public method
 * first makes sure the SDK is initialized with the given app id and client token. initializeHelper
 * registers a callback manager, login starts the login flow, and the host must pass activity
 * results to onActivityResult. The callback manager then calls facebookLoginResultCallback, which
 * forwards the token or the error.
 */
package cc.dranovik.common.loginhelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginHelper(
  private val context: Context,
  private val appId: String,
  private val token: String
) {

  private var facebookLoginManager: LoginManager? = null
  private var facebookCallbackManager: CallbackManager? = null
  /**
   * Replaced on every login call, so only the most recent caller is notified.
   */
  private var loginResultCallback: LoginResultCallback? = null

  private val facebookLoginResultCallback: FacebookCallback<LoginResult> =
    object : FacebookCallback<LoginResult> {
      override fun onSuccess(result: LoginResult) {
        loginResultCallback?.onSuccess(result.accessToken.token)
      }

      // A cancelled login reports nothing to the caller.
      override fun onCancel() {}

      override fun onError(error: FacebookException) {
        loginResultCallback?.onError(error)
      }
    }

  fun logout() {
    checkInitialization()
    // Uses the singleton directly, so logout works even when initializeHelper was never called.
    LoginManager.getInstance().logOut()
    FacebookSdk.clearLoggingBehaviors()
  }

  fun initializeHelper() {
    checkInitialization()
    // login and onActivityResult reach these fields through safe calls, so before this method runs
    // they quietly do nothing.
    facebookLoginManager = LoginManager.getInstance()
    val callbackManager = CallbackManager.Factory.create()
    facebookCallbackManager = callbackManager
    facebookLoginManager?.registerCallback(
      callbackManager, facebookLoginResultCallback
    )
  }

  private fun checkInitialization() {
    if (!FacebookSdk.isInitialized()) {
      // The app id and client token are set before sdkInitialize, and only when the SDK is not
      // already initialized.
      FacebookSdk.setApplicationId(appId)
      FacebookSdk.setClientToken(token)
      FacebookSdk.sdkInitialize(context)
    }
  }

  fun login(activity: Activity, loginResultCallback: LoginResultCallback?) {
    checkInitialization()
    this.loginResultCallback = loginResultCallback
    facebookLoginManager?.logInWithReadPermissions(activity, FACEBOOK_PERMISSIONS)
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    checkInitialization()
    facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
  }

  interface LoginResultCallback {
    fun onSuccess(token: String)
    fun onError(throwable: Throwable)
  }

  companion object {
    /**
     * Read permissions requested on each login.
     */
    private val FACEBOOK_PERMISSIONS = listOf("public_profile", "email")
  }
}
