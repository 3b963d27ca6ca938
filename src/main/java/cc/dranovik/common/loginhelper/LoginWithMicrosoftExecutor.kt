/*
 * Handles LoginWithMicrosoftCommand by getting an MSAL single-account application and signing in
 * interactively. The application is built from the raw config resource and cached. On success the
 * access token goes to the command's callback, and the account is then signed out so the next
 * login starts fresh. The activity is held until clear, and every step needs it until the
 * application is cached.
 */
package cc.dranovik.common.loginhelper

import android.app.Activity
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import timber.log.Timber

class LoginWithMicrosoftExecutor(
  private val configRaw: Int,
  private var activity: Activity?
) : Executor {
  /**
   * Set by the first successful creation. While it stays null, each access tries to create the
   * application again.
   */
  private var cachedApp: ISingleAccountPublicClientApplication? = null
  /**
   * If there is no activity and no cached app, nothing happens. If creation fails, the error is
   * only logged and onReceivedApp never runs, so the command's callback is never called.
   */
  private fun accessApplication(onReceivedApp: (ISingleAccountPublicClientApplication) -> Unit) {
    if (cachedApp == null) {
      val activity = activity
      if (activity != null) {
        try {
          PublicClientApplication.createSingleAccountPublicClientApplication(
            activity,
            configRaw, object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
              override fun onCreated(application: ISingleAccountPublicClientApplication?) {
                cachedApp = application
                application?.let { onReceivedApp(it) }
              }

              override fun onError(exception: MsalException?) {
                Timber.e(exception)
              }
            })
        } catch (e: Exception) {
          Timber.e(e)
        }
      }
    } else {
      // The cached path runs the callback right away on the caller's thread.
      cachedApp?.let { onReceivedApp(it) }
    }
  }

  /**
   * Other command types are ignored. After clear, activity is null and nothing happens.
   */
  override fun execute(command: Command) {
    if (command is LoginWithMicrosoftCommand) {
      val scopes = arrayOf("email", "user.read")
      activity?.let { screen ->
        accessApplication { app -> handle(screen, scopes, command, app) }
      }
    }
  }

  private fun handle(
    activity: Activity, scopes: Array<String>,
    command: LoginWithMicrosoftCommand, app: ISingleAccountPublicClientApplication
  ) {
    // Prompt.LOGIN makes the user enter credentials on each sign-in.
    app.signIn(activity, "", scopes, Prompt.LOGIN, object : AuthenticationCallback {
      override fun onSuccess(authenticationResult: IAuthenticationResult?) {
        // If the result or its token is null, neither callback is called and no sign-out happens.
        authenticationResult?.accessToken?.apply {
          command.callback.onSuccess(this)
          logout()
        }
      }

      override fun onError(exception: MsalException?) {
        exception?.also { command.callback.onFailure(it) }
        // Sign-out runs after any error, even when the exception is null and the callback was
        // skipped.
        logout()
      }

      override fun onCancel() {

      }
    })
  }

  /**
   * Runs on a new thread so the account lookup and sign-out do not block the caller. Sign-out only
   * happens when an account is signed in, and failures are just logged.
   */
  fun logout() {
    Thread {
      accessApplication { app ->
        try {
          if (app.currentAccount.currentAccount != null) {
            app.signOut()
          }
        } catch (e: Exception) {
          Timber.e(e)
        }
      }
    }.start()
  }

  /**
   * The cached application is kept, so logout still works after clear.
   */
  override fun clear() {
    activity = null
  }
}
