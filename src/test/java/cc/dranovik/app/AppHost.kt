package cc.dranovik.app

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What a device does before Application.onCreate and Robolectric (with @LazyApplication(ON)) does not: it has a
 * keystore, and it starts the manifest's content providers (FirebaseInitProvider initializes Firebase there).
 * Robolectric binds services with a null binder, on which Firebase Sessions fails on a background thread and
 * Crashlytics ends the JVM; its service is declared unbindable, as when it is not running.
 * Call from @Before, before anything asks for the application.
 */
object AppHost {
    fun prepare() {
        FakeAndroidKeyStore.install()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
                startProviders(app)
            }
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
