package cc.dranovik.app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.VenueGalleryFragment
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity
import cc.dranovik.app.ui.fragments.NewsFragment
import cc.dranovik.app.ui.fragments.partners.PartnersFragment
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment
import cc.dranovik.app.ui.fragments.SurveysListFragment
import cc.dranovik.app.ui.qrspot.QrSpotListFragment
import cc.dranovik.app.ui.survay.PollPagerAdapter
import cc.dranovik.app.ui.survay.SurveyActivity
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.server.DranovikServer
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.nio.file.Paths

/**
 * The event's tab screens (speakers, exhibitors, partners, news, QR spots, floor plans) and the screens they open,
 * opened the way the app opens them, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class EventTabsScreenTest {

    private lateinit var dataManager: DataManager
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
        val auth = dataManager.login("basia@example.com", "basia1234", dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    @After
    fun closeScreens() = opened.forEach { it.close() }

    private fun summit(): Event = dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000L
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private inline fun <reified F : Fragment> openTab(type: NavigationItem.Type): F {
        dataManager.setEvent(1L, summit())
        val activity = Robolectric.buildActivity(EventActivity::class.java,
            Routing.getEvent(ApplicationProvider.getApplicationContext(), 1L, type.ordinal)).also { opened += it }.setup().get()
        waitFor { activity.find<F>() != null }
        return activity.find<F>()!!
    }

    private inline fun <reified A : FragmentActivity> open(extras: Bundle): A =
        Robolectric.buildActivity(A::class.java, Intent(ApplicationProvider.getApplicationContext(), A::class.java)
            .putExtras(extras)).also { opened += it }.setup().get()

    @Test
    fun speakersTabListsTheSpeakersAndOpensTheirDetails() {
        val speakers = openTab<SpeakersListFragment>(NavigationItem.Type.SPEAKERS).viewModel
        assertTrue(waitFor { speakers.adapter.items.any { (it.model as Prelegent).displayName.contains("Irena") } })
        val irena = speakers.adapter.items.map { it.model as Prelegent }.first { it.displayName.contains("Irena") }
        val details = open<SpeakerDetailsActivity>(SpeakerDetailsActivity.getStartBundle(dataManager, irena.id, summit()))
        assertTrue(waitFor { details.viewModel?.prelegent?.current_company == "Initech" })
    }

    private fun cloudExhibitors(): ExhibitorsCategoryListActivity {
        val categories = openTab<ExhibitorsAndNotesFragment>(NavigationItem.Type.EXHIBITORS).vm.categoriesViewModel
        assertTrue(waitFor { categories.adapter.items.any { it.model.name == "Cloud" } })
        val cloud = categories.adapter.items.first { it.model.name == "Cloud" }.model
        return open(ExhibitorsCategoryListActivity.getStartBundle(1L, cloud))
    }

    @Test
    fun exhibitorsTabListsCategoriesAndTheCategoryListsItsExhibitors() {
        val list = cloudExhibitors()
        assertTrue(waitFor { list.viewModel.recyclerAdapter.items.map { it.model.name } == listOf("Acme Cloud") })
    }

    @Test
    fun exhibitorDetailsShowTheServersExhibitor() {
        val list = cloudExhibitors()
        assertTrue(waitFor { list.viewModel.recyclerAdapter.items.isNotEmpty() })
        val details = open<ExhibitorsDetailsActivity>(ExhibitorsDetailsActivity.getStartBundle(1L, list.viewModel.recyclerAdapter.items[0].model))
        assertTrue(waitFor { details.viewModel.description.contains("Cloud hosting") })
        assertEquals("Acme Cloud", details.viewModel.exhibitorName)
    }

    @Test
    fun aNoteSavedOnAnExhibitorIsListedUnderNotes() {
        val list = cloudExhibitors()
        assertTrue(waitFor { list.viewModel.recyclerAdapter.items.isNotEmpty() })
        val note = open<NoteDetailsActivity>(IntentFactoryDranovikApp.createBundleNoteDetailsViewModel(list.viewModel.recyclerAdapter.items[0].model.id))
        assertTrue(waitFor { note.vm.exhibitorName.get() == "Acme Cloud" })
        note.vm.noteTitle.set("Follow up")
        note.vm.noteContent.set("Ask about the kit")
        note.vm.onSaveChangesClick()
        val notes = openTab<ExhibitorsAndNotesFragment>(NavigationItem.Type.EXHIBITORS).notesViewModel
        assertTrue(waitFor { notes.adapter.items.any { it.model.title == "Follow up" } })
    }

    @Test
    fun partnersTabListsThePartners() {
        val partners = openTab<PartnersFragment>(NavigationItem.Type.PARTNERS).viewModel
        assertTrue(waitFor { partners.adapter.items.any { it.item.name == "Acme Cloud" } })
    }

    @Test
    fun newsTabListsTheNewsAndATapMarksItRead() {
        val news = openTab<NewsFragment>(NavigationItem.Type.NEWS).vm
        assertTrue(waitFor { news.adapter.items.any { it.announcement.title == "Welcome!" } })
        val welcome = news.adapter.items.first { it.announcement.title == "Welcome!" }
        val row = android.view.View(ApplicationProvider.getApplicationContext())
        row.setTag(R.attr.itemModel, welcome)
        news.onItemClick.onClick(row)
        assertTrue(waitFor {
            dataManager.loadAnnouncements(1L, 1).blockingFirst().items.first { it.id == welcome.announcement.id }.read_at != null
        })
    }

    @Test
    fun qrSpotsTabListsTheSpots() {
        val spots = openTab<QrSpotListFragment>(NavigationItem.Type.QR_SPOT_LIST).viewModel
        assertTrue(waitFor { spots.adapter.items.any { it.titleText == "Networking lounge" } })
    }

    @Test
    fun floorPlanTabShowsTheVenueMaps() {
        val venues = openTab<VenueGalleryFragment>(NavigationItem.Type.VENUE_MAPS).vm
        assertTrue(waitFor { venues.adapter.count == 1 })
    }

    @Test
    fun aSurveyOpenedFromTheSurveysTabIsAnsweredAndSent() {
        val surveys = openTab<SurveysListFragment>(NavigationItem.Type.SURVEYS)
        assertTrue(waitFor { surveys.viewModel.adapter.items.any { it.item.id == 1L } })
        val row = android.view.View(ApplicationProvider.getApplicationContext())
        row.setTag(R.attr.itemModel, surveys.viewModel.adapter.items.first { it.item.id == 1L })
        surveys.viewModel.onItemClick.onClick(row)
        val intent = shadowOf(surveys.requireActivity()).nextStartedActivityForResult.intent
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).also { opened += it }.setup().get()
        val poll = survey.surveyFragment.viewModel!!
        val rate = poll.getViewModelProvider().provide(PollPagerAdapter.getName(1L, 1L), QuestionRateFragmentViewModel::class.java)
        assertTrue(waitFor { rate.questionItem != null })
        poll.getNextPage()
        idle()
        rate.rate.set(4)
        rate.goToNextQuestion(poll)
        idle()
        poll.getNextPage()
        idle()
        val regular = poll.getViewModelProvider().provide(PollPagerAdapter.getName(1L, 3L), QuestionRegularFragmentViewModel::class.java)
        regular.answer.set("More coffee")
        regular.finishPoll(poll)
        assertTrue(waitFor { dataManager.getPollList(1L).blockingFirst().items.first { it.id == 1L }.posted })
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
