/*
 * Builds an alert dialog around a data-bound layout with a text field and wires it to a
 * DoubleMessageWithTextInputLayoutDialogViewModel. initViews must run before get. It inflates the
 * binding that get places in the dialog, mirrors the view model's error text onto the input layout
 * and moves the cursor to the end of any preset text. get then adds the buttons, an optional
 * all-caps input and a positive button colour, and ties the positive button's enabled state to
 * buttonsEnabled.
 */
package cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput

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
import cc.dranovik.app.databinding.DialogWithDoubleTextInputLayoutBinding
import cc.dranovik.app.ui.dialogs.AlertDialog
import cc.dranovik.common.utils.Utils
import java.lang.ref.WeakReference

class DoubleMessageWithTextInputLayoutDialog(
    val viewModel : DoubleMessageWithTextInputLayoutDialogViewModel
) {

    /**
     * Null until initViews inflates the layout; get asserts it is non-null when setting the dialog
     * view.
     */
    private var viewDataBinding: DialogWithDoubleTextInputLayoutBinding? = null


    fun initViews(context: Activity) {
        viewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_with_double_text_input_layout, null, false
        )
        viewDataBinding?.viewModel = viewModel
        viewDataBinding?.executePendingBindings()
        viewModel.textErrorMessage.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // Blank or null error text removes the error and turns error display off; any
                // other text is set and error display is enabled.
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
    }

    private fun setEditTextCursor() {
        val text = viewModel.text.get()
        val length = text?.length ?: 0
        // Places the cursor after the preset text, so "abc" gives selection 3; with empty or null
        // text nothing is moved.
        if (length > 0) {
            viewDataBinding?.editText?.setSelection(length)
        }
    }

    fun get(context: Activity): Dialog {
        val builder = AlertDialog.Builder(
            context,
            R.style.AlertButtonDialog
        )
        // With no listener in the view model, each button still appears and simply cancels the
        // dialog; missing labels fall back to an empty string.
        val positiveButtonClick = viewModel.positiveButtonClick
        if (positiveButtonClick != null) {
            builder.setPositiveButton((viewModel.positiveButtonText ?: ""),
                positiveButtonClick
            )
        } else {
            builder.setPositiveButton(
                (viewModel.positiveButtonText ?: "")
            ) { dialog, _ -> dialog.cancel() }
        }

        val negativeButtonClick = viewModel.negativeButtonClick
        if (negativeButtonClick != null) {
            builder.setNegativeButton(
                (viewModel.negativeButtonText ?: ""),
                negativeButtonClick
            )
        } else {
            builder.setNegativeButton(
                (viewModel.negativeButtonText ?: "")
            ) { dialog, _ -> dialog.cancel() }
        }


        //needs for hiding keyboard doesn't matter is dismiss initiated by button click, cancels o another way
        val weakRef = WeakReference(context)
        // The activity is held weakly so the listener does not keep it reachable; if it is already
        // gone, the keyboard is left alone.
        builder.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            val c = weakRef.get() ?: return@OnDismissListener
            Utils.hideKeyboard(c)
        })
        if (viewModel.textAllCaps) {
            viewDataBinding?.editText?.let { editText ->
                editText.addTextChangedListener(object : TextWatcher {
                    var lock = false
                    // The lock stops recursion, because setText fires onTextChanged again and the
                    // flag turns that call into a no-op. The cursor position is saved first
                    // because setText would otherwise lose it.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (!lock) {
                            lock = true
                            val position = editText.selectionStart
                            editText.setText(s?.toString()?.uppercase())
                            editText.setSelection(position)
                            lock = false
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                })
                val currentFilters = editText.filters
                // AllCaps is appended to the existing filters instead of replacing them, so a
                // filter such as a length limit stays in effect.
                val filters = currentFilters + InputFilter.AllCaps()
                editText.filters = filters
            }
        }

        builder.setView(viewDataBinding!!.container)
        val dialog = builder.show()
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // -1 means keep the default colour. Otherwise the enabled state gets the given colour and
        // the disabled state keeps the button's current disabled colour, falling back to
        // black_disabled when the list has none for that state.
        if (viewModel.positiveTextColor != -1) {
            val color = positiveButton.textColors
            val colors = intArrayOf(
                viewModel.positiveTextColor,
                color.getColorForState(
                    intArrayOf(-android.R.attr.state_enabled),
                    ContextCompat.getColor(dialog.context, R.color.black_disabled)
                )
            )
            positiveButton.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    colors
                )
            )
        }

        // Later changes to buttonsEnabled toggle only the positive button. The line after this
        // applies the current value at once, since the callback fires only on change.
        viewModel.buttonsEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                positiveButton?.isEnabled = viewModel.buttonsEnabled.get()
            }
        })
        positiveButton?.setEnabled(viewModel.buttonsEnabled.get())
        return dialog
    }

}
