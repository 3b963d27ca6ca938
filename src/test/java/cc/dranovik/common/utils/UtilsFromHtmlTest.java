/*
 * Checks the HTML-to-text helpers under Robolectric: Utils.fromHtml for list markup,
 * Utils.transformEmptyPTag for paragraph rewrites, and both setTextHtml binding functions for
 * style blocks. Each assertion passes the rendered text as its message, so a failure shows what
 * was actually produced.
 */
package cc.dranovik.common.utils;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsFromHtmlTest {

    private static String html(String text) {
        return Utils.fromHtml(null, text, null, null, 0).toString();
    }

    @Test
    public void orderedListsAreNumberedPerList() {
        String text = html("<ol><li>One</li><li>Two</li></ol><ol><li>Again</li></ol>");

        // Numbering is expected to restart at 1 for the second list, with a tab after each number.
        assertTrue(text, text.contains("1.\tOne\n2.\tTwo"));
        assertTrue(text, text.contains("1.\tAgain"));
    }

    @Test
    public void bulletListsGetBulletsAndLineBreaks() {
        String text = html("<ul><li>Apples</li><li>Pears</li></ul>");

        // Each bullet item, including the last one, is expected to end with a newline.
        assertTrue(text, text.contains("•\tApples\n•\tPears\n"));
    }

    @Test
    public void emptyParagraphIsKeptAndRightAlignmentBecomesEnd() {
        // An empty paragraph is expected to gain a tab so that it is not dropped, and a right
        // alignment is expected to be rewritten as end.
        assertTrue(Utils.transformEmptyPTag("<p></p>").equals("<p>\t</p>"));
        assertTrue(Utils.transformEmptyPTag("<p style=\"text-align: right\">x</p>").contains("text-align: end"));
    }

    @Test
    public void styleBlockOverSeveralLinesIsNotShown() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        String html = "<style>\np { color: red; }\n</style><p>Hello</p><style>\nb { }\n</style><p>World</p>";

        BindingUtilsKt.setTextHtml(view, html);
        assertTrue(view.getText().toString(), view.getText().toString().matches("\\s*Hello\\s+World\\s*"));
        // The same HTML goes through a second setTextHtml in another package, which is expected to
        // hide multi-line style blocks in the same way.
        cc.dranovik.app.BindingUtilsKt.setTextHtml(view, html);
        assertTrue(view.getText().toString(), view.getText().toString().matches("\\s*Hello\\s+World\\s*"));
    }
}
