/*
 * Marker command asking for the list to scroll to its first item.
 */
package cc.dranovik.common.commands

import cc.dranovik.common.architecture.Command

class ScrollListToTop : Command
