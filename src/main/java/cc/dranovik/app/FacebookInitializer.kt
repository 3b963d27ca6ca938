/*
 * Sets up the Facebook SDK at app startup through androidx.startup, setting the app id and client
 * token from string resources before sdkInitialize.
 */
package cc.dranovik.app

import android.content.Context

import androidx.startup.Initializer

import com.facebook.FacebookSdk

import timber.log.Timber

class FacebookInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        try {
            val facebook_app_id = context.getString(R.string.facebook_app_id)
            with(FacebookSdk){
                setApplicationId(facebook_app_id)
                setClientToken(context.getString(R.string.facebook_client_token))
                sdkInitialize(context)
            }
        } catch (e: Exception) {
            // Failures are only logged, so a missing resource or SDK error does not stop startup.
            Timber.e(e,"Failed to auto initialize the Facebook SDK")
        }
    }


    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
