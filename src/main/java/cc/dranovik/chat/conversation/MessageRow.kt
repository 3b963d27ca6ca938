/*
 * Defines what a chat message row exposes to list adapters and data-binding layouts, along with
 * the serializable record that rows are built from. Getters marked Bindable can be refreshed by
 * data binding when a row signals a change. The nested record holds the raw fields that those
 * getters derive their values from.
 */
package cc.dranovik.chat.conversation

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Bindable
import cc.dranovik.app.model.User
import cc.dranovik.chat_model.ChatUser
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.utils.LinkClickedListener
import cc.dranovik.common.viewmodels.Typeable
import java.io.Serializable
import java.util.Date

interface MessageRow : ViewModel, Typeable, ItemViewModel {
    val onItemClicked: View.OnClickListener?
    var onLongClicked: View.OnLongClickListener?
    val clickable: Boolean
    /**
     * Tells incoming rows apart from outgoing ones.
     */
    val isInput: Boolean
    val isFirst: Boolean
    val messageTextColor: Int
    val messageLinkColor: Int
    @get:Bindable
    val userPhotoVisibility: Int
    @get:Bindable
    val userPhotoUrl: String
    @get:Bindable
    val userFullName: String
    @get:Bindable
    val userFullNameVisibility: Int
    @get:Bindable
    val messageDateText: String?
    @get:Bindable
    val messageDateTextColor: Int
    val user: User?

    @get:Bindable
    val messageText: String?
    @get:Bindable
    val messageBackground: Drawable?
    @get:Bindable
    val rowBackground: Drawable?

    var linkClickedListener: LinkClickedListener?

    var model: MessageViewModelModel


    /**
     * Raw message data. isFirst is a var, so it can be set after construction to mark the first
     * message of a run. Serializable allows the record to be stored with Java serialization.
     */
    data class MessageViewModelModel(
        val id: Long,
        val userId: Long,
        val firstName: String,
        val text: String,
        val imageUrl: String,
        val hour: Date?,
        val updatedAt: Date? = null,
        var isFirst: Boolean = false,
        val user: ChatUser? = null,
        val createByOperator: Boolean = false,
        val incognito: Boolean = false
    ) : Serializable
}
