/*
 * Contract for a live chat that can show one pinned message row, exposed as an observable field
 * plus three bindable visibility values that data-bound layouts read.
 */
package cc.dranovik.app.ui.activities.eventchat

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import cc.dranovik.app.ui.activities.liveqa.LiveChat
import cc.dranovik.chat.conversation.MessageRow

interface ChatWithPinnedMessage : LiveChat, Observable {

    var pinnedItem : ObservableField<MessageRow?>

    @get:Bindable
    val pinnedItemVisibility: Int

    @get:Bindable
    val pinnedMessageInVisibility: Int

    @get:Bindable
    val pinnedMessageOutVisibility: Int
}
