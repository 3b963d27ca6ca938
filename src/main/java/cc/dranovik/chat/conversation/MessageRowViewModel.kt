/*
 * Backs one chat message bubble in a list by turning a MessageViewModelModel into values for
 * data-bound layouts. The constructor's type, IN_MESSAGE or OUT_MESSAGE, chooses the layout, the
 * bubble drawable and the sender-name visibility. model.isFirst separates the first message of a
 * run from the ones that follow it. Each property is computed on read, so formatted dates, colors
 * and drawables are fetched from dataManager again whenever they are bound.
 */
package cc.dranovik.chat.conversation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Bindable
import cc.dranovik.app.model.User
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.R
import cc.dranovik.chat.toUser
import cc.dranovik.chat_model.ChatUser
import cc.dranovik.common.utils.LinkClickedListener
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.TypedBaseItemViewModel
import java.util.TimeZone

/**
 * linkColor defaults to textColor, so links match the message text unless a separate color is
 * passed.
 */
open class MessageRowViewModel(
    override var model: MessageRow.MessageViewModelModel,
    private val type: Int,
    var dataManager: ChatRepositoryManager,
    private val messageInRowLayout: Int = R.layout.view_message_in_row,
    private val messageOutRowLayout: Int = R.layout.view_message_out_row,
    override var onItemClicked: View.OnClickListener? = null,
    override var onLongClicked: View.OnLongClickListener? = null,
    override val clickable: Boolean = true,
    val textColor: Int = Color.BLACK,
    private val linkColor: Int = textColor
) : MessageRow, TypedBaseItemViewModel() {

    /**
     * Switches the timestamp color to white and is read each time messageDateTextColor is bound.
     */
    var incognitoModeEnabled: Boolean = false

    override fun getType(): Int = type
    override var linkClickedListener: LinkClickedListener? = null

    /**
     * Per-row time zone for the timestamp; when it is null, dataManager.timeZone is used.
     */
    var timeZone: TimeZone? = null
        set(value) {
            field = value
        }


    override val messageTextColor: Int get() = textColor
    override val messageLinkColor: Int get() = linkColor

    override val isInput: Boolean
        get() = type == IN_MESSAGE

    override val isFirst: Boolean
        get() = model.isFirst

    override val user: User?
        get() = model.user?.toUser()

    companion object {
        const val IN_MESSAGE = 1
        const val OUT_MESSAGE = 2
    }

    /**
     * Any type other than the two constants throws here, while messageBackground treats such a
     * type as outgoing.
     */
    override val itemType: Int
        get() = when (type) {
            IN_MESSAGE -> messageInRowLayout
            OUT_MESSAGE -> messageOutRowLayout
            else -> throw IllegalArgumentException("Supposed to be one of following options: $IN_MESSAGE, $OUT_MESSAGE but was $type")
        }

    @get:Bindable
    override val messageDateText: String?
        get() {
            // A null hour gives a null date text instead of a formatted value.
            return model.hour?.let {
                dataManager.getHourFormat(
                    it,
                    timeZone ?: dataManager.timeZone
                )
            }
        }

    @get:Bindable
    override val messageDateTextColor: Int
        get() = dataManager.getColor(if (incognitoModeEnabled) cc.dranovik.common.R.color.white else R.color.black54)


    @get:Bindable
    override val messageText: String?
        get() = model.text

    @get:Bindable
    override val messageBackground: Drawable?
        get() = when (type) {
            // Covers four cases, incoming or outgoing crossed with first or follow-up. The open
            // getters below let subclasses swap the drawables.
            IN_MESSAGE -> if (model.isFirst) messageInFirstBackground else messageInNextBackground
            else -> if (model.isFirst) messageOutFirstBackground else messageOutNextBackground
        }

    open val messageOutNextBackground: Drawable?
        get() = dataManager.getDrawable(R.drawable.msg_out_next_bg)

    open val messageOutFirstBackground: Drawable?
        get() = dataManager.getDrawable(R.drawable.msg_out_first_bg)

    open val messageInNextBackground: Drawable?
        get() = dataManager.getDrawable(R.drawable.msg_in_next_bg)

    open val messageInFirstBackground: Drawable?
        get() = dataManager.getDrawable(R.drawable.msg_in_first_bg)


    @get:Bindable
    override val userPhotoVisibility: Int
        get() = if (model.isFirst && userPhotoUrl.isNotEmpty()) View.VISIBLE else View.INVISIBLE


    @get:Bindable
    override val userPhotoUrl: String
        get() = model.imageUrl


    override val userFullName: String
        get() = model.firstName


    /**
     * && binds tighter than ||, so this reads as (incoming and first) or incognito. An outgoing
     * incognito row therefore shows the name, while an incoming follow-up does not.
     */
    override val userFullNameVisibility: Int
        get() = (type == IN_MESSAGE && isFirst || model.incognito).mapToVisibility()

    /**
     * Joins first and last name with one space, so an empty last name leaves a trailing space.
     */
    fun ChatUser.getDisplayName() =
       "${firstName} ${lastName}"

    /**
     * Returns no row-level background, so only the bubble drawable styles the message.
     */
    override val rowBackground: Drawable?
        get() = null
}
