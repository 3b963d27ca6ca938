/*
 * Carries the listeners and flags for a meeting-place choice as an Action. handleCommand resolves
 * a command from the navigator options and data, and only when it is this type builds the
 * choose-meeting-place dialog and shows it through the given fragment manager under a fixed tag.
 */
package cc.dranovik.app.ui.meeting.createinvitation.commands

import android.view.View
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator

/**
 * The three listeners and two flags are passed unchanged, in this order, to the dialog factory.
 */
class ShowMeetingPlaceDialog(
    val onChooseCustomPlaceClickListener: View.OnClickListener,
    val onChooseSuggestedPlaceClickListener: View.OnClickListener,
    val onVideoCallClickedListener: View.OnClickListener,
    val hasSuggestedPlaces: Boolean,
    val onlineMeetingsEnabled: Boolean
) : Action() {

    companion object {
        fun handleCommand(options: Navigator.Options, data: Array<out Any>, supportFragmentManager: FragmentManager) {
            (options.getCommand(*data) as? ShowMeetingPlaceDialog)?.apply {
                DialogFactory.createChooseMeetingPlaceDialog(
                    onChooseCustomPlaceClickListener,
                    onChooseSuggestedPlaceClickListener,
                    onVideoCallClickedListener,
                    hasSuggestedPlaces,
                    onlineMeetingsEnabled
                ).show(supportFragmentManager, "CHOOSE_MEETING_PLACE_BOTTOM_SHEET_TAG")
            }
        }
    }
}
