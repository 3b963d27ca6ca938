/*
 * Renders SocialStreamItem composables in a ComposeView inside a Robolectric ComponentActivity and
 * reads the result through the unmerged semantics tree, gathering Text values and invoking OnClick
 * actions. post and model wire their callbacks into clicked and showAllClicks, so a test can see
 * which callback a click reached. The tests expect SHOW ALL exactly once when both posts of a
 * two-post model are rendered with the flag true, and not at all for a single post rendered with
 * false.
 */
package cc.dranovik.app.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The event home's social stream rows, rendered in a ComposeView and read through its semantics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialStreamItemComposeTest {

    /**
     * JUnit builds a new instance for each test, so this list and the counter start empty in every
     * test.
     */
    private val clicked = mutableListOf<SocialStreamItem>()
    private var showAllClicks = 0

    /**
     * Posts differ only in name and id, so a name identifies its own row's texts.
     */
    private fun post(name: String) = SocialStreamItem(
        id = name,
        name = name,
        date = "21 Apr 07:09",
        logo = "",
        userTag = "Twitter: @$name",
        message = "Hello from #dranovik",
        icon = "",
        photo = "",
        type = "twitter",
        onItemClicked = { clicked += it }
    )

    private fun model(items: List<SocialStreamItem>) = EventSocialStreamModel(
        sectionVisible = mutableStateOf(true),
        sectionTitle = "Social stream",
        hashTagsText = "#dranovik",
        items = mutableStateOf(items),
        buttonText = "SHOW ALL",
        showAllClick = { showAllClicks++ },
        refreshing = mutableStateOf(false),
        refreshContentDescription = "Refresh"
    )

    /**
     * setup() takes the activity to resumed before the view is attached; idling the main looper
     * lets composition run before the semantics are read.
     */
    private fun render(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { DranovikAppTheme(false) { Column { content() } } }
        ShadowLooper.idleMainLooper()
        // The ComposeView's first child is its root, reached through ViewRootForTest; the unmerged
        // tree keeps each Text as its own node rather than folding it into clickable parents.
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first, each node listed before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
    }

    /**
     * Picks the first clickable node whose subtree holds the exact text, so "Bob" hits Bob's row
     * and not Alice's; no match makes first throw NoSuchElementException.
     */
    private fun SemanticsNode.click(text: String) {
        val node = all().first { node ->
            node.config.contains(SemanticsActions.OnClick) && node.all().any { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun lastPostOfAFullListShowsItsTextsAndShowAll() {
        val first = post("Alice")
        val last = post("Bob")
        val model = model(listOf(first, last))

        val root = render {
            SocialStreamItem(first, true, model)
            SocialStreamItem(last, true, model)
        }

        val texts = root.texts()
        assertTrue(texts.containsAll(listOf("Alice", "Bob", "21 Apr 07:09", "Twitter: @Bob", "Hello from #dranovik")))
        assertEquals(1, texts.count { it == "SHOW ALL" })

        root.click("Bob")
        // Only the clicked post, the second one, must have reached onItemClicked.
        assertEquals(listOf(last), clicked)
        root.click("SHOW ALL")
        assertEquals(1, showAllClicks)
    }

    @Test
    fun noShowAllWhenTheListIsShort() {
        val only = post("Alice")

        val texts = render { SocialStreamItem(only, false, model(listOf(only))) }.texts()

        assertTrue(texts.contains("Alice"))
        assertFalse(texts.contains("SHOW ALL"))
    }
}
