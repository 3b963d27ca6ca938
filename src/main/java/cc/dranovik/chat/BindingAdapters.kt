/*
 * Data-binding adapters for chat message text views: one switches link taps on or off with a
 * listener, and the other renders message text with a custom rule for video links.
 */
package cc.dranovik.chat

import android.widget.TextView

import androidx.databinding.BindingAdapter

import cc.dranovik.common.utils.CustomTextSpan
import cc.dranovik.common.utils.LinkClickedListener
import cc.dranovik.common.utils.handleCustomLinks

/**
 * Both attributes must be bound together. When clickable is false the movement method is cleared,
 * so links in the text stop reacting to taps.
 */
@BindingAdapter("messageLinksClickable", "linkClickedListener")
fun TextView.messageLinksClickable(clickable: Boolean, linkClickedListener: LinkClickedListener?) {
    movementMethod = if (clickable) ChatMessageLinkHandled(
        linkClickedListener
    ) else null
}

@BindingAdapter(value = ["chatText"])
fun TextView.setChatMessageText(
    text: String
) {
    handleCustomLinks(
        text, mutableListOf(
            CustomTextSpan(
                regexp = "video://(\\d+)",
                scheme = "dranovik://video/",
                customText = " ${context.getString(R.string.chat_message_video_call_cta_text)} ",
                prefix = context.getString(R.string.video_call) + "\n",
                topMargin = context.resources.getDimensionPixelSize(cc.dranovik.common.R.dimen.spacing_small)
            )
        )
    )
}
