/*
 * Data binding adapters for text views. They toggle link handling on chat messages and turn rate,
 * survey, voting and video pseudo-links into labelled custom links. They render HTML without style
 * blocks, with a placeholder image and a redraw hook, pass colors to ExpandableTextView's
 * description, and map Booleans to visibility.
 */
package cc.dranovik.app

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import cc.dranovik.app.ui.views.ExpandableTextView
import cc.dranovik.common.utils.CustomTextSpan
import cc.dranovik.common.utils.LinkClickedListener
import cc.dranovik.common.utils.OnLoadedDrawable
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.convertDpToPixel
import cc.dranovik.common.utils.handleCustomLinks
import java.util.Locale

@BindingAdapter("messageLinksClickable", "linkClickedListener")
fun TextView.messageLinksClickable(clickable: Boolean, linkClickedListener: LinkClickedListener?) {
    // A null movement method stops the view from reacting to link taps.
    movementMethod = if (clickable) EventChatMessageLinkHandled(linkClickedListener) else null
}

@BindingAdapter("eventChatMessage")
fun TextView.setEventChatMessageText(text: String?) {
    handleCustomLinks(text, mutableListOf(
        CustomTextSpan(
            regexp = "rate://(\\d+)",
            scheme = "dranovik://rate/",
            customText = " ${context.getString(R.string.event_chat_message_rate_option_text)} ".uppercase(Locale.getDefault())),
        CustomTextSpan(
            regexp = "survey://(\\d+)",
            scheme = "dranovik://survey/",
            customText = " ${context.getString(R.string.event_chat_message_survey_option_text)} ".uppercase(Locale.getDefault())),
        CustomTextSpan(
            regexp = "voting://(\\d+)",
            scheme = "dranovik://voting/",
            customText = " ${context.getString(R.string.event_chat_message_voting_option_text)} ".uppercase(Locale.getDefault())),
        CustomTextSpan(
            regexp = "video://(\\d+)",
            scheme = "dranovik://video/",
            customText = " ${context.getString(R.string.chat_message_video_call_cta_text)} ".uppercase(Locale.getDefault()))
    ))
}

@BindingAdapter("textHtml")
fun TextView.setTextHtml(text: String?) {
    val context: Context = context
    // Remove style blocks from the html string
    val html = text?.replace(Regex("<style>.*?</style>", RegexOption.DOT_MATCHES_ALL), "")
    // Non-greedy matching with DOT_MATCHES_ALL removes each multiline style block on its own and
    // keeps any text between two blocks; null input stays null.
    this.text = Utils.linkifyHtml(
        context,
        html,
        15,
        ContextCompat.getDrawable(context, R.drawable.image_placeholder_vector),
        object : OnLoadedDrawable {
            override fun reloadText() {
                // Reassigning the current text makes the TextView lay out and draw again when the
                // loader asks for it.
                this@setTextHtml.text = this@setTextHtml.text
            }

            // measuredWidth is 0 until the view has been measured.
            override fun getViewSize() = this@setTextHtml.measuredWidth
        },
        convertDpToPixel(320F)
    )
}

@BindingAdapter("textColor")
fun ExpandableTextView.setTextColor(color: Int) {
    description.setTextColor(color)
}

@BindingAdapter("textColorLink")
fun ExpandableTextView.textColorLink(color: Int) {
    description.setLinkTextColor(color)
}

/**
 * Uses GONE rather than INVISIBLE, so hidden views take up no layout space.
 */
@BindingConversion
fun convertBooleanToVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE
