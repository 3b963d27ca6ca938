/*
 * Carries what a message options dialog needs as an Action: the event, the message model, the
 * pinned flag and the pin and delete callbacks. Its companion turns such a command into a shown
 * dialog. handleCommand inflates the layout and wraps it in an AlertDialog. It then binds a
 * MessageOptionsDialog view model and wires that model's clicks to the stored callbacks.
 */
package cc.dranovik.app.ui.activities.eventchat

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.databinding.DialogEventChatMessageOptionsBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.eventchat.message.optiondialog.MessageOptionsDialog
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.safeDismissDialog
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.common.architecture.Navigator

class ShowMessageOptionsDialog(val event: Event, val model: MessageRow.MessageViewModelModel, val pinned: Boolean,
                               val onPinClicked: View.OnClickListener, private val onDeleteClicked: View.OnClickListener) : Action() {

    companion object {
        fun handleCommand(activity: DranovikActivity, option: Navigator.Options, vararg data: Any) {
            // The cast throws if the command resolved from these arguments is not a
            // ShowMessageOptionsDialog.
            val dialog = getCommand(option, data) as ShowMessageOptionsDialog

            val binding: DialogEventChatMessageOptionsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_event_chat_message_options, null, false)
            val alertDialog = AlertDialog
                    .Builder(activity)
                    .setView(binding.root)
                    .create()

            val model = MessageOptionsDialog(activity.dataManager, dialog.event, dialog.model, dialog.pinned)
            // Delete runs the caller's callback first and dismisses afterwards, while pin
            // dismisses before calling back.
            model.onDeleteClicked = View.OnClickListener { v: View? ->
                dialog.onDeleteClicked.onClick(v)
                alertDialog.safeDismissDialog()
            }
            model.onPinClicked = View.OnClickListener { v: View? ->
                alertDialog.safeDismissDialog()
                dialog.onPinClicked.onClick(v)
            }

            // The layout reads the view model through its viewModel binding variable, so the model
            // must be set before the dialog is shown.
            binding.setVariable(cc.dranovik.app.BR.viewModel, model)
            DialogFactory.safeShowDialog(activity, alertDialog)

        }
    }
}
