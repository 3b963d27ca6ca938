/*
 * Holds the state that a data-bound dialog with a title, a message and one text field reads and
 * writes. Constructor arguments fix the button labels, input settings and listeners, while
 * observable fields carry the values the view can change. A null title, message or text becomes an
 * empty string in init. Editing the text clears any shown error, and changing the message
 * re-notifies messageViewVisibility.
 */
package cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog

import android.content.DialogInterface
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.common.viewmodels.BaseViewModel

class MessageWithTextInputLayoutDialogViewModel(
    val dataManager: DataManager,
    title: String?,
    message: String?,
    text: String?,
    val hint: String?,
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    positiveButtonClick: DialogInterface.OnClickListener? = null,
    var negativeButtonClick: DialogInterface.OnClickListener? = null,
    val inputType: Int,
    val messageMaxLength: Int = Int.MAX_VALUE,
    val positiveTextColor: Int = -1,
    val textAllCaps: Boolean = false,
    val blockedCancellable: Boolean = false,
    val showKeyboard: Boolean = false,
) : BaseViewModel() {
    var title = ObservableField<String?>()
    var message = ObservableField<String?>()
    var textErrorMessage = ObservableField<String>()
    var text = ObservableField<String?>()

    /**
     * Backing field for the positive listener. Unlike the negative one, it can only be replaced
     * through setPositiveButtonClick, so callers read it through the getter below.
     */
    private var positiveClick: DialogInterface.OnClickListener? = positiveButtonClick
    val positiveButtonClick: DialogInterface.OnClickListener?
        get() = positiveClick

    fun setPositiveButtonClick(listener: DialogInterface.OnClickListener?) {
        positiveClick = listener
    }

    var buttonsEnabled = ObservableBoolean(true)
    var progressBarVisibility = ObservableInt(View.INVISIBLE)

    init {
        this.title.set(title ?: "")
        this.message.set(message ?: "")
        // messageViewVisibility is computed, not stored, so without this notify the bound view
        // would keep its old visibility after the message changes.
        this.message.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.messageViewVisibility)
            }
        })
        this.text.set(text ?: "")
        this.text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                textErrorMessage.set("")
            }
        })
    }

    /**
     * A null or empty message gives GONE, for example "" from a null constructor argument; only
     * non-empty text gives VISIBLE.
     */
    @get:Bindable
    val messageViewVisibility: Int
        get() = if (message.get()?.isNotEmpty() == true)
            View.VISIBLE else View.GONE
}
