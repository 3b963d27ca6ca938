/*
 * Runs a two-page pager of attendee lists. Position 0 builds an AttendeesListFragment and position
 * 1 an AttendeesFriendsListFragment. Each fragment gets the current eventId in its arguments
 * bundle and the shared scroll listener. Page titles come from the two injected view models and
 * show a count when their total is above zero. getItem reads eventId and onScrollListener only
 * when it builds a fragment, so both must be set before the pager first asks for pages.
 */
package cc.dranovik.app.ui.fragments.attendees

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.di.FragmentManagerQualifier
import cc.dranovik.app.ui.activities.putEventId
import javax.inject.Inject

class AttendeesPageAdapter @Inject constructor(val dataManager: DataManager,
                                               @FragmentManagerQualifier fm: FragmentManager,
                                               var attendeesListFragmentViewModel: AttendeesListFragmentViewModel,
                                               var attendeesFriendsListFragmentViewModel: AttendeesFriendsListFragmentViewModel) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Stays at -1 and is passed to the fragments as is if nobody sets it before getItem runs.
     */
    var eventId: Long = -1
    var onScrollListener: RecyclerView.OnScrollListener? = null

    override fun getItem(position: Int): Fragment {
        // Any position other than ATTENDEES_PAGE gets the friends page; because getCount returns
        // 2, that can only be position 1.
        return if (position == ATTENDEES_PAGE) {
            AttendeesListFragment.newInstance(0).apply {
                arguments = Bundle().also {
                    it.putEventId(eventId)
                }
                setScrollListener(onScrollListener)
            }
        } else {
            AttendeesFriendsListFragment.newInstance(1).apply {
                arguments = Bundle().also {
                    it.putEventId(eventId)
                }
                setScrollListener(onScrollListener)
            }
        }
    }


    /**
     * For example, a friends total of 3 formats friends_number with 3, and a total of 0 falls back
     * to the plain friends string; positions outside 0 and 1 get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == ATTENDEES_FRIENDS_PAGE) {
            if (attendeesFriendsListFragmentViewModel.getTotalItems() > 0) String.format(dataManager.getString(R.string.friends_number), attendeesFriendsListFragmentViewModel.getTotalItems()) else dataManager.getString(R.string.friends)
        } else if (position == ATTENDEES_PAGE) {
            if (attendeesListFragmentViewModel.getTotalItems() > 0) String.format(dataManager.getString(R.string.count_attendees), attendeesListFragmentViewModel.getTotalItems()) else dataManager.getString(R.string.event_attendees_title)
        } else {
            ""
        }
    }

    /**
     * Must stay in step with the two branches in getItem and the companion constants.
     */
    override fun getCount() = 2

    companion object {

        const val ATTENDEES_PAGE = 0
        const val ATTENDEES_FRIENDS_PAGE = 1
    }
}
