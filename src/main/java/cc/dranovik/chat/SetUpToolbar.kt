/*
 * Marker command with no data; SetUpToolbarExecutor reacts to it by setting the screen title.
 */
package cc.dranovik.chat

import cc.dranovik.common.architecture.Command

internal class SetUpToolbar : Command
