/*
 * Puts SmartLock on top of the Google Play Services Credentials API. Read requests, hint picks and
 * read resolutions all end in handleCredentials. Saves end in onSavedCredentialsActionCompleted;
 * both are left to subclasses. UI that needs the user is launched under RC_READ or RC_SAVE, and
 * the host must route those results back so the flow can finish. dataManager supplies toasts,
 * strings and the autofill check.
 */
package cc.dranovik.common.managers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.view.autofill.AutofillManager
import android.widget.Toast
import cc.dranovik.common.R
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import timber.log.Timber

abstract class SmartLockManager(val dataManager: System) : SmartLock {

    /**
     * When true, smartLockLogin with startApp true returns at once, which skips automatic sign-in
     * at startup. Manual requests still proceed.
     */
    override var loggedOut = false

    /**
     * Requests a stored password or Google credential. On success it goes to handleCredential. On
     * failure, if the status has a resolution, the picker UI is launched under RC_READ, and its
     * result arrives via handleRcRead.
     */
    override fun smartLockLogin(activity: Activity, startApp: Boolean) {
        if (loggedOut && startApp) {
            return
        }

        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE)
            .build()

        Auth.CredentialsApi.request(provideGoogleCredentialApiClient(activity), request).setResultCallback(
            object : ResultCallback<CredentialRequestResult> {
                override fun onResult(credentialRequestResult: CredentialRequestResult) {
                    if (credentialRequestResult.status.isSuccess) {
                        val credential = credentialRequestResult.credential
                        handleCredential(credential)
                    } else {
                        // At startup a failed request shows no UI and reports nothing.
                        if (startApp) return
                        val status = credentialRequestResult.status
                        if (status.hasResolution()) {
                            try {
                                // Send failures are only printed, and the login flow then ends
                                // with no callback.
                                status.startResolutionForResult(activity, RC_READ)
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
        )
    }

    /**
     * A null credential is ignored. The credential id is passed as the email, and the password may
     * be null.
     */
    private fun handleCredential(credential: Credential?) {
        if (credential != null) {
            val password = credential.password
            val email = credential.id
            handleCredentials(
                email, password, credential.familyName, credential.givenName
            )
        }
    }

    /**
     * Uses RC_READ, so a picked hint comes back through handleRcRead just like a stored
     * credential. Both launch failures are only printed.
     */
    override fun getSmartLockHints(launcherActivity: Activity) {
        try {
            launcherActivity.startIntentSenderForResult(
                Auth.CredentialsApi.getHintPickerIntent(
                    provideGoogleApiClient(launcherActivity),
                    HintRequest.Builder()
                        .setEmailAddressIdentifierSupported(true).setAccountTypes(IdentityProviders.GOOGLE).build()
                ).intentSender, RC_READ, null, 0, 0, 0
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * A toast shows only on RESULT_OK. Completion always runs with true, whatever login flag was
     * given to saveCredentials; 0 is Toast.LENGTH_SHORT.
     */
    override fun handleRcSave(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            dataManager.showToast(dataManager.getString(R.string.saved_credentials), 0)
        }
        onSavedCredentialsActionCompleted(true)
    }

    /**
     * Non-OK results or a missing extra are dropped with no callback.
     */
    override fun handleRcRead(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            if (credential != null)
                handleCredential(credential)
        }
    }

    /**
     * Builds the credential from email and password and deletes it. Once the delete reports, auto
     * sign-in is disabled in every case. The toast is chosen by the delete status alone; the
     * disable result is not consulted.
     */
    override fun deleteCredential(activity: Activity, email: String, password: String,
        errorMessage: String) {
        val credential = Credential.Builder(email).setPassword(password).build()
        Auth.CredentialsApi.delete(provideGoogleCredentialApiClient(activity), credential)
            .addStatusListener { status ->
                Timber.d("Status success: " + status.isSuccess + ". Message: " + status.statusMessage)

                disableAutoLogin(activity, object : DisableAutoLoginCallback {
                    override fun onAction(success: Boolean) {
                        if (status.isSuccess) {
                            dataManager.showToast(
                                dataManager.getString(R.string.delete_credentials_success_message), Toast.LENGTH_LONG
                            )
                        } else {
                            dataManager.showToast(errorMessage, Toast.LENGTH_LONG)
                        }
                    }
                })
            }
    }

    /**
     * Three paths. On Android O and up with autofill enabled, the autofill session is committed
     * and no completion is called here. A blank password completes at once. Otherwise the
     * credential is saved through the Credentials API.
     */
    override fun saveCredentials(activity: Activity, email: String, password: String,
        name: String, login: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && dataManager.isAutoFillEnabled()) {
            activity.getSystemService(AutofillManager::class.java).commit()
        } else if (password.isBlank()) {
            onSavedCredentialsActionCompleted(login)
        } else {
            val builder = Credential.Builder(email).setPassword(password)
            // A blank name is left unset on the credential.
            if (!name.isBlank()) {
                builder.setName(name)
            }
            val credential = builder.build()

            Auth.CredentialsApi.save(
                provideGoogleCredentialApiClient(activity), credential
            ).setResultCallback(
                object : ResultCallback<Status> {
                    override fun onResult(status: Status) {
                        Timber.d("Delete smart lock credentials status success : " + status.isSuccess
                                + " message: " + status.statusMessage)
                        // Tracks whether resolution UI was launched. If it was, completion waits
                        // for handleRcSave; otherwise it runs here, so each save path that reaches
                        // this callback completes once.
                        var resolved = false
                        if (status.isSuccess) {
                            dataManager.showToast(R.string.saved_credentials, Toast.LENGTH_SHORT)
                        } else if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(activity, RC_SAVE)
                                resolved = true
                            } catch (ignored: IntentSender.SendIntentException) {
                            }

                        }
                        if (!resolved) {
                            onSavedCredentialsActionCompleted(login)
                        }
                    }
                }
            )
        }
    }

    /**
     * These request codes let the host route onActivityResult to the matching handler.
     */
    override fun isRcRead(requestCode: Int):Boolean = requestCode == RC_READ

    override fun isRcSave(requestCode: Int):Boolean = requestCode == RC_SAVE

    companion object {
        const val RC_READ = 1121
        const val RC_SAVE = 1122

        /**
         * Reports only whether disabling auto sign-in succeeded.
         */
        fun disableAutoLogin(activity: Activity, listener: DisableAutoLoginCallback) {
            Auth.CredentialsApi.disableAutoSignIn(provideGoogleCredentialApiClient(activity)).addStatusListener { status -> listener.onAction(status.isSuccess) }
        }

        /**
         * Builds a new client on each call. It is used only for the hint picker intent.
         */
        @Suppress("DEPRECATION")
        private fun provideGoogleApiClient(activity: Activity): GoogleApiClient {
            return GoogleApiClient.Builder(activity)
                .addApi(Auth.CREDENTIALS_API)
                .build()
        }

        /**
         * Wraps the credentials client as a GoogleApiClient for the Auth.CredentialsApi request,
         * save, delete and disable calls.
         */
        private fun provideGoogleCredentialApiClient(activity: Activity): GoogleApiClient {
            return Credentials.getClient(activity).asGoogleApiClient()
        }
    }

    /**
     * Receives whether auto sign-in was disabled.
     */
    interface DisableAutoLoginCallback {
        fun onAction(success: Boolean)
    }
}
