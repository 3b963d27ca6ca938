/*
 * Forwards SelectSearchQuery to the held SearchDecorator; clearing first lets the decorator clean
 * up, then drops the reference.
 */
package cc.dranovik.common.commands

import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class SelectSearchQueryExecutor(var searchDecorator: SearchDecorator?) : Executor {

    override fun execute(command: Command) {
        if (command is SelectSearchQuery) {
            searchDecorator?.selectQuery()
        }
    }

    override fun clear() {
        searchDecorator?.clear()
        searchDecorator = null
    }
}
