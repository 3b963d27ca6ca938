/*
 * Requests the Firebase Messaging token from a subscription started on the io scheduler. Once the
 * token arrives, it is handed to GCMHelper.updateRegistrationId together with the weak helper
 * reference and the DataManager.
 */
package cc.dranovik.app.gcm

import cc.dranovik.app.DataManager

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

fun registerGcm(weakReference: WeakReference<GCMHelper>, dataManager: DataManager) {
    Single.create<Any> {
        // Only a success listener is attached, so if the token request fails, nothing is called.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { instanceId ->
            GCMHelper.updateRegistrationId(
                instanceId,
                weakReference,
                dataManager
            )
        }
    }.subscribeOn(Schedulers.io())
        .subscribe()
}
