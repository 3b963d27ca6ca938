package cc.dranovik.app.ui.activities.liveqa

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.model.LiveQuestionStatus
import cc.dranovik.app.model.LiveQuestionWithLikes
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.chat.conversation.MessageRowViewModel
import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * This class stores all the data necessary to model a Live Question and its layout.
 */
class LiveQuestionRowViewModel(
    val dataManager: DataManager,
    private val storedUserData: User,
    val liveQuestionWithLikes: LiveQuestionWithLikes,
    val pendingQuestionCount: Int,
    val type: Int,
    incognitoModeEnabled: Boolean
) : BaseViewModel(), Comparable<LiveQuestionRowViewModel> {

    /**
     * The bound date colour only changes through this setter, which recomputes it and pushes it to
     * messageDateTextColor. The field must be assigned first because messageDateTextColor2 reads
     * it.
     */
    var incognitoModeEnabled: Boolean = incognitoModeEnabled
        set(value) {
            field = value
            messageDateTextColor.set(messageDateTextColor2)
        }

    var messageRowViewModel: MessageRowViewModel

    init {
        // Initialize the Message VM
        val messageModelModel = MessageRow.MessageViewModelModel(
            liveQuestionWithLikes.liveQuestionModel?.id ?: 0,
            liveQuestionWithLikes.liveQuestionModel?.userId ?: 0,
            if (liveQuestionWithLikes.liveQuestionModel?.incognito == true) {
                // Incognito questions show a localized placeholder instead of the asker's display
                // name.
                dataManager.getString(R.string.incognito_user_name)
            } else {
                liveQuestionWithLikes.liveQuestionModel?.userDisplayName ?: ""
            },
            liveQuestionWithLikes.liveQuestionModel?.text ?: "",
            "",
            liveQuestionWithLikes.liveQuestionModel?.displayDate,
            null,
            false,
            incognito = liveQuestionWithLikes.liveQuestionModel?.incognito ?: false
        )

        // dataManager must also be a ChatRepositoryManager, or this cast throws ClassCastException
        // while the row is being built.
        messageRowViewModel = MessageRowViewModel(
            messageModelModel,
            type,
            (dataManager as ChatRepositoryManager),
            onItemClicked = {}
        )
    }

    /**
     * Seeded from the constructor's incognito flag. This initial value does not go through the
     * setter above.
     */
    val messageDateTextColor = ObservableInt(messageDateTextColor2)

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val messageDateTextColor2: Int
        get() = dataManager.getColor(if (incognitoModeEnabled) R.color.white else R.color.black54)

    @get:Bindable
    val nameText: String
        get() = messageRowViewModel.model.firstName

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val nameViewVisibility: Int
        get() {
            // The name is shown on every IN_MESSAGE row, and on any incognito question so the
            // placeholder name is visible.
            return if (type == MessageRowViewModel.IN_MESSAGE ||
                    (liveQuestionWithLikes.liveQuestionModel?.incognito == true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val likeViewVisibility: Int
        get() {
            // Likes can be seen only on approved or archived questions. A null model or status
            // hides them.
            return if ((liveQuestionWithLikes.liveQuestionModel?.status == LiveQuestionStatus.APPROVED ||
                        liveQuestionWithLikes.liveQuestionModel?.status == LiveQuestionStatus.ARCHIVED)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val likeCount: String
        get() {
            // Soft-deleted likes are not counted, and a null likes list counts as 0. For example,
            // 3 likes with 1 deleted shows "2". Zero shows a single space instead of a number.
            val nonDeletedLikes = liveQuestionWithLikes.likes?.filter { !it.isDeleted }?.size ?: 0
            return if (nonDeletedLikes > 0) {
                nonDeletedLikes.toString()
            } else " "
        }

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val likeIcon: Drawable
        get() {
            // Only the first like by the current user is checked. The thumb is filled only if that
            // like is not deleted; no like or a null list gives the outline.
            return if (liveQuestionWithLikes.likes?.firstOrNull { it.userId == storedUserData.id }?.isDeleted == false)
                dataManager.getDrawable(
                    R.drawable.ic_thumb_up, if (!incognitoModeEnabled) R.color.accent else R.color.white
                )
            else
                dataManager.getDrawable(
                    R.drawable.ic_thumb_up_outline,
                    if (!incognitoModeEnabled) R.color.accent else R.color.white
                )
        }

    /**
     * Each background is created at most once per row, and only for the row type actually
     * displayed.
     */
    private val backgroundDrawableOut by lazy {
        dataManager.getDrawable(
            R.drawable.msg_out_next_bg, R.color.blue
        )
    }
    private val backgroundDrawableIn by lazy {
        dataManager.getDrawable(
            R.drawable.msg_in_next_bg, R.color.blue
        )
    }

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val messageBackgroundDrawable: Drawable
        get() {
            return if (type == MessageRowViewModel.IN_MESSAGE) backgroundDrawableIn else backgroundDrawableOut
        }

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val messageBackgroundColor: Int
        get() {
            // IN_MESSAGE rows are always white. Other rows are coloured by status, and a null,
            // approved or archived status falls back to blue.
            return if (type == MessageRowViewModel.IN_MESSAGE) {
                dataManager.getColor(R.color.white)
            } else {
                when (liveQuestionWithLikes.liveQuestionModel?.status) {
                    LiveQuestionStatus.PENDING -> {
                        dataManager.getColor(R.color.blue60)
                    }
                    LiveQuestionStatus.REJECTED -> {
                        dataManager.getColor(R.color.gray30)
                    }
                    else -> {
                        dataManager.getColor(R.color.blue)
                    }
                }
            }
        }

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val statusText: String
        get() {
            return when (liveQuestionWithLikes.liveQuestionModel?.status) {
                LiveQuestionStatus.PENDING -> {
                    // The pending count is formatted against QUESTION_LIMIT (5), e.g. 3 becomes
                    // "3/5".
                    dataManager.getString(R.string.waiting_for_moderation, "$pendingQuestionCount/${LiveQuestionsActivityViewModel.QUESTION_LIMIT}")
                }
                LiveQuestionStatus.REJECTED -> {
                    dataManager.getString(R.string.rejected_by_moderator)
                }
                LiveQuestionStatus.ARCHIVED -> {
                    dataManager.getString(R.string.question_archived)
                }
                else -> {
                    ""
                }
            }
        }

    // Getter: this allows the View Model to be notified to the UI layer when the value changes
    @get:Bindable
    val statusViewVisibility: Int
        get() {
            return when (liveQuestionWithLikes.liveQuestionModel?.status) {
                // A null status hides the status view, just like an approved one.
                LiveQuestionStatus.APPROVED, null -> View.GONE
                else -> {
                    View.VISIBLE
                }
            }
        }

    /**
     * Rows are ordered by displayDate. Rows with no model or date come before all dated rows and
     * compare equal to each other.
     */
    override fun compareTo(other: LiveQuestionRowViewModel): Int {
        return compareValues(liveQuestionWithLikes.liveQuestionModel?.displayDate, other.liveQuestionWithLikes.liveQuestionModel?.displayDate)
    }

}
