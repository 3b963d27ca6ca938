/*
 * Saves, reads and deletes stored login credentials through an activity. Launched requests come
 * back as activity results; the host checks isRcRead or isRcSave first, then passes the result to
 * handleRcRead or handleRcSave.
 */
package cc.dranovik.common.managers

import android.app.Activity
import android.content.Intent

interface SmartLock {

    var loggedOut: Boolean

    fun smartLockLogin(activity: Activity, startApp: Boolean)

    fun getSmartLockHints(launcherActivity: Activity)

    fun handleCredentials(email: String, password: String?, lastName: String?, firstName: String?)

    fun saveCredentials(activity: Activity, email: String, password: String, name: String,
        login:Boolean)

    fun deleteCredential(activity: Activity, email: String, password: String,
        errorMessage: String)

    fun handleRcRead(resultCode: Int, data: Intent?)

    fun handleRcSave(resultCode: Int)

    fun isRcRead(requestCode: Int):Boolean

    fun isRcSave(requestCode: Int):Boolean

    fun onSavedCredentialsActionCompleted(login: Boolean)
}
