/*
 * Builds a ProgressDialog showing the given message that neither the back key nor a touch outside
 * can close, so callers must dismiss it themselves.
 */
package cc.dranovik.common.dialog

import android.app.ProgressDialog
import android.content.Context

class DialogFactory {
    companion object {
        fun createProgressDialog(context: Context, message: String): ProgressDialog {
            val progressDialog = ProgressDialog(context)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setCancelable(false)
            progressDialog.setMessage(message)
            return progressDialog
        }
    }
}
