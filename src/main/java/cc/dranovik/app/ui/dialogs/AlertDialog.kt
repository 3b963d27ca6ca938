/*
 * Wraps the appcompat alert dialog builder so that the positive button runs the caller's listener
 * but leaves the dialog open. The listener is stored in setPositiveButton and attached to the real
 * button only after show() has built it.
 */
package cc.dranovik.app.ui.dialogs

import android.content.Context
import android.content.DialogInterface

class AlertDialog {

    // The positive button calls its listener without dismissing the dialog automatically
    class Builder(context: Context, style: Int) :
        androidx.appcompat.app.AlertDialog.Builder(context, style) {

        private var positiveListener: DialogInterface.OnClickListener? = null

        override fun setPositiveButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?
        ): androidx.appcompat.app.AlertDialog.Builder {
            positiveListener = listener
            return super.setPositiveButton(text, null)
        }

        override fun show(): androidx.appcompat.app.AlertDialog {
            val dialog = super.show()
            dialog.show()
            // The button exists only once the dialog has been shown. Replacing its click listener
            // also drops the builder's default handler, which would dismiss the dialog.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener { view ->
                    positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }
            return dialog
        }
    }
}
