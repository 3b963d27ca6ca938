/*
 * Pager adapter for the online meetings screen; it takes page titles from the activity view model
 * and creates one fragment per position. Position 0 gets the incoming-meetings fragment without
 * arguments. Every other position gets a past-meetings fragment whose bundle carries the event id
 * and that position.
 */
package cc.dranovik.app.onlinemeetings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListPagerAdapter
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

class OnlineMeetingsPagerAdapter(
    fragmentManager: FragmentManager,
    val viewModel: OnlineMeetingsActivityViewModel,
    val eventId: Long,
    dataManager: DataManager
) : MeetingListPagerAdapter(fragmentManager, dataManager) {

    override fun getPageTitle(position: Int): CharSequence = viewModel.getPageTitle(position)

    override fun getItem(position: Int): Fragment = if (position == 0) {
        IncomingOnlineMeetingPageFragment()
    } else {
        PastOnlineMeetingPageFragment().apply {
            arguments = IntentFactoryDranovikApp.createBundleOnlineMeetingPageFragment(eventId, position)
        }
    }

}
