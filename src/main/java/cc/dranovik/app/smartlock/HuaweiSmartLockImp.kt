/*
 * Implements SmartLock with every operation as a no-op: the hint, credential, save, delete and
 * login calls return without effect, and both request-code checks always return false. loggedOut
 * is a plain stored flag that nothing in this class reads.
 */
package cc.dranovik.app.smartlock

import android.app.Activity
import android.content.Intent

import cc.dranovik.common.managers.SmartLock

import javax.inject.Inject

class HuaweiSmartLockImp @Inject constructor() : SmartLock {
    override fun getSmartLockHints(launcherActivity: Activity) {}

    override fun handleCredentials(
        email: String,
        password: String?,
        lastName: String?,
        firstName: String?
    ) {
    }

    override fun saveCredentials(
        activity: Activity,
        email: String,
        password: String,
        name: String,
        login: Boolean
    ) {
    }

    /**
     * Keeps whatever value is assigned to it and starts as false.
     */
    override var loggedOut: Boolean = false

    override fun deleteCredential(
        activity: Activity,
        email: String,
        password: String,
        errorMessage: String
    ) {}

    /**
     * Never claims a request code, so no result is routed to handleRcSave from here.
     */
    override fun isRcSave(requestCode: Int): Boolean {
        return false
    }

    override fun smartLockLogin(activity: Activity, startApp: Boolean) {

    }

    override fun handleRcSave(resultCode: Int) {}

    override fun isRcRead(requestCode: Int): Boolean {
        return false
    }

    override fun handleRcRead(resultCode: Int, data: Intent?) {}

    override fun onSavedCredentialsActionCompleted(login: Boolean) {}
}
