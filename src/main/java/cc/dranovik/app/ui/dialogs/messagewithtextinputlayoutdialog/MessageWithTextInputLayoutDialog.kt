/*
 * Builds an alert dialog around a data-bound text input layout driven by
 * MessageWithTextInputLayoutDialogViewModel. initViews must run before get(): it inflates the
 * binding, copies textErrorMessage into the input layout's error, puts the cursor at the end and
 * sets up the character counter. get() uses the binding's container as the dialog view (the `!!`
 * there throws if initViews never ran), wires the buttons with a cancel fallback and hides the
 * keyboard on dismiss. It can force upper case, then shows the dialog and colours and enables the
 * positive button from the view model.
 */
package cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import cc.dranovik.app.R
import cc.dranovik.app.databinding.DialogWithTextInputLayoutBinding
import cc.dranovik.app.ui.dialogs.AlertDialog
import cc.dranovik.common.utils.Utils

import java.lang.ref.WeakReference
import java.util.Locale

class MessageWithTextInputLayoutDialog(val viewModel: MessageWithTextInputLayoutDialogViewModel) {
    /**
     * Null until initViews inflates it; get() depends on it being set.
     */
    private var viewDataBinding: DialogWithTextInputLayoutBinding? = null


    fun initViews(context: Activity) {
        // Inflated with no parent; get() attaches it via builder.setView.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_with_text_input_layout, null, false)
        viewDataBinding?.viewModel = viewModel
        viewDataBinding?.executePendingBindings()

        viewModel.textErrorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // A null or blank message clears the error and turns off the error area, and any
                // other text is shown as the error.
                if (viewModel.textErrorMessage.get().isNullOrBlank()) {
                    viewDataBinding?.textInputLayout?.error = null
                    viewDataBinding?.textInputLayout?.isErrorEnabled = false
                } else {
                    viewDataBinding?.textInputLayout?.error = viewModel.textErrorMessage.get()
                    viewDataBinding?.textInputLayout?.isErrorEnabled = true
                }
            }
        })

        setEditTextCursor()
        // -1 leaves the counter without a maximum
        viewDataBinding?.textInputLayout?.setCounterMaxLength(if (viewModel.messageMaxLength == Int.MAX_VALUE) {
            -1
        } else {
            viewModel.messageMaxLength
        })

        // The counter appears only for a real limit, e.g. 40 shows "n/40"; Int.MAX_VALUE means no
        // limit and no counter.
        viewDataBinding?.textInputLayout?.isCounterEnabled = viewModel.messageMaxLength != Int.MAX_VALUE
    }

    private fun setEditTextCursor() {
        // Null text counts as 0; for "abc" the cursor goes to 3, after the last character.
        var lenght = viewModel.text.get()?.length ?: 0
        if (lenght > 0) {
            viewDataBinding?.editText?.setSelection(lenght)
        }
    }


    fun get(context: Activity): Dialog {
        val builder = AlertDialog.Builder(context, R.style.AlertButtonDialog)

        // When no listener is set, the button just cancels the dialog, and a null label becomes an
        // empty string.
        val positiveClick = viewModel.positiveButtonClick

        if (positiveClick != null) {
            builder.setPositiveButton(viewModel.positiveButtonText
                    ?: "", positiveClick)
        } else {
            builder.setPositiveButton(viewModel.positiveButtonText
                    ?: "") { dialogInterface, i ->
                dialogInterface.cancel()
            }
        }

        //set negative button
        val negativeClick = viewModel.negativeButtonClick


        if (negativeClick != null) {
            builder.setNegativeButton(viewModel.negativeButtonText
                    ?: "", negativeClick)
        } else {
            builder.setNegativeButton(viewModel.negativeButtonText
                    ?: "") { dialogInterface, i ->
                dialogInterface.cancel()
            }
        }
        // The weak reference keeps the dialog's listener from holding the activity, and the
        // keyboard is hidden on every dismissal.
        builder.setOnDismissListener(object : DialogInterface.OnDismissListener {
            private val contextReference: WeakReference<Activity>

            init {
                contextReference = WeakReference(context)
            }

            override fun onDismiss(dialogInterface: DialogInterface) {
                val context = this.contextReference.get()
                if (context != null) {
                    Utils.hideKeyboard(context)
                }
            }
        })
        viewDataBinding?.editText?.apply {
            if (viewModel.textAllCaps) {
                //need for caps
                addTextChangedListener(object : TextWatcher {
                    // setText inside onTextChanged fires onTextChanged again; lock makes that
                    // nested call do nothing, so the text is uppercased once.
                    var lock = false
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (!lock) {
                            lock = true
                            // The cursor position is read before setText, which resets the
                            // selection, and restored afterwards, e.g. typing "b" after "a" gives
                            // "AB" with the cursor at 2.
                            val selectionStart = selectionStart
                            setText(s?.toString()?.uppercase(Locale.getDefault()))
                            setSelection(selectionStart)
                            lock = false
                        }
                    }
                })
                // plus appends AllCaps and keeps any filters already on the field.
                filters = filters.plus(InputFilter.AllCaps())
            }
        }

        builder.setView(viewDataBinding!!.container)


        if (viewModel.blockedCancellable) {
            builder.setCancelable(false)
        }

        // The buttons exist only after show(), so they are looked up after this call.
        val dialog = builder.show()
        if (viewModel.showKeyboard) {
            dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

        // A value of -1 keeps the theme's colours. Otherwise the enabled state uses the custom
        // colour and the disabled state keeps the button's current disabled colour, or
        // black_disabled when its list has none.
        if (viewModel.positiveTextColor != -1) {
            val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
            val defaultColor = positiveButton.textColors.getColorForState(intArrayOf(-android.R.attr.state_enabled), ContextCompat.getColor(dialog.context, R.color.black_disabled))

            val colors = intArrayOf(viewModel.positiveTextColor, defaultColor)

            positiveButton.setTextColor(ColorStateList(states, colors))
        }


        // Only the positive button follows buttonsEnabled.
        viewModel.buttonsEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                positiveButton?.isEnabled = viewModel.buttonsEnabled.get()
            }
        })

        // The current value is set here as well, because the callback only fires on later changes.
        positiveButton?.isEnabled = viewModel.buttonsEnabled.get()


        return dialog
    }
}
