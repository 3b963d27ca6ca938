/*
 * Carries one permission name with the rationale flag, the result callback and an autoRedirect
 * flag that defaults to false.
 */
package cc.dranovik.common.commands

import cc.dranovik.common.architecture.Command
import cc.dranovik.common.permissions.RequestPermissionHelper

class PermissionsCommand(
    val permission: String,
    val shouldShowPermissionRationale: Boolean,
    val requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback,
    val autoRedirect: Boolean = false
) : Command
