/*
 * Holds the display state for one message's options menu: the pin or unpin label, whether the pin
 * and delete entries show, and click listeners that are assigned later. Every value except the
 * listeners is computed once, when the object is built, from the event, the message model and the
 * stored user.
 */
package cc.dranovik.app.ui.activities.eventchat.message.optiondialog

import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel

class MessageOptionsDialog(
        val dataManager: DataManager,
        val event: Event,
        val model: MessageRow.MessageViewModelModel,
        private val pinned: Boolean

) : BaseViewModel() {

    /**
     * The label is chosen from the pinned flag passed in, so a pinned message offers unpin.
     */
    var pinOptionText: String = dataManager.getString(if (pinned)
        R.string.event_chat_unpin_message_option
    else
        R.string.event_chat_pin_message_option)

    /**
     * A null operator flag counts as false, which hides pinning.
     */
    val pinOptionVisibility: Int = (event.isOperator ?: false).mapToVisibility()

    // Own messages can always be deleted; operators may also delete messages created by an operator
    val deleteOptionVisibility: Int = (model.isMyMessage(dataManager.getStoredUser())
            || (event.isOperator ?: false) && model.isCreatedByEventOperator())
            .mapToVisibility()

    /**
     * These start null and must be set before they can respond to taps.
     */
    var onPinClicked: View.OnClickListener? = null
    var onDeleteClicked: View.OnClickListener? = null
}
