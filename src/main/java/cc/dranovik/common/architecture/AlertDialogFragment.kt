/*
 * Builds an AlertDialog from the AlertDialogArgs stored in the arguments under ARGS_KEY, with
 * title and message added only when non-empty. After the dialog is shown, each button's click
 * handler is replaced so a click first fires the one-shot static listener and then the matching
 * view model callback. Three static listeners in the companion are shared by every instance, and
 * onDismiss resets them. With no layout id and no view model, as in this base class, the negative
 * button closes the dialog on its own.
 */
package cc.dranovik.common.architecture

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

open class AlertDialogFragment<B : ViewDataBinding, V : DialogViewModel> : BaseDialogFragment<B, V>() {
    /**
     * Zero means no custom view, so onCreateDialog calls initViewModel and skips inflating a
     * binding; a subclass returning a positive layout id gets that layout as the dialog's view.
     */
    override fun getContentId(): Int = 0

    /**
     * Returning null leaves the AlertDialog from onCreateDialog as the fragment's only UI. It also
     * means onViewCreated is not called for this fragment, which is why onCreateDialog calls
     * innerOnViewCreated itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /**
     * With a null view model, every viewModel?. call below does nothing and the negative button
     * dismisses the dialog directly.
     */
    override fun createViewModel(): V? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments must be set before the dialog is created, as newInstance does; otherwise
        // creation fails here.
        val args = arguments?.getParcelable<AlertDialogArgs>(ARGS_KEY)
                ?: throw RuntimeException("Didn't provide args.")
        val context = activity
                ?: throw RuntimeException("To create dialog fragments needs to be attached to activity. Current getActivity invocation returns null.")
        val builder = AlertDialog.Builder(context)
                .setPositiveButton(args.positiveButton, null)
                .setNeutralButton(args.neutralButton, null)
                .setNegativeButton(args.negativeButton) { d, _ ->
                    d.dismiss()
                }
        if (args.title.isNotEmpty()) builder.setTitle(args.title)
        if (args.content.isNotEmpty()) builder.setMessage(args.content)
        if (getContentId() > 0) {
            builder.setView(onCreateBinding(LayoutInflater.from(context), null))
        } else {
            initViewModel()
        }
        val dialog = builder.create()
        // Buttons only exist once the dialog is shown. Setting their click listeners here replaces
        // AlertDialog's default handler, so a click no longer closes the dialog on its own.
        dialog.setOnShowListener { d ->
            (d as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.let { button ->
                button.setOnClickListener {
                    onPositiveClick?.let {
                        // The field is cleared before the call so the listener fires at most once,
                        // even after repeated taps.
                        onPositiveClick = null
                        it.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                    }
                    viewModel?.onPositiveClick()
                }
                // -1 means no color was supplied, so the theme's default color is kept.
                if (args.positiveTextColor != -1) {
                    button.setTextColor(args.positiveTextColor)
                }
            }

            (d as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.let { button ->
                viewModel?.getNegativeTextColor()?.let { negativeTextColor ->
                    if (negativeTextColor != -1) {
                        button.setTextColor(negativeTextColor)
                    }
                }
                button.setOnClickListener {
                    onPositiveClick?.let {
                        onPositiveClick = null
                        it.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                    viewModel?.onNegativeClick()
                    // Without a view model nothing else would close the dialog, because the
                    // default dismiss-on-click handler was replaced above.
                    if (viewModel == null) dialog.dismiss()
                }
            }

            (d as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEUTRAL)?.let { button ->
                button.setOnClickListener {
                    onPositiveClick?.let {
                        onPositiveClick = null
                        // The same one-shot static listener receives BUTTON_NEUTRAL here.
                        it.onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
                    }
                    viewModel?.onNeutralClick()
                }
            }
        }
        // Called directly because onViewCreated is never reached when onCreateView returns null.
        innerOnViewCreated()
        dialog.setOnDismissListener(onDismissListener)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelled?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
        // Clears the shared listeners so they are not carried over to the next dialog.
        onPositiveClick = null
        onDismissListener = null
        onCancelled = null
    }

    companion object {
        const val ARGS_KEY = "alertDialogArg"

        /**
         * The companion's listeners are static, so only one set exists at a time for all
         * instances, and the latest assignment wins.
         */
        @Deprecated(message = "Create view model instead")
        var onPositiveClick: DialogInterface.OnClickListener? = null

        @Deprecated(message = "Create view model instead")
        var onDismissListener: DialogInterface.OnDismissListener? = null

        @Deprecated(message = "Create view model instead")
        var onCancelled: DialogInterface.OnCancelListener? = null

        /**
         * Packs the four strings into AlertDialogArgs under ARGS_KEY. An empty title or content is
         * left off the dialog.
         */
        fun newInstance(title: String,
                        content: String,
                        positiveButton: String,
                        negativeButton: String): AlertDialogFragment<ViewDataBinding, DialogViewModel> {
            return AlertDialogFragment<ViewDataBinding, DialogViewModel>().apply {
                val args = Bundle()
                args.putParcelable(ARGS_KEY, AlertDialogArgs(title, content, positiveButton, negativeButton))
                arguments = args
            }
        }
    }
}
