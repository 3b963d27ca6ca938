/*
 * Measures, lays out and draws tag views under Robolectric's native graphics mode, so text widths
 * come from real font measurement and match the TextPaint built in the test. draw() records the
 * baseline of each drawText call: the keys give the order in which tags were drawn, and the
 * distinct values give the number of lines. The second test checks invalidation through
 * Robolectric's shadow of the small view.
 */
package cc.dranovik.tagsview

import android.app.Application
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View.MeasureSpec
import cc.dranovik.app.backend.models.TagModel
import cc.dranovik.app.ui.views.TagsSmallView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Tags wrap in lines across the view's content width; the small view shows each tag as a colored dot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TagsViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Lays [view] out [width] px wide and returns each drawn tag text with its baseline. */
    private fun draw(view: TagsView, width: Int): Map<String, Float> {
        // The height spec is UNSPECIFIED, so the view chooses its own height from the lines it
        // needs, and layout then uses that measured height.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, width, view.measuredHeight)
        val drawn = LinkedHashMap<String, Float>()
        // Only drawText is overridden, so only text calls are captured; if the same text is drawn
        // twice, its last baseline wins.
        view.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn[text] = y }
        })
        return drawn
    }

    @Test
    fun tagsFillALineUpToTheContentEdgeAndFollowTheFontSize() {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 20f; typeface = Typeface.create("sans-serif", Typeface.NORMAL) }
        // Default 8 px inner padding on each side and 12 px between tags: "Mobile" ends exactly on the edge.
        val tagWidth = { text: String -> Rect().also { paint.getTextBounds(text, 0, text.length, it) }.width() + 16 }
        // The width holds exactly two tags and one gap. The padded view is 50 px wider and has 40
        // + 10 = 50 px of horizontal padding, so its content width is the same.
        val width = tagWidth("Design") + 12 + tagWidth("Mobile")
        val tags = listOf(Tag("Design", Color.RED), Tag("Mobile", Color.BLUE))

        val view = TagsView(context).apply { setFontSize(20f); setTags(tags) }
        assertEquals(listOf("Design", "Mobile"), draw(view, width).keys.toList())
        val padded = TagsView(context).apply { setFontSize(20f); setPadding(40, 0, 10, 0); setTags(tags) }
        // A single distinct baseline means both tags stayed on one line, which shows the padding
        // is taken out of the available width exactly.
        assertEquals(1, draw(padded, width + 50).values.distinct().size)

        val height = view.measuredHeight
        // A larger font is expected to make the view taller on the next measure at the same width.
        view.setFontSize(30f)
        draw(view, width)
        assertTrue(view.measuredHeight > height)
    }

    @Test
    fun smallTagsRedrawWhenASameSizeListBringsNewColors() {
        val view = TagsSmallView(context, null).apply { setTags(listOf(TagModel(1, "A", "#fb1212"), TagModel(2, "B", "#12fb12"))) }
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the view measures itself freely on
        // both axes.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The invalidation flag is cleared after layout, so only the following setTags call can
        // set it again.
        shadowOf(view).clearWasInvalidated()
        view.setTags(listOf(TagModel(3, "C", "#1212fb"), TagModel(4, "D", "#fbfb12")))
        assertTrue(shadowOf(view).wasInvalidated())
    }
}
