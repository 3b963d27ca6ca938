/*
 * Sends app-scheme links from event chat messages to a listener and leaves every other link to the
 * custom tabs handler.
 */
package cc.dranovik.app

import android.view.View

import cc.dranovik.common.utils.CustomTabsLinkHandler
import cc.dranovik.common.utils.LinkClickedListener

class EventChatMessageLinkHandled(val linkClickedListener: LinkClickedListener?) :
    CustomTabsLinkHandler() {
    override fun onLinkClick(view: View, url: String): Boolean {
        return if (url.orEmpty().startsWith("dranovik://voting")
            || url.orEmpty().startsWith("dranovik://survey")
            || url.orEmpty().startsWith("dranovik://rate")
            || url.orEmpty().startsWith("dranovik://video/")
        ) {
            linkClickedListener?.onLinkClicked(url!!, view)
            linkClickedListener != null
        }
        else{
            super.onLinkClick(view, url)
        }
    }
}
