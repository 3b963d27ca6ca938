/*
 * Marker command that makes PermissionsExecutor call onPermissionRationalDenied.
 */
package cc.dranovik.common.commands

import cc.dranovik.common.architecture.Command

class PermissionRationaleDeniedCommand : Command
