/*
 * Command that carries one message's row model and has no behaviour of its own.
 */
package cc.dranovik.chat

import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.common.architecture.Command

class ShowMessageDetailsDialog (val message: MessageRow.MessageViewModelModel) :Command
