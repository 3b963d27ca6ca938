/*
 * Turns social post text into tappable links. A generic link pass runs first, then #tags, @names
 * and $terms are linked to Twitter or Instagram addresses chosen by the stream type. init compiles
 * the three patterns and installs a default movement method, and handleTextChanged later swaps in
 * the application's shared link handler. Call setType before setSocialText, because the type is
 * read only when the links are built.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.backend.models.SocialStreamType;

import java.util.regex.Pattern;

public class SocialStreamTextView extends AppCompatTextView {

    private Pattern hashTagPattern;
    private Pattern nickPattern;
    private Pattern searchPattern;

    private SocialStreamType type;

    public SocialStreamTextView(Context context) {
        super(context);
        init();
    }

    public SocialStreamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialStreamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Each pattern requires that no word character comes right before the symbol, so "a#b"
        // gets no link. Group 1 captures the text after the symbol, and the transform filter
        // appends it to the base URL: "#kotlin" on Twitter becomes ".../hashtag/kotlin".
        hashTagPattern = Pattern.compile("(?<!\\w)#([\\w\\_]+)");
        nickPattern = Pattern.compile("(?<!\\w)@([\\w._]+)");
        searchPattern = Pattern.compile("(?<!\\w)\\$([\\w_]+)");
        type = SocialStreamType.TYPE_TWITTER;

        setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(this, Linkify.ALL);
    }

    public void handleTextChanged() {

        // The mask-based Linkify call removes existing URL spans before adding its own, so it must
        // run before the pattern passes or it would wipe out the tag and name links.
        Linkify.addLinks(this, Linkify.ALL);

        Linkify.addLinks(this, hashTagPattern,
                type.equals(SocialStreamType.TYPE_TWITTER)
                        ? "http://www.twitter.com/hashtag/" : "https://www.instagram.com/explore/tags/",
                null, (match, url) -> match.group(1));
        Linkify.addLinks(this, nickPattern,
                type.equals(SocialStreamType.TYPE_TWITTER)
                        ? "http://www.twitter.com/" : "https://www.instagram.com/",
                null, (match, url) -> match.group(1));
        // The $ search link always points at Twitter, whatever the type, with the symbol written
        // as %24 in front of the captured term.
        Linkify.addLinks(this, searchPattern, "https://twitter.com/search?q=%24",
                null, (match, url) -> match.group(1));

        setMovementMethod(ApplicationController.getInstance().linkHandler);
    }

    public void setType(SocialStreamType type) {
        this.type = type;
    }

    /**
     * setText alone adds no custom links, so this is the entry point that builds them.
     */
    public void setSocialText(CharSequence text) {
        setText(text);
        handleTextChanged();
    }
}
