/*
 * Dismisses a possibly null dialog, logging any exception from dismiss instead of rethrowing it;
 * the second function gives Java callers a distinct name.
 */
package cc.dranovik.common.dialog

import android.content.DialogInterface

import timber.log.Timber

fun DialogInterface?.safeDismissDialog() {
    try {
        this?.dismiss()
    } catch (e: Exception) {
        Timber.e(e, "couldn't dismiss dialog")
    }
}

@JvmName("safeDismissDialogOf")
fun safeDismissDialog(dialog: DialogInterface?) = dialog.safeDismissDialog()
