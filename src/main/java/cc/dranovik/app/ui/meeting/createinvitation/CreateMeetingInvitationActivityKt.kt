/*
 * Turns navigator commands into dialogs shown by an activity. Each handler pulls a command out of
 * the navigator options and data, acts only when it is the expected command type, and otherwise
 * returns without doing anything. The phone input handler builds its dialog arguments from string
 * resources and the command's optional button texts. The edit-text handler goes through
 * DialogFactory, and the date picker handler shows a bottom sheet on the fragment manager it is
 * given.
 */
@file:JvmName("CreateMeetingInvitationActivityKt")

package cc.dranovik.app.ui.meeting.createinvitation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.R
import cc.dranovik.app.base.ShowDatePickerCommand
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.ShowPhoneInputDialog
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.safeShowDialog
import cc.dranovik.common.architecture.AlertDialogArgs
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialog

const val SCROLL_DELAY = 300L

fun handleShowPhoneInputDialog(options: Navigator.Options, data: Array<out Any?>, activity: DranovikActivity) {
    val dataManager = activity.dataManager
    val command = getCommand(options, data)
    if (command is ShowPhoneInputDialog) {
        val bundle = Bundle()
        // Button labels fall back to the Save and Cancel strings when the command leaves them
        // null.
        bundle.putParcelable("alertDialogArg",
                AlertDialogArgs(
                        dataManager.getString(R.string.meeting_phone_dialog_title),
                        dataManager.getString(R.string.meeting_phone_dialog_message),
                        command.positiveButtonText ?: dataManager.getString(R.string.SAVE),
                        command.negativeButtonText ?: dataManager.getString(R.string.cancel)
                )
        )
        // The view model is assigned directly on the dialog instance, while the title, message and
        // button texts travel in the arguments bundle under the alertDialogArg key.
        PhoneInputDialog().apply {
            viewModel = command.phoneInputDialogViewModel
            arguments = bundle
        }.show(activity.supportFragmentManager, "cc.dranovik.common.dialog.phoneinput.PHONE_INPUT_DIALOG_TAG")
    }
}

@Deprecated("Use fun ShowDialogWithEditText.handleCommand(...) function instead", ReplaceWith("ShowDialogWithEditText.handleCommand(...)"))
fun handleShowDialogWithEditText(options: Navigator.Options, data: Array<out Any?>, activity: DranovikActivity) {
    val command = getCommand(options, data)
    if (command is ShowDialogWithEditText) {
        DialogFactory.createAndShowDialogWithEditText(activity, command.viewModel).safeShowDialog(activity)
    }
}

fun handleShowDatePickerCommand(options: Navigator.Options, data: Array<out Any?>, supportFragmentManager: FragmentManager) {
    val command = getCommand(options, data)
    if (command is ShowDatePickerCommand) {
        // Passes the command's listener, date range, title, content, preset date and time zone
        // straight to the factory, then shows the result under a fixed tag.
        DialogFactory.createDateAndTimePickerDialog(
                command.positiveClickListener,
                command.startDate,
                command.endDate,
                command.title,
                command.content,
                command.setDate,
                command.timeZone)
                .show(supportFragmentManager, "cc.dranovik.app.ui.datapicker.DATE_AND_TIME_PICKER_BOTTOM_SHEET_TAG")
    }
}
