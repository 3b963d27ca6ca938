/*
 * Launches the app the way the launcher would and checks that a new user ends on LauncherActivity
 * with its login, register and guest buttons visible. The server is started once per class, and
 * its URL is put in a system property before any test. LazyApplication ON holds off creating the
 * application until ApplicationProvider is first called, which is after that property is set and
 * after AppHost has prepared the host. The shown texts and a rendered bitmap are written under
 * target/ so they can be inspected.
 */
package cc.dranovik.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.server.DranovikServer
import java.io.File
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android does (the manifest's application, then its launcher activity and the screen it routes
 * to) against the stand-in server, and writes what the screen shows to target/start-screen.png and .txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class StartAppTest {

    @Before
    fun host() = AppHost.prepare()

    @Test
    fun newUserLandsOnTheLauncherStartPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's application class is in use here, unlike the tests configured with a
        // plain Application.
        assertTrue(app is NewAppController)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent from the package manager names the launcher activity. setup() takes it
        // through create, start and resume, and it has to start another activity for the next
        // lines to work.
        val start = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup().get()
        // nextStartedActivity takes the intent the launch activity started. If none was started,
        // next is null and reading its component on the next line throws.
        val next = shadowOf(start).nextStartedActivity
        val screen = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().visible().get()
        // Runs the work the screen posted to the main looper, so the view tree is complete before
        // it is read and drawn.
        ShadowLooper.idleMainLooper()

        val root = screen.window.decorView
        val texts = mutableListOf<String>().also { collectTexts(root, it) }
        File("target").mkdirs()
        File("target/start-screen.txt").writeText(screen.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        // createBitmap rejects a zero width or height, so each dimension is kept at 1 or more even
        // if the decor view has no size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Checked by simple name, while the failure message shows the full class name of whichever
        // screen was reached.
        assertTrue(screen.javaClass.name, screen.javaClass.simpleName == "LauncherActivity")
        listOf(R.id.loginButton, R.id.registerButton, R.id.tryAsGuest).forEach {
            val button = root.findViewById<TextView>(it)
            // A button passes only if it is shown and its text was collected, and collectTexts
            // only gathers text whose every ancestor is VISIBLE.
            assertTrue(app.resources.getResourceEntryName(it), button.isShown && button.text.toString() in texts)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun collectTexts(view: View, out: MutableList<String>) {
        // An invisible or gone view ends the walk for its whole subtree, and blank texts are
        // skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    companion object {
        private var server: DranovikServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = DranovikServer(Paths.get("stubs/seed.json")).also { it.start(0) }
            System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server!!.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(DranovikService.Creator.SERVER_PROPERTY)
            server?.close()
        }
    }
}
