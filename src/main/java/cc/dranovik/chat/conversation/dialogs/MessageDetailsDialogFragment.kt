package cc.dranovik.chat.conversation.dialogs

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.R
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.common.architecture.AlertDialogFragment

/**
 * Shows one message with its author and time; the positive button copies its text. The host app
 * supplies the repository the copy goes through.
 */
abstract class MessageDetailsDialogFragment :
    AlertDialogFragment<ViewDataBinding, MessageDetailsDialogViewModel>() {

    abstract fun provideChatRepositoryManager(): ChatRepositoryManager

    override fun getContentId() = R.layout.dialog_message_details

    override fun createViewModel(): MessageDetailsDialogViewModel = MessageDetailsDialogViewModel(
        requireArguments().getSerializable(MESSAGE_KEY) as MessageRow.MessageViewModelModel,
        provideChatRepositoryManager()
    )

    companion object {
        private const val MESSAGE_KEY = "key#message#MessageDetailsDialogFragment"

        fun getBundle(message: MessageRow.MessageViewModelModel): Bundle =
            Bundle().apply { putSerializable(MESSAGE_KEY, message) }
    }
}
