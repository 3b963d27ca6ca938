/*
 * Executor that sets one tab's label from the pager adapter's page title when it receives an
 * InvalidateTabText command; it ignores every other command.
 */
package cc.dranovik.app.onlinemeetings

import androidx.viewpager.widget.PagerAdapter
import cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.commands.InvalidateTabText

class InvalidateTabTextExecutorSlidingTablayout(
    private var tabLayout: SlidingTabLayout?,
    private var pagerAdapter: PagerAdapter?
) : Executor {
    override fun execute(command: Command) {
        if (command is InvalidateTabText) {
            val tab = tabLayout?.getTabAt(command.tabPosition)
            if (tab != null) {
                tab.text = pagerAdapter?.getPageTitle(command.tabPosition)
            }
        }
    }

    /**
     * Drops both references so the executor keeps no view or adapter; after this, execute finds no
     * tab and does nothing.
     */
    override fun clear() {
        tabLayout = null
        pagerAdapter = null
    }

}
