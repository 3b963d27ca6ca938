/*
 * Defines a navigator command with no data that opens the report-or-block bottom sheet, and an
 * executor that recognises it. canExecute must return true before command is read, since command
 * is lateinit. show then displays a new sheet under the executor's tag.
 */
package cc.dranovik.app.ui.activities.attendedetails

import androidx.fragment.app.FragmentManager

import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserBottomSheet
import cc.dranovik.common.architecture.Navigator

class ShowDialogReportOrBlockUser : Action() {

    /**
     * Equality depends on class alone, so all instances are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    class Executor(val tag: String = "ShowDialogReportOrBlockUser") {
        lateinit var command: ShowDialogReportOrBlockUser

        /**
         * On a match, stores the decoded command. On false, command stays as it was.
         */
        fun canExecute(options: Navigator.Options, vararg data: Any): Boolean {
            if (options.isCommand()) {
                val commandObj = options.getCommand(*data)
                if (commandObj is ShowDialogReportOrBlockUser) {
                    this.command = commandObj
                    return true
                }
            }
            return false
        }

        fun show(manager: FragmentManager) {
            ReportOrBlockUserBottomSheet().show(manager, tag)
        }

    }
}
