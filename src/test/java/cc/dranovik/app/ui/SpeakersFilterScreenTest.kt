package cc.dranovik.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.fragments.attendees.TagRow
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The bar over the filtered speakers list, against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SpeakersFilterScreenTest : ScreenTest() {

    private fun View.drawn(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        return texts()
    }

    @Test
    fun theBarsCloseButtonListsAllSpeakersAgain() {
        logIn("basia@example.com", "basia1234")
        dataManager.setEvent(1L, dataManager.getEventList(1).reply().items.first { it.id == 1L })
        val screen = open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.SPEAKERS.ordinal)).await<SpeakersListFragment>().viewDataBinding
        assertSoon("both speakers listed") { screen.root.drawn().containsAll(listOf("Irena Speaker", "Jan Mowca")) }
        screen.filterActionButtonLayout.filterFab.tap()
        assertSoon("the drawer's tags") { "Keynote" in screen.drawer.root.drawn() }
        screen.drawer.recyclerViewTags.descendants().filterIsInstance<TagRow>().single { it.texts() == listOf("Keynote") }.tap()
        screen.drawer.root.findViewById<View>(R.id.filterButton).tap()
        assertSoon("only Irena listed") { screen.endlessRecyclerView.root.drawn().let { "Irena Speaker" in it && "Jan Mowca" !in it } }
        assertSoon("the bar's Close") { "Close" in screen.filterIndicator.root.drawn() }
        screen.filterIndicator.root.findViewById<View>(R.id.closeIconImageView).tap()
        assertSoon("both speakers listed again") { screen.endlessRecyclerView.root.drawn().containsAll(listOf("Irena Speaker", "Jan Mowca")) }
    }
}
