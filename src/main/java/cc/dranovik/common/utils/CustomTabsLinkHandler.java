package cc.dranovik.common.utils;

import android.view.View;

/**
 * Opens a tapped link of a TextView in Custom Tabs when a browser offers them, else through a
 * plain view intent.
 */
public class CustomTabsLinkHandler extends LinkUtils.TextViewLinkHandler {

    @Override
    public boolean onLinkClick(View view, String url) {
        return LinkUtilsKt.handleLinkClick(view.getContext(), url, null);
    }
}
