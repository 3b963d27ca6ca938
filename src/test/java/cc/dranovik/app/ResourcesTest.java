/*
 * Inflates the app's layouts and reads its strings, plurals, arrays and styleable indexes under a
 * plain Application, so no Hilt graph or server takes part. The context is themed with AppTheme,
 * and both the inflation of themed views and the styled-attribute lookup resolve against that
 * theme.
 */
package cc.dranovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import cc.dranovik.tagsview.TagsView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /**
     * Layout inflation and obtainStyledAttributes below resolve theme attributes against AppTheme
     * through this wrapper.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void screensRowsAndDialogsInflateWithTheirBindingTags() {
        View activity = inflater.inflate(R.layout.activity_update_needed, null);
        // These are the tags that data binding layouts carry: the root is tagged layout/<name>_0
        // and bound views binding_<n>. Binding classes find views by these tags, so a missing tag
        // means the layout is not being treated as a binding layout.
        assertEquals("layout/activity_update_needed_0", activity.getTag());
        assertEquals("binding_2", activity.<Button>findViewById(R.id.updateButton).getTag());

        View fragment = inflater.inflate(R.layout.fragment_ticket_list, null);
        assertTrue(fragment.findViewById(R.id.recyclerView) instanceof RecyclerView);

        View dialog = inflater.inflate(R.layout.dialog_with_content, null);
        assertTrue(dialog.findViewById(R.id.contentView) instanceof FrameLayout);

        LinearLayout row = new LinearLayout(context);
        // Inflated with attachToRoot true into a LinearLayout. The layout tag is then found on the
        // image view, not on the row itself.
        inflater.inflate(R.layout.logo_double_text_item, row, true);
        assertEquals("layout/logo_double_text_item_0", row.findViewById(R.id.image).getTag());
    }

    @Test
    public void customViewReadsItsStyleableAttributes() throws Exception {
        View row = inflater.inflate(R.layout.view_speaker_lecture, null);
        assertTrue(row.findViewById(R.id.trackView) instanceof TagsView);

        XmlResourceParser parser = context.getResources().getLayout(R.layout.view_speaker_lecture);
        // Advances the raw layout parser to the first start tag whose name ends in TagsView. The
        // loop body is empty because next() does the work.
        while (parser.next() != XmlPullParser.START_TAG || !parser.getName().endsWith("TagsView")) { }
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // Resolves that element's attributes against the TagsView styleable declared in the
        // tagsview module.
        TypedArray a = context.obtainStyledAttributes(attrs, cc.dranovik.tagsview.R.styleable.TagsView);
        // The defaults passed here and on the next line, 0 and true, are the opposite of the
        // expected values. A pass therefore proves that white and false were read from the layout
        // XML.
        assertEquals(context.getColor(R.color.white), a.getColor(cc.dranovik.tagsview.R.styleable.TagsView_tagTextColor, 0));
        assertEquals(false, a.getBoolean(cc.dranovik.tagsview.R.styleable.TagsView_centeredItems, true));
        // Returns the TypedArray to the framework's pool; it must not be read after this.
        a.recycle();
    }

    @Test
    public void styleablesReadByLiteralIndexKeepTheirOrder() {
        // Pins each attribute's position within its styleable array, plus two array lengths.
        // Adding or removing attributes in these declare-styleable sets shifts the values and
        // fails here.
        assertEquals(2, R.styleable.EmptyStateViewWithActionIndicator_radiusOffset);
        assertEquals(3, R.styleable.EmptyStateViewWithActionIndicator_textViewMarginBottom);
        assertEquals(5, R.styleable.EmptyStateViewWithActionIndicator_yOffset);
        assertEquals(1, R.styleable.FixedRatioImageView_widthRatio);
        assertEquals(6, R.styleable.CenteredButtonWithIcon.length);
        assertEquals(3, R.styleable.CustomButtonWithSvgIcon.length);
    }

    @Test
    public void formattedStringsAndPlurals() {
        // The format string takes 2 and 5 in order. For the plural, quantity 1 selects the one
        // form, and the extra argument 1 fills its number.
        assertEquals("2 of 5 confirmed", context.getString(R.string.meeting_list_row_confirmed_attandance, 2, 5));
        assertEquals("You need to select at least 1 option",
                context.getResources().getQuantityString(R.plurals.You_need_to_select_at_least_d_option, 1, 1));
        // Quantity 3 selects the other form. No format arguments are given, so the text comes back
        // as stored.
        assertEquals("hours", context.getResources().getQuantityString(R.plurals.hours, 3));
        assertEquals(10, context.getResources().getStringArray(R.array.navigation_drawer_items).length);
    }
}
