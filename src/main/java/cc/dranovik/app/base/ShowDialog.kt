/*
 * Describes an informational dialog with an optional second button. Its Executor turns a
 * MAIN_COMMAND navigation that carries one into a dialog, which it builds and shows through
 * DialogFactory. The negative text and both listeners default to null when omitted.
 */
package cc.dranovik.app.base

import android.content.DialogInterface
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator

data class ShowDialog
constructor(
        val title: String, val content: String, val positiveButtonText: String?,
        val positiveButtonClickListener: DialogInterface.OnClickListener? = null,
        val negativeButtonText: String? = null,
        val negativeButtonClickListener: DialogInterface.OnClickListener? = null) : Action() {


    class Executor() {
        fun handleCommand(activity: DranovikActivity, options: Navigator.Options, data: Array<out Any?>){
            // canHandle must pass first, because getAction casts without checking.
            if (canHandle(options, data)) {
                handleCommand(activity, getAction(options, data))
            }
        }

        fun getAction(options: Navigator.Options, data: Array<out Any?>): ShowDialog {
            val action = getCommand(options, data)
            // Unchecked cast: it throws ClassCastException unless canHandle returned true for the
            // same arguments.
            return action as ShowDialog
        }

        /**
         * True only for a MAIN_COMMAND whose first data element is a ShowDialog.
         */
        fun canHandle(options: Navigator.Options, data: Array<out Any?>) = options.isCommand() && getCommand(options, data) is ShowDialog

        fun handleCommand(dranovikActivity: DranovikActivity, command: ShowDialog) {
            DialogFactory.safeShowDialog(dranovikActivity, DialogFactory.createInformDialog(dranovikActivity,
                    command.title, command.content, command.positiveButtonText, command.positiveButtonClickListener,
                    command.negativeButtonText, command.negativeButtonClickListener))
        }

    }
}
