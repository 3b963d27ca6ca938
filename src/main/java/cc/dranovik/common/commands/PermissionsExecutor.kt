/*
 * Runs permission commands against a held Activity. Construction builds a
 * TimeIntervalRequestPermission for one permission. When restrictInTime is set on a new enough
 * API, construction also registers that object with RequestPermissionHelper as a time restriction.
 * A PermissionsCommand is forwarded to RequestPermissionHelper.checkPermissionsFromActivity with
 * the Activity. A PermissionRationaleDeniedCommand is reported to the same
 * TimeIntervalRequestPermission instance. clear() releases the Activity and that instance, after
 * which both commands are ignored.
 */
package cc.dranovik.common.commands

import android.app.Activity
import android.os.Build
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.permissions.TimeIntervalRequestPermission
import cc.dranovik.common.permissions.TotalAppLaunchProvider
import java.util.concurrent.TimeUnit

class PermissionsExecutor(
    mContext: Activity,
    appLaunchProvider: TotalAppLaunchProvider,
    permission: String,
    restrictInTime: Boolean
) :
    Executor {

    /**
     * Nullable so clear() can release the Activity; execute skips permission checks once it is
     * null.
     */
    var context: Activity?
    private var timeIntervalRequestPermission: TimeIntervalRequestPermission? = null

    init {
        this.context = mContext

        timeIntervalRequestPermission = TimeIntervalRequestPermission(
            permission,
            mContext,
            10,
            24,
            TimeUnit.HOURS,
            10,
            24,
            TimeUnit.HOURS,
            true,
            appLaunchProvider
        )
        // Time restriction is only applied on API 33 and above
        if (restrictInTime && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            timeIntervalRequestPermission?.apply {
                RequestPermissionHelper.addTimeRestriction(this)
            }
        }
    }

    override fun execute(command: Command) {
        if (command is PermissionsCommand) {
            context?.let {
                // The permission is passed both as a one-element array and on its own.
                RequestPermissionHelper.checkPermissionsFromActivity(
                    it,
                    arrayOf(command.permission),
                    command.requestPermissionCallback,
                    command.permission,
                    command.shouldShowPermissionRationale,
                    command.autoRedirect
                )
            }
        } else if (command is PermissionRationaleDeniedCommand) {
            timeIntervalRequestPermission?.onPermissionRationalDenied()
        }
    }

    override fun clear() {
        super.clear()
        context = null
        timeIntervalRequestPermission = null
    }
}
