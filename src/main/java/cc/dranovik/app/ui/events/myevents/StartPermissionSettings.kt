/*
 * Defines a navigation command that makes the event list screen ask for location permission when
 * that screen handles it.
 */
package cc.dranovik.app.ui.events.myevents

import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.common.architecture.Navigator

class StartPermissionSettings : Action() {
    companion object {
        fun handleCommand(dranovikActivity: EventListActivity, option: Navigator.Options, vararg data: Any?) {
            // Both checks must pass: the option has to be a command, and the command built from
            // data has to be of this type; otherwise nothing happens.
            if (option.isCommand() && option.getCommand(*data) is StartPermissionSettings) {
                dranovikActivity.requestLocationPermission()
            }
        }
    }
}
