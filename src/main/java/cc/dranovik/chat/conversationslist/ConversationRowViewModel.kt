package cc.dranovik.chat.conversationslist

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import cc.dranovik.app.model.User
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.toConversation
import cc.dranovik.chat_model.Conversation
import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * A conversation in the list: its title, its last message and when it came, shown in bold while
 * another member's message waits unread by [user].
 */
open class ConversationRowViewModel(
    private val rowLayoutRes: Int,
    override val model: Conversation,
    private val chatRepositoryManager: ChatRepositoryManager,
    private val user: User
) : BaseViewModel(), ConversationRow, MaterialRowViewModel<Conversation> {

    override val itemType: Int
        get() = rowLayoutRes

    override val mainText: String?
        get() = model.title ?: createConversationTitle(chatRepositoryManager, model.toConversation(), user)

    override val subText: String?
        get() = model.lastMessage?.text

    override val subTextVisibility: Int
        get() = if (subText.isNullOrEmpty()) View.GONE else View.VISIBLE

    override val photo: String?
        get() = model.photo ?: model.getOther(user)?.photo

    val isUnread: Boolean
        get() = !model.isRead && model.lastMessage?.userId != user.id

    override val textStyle: Int
        get() = if (isUnread) Typeface.BOLD else Typeface.NORMAL

    override val enabled: Boolean
        get() = true

    override fun getDate(): String? =
        model.lastMessage?.let { chatRepositoryManager.getHourFormat(it.createdAt, chatRepositoryManager.timeZone) }

    override fun getDateVisibility(): Int = if (model.lastMessage == null) View.GONE else View.VISIBLE

    override fun getTextDetails(): String? = null

    override fun getTextDetailsVisibility(): Int = View.GONE

    override fun getIconDetails(): Drawable? = null

    override fun iconVisibility(): Int = View.GONE

    override fun additionalContainerLayoutVisibility(): Int = View.GONE
}
