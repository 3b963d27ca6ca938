/*
 * Walks through an event's screens against the server several times and counts the live threads
 * whose names start with RxCachedThreadScheduler, the prefix RxJava gives its io scheduler
 * threads. The count after one walk and the count after three must both stay at or below 80.
 */
package cc.dranovik.app

import android.content.Intent
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The io threads a walk through an event leaves alive. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ThreadsTest : ScreenTest() {

    private fun ioThreads() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name.startsWith("RxCachedThreadScheduler") }

    /**
     * The condition never holds, so this idles the main looper for the full second and returns
     * false. It serves as a timed pause.
     */
    private fun settle() = idleUntil(1_000) { false }

    /** Event home, schedule, a lecture, its speaker, the speakers tab, then back out of all. */
    private fun walk() {
        // Event 1 is fetched first because the lecture and speaker bundles below are built from
        // it.
        val event = dataManager.getEvent(1L).reply()
        open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.HOME.ordinal))
        settle()
        open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.SCHEDULE.ordinal))
        settle()
        val lecture = open<LectureDetailsActivity>(Intent(context, LectureDetailsActivity::class.java)
            .putExtras(LectureDetailsActivity.getLecture(dataManager, event, dataManager.getLecture(1L, 1L).reply(), true)))
        // Waits, within idleUntil's 10 second limit, until the lecture screen's view model has
        // loaded its track item.
        assertSoon("lecture") { lecture.vm.trackItem != null }
        open<SpeakerDetailsActivity>(Intent(context, SpeakerDetailsActivity::class.java)
            .putExtras(SpeakerDetailsActivity.getStartBundle(dataManager, 1L, event)))
        settle()
        open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.SPEAKERS.ordinal))
        settle()
        // Closes every screen opened in this walk, newest first, so the next walk starts with none
        // open.
        closeScreens()
    }

    @Test
    fun aWalkThroughAnEventLeavesAFewDozenIoThreads() {
        logIn()
        walk()
        val afterOne = ioThreads()
        walk()
        walk()
        assertTrue("$afterOne io threads after one walk", afterOne <= 80)
        assertTrue("${ioThreads()} io threads after three", ioThreads() <= 80)
    }
}
