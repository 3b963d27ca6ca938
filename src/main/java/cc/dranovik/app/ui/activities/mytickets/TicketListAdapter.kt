/*
 * ViewPager2 adapter for one event that builds one TicketListFragment per TicketTab. The event id
 * comes through the assisted factory, and each page's tab comes from its position.
 */
package cc.dranovik.app.ui.activities.mytickets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TicketListAdapter @AssistedInject constructor(
    fragmentActivity: FragmentActivity,
    @Assisted val eventId: Long,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Dagger supplies the FragmentActivity, and the caller passes eventId at runtime.
     */
    @AssistedFactory
    interface AdapterFactory {
        fun create(eventId: Long): TicketListAdapter
    }

    /**
     * The page count equals the number of TicketTab values, so every position maps to a tab.
     */
    override fun getItemCount(): Int = TicketTab.values().size

    override fun createFragment(position: Int): Fragment {
        val ticketTab = position.mapToTicketTab()
        return TicketListFragment().apply {
            arguments = IntentFactoryDranovikApp.createBundleTicketListFragment(
                eventId = eventId,
                tab = ticketTab
            )
        }
    }
}
