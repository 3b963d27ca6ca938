/*
 * Robolectric tests of DataManager against the server and local storage. They cover sign-in state,
 * in-memory event caching, the last-visited event in preferences, exhibitor categories read from
 * the database, replies delivered on the main thread, and error reporting. Each test gets a
 * freshly created application. reply() waits for a call's result and throws whatever the call
 * fails with.
 */
package cc.dranovik.app

import android.os.Looper
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.base.PreferencesKey
import dagger.hilt.EntryPoints
import cc.dranovik.common.exceptions.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Date

/** DataManager from the app's Hilt component, against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DataManagerTest : ScreenTest() {

    @Test
    fun logInStoresTheSignedInUser() {
        // Before logIn(), the stored user is the default one and no one is authenticated.
        assertFalse(dataManager.isAuthenticated())
        assertTrue(dataManager.getStoredUser().isDefaultUser)

        logIn()

        assertTrue(dataManager.isAuthenticated())
        assertEquals("adam@example.com", dataManager.getStoredUser().email)
        assertFalse(dataManager.getStoredUser().isDefaultUser)
    }

    @Test
    fun fetchedEventIsKeptForTheEventScreens() {
        logIn()
        val summit = dataManager.getEventList(1).reply().items[0]
        assertEquals("Dranovik Tech Summit", summit.name)

        val fetched = dataManager.getEvent(summit.id).reply()

        // assertSame rather than equals: the cache must hand back the very object that getEvent
        // returned.
        assertSame(fetched, dataManager.getEventMemoryCache(summit.id, false))
    }

    @Test
    fun lastVisitedEventRoundTrip() {
        // Any fixed millisecond value works here, since only the round trip is checked.
        val visited = Date(1_800_000_000_000L)
        dataManager.saveLastVisitedEvent(1L, visited)

        assertEquals(1L, dataManager.getLastSavedEventId())
        assertEquals(visited.time, dataManager.getLastSavedEventTime(1L))

        dataManager.clearLastVisitedEventId()
        // Once the id is cleared, getLastSavedEventId() returns -1.
        assertEquals(-1L, dataManager.getLastSavedEventId())
    }

    @Test
    fun clearedLastVisitedEventHasNoTime() {
        dataManager.saveLastVisitedEvent(1L, Date(1_800_000_000_000L))

        dataManager.clearLastVisitedEventId()
        dataManager.clearLastVisitedEventTime()

        // The time is cleared separately from the id, and after both are cleared the time for that
        // event reads 0.
        assertEquals(0L, dataManager.getLastSavedEventTime(1L))
    }

    @Test
    fun exhibitorCategoriesAreSyncedAndReadFromTheDatabase() {
        logIn()

        val categories = dataManager.getExhibitorsCategoriesFlowable(1L).reply()

        assertEquals(listOf("Cloud", "Hardware"), categories.map { it.name })
    }

    @Test
    fun repliesArriveOnTheMainThread() {
        var thread: Thread? = null
        // Subscribed to directly, without reply(), so the callback's thread can be recorded.
        val subscription = dataManager.getEventList(1).subscribe { thread = Thread.currentThread() }

        assertSoon("a reply") { thread != null }
        subscription.dispose()

        assertSame(Looper.getMainLooper().thread, thread)
    }

    @Test
    fun aRefusedCallReachesTheCallerAsTheServersApiError() {
        try {
            dataManager.login("adam@example.com", "wrong-password", dataManager.deviceId, dataManager.registrationId).reply()
            fail("logged in with a wrong password")
        } catch (error: ApiError) {
            // The server's 400 status and message arrive as the ApiError's code and message.
            assertEquals(400, error.code)
            assertEquals("Wrong email or password", error.message)
        }
    }

    @Test
    fun aCallTheServerCannotTakePostsTheNetworkError() {
        val posted = mutableListOf<BusEvent>()
        val subscription = dataManager.subscribeEvent(BusEvent.Event.NETWORK_ERROR).subscribe { posted += it }

        withServerStopped {
            try {
                dataManager.getEventList(1).reply()
                fail("a reply with the server gone")
            } catch (error: ApiError) {
                // Exactly one NETWORK_ERROR has been posted by the time the caller sees the
                // failure.
                assertEquals(1, posted.size)
            }
        }
        subscription.dispose()
    }

    @Test
    fun aValueWrittenToANamedFileReachesThatFilesObservers() {
        // PreferencesManager is taken from the app's Hilt graph through ApplicationEntryPoint.
        val preferences = EntryPoints.get(context, ApplicationEntryPoint::class.java).preferenceManager()
        val seen = mutableListOf<String>()
        // Watches only the EVENT key of the NEWS_PREF file.
        val subscription = preferences.getFlowable(PreferencesManager.NEWS_PREF, PreferencesKey.EVENT, "").subscribe { seen += it }

        preferences.putString(PreferencesManager.NEWS_PREF, PreferencesKey.EVENT, "read")

        // Delivery need not happen at once, so the check waits with idleUntil, and the message
        // lists what did arrive.
        assertTrue("seen $seen", idleUntil { "read" in seen })
        subscription.dispose()
    }
}
