package cc.dranovik.chat

import android.view.View

import cc.dranovik.common.utils.CustomTabsLinkHandler
import cc.dranovik.common.utils.LinkClickedListener

class ChatMessageLinkHandled(
    val linkClickedListener: LinkClickedListener?
) : CustomTabsLinkHandler() {

    override fun onLinkClick(view: View, url: String): Boolean {
        return when {
            (url != null) && url.startsWith("dranovik://video/") -> {
                // With no listener, a video link returns false and is not passed on to the base
                // handler.
                if (linkClickedListener == null) false
                else {
                    linkClickedListener.onLinkClicked(
                        url, view
                    )
                    true
                }
            }
            else -> {
                super.onLinkClick(view, url)
            }
        }
    }
}
