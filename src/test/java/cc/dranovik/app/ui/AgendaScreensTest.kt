package cc.dranovik.app.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.Routing
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment
import cc.dranovik.app.backend.models.MySchedule
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.ultimateagenda.GridScheduleFragment
import cc.dranovik.server.DranovikServer
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.nio.file.Paths

/**
 * The agenda screens of issue 11 (grid, list, My schedule, activities) opened the way the app opens them,
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AgendaScreensTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    private fun logIn(email: String = "adam@example.com", password: String = "attendee123") {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds: the agenda is stored and read on Room's and Rx's threads. */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private fun openEventTab(eventId: Long, type: NavigationItem.Type): EventActivity {
        dataManager.getEvent(eventId).blockingFirst()
        val activity = Robolectric.buildActivity(EventActivity::class.java,
            Routing.getEvent(ApplicationProvider.getApplicationContext(), eventId, type.ordinal)).setup().get()
        idle()
        return activity
    }

    private fun AltAgendaPageViewModel.names() = adapter.items.map { it.name }

    /** The lecture names of the container's first day once its page has loaded them. */
    private fun BaseAltAgendaContainerFragment<*>.firstDayNames(): List<String> {
        idleUntil { vm.days.firstOrNull()?.adapter?.items?.isNotEmpty() == true }
        return vm.days.firstOrNull()?.names().orEmpty()
    }

    @Test
    fun gridAgendaShowsTheDaysLectures() {
        logIn()
        val grid = openEventTab(1L, NavigationItem.Type.ULTIMATE_AGENDA).find<GridScheduleFragment>()
        assertNotNull(grid)
        assertTrue(idleUntil { grid!!.adapter.count == 2 })
        assertEquals("Day 1", grid!!.adapter.getPageTitle(0).toString())
        val blocks = grid.adapter.days.first().adapter
        assertTrue(idleUntil {
            blocks.items.flatMap { it.model?.trackList.orEmpty() }.flatMap { it.trackItems }.any { it.name == "Opening keynote" }
        })
    }

    @Test
    fun listAgendaShowsTheDaysLectures() {
        logIn()
        val list = openEventTab(1L, NavigationItem.Type.ALT_AGENDA).find<AltAgendaContainerFragment>()
        assertNotNull(list)
        assertEquals(listOf("Opening keynote", "Design workshop"), list!!.firstDayNames())
        assertEquals(listOf("Day 1", "Day 2"), list.vm.days.map { it.day?.name })
    }

    @Test
    fun aLectureIsAddedToAndRemovedFromMySchedule() {
        logIn("basia@example.com", "basia1234")
        val list = openEventTab(1L, NavigationItem.Type.ALT_AGENDA).find<AltAgendaContainerFragment>()!!
        assertTrue(list.firstDayNames().contains("Opening keynote"))
        fun keynote() = list.vm.days.first().adapter.items.firstOrNull { it.name == "Opening keynote" }
        fun scheduled() = dataManager.getLecture(1L, 1L).blockingGet().isAddedToMySchedule

        keynote()!!.onAddToMyAgendaClick(null)
        assertTrue(idleUntil { keynote()?.model?.isAddedToMySchedule == true })
        assertTrue(scheduled())

        keynote()!!.removeFormMyAgenda(null)
        assertTrue(idleUntil { keynote()?.model?.isAddedToMySchedule == false })
        assertFalse(scheduled())
    }

    @Test
    fun myScheduleShowsTheScheduledLecture() {
        logIn()
        dataManager.postLecture(MySchedule(4L), 2L).blockingFirst()
        val mine = openEventTab(2L, NavigationItem.Type.USER_SCHEDULE).find<MyScheduleAltAgendaContainerFragment>()
        assertNotNull(mine)
        assertTrue(mine!!.vm.mySchedule)
        assertEquals(listOf("Remote tools panel"), mine.firstDayNames())
    }

    @Test
    fun activitiesListShowsTheEventsActivities() {
        logIn()
        val activities = openEventTab(2L, NavigationItem.Type.ACTIVITIES).find<EventActivitiesListFragment>()
        assertNotNull(activities)
        assertEquals(listOf("Remote tools panel"), activities!!.firstDayNames())
    }

    companion object {
        private lateinit var server: DranovikServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = DranovikServer(Paths.get("stubs/seed.json"))
            server.start(0)
            System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(DranovikService.Creator.SERVER_PROPERTY)
            server.close()
        }
    }
}
