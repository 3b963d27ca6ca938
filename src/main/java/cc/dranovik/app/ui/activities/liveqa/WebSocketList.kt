/*
 * Declares what a live list screen exposes for binding: a replaceable RecyclerView adapter and
 * view models for typing messages, loading state and a banner.
 */
package cc.dranovik.app.ui.activities.liveqa

import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel
import cc.dranovik.common.views.banner.BannerViewModel
import cc.dranovik.common.views.loadingview.LoadingAction

interface WebSocketList {
    var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
    val chatTypeMessageViewModel: ChatTypeMessageViewModel
    val loadingViewViewModel: LoadingAction
    val bannerViewModel: BannerViewModel
}
