/*
 * Handles this navigation command by showing the profile phone number bottom sheet, but only when
 * the command in the data is of this type.
 */
package cc.dranovik.app.ui.meeting

import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.Navigator

class ShowUserProfilePhoneNumberBottomSheet : Action() {

    companion object {
        fun handleCommand(
            options: Navigator.Options,
            data: Array<out Any>,
            activity: DranovikActivity
        ) {
            // A safe cast, so data holding any other command makes the call do nothing.
            val command =
                getCommand(options, data) as? ShowUserProfilePhoneNumberBottomSheet

            if (command != null) {
                UserProfilePhoneNumberBottomSheet().show(
                    activity.supportFragmentManager,
                    "Some=Tag"
                )
            }
        }
    }
}
