package cc.dranovik.app.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The event's exhibitors tab: its categories, the lists they open, a note written on an exhibitor and the notes'
 * export, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ExhibitorsScreensTest : ScreenTest() {

    private fun exhibitorsTab(): EventActivity {
        logIn("basia@example.com", "basia1234")
        dataManager.setEvent(1L, dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L })
        return open(Routing.getEvent(context, 1L, NavigationItem.Type.EXHIBITORS.ordinal))
    }

    /** The shown list row that reads the text. */
    private fun View.row(text: String): View? =
        descendants().firstOrNull { it.isShown && it.parent is RecyclerView && text in it.texts() }

    private fun View.withText(text: String): View? =
        descendants().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    private inline fun <reified A : android.app.Activity> startedScreen(): Intent =
        started().last { it.component?.className == A::class.java.name }

    @Test
    fun categoriesOpenTheTappedCategoryAndAllCategories() {
        val tab = exhibitorsTab().await<ExhibitorsAndNotesFragment>().requireView()
        assertSoon("the category rows") { tab.row("Hardware") != null && tab.row("Cloud") != null }
        tab.row("Hardware")!!.tap()
        val hardware = open<ExhibitorsCategoryListActivity>(startedScreen<ExhibitorsCategoryListActivity>()).window.decorView
        assertSoon("Hardware's exhibitor") { hardware.row("Boltworks") != null }
        assertTrue(hardware.row("Acme Cloud") == null)

        tab.row("All categories")!!.tap()
        val all = open<ExhibitorListAllCategoriesActivity>(startedScreen<ExhibitorListAllCategoriesActivity>()).window.decorView
        assertSoon("every category with its exhibitors") { listOf("Cloud", "Acme Cloud", "Hardware", "Boltworks").all { all.row(it) != null } }
    }

    @Test
    fun aNoteWrittenOnAnExhibitorIsListedAndExported() {
        val tab = exhibitorsTab().await<ExhibitorsAndNotesFragment>().requireView()
        assertSoon("Cloud") { tab.row("Cloud") != null }
        tab.row("Cloud")!!.tap()
        val cloud = open<ExhibitorsCategoryListActivity>(startedScreen<ExhibitorsCategoryListActivity>()).window.decorView
        assertSoon("Acme Cloud") { cloud.row("Acme Cloud") != null }
        cloud.row("Acme Cloud")!!.tap()
        val details = open<ExhibitorsDetailsActivity>(startedScreen<ExhibitorsDetailsActivity>())
        val noteButton = details.findViewById<TextView>(R.id.button2)
        assertEquals("Note", noteButton.text.toString())
        assertSoon("the exhibitor") { details.viewModel.exhibitorName == "Acme Cloud" }
        noteButton.tap()
        val note = open<NoteDetailsActivity>(startedScreen<NoteDetailsActivity>())
        assertSoon("the note's exhibitor") { note.vm.exhibitorName.get() == "Acme Cloud" }
        note.findViewById<EditText>(R.id.textViewNoteTitle).type("Follow up")
        note.findViewById<EditText>(R.id.textViewNoteContent).type("Ask about the kit")
        note.findViewById<View>(R.id.saveButton).tap()

        tab.withText(context.getString(R.string.notes))!!.tap()
        assertSoon("the note's row") { tab.row("Follow up")?.texts()?.contains("Ask about the kit") == true }
        tab.descendants().first { it.id == R.id.exportButton && it.isShown }.tap()
        val chooser = started().last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", send.type)
        assertFalse(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) == null)
    }
}
