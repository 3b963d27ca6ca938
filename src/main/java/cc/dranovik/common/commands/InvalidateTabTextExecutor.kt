/*
 * Refreshes one tab's label by copying the pager adapter's title for the command's position onto
 * the TabLayout tab at that same position.
 */
package cc.dranovik.common.commands

import androidx.viewpager.widget.PagerAdapter
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import com.google.android.material.tabs.TabLayout

class InvalidateTabTextExecutor(private var tabLayout: TabLayout?, var pagerAdapter: PagerAdapter?) : Executor {

    override fun execute(command: Command) {
        if (command is InvalidateTabText) {
            // An out-of-range position yields no tab, so nothing changes.
            tabLayout?.getTabAt(command.tabPosition)?.apply {
                text = pagerAdapter?.getPageTitle(command.tabPosition)
            }
        }
    }

    /**
     * Drops both view references, so later commands do nothing.
     */
    override fun clear() {
        tabLayout = null
        pagerAdapter = null
    }
}
