/*
 * Configures the Uber SDK once at app startup through the androidx.startup Initializer contract,
 * building a production session limited to the ride-widgets scope.
 */
package cc.dranovik.app

import android.content.Context
import androidx.startup.Initializer
import com.uber.sdk.android.core.UberSdk
import com.uber.sdk.core.auth.Scope
import com.uber.sdk.core.client.SessionConfiguration

class UberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val config: SessionConfiguration = SessionConfiguration.Builder()
            .setClientId("YOUR_UBER_CLIENT_ID")
            .setScopes(listOf(Scope.RIDE_WIDGETS))
            .setEnvironment(SessionConfiguration.Environment.PRODUCTION)
            .build()
        UberSdk.initialize(config)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // With no dependencies, startup can run this initializer without first running any other.
        return emptyList()
    }
}
