package cc.dranovik.app

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import org.robolectric.Robolectric

/**
 * What a device does before Application.onCreate and Robolectric (with @LazyApplication(ON)) does not: it has a
 * keystore, and it starts the manifest's content providers (FirebaseInitProvider initializes Firebase there).
 * Call from @Before, before anything asks for the application.
 */
object AppHost {
    fun prepare() {
        FakeAndroidKeyStore.install()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) startProviders(app)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun startProviders(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }
}
