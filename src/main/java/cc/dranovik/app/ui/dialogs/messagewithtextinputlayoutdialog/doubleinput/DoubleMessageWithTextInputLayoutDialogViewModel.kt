/*
 * Holds the observable state of a two-field input dialog. Constructor strings seed
 * ObservableFields, with null turned into an empty string. The error fields start unset and
 * buttonsEnabled starts true. Callbacks registered in init keep dependent state current: a change
 * to message re-notifies messageViewVisibility, and edits to either text reset the matching error
 * to an empty string. The positive listener can be swapped after construction.
 */
package cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput

import android.content.DialogInterface
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * Dialog with a message and two text inputs (e.g. first and last name). Editing a field clears
 * its error; the positive button follows buttonsEnabled.
 */
class DoubleMessageWithTextInputLayoutDialogViewModel(
    val dataManager: DataManager,
    title: String?,
    message: String?,
    text1Value: String?,
    val text1Hint: String?,
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    positiveButtonClick: DialogInterface.OnClickListener? = null,
    dialogCancelHandler: DialogInterface.OnClickListener? = null,
    val text1InputType: Int,
    text2Value: String?,
    val text2Hint: String?,
    val text2InputType: Int,
    val positiveTextColor: Int = -1,
    val textAllCaps: Boolean = false,
) : BaseViewModel() {
    /**
     * Null arguments become "" here; later set() calls may still store null.
     */
    var title = ObservableField<String?>(title ?: "")
    var message = ObservableField<String?>(message ?: "")
    var text = ObservableField<String?>(text1Value ?: "")
    var text2 = ObservableField<String?>(text2Value ?: "")
    /**
     * Both error fields start with no value; the init callbacks reset them to "" rather than null.
     */
    var textErrorMessage = ObservableField<String>()
    var text2ErrorMessage = ObservableField<String>()
    var buttonsEnabled = ObservableBoolean(true)

    /**
     * Mutable backing for positiveButtonClick, so setPositiveButtonClick() can replace the
     * listener passed to the constructor.
     */
    private var positiveClick: DialogInterface.OnClickListener? = positiveButtonClick
    /**
     * The getter reads positiveClick on each access, so a reader always gets the most recently set
     * listener.
     */
    val positiveButtonClick: DialogInterface.OnClickListener?
        get() = positiveClick
    /**
     * Fixed at construction; unlike the positive listener it has no setter.
     */
    val negativeButtonClick: DialogInterface.OnClickListener? = dialogCancelHandler

    fun setPositiveButtonClick(listener: DialogInterface.OnClickListener?) {
        positiveClick = listener
    }

    /**
     * Runs after the property initializers above, so the initial values do not trigger these
     * callbacks; only later set() calls do.
     */
    init {
        this.message.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // messageViewVisibility is computed from message, so bindings must be told
                // explicitly when message changes.
                notifyPropertyChanged(BR.messageViewVisibility)
            }
        })
        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any change to the first input clears its error, so an error shown for that field
                // disappears on the next change of text.
                textErrorMessage.set("")
            }
        })
        text2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                text2ErrorMessage.set("")
            }
        })
    }

    /**
     * Example: a message of "" or null gives GONE, and "Saved" gives VISIBLE. A whitespace-only "
     * " counts as non-empty and is shown.
     */
    @get:Bindable
    val messageViewVisibility: Int
        get() = if (message.get()?.isNotEmpty() == true) View.VISIBLE else View.GONE
}
