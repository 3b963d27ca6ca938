/*
 * Scrolls the held RecyclerView to position 0 on a ScrollListToTop command, skipping lists with no
 * adapter or no items.
 */
package cc.dranovik.common.commands

import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class ScrollListToTopExecutor(var recyclerView: RecyclerView?) : Executor {

    override fun execute(command: Command) {
        if (command !is ScrollListToTop) {
            return
        } else if (recyclerView == null) {
            return
        }
        recyclerView?.run {
            adapter?.apply {
                // Empty adapters are skipped, so an empty list is never asked to scroll.
                if (itemCount != 0) {
                    scrollToPosition(0)
                }
            }
        }
    }

    override fun clear() {
        recyclerView = null
    }
}
