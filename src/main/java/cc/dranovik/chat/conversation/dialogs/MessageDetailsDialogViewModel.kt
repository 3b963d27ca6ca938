/*
 * Supplies the message details dialog with the author, the text and the hour formatted in the
 * repository's time zone, or an empty string when the message has no hour. A positive click copies
 * the text through the repository and then closes the dialog.
 */
package cc.dranovik.chat.conversation.dialogs

import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.common.architecture.BaseDialogViewModel

open class MessageDetailsDialogViewModel(
    val message: MessageRow.MessageViewModelModel,
    private val chatRepositoryManager: ChatRepositoryManager
) : BaseDialogViewModel() {

    val author: String
        get() = message.firstName

    val text: String
        get() = message.text

    val date: String
        get() = message.hour?.let { chatRepositoryManager.getHourFormat(it, chatRepositoryManager.timeZone) }.orEmpty()

    override fun onPositiveClick() {
        super.onPositiveClick()
        chatRepositoryManager.copyText(message.firstName, message.text)
        dismiss()
    }
}
