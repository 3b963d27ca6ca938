/*
 * Marker command that triggers SearchDecorator.selectQuery through SelectSearchQueryExecutor.
 */
package cc.dranovik.common.commands

import cc.dranovik.common.architecture.Command

class SelectSearchQuery : Command
