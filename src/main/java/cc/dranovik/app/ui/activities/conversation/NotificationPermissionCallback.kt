/*
 * Handles the results of the notification permission request that ConversationsViewModel makes.
 * When a rationale is needed, it shows an info dialog whose title includes the app name. Accepting
 * asks again with this same callback, and cancelling runs PermissionRationaleDeniedCommand. A
 * grant or a denial needs no action here.
 */
package cc.dranovik.app.ui.activities.conversation

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import cc.dranovik.app.R
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.commands.PermissionRationaleDeniedCommand
import cc.dranovik.common.commands.PermissionsCommand
import cc.dranovik.common.permissions.RequestPermissionHelper

class NotificationPermissionCallback(
    private val systemInteractor: SystemInteractor<*>,
    private val viewModel: ConversationsViewModel
) : RequestPermissionHelper.RequestPermissionCallback {

    override fun onShowPermissionRationale(activity: Activity, permissions: Array<String>, requestCode: Int) {
        systemInteractor.showInfo(
            viewModel.dataManager.getString(
                R.string.system_notifications_permission_title,
                viewModel.dataManager.getString(R.string.app_name)
            ),
            viewModel.dataManager.getString(R.string.system_notifications_permission_message_conversations),
            viewModel.dataManager.getString(R.string.ACCEPT),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Passes this object again, so the repeated request reports back to these same
                // handlers; its arguments differ from the first request, which passes true and no
                // fourth value.
                systemInteractor.execute(
                    PermissionsCommand(
                        Manifest.permission.POST_NOTIFICATIONS,
                        false,
                        this,
                        true
                    )
                )
            },
            viewModel.dataManager.getString(R.string.CANCEL),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                systemInteractor.execute(PermissionRationaleDeniedCommand())
            })
    }

    /**
     * Both outcomes are deliberately ignored, because the conversations screen works the same with
     * or without the permission.
     */
    override fun onPermissionGranted(permissions: Array<String>) {
        // NOOP
    }

    override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {
        // NOOP
    }
}
