package cc.dranovik.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.server.DranovikServer
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket
import java.net.URI
import java.nio.file.Paths

/**
 * What the screen tests share: the stand-in server of stubs/ (one a test class, seeded from stubs/seed.json), the
 * app's own DataManager, a login, the main looper, and the screens a test opens, all closed after it.
 * A test class extends it and runs with RobolectricTestRunner and @LazyApplication(ON), so that the app starts
 * against the server.
 */
abstract class ScreenTest {

    protected val context: Application
        get() = ApplicationProvider.getApplicationContext()

    /** Read on first use, so the application starts after AppHost has prepared the host. */
    protected val dataManager: DataManager
        get() = EntryPoints.get(context, ApplicationEntryPoint::class.java).dataManager

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun prepareHost() = AppHost.prepare()

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.close() } }
        opened.clear()
        runCatching { idle() }
    }

    protected fun logIn(email: String = "adam@example.com", password: String = "attendee123") {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).reply()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    /** Opens an activity as the app starts it; it is closed after the test. */
    protected fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(context, type)): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    protected inline fun <reified A : Activity> open(intent: Intent = Intent(context, A::class.java)): A =
        open(A::class.java, intent)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds: replies arrive on OkHttp's threads and timers on Rx's. */
    protected fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    protected fun assertSoon(what: String, condition: () -> Boolean) = assertTrue(what, idleUntil(condition = condition))

    /** The first reply of a server call: the app observes replies on the main thread, so this idles it until one comes. */
    protected fun <T : Any> Flowable<T>.reply(): T {
        var result: Any? = null
        val subscription = firstOrError().subscribe({ result = it }, { result = it })
        try {
            assertSoon("a reply") { result != null }
        } finally {
            subscription.dispose()
        }
        (result as? Throwable)?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    protected fun <T : Any> Single<T>.reply(): T = toFlowable().reply()

    protected fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    protected inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    protected inline fun <reified F : Fragment> FragmentActivity.await(): F {
        assertSoon(F::class.java.simpleName) { find<F>() != null }
        return find()!!
    }

    /** The intents of the activities started since the last call. */
    protected fun started(): List<Intent> = generateSequence { shadowOf(context).nextStartedActivity }.toList()

    protected fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    /** Whether the view is shown and drawn with a size inside its window, where a user sees it. */
    protected fun View.inWindow(): Boolean = isShown && width > 0 && height > 0 && Rect().let { getGlobalVisibleRect(it) && !it.isEmpty }

    /** Whether the views are each drawn inside the window and none is drawn over another. */
    protected fun List<View>.apart(): Boolean {
        val rects = map { Rect().apply { it.getGlobalVisibleRect(this) } }
        return rects.all { a -> !a.isEmpty && rects.none { b -> a !== b && Rect.intersects(a, b) } }
    }

    /** The texts under this view that a user sees: drawn with a size inside the window. */
    protected fun View.texts(): List<String> = descendants().filter { it.inWindow() }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** A user's typing into a field. */
    protected fun EditText.type(text: String) {
        requestFocus()
        setText(text)
        idle()
    }

    /** A user's scroll that brings the view into the window, as far as its scrolling parents go. */
    protected fun <V : View> V.scrollIntoWindow(): V = also {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        idle()
    }

    /** A user's tap: only a view shown within the window and enabled takes it. */
    protected fun View.tap() {
        assertTrue("$this is not within the window", inWindow())
        assertTrue("$this is not enabled", isEnabled)
        performClick()
        idle()
    }

    /** A user's tap on the toolbar's overflow (⋮), then on the popup's row named [title]. */
    protected fun Toolbar.tapOverflowItem(title: String) {
        descendants().single { it.isShown && it.contentDescription == this@ScreenTest.context.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description) }.tap()
        val list = shadowOf(this@ScreenTest.context).latestPopupWindow.contentView.descendants().filterIsInstance<ListView>().first()
        val row = (0 until list.childCount).single { title in list.getChildAt(it).texts() }
        list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))
        idle()
    }

    /** The stand-in server gone while [offline] runs; a fresh one, seeded anew, takes its address after. */
    protected fun withServerStopped(offline: () -> Unit) {
        val port = URI(server.url()).port
        server.close()
        try {
            offline()
        } finally {
            running = DranovikServer(Paths.get("stubs/seed.json")).also { it.start(port) }
        }
    }

    companion object {
        private var running: DranovikServer? = null

        /** The stand-in server of this test class. */
        @JvmStatic
        protected val server: DranovikServer get() = running!!

        @JvmStatic
        @BeforeClass
        fun startServer() {
            running = DranovikServer(Paths.get("stubs/seed.json")).also { it.start(ServerSocket(0).use { free -> free.localPort }) }
            System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(DranovikService.Creator.SERVER_PROPERTY)
            running?.close()
            running = null
        }
    }
}
