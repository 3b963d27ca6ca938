package cc.dranovik.app.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.MySchedule
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionAdapter
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity
import cc.dranovik.server.DranovikServer
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Lecture details, rating, scheduled users and the lecture's live Q&A, opened the way the app opens them,
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LectureScreensTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    private fun logIn(email: String, password: String) {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(100) {
            idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return condition()
    }

    private fun openLecture(event: Event, lectureId: Long): LectureDetailsActivity {
        val lecture = dataManager.getLecture(event.id, lectureId).blockingGet()
        val intent = Intent(ApplicationProvider.getApplicationContext(), LectureDetailsActivity::class.java)
            .putExtras(LectureDetailsActivity.getLecture(dataManager, event, lecture, true))
        val activity = Robolectric.buildActivity(LectureDetailsActivity::class.java, intent).setup().get()
        assertTrue(waitFor { activity.vm.trackItem != null })
        return activity
    }

    @Test
    fun lectureDetailsShowTheTitleAndSpeaker() {
        logIn("basia@example.com", "basia1234")
        val activity = openLecture(dataManager.getEvent(1).blockingFirst(), 1)
        assertEquals("Opening keynote", activity.viewDataBinding!!.titleView.text.toString())
        assertEquals(View.VISIBLE, activity.vm.speakersCardVisibility)
        assertTrue(activity.vm.prelegents.any { it.mainText.contains("Irena") })
    }

    @Test
    fun ratingALectureReachesTheServer() {
        logIn("adam@example.com", "attendee123")
        val activity = openLecture(dataManager.getEvent(2).blockingFirst(), 4)
        activity.vm.lectureRateViewModel.rate.set(4)
        activity.vm.lectureRateViewModel.commentText.set("Great panel")
        activity.vm.onClickSaveRate(View(activity))
        assertTrue(waitFor { dataManager.getLecture(2, 4).blockingGet().rate == 4 })
        assertEquals("Great panel", dataManager.getLecture(2, 4).blockingGet().comment)
    }

    @Test
    fun scheduledUsersListTheAttendeeWhoScheduledTheLecture() {
        logIn("basia@example.com", "basia1234")
        dataManager.postLecture(MySchedule(1), 1).blockingFirst()
        val event = dataManager.getEvent(1).blockingFirst()
        val details = openLecture(event, 1)
        details.vm.onRefreshUsers()
        assertTrue(waitFor { details.vm.getItems().any { it.displayName.contains("Basia") } })

        val intent = Intent(ApplicationProvider.getApplicationContext(), ScheduledUsersActivity::class.java)
            .putExtras(ScheduledUsersActivity.getStartBundle(details.vm.scheduledUsers, event, details.vm.trackItem, dataManager))
        val activity = Robolectric.buildActivity(ScheduledUsersActivity::class.java, intent).setup().get()
        idle()
        assertTrue(activity.viewModel.getItems().any { it.displayName.contains("Basia") })
    }

    @Test
    fun liveQuestionIsPostedListedAndLiked() {
        logIn("basia@example.com", "basia1234")
        val details = openLecture(dataManager.getEvent(1).blockingFirst(), 1)
        details.vm.onClickLiveQuestionButtonClicked(View(details))
        val started = shadowOf(details).nextStartedActivity
        val activity = Robolectric.buildActivity(LiveQuestionsActivity::class.java, started).setup().get()
        val adapter = activity.vm.adapter as LiveQuestionAdapter
        assertTrue(waitFor { adapter.items.isNotEmpty() })

        activity.vm.chatTypeMessageViewModel.message.set("Is there a recording?")
        activity.vm.chatTypeMessageViewModel.onClickListener!!.onClick(View(activity))
        fun posted() = adapter.items.firstOrNull { it.messageRowViewModel.model.text == "Is there a recording?" }
        assertTrue(waitFor { posted() != null })

        adapter.onMessageClickListener.onClick(View(activity).apply { tag = posted() })
        assertTrue(waitFor { posted()?.likeCount == "1" })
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
