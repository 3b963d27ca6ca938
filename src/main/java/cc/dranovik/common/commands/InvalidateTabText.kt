/*
 * Command carrying the tab index whose title should be refreshed.
 */
package cc.dranovik.common.commands

import cc.dranovik.common.architecture.Command

class InvalidateTabText(val tabPosition: Int) : Command
