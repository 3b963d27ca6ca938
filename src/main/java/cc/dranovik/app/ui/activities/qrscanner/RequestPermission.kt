/*
 * Wraps one runtime permission request as a navigator command and lets the scanner activity run
 * it. handleCommand acts only when the options mark a command and the command built from data is a
 * RequestPermission. Any other input is ignored.
 */
package cc.dranovik.app.ui.activities.qrscanner

import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.permissions.RequestPermissionHelper

class RequestPermission(val permission: String, val shouldShowPermissionRational:Boolean, val autoRedirect:Boolean) : Action() {
    companion object {
        fun handleCommand(
            options: Navigator.Options,
            data: Array<Any?>,
            activity: QrScannerActivity,
            requestPermission: RequestPermissionHelper,
            callback: RequestPermissionHelper.RequestPermissionCallback
        ) {
            if (options.isCommand()) {
                val command = getCommand(options, data)
                if (command is RequestPermission) {
                    // The single permission is wrapped in an array. The rationale and
                    // auto-redirect flags are passed on unchanged, and the outcome goes to
                    // callback.
                    requestPermission.checkPermissionsFromActivity(
                        activity,
                        arrayOf(command.permission),
                        callback,
                        null,
                        command.shouldShowPermissionRational,
                        command.autoRedirect
                    )
                }
            }
        }
    }
}
