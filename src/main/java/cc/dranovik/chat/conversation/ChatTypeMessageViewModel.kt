/*
 * Holds the state of a message input bar as data-binding observables: the typed text, whether
 * sending is allowed, the visibility of the input and of a progress view, a hint resource and a
 * length cap. Each change to message recomputes sendEnable, and each change to sendEnable notifies
 * BR.sendButtonDrawable so the binding re-reads either the accent or the gray send icon.
 * lockSendMessageView and unlockSendMessageView swap the input for the progress view and share
 * lockViewDisposable, which detachNavigator also disposes. The same observables are written to and
 * read back from a Bundle under the companion keys.
 */
package cc.dranovik.chat.conversation

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.chat.BR
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.R
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

class ChatTypeMessageViewModel(
        val dataManager : ChatRepositoryManager
) : BaseViewModel() {

    companion object {
        const val MESSAGE_KEY : String = "cc.dranovik.app.viewmodels.ChatTypeMessageViewModelMessageKey"
        const val SEND_ENABLE_KEY : String =
                "cc.dranovik.app.viewmodels.ChatTypeMessageViewModelSendEnable"
        const val HINT_TEXT_KEY : String = "cc.dranovik.app.viewmodels.HINT_TEXT_KEY "

        const val TYPE_MESSAGE_VIEW_VISIBILITY_KEY : String = "cc.dranovik.app.viewmodels.TYPE_MESSAGE_VIEW_VISIBILITY_KEY "
        const val PROGRESS_VIEW_VISIBILITY_KEY : String = "cc.dranovik.app.viewmodels.PROGRESS_VIEW_VISIBILITY_KEY "

        const val TYPE_MESSAGE_VIEW_ENABLED_KEY : String = "cc.dranovik.app.viewmodels.TYPE_MESSAGE_VIEW_ENABLED_KEY "

        const val MAX_TEXT_LENGTH_KEY : String =
                "cc.dranovik.app.viewmodels.MAX_TEXT_LENGTH_KEY "
        const val EDIT_TEXT_CHAR_NO_LIMIT : Int = -1
    }

    /**
     * Subscription from the latest lockSendMessageView call; it is replaced on each lock and
     * disposed by unlock and detachNavigator.
     */
    private var lockViewDisposable : Disposable? = null

    var message = ObservableField("")

    var sendEnable = ObservableBoolean(false)

    var typeMessageViewEnabled = ObservableBoolean(true)

    var typeMessageViewVisibility = ObservableInt(View.VISIBLE)

    var progressViewVisibility = ObservableInt(View.GONE)

    var hintText = ObservableInt(R.string.hint_input_message)

    var maxTextLength = ObservableInt(EDIT_TEXT_CHAR_NO_LIMIT)

    var onClickListener : View.OnClickListener? = null

    /**
     * Both icon variants are resolved once at construction from the same drawable in different
     * colors, so getSendButtonDrawable only picks between them.
     */
    private val sendIcon : Drawable? = dataManager.getDrawable(R.drawable.ic_send_accent_24dp, cc.dranovik.common.R.color.accent)
    private val sendIconDisabled : Drawable? = dataManager.getDrawable(R.drawable.ic_send_accent_24dp, R.color.gray50)

    init {
        // getSendButtonDrawable is computed rather than observable, so the icon would not refresh
        // when sendEnable changes without this callback.
        sendEnable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable : Observable?, propertyId : Int) {
                notifyPropertyChanged(BR.sendButtonDrawable)
            }
        })

        // Recomputes sendEnable on every text change: "hi" gives true, while "   " or null gives
        // false.
        message.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender : Observable?, propertyId : Int) {
                sendEnable.set(isMessageValid())
            }
        })
    }

    @Bindable
    fun getSendButtonDrawable() : Drawable? {
        return if (sendEnable.get()) sendIcon else sendIconDisabled
    }

    fun onSendButtonClicked(view: View) {
        // Does nothing when no listener has been set.
        onClickListener?.onClick(view)
    }

    private fun isMessageValid() : Boolean {
        return !message.get().isNullOrBlank()
    }

    override fun saveInstanceState(bundle : Bundle) {
        super.saveInstanceState(bundle)
        bundle.putString(MESSAGE_KEY, message.get())
        bundle.putBoolean(SEND_ENABLE_KEY, sendEnable.get())
        bundle.putBoolean(TYPE_MESSAGE_VIEW_ENABLED_KEY, typeMessageViewEnabled.get())
        bundle.putInt(TYPE_MESSAGE_VIEW_VISIBILITY_KEY, typeMessageViewVisibility.get())
        bundle.putInt(PROGRESS_VIEW_VISIBILITY_KEY, progressViewVisibility.get())
        bundle.putInt(HINT_TEXT_KEY, hintText.get())
        bundle.putInt(MAX_TEXT_LENGTH_KEY, maxTextLength.get())
    }

    override fun restoreInstanceState(bundle : Bundle) {
        super.restoreInstanceState(bundle)
        // Setting message fires its callback, which recomputes sendEnable; the next line then
        // overwrites that value with the saved flag, so the saved flag is what remains.
        message.set(bundle.getString(MESSAGE_KEY))
        sendEnable.set(bundle.getBoolean(SEND_ENABLE_KEY))
        typeMessageViewEnabled.set(bundle.getBoolean(TYPE_MESSAGE_VIEW_ENABLED_KEY))
        typeMessageViewVisibility.set(bundle.getInt(TYPE_MESSAGE_VIEW_VISIBILITY_KEY))
        progressViewVisibility.set(bundle.getInt(PROGRESS_VIEW_VISIBILITY_KEY))
        hintText.set(bundle.getInt(HINT_TEXT_KEY))
        maxTextLength.set(bundle.getInt(MAX_TEXT_LENGTH_KEY))
    }

    fun lockSendMessageView() {
        // Disposing the earlier subscription first means repeated lock calls leave only the newest
        // one in lockViewDisposable.
        safeDispose(lockViewDisposable)
        lockViewDisposable = dataManager.doWithDelay(300) {
            sendEnable.set(false)
            typeMessageViewVisibility.set(View.GONE)
            progressViewVisibility.set(View.VISIBLE)
        }.subscribe()
    }

    fun unlockSendMessageView() {
        // The flag is recomputed from the current text rather than set to true, so an empty
        // message stays disabled after unlocking.
        safeDispose(lockViewDisposable)
        sendEnable.set(isMessageValid())
        typeMessageViewVisibility.set(View.VISIBLE)
        progressViewVisibility.set(View.GONE)
    }

    override fun detachNavigator() {
        safeDispose(lockViewDisposable)
        super.detachNavigator()
    }
}
