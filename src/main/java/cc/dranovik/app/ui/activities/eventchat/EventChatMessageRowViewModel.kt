/*
 * Picks the bubble drawables for one event-chat row from three facts: whether the message is
 * incognito, whether an operator created it, and whether the viewer is an operator. The incoming
 * and outgoing layouts are fixed in the constructor call. Each getter resolves its drawable
 * through dataManager every time it is read.
 */
package cc.dranovik.app.ui.activities.eventchat

import android.graphics.drawable.Drawable
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.eventchat.model.Message
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.chat.conversation.MessageRowViewModel

class EventChatMessageRowViewModel(
        clickable: Boolean,
        val sourceMessage: Message,
        val eventChatViewModel: EventChatViewModel,
        model: MessageRow.MessageViewModelModel,
        viewType: Int,
        dataManager: DataManager,
        nameColor: Int
) : MessageRowViewModel(
        model,
        viewType,
        dataManager,
        R.layout.row_event_chat_message_in,
        R.layout.row_event_chat_message_out,
        null, null,
        clickable,
        nameColor, 0
) {

    /**
     * Incognito messages and messages not from an operator use the plain first bubble. Only
     * visible operator messages get the operator variant.
     */
    override val messageInFirstBackground: Drawable?
        get() =
            dataManager.getDrawable(if (sourceMessage.incognito || !model.createByOperator)
                R.drawable.event_chat_msg_in_first_bg else R.drawable.event_chat_msg_in_first_bg_operator)

    /**
     * Incognito is checked first, so an incognito operator message gets the first-bubble drawable
     * instead of the operator one. Other non-operator rows use the generic next bubble.
     */
    override val messageInNextBackground: Drawable?
        get() =
            dataManager.getDrawable(
                    if (sourceMessage.incognito)
                        R.drawable.event_chat_msg_in_first_bg
                    else if (model.createByOperator)
                        R.drawable.event_chat_msg_in_next_bg_operator else R.drawable.msg_in_next_bg)

    override val messageOutFirstBackground: Drawable?
        get() =
            dataManager.getDrawable(
                    if (model.createByOperator)
                        R.drawable.event_chat_msg_out_first_bg_operator
                    else R.drawable.event_chat_msg_out_first_bg
            )

    /**
     * Later bubbles of operator messages reuse the operator first bubble. All other messages keep
     * the base class choice.
     */
    override val messageOutNextBackground: Drawable?
        get() =
            if (model.createByOperator) dataManager.getDrawable(R.drawable.event_chat_msg_out_first_bg_operator) else super.messageOutNextBackground

    override val rowBackground: Drawable?
        get() {
            // Operators get a transparent selectable background, since their rows take long
            // presses. Everyone else keeps the base row background.
            if (eventChatViewModel.isOperator())
                return dataManager.getDrawable(R.drawable.selectable_background_rect_transparent)
            return super.rowBackground
        }
}
