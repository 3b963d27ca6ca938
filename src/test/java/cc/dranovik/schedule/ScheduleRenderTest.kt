/*
 * Renders Schedule inside a ComposeView in a Robolectric activity and inspects the unmerged
 * semantics tree directly, without a Compose test rule. at() and item() build fixed times on a
 * single day and the RangeItemImpl values that use them; all() flattens the tree, and texts()
 * collects every Text value under a node. The test first checks that the day, track, item and
 * speaker texts appear, along with one time range. It then finds the clickable node whose subtree
 * holds an item's text and invokes that node's OnClick action itself.
 */
package cc.dranovik.schedule

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import cc.dranovik.schedule.compose.schedule.RangeItemImpl
import cc.dranovik.schedule.compose.schedule.TrackColumnImpl
import cc.dranovik.schedule.ui.ScheduleTheme
import java.text.DateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * One day of two blocks rendered by Schedule in a ComposeView, read through its semantics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class ScheduleRenderTest {

    /**
     * Seconds and milliseconds are cleared, so two calls with the same hour and minute give equal
     * Date values.
     */
    private fun at(hour: Int, minute: Int = 0) = Calendar.getInstance().apply {
        set(2024, 4, 6, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Both icons reuse one drawable; the assertions only read the text, the speaker text and the
     * times.
     */
    private fun item(id: Long, text: String, from: Calendar, to: Calendar, prelegents: String = "") = RangeItemImpl(
        id = id,
        start = from,
        text = text,
        description = "About $text",
        startDate = from.time,
        endDate = to.time,
        icon = R.drawable.ic_baseline_add_24,
        prelegentsText = prelegents,
        prelegentIcon = R.drawable.ic_baseline_add_24,
        backgroundColor = -1
    )

    /**
     * Pre-order: a node comes before its children, so first() further down returns the outermost
     * matching node.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Includes the text of every descendant, so a container node matches any text found below it.
     */
    private fun SemanticsNode.texts() = all().flatMap { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun itemsOfBothBlocksAreShownAndTappingOneOpensIt() {
        val keynote = item(1, "Opening keynote", at(9), at(9, 30), prelegents = "Ada Lovelace")
        val talk = item(2, "Compose talk", at(9, 30), at(10))
        val panel = item(3, "Closing panel", at(11), at(11, 40))
        // Two blocks on one day, each with one track column; Hall A holds two back-to-back items
        // and Hall B holds one.
        val day = Day(
            "Monday", listOf(
                Block(at(9).time, at(10).time, listOf(TrackColumnImpl("Hall A", items = listOf(keynote, talk)))),
                Block(at(11).time, at(12).time, listOf(TrackColumnImpl("Hall B", items = listOf(panel))))
            )
        )
        val clicked = mutableListOf<RangeItemImpl>()

        // setup() drives the activity through create, start and resume, so the ComposeView set as
        // its content gets attached and composes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            ScheduleTheme(false) {
                Schedule(minuteHeight = mutableStateOf(2.dp), days = listOf(day), onItemClicked = { clicked += it })
            }
        }
        // Runs pending main-looper work, so the first composition and layout finish before the
        // semantics are read.
        ShadowLooper.idleMainLooper()
        // The ComposeView's first child is its AndroidComposeView, which implements
        // ViewRootForTest. The unmerged tree keeps child texts on their own nodes instead of
        // merging them into clickable parents.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        // The expected time string uses the default locale's short format, so the check does not
        // assume a 12-hour or 24-hour style.
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        val texts = root.texts()
        assertTrue(
            texts.toString(), texts.containsAll(
                listOf(
                    "MONDAY", "Hall A", "Hall B", "Opening keynote", "Compose talk", "Closing panel", "Ada Lovelace",
                    time.format(at(9, 30).time) + " - " + time.format(at(10).time)
                )
            )
        )

        // The match is the outermost clickable node with the panel's text below it. action!!
        // throws if that node carries no action lambda.
        root.all().first { node ->
            node.config.contains(SemanticsActions.OnClick) && node.texts().contains("Closing panel")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Only the panel is expected to be recorded, so the invoked action belongs to that item
        // alone.
        assertEquals(listOf(panel), clicked)
    }
}
