/*
 * Shows the meetings with a single attendee in two tabs, upcoming and other. createViewModel fills
 * the injected view model from the arguments, setting the event and the attendee's user id. init
 * relies on that event being set, because it copies the event id into each page's arguments. The
 * pager adapter is stored on the view model as well as set on the view pager.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.getEventId
import cc.dranovik.app.ui.activities.putEventId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The meeting list limited to the meetings with one attendee; its pages are the user variants
 * of the upcoming and other lists.
 */
@AndroidEntryPoint
class UserMeetingListFragment : Hilt_UserMeetingListFragment() {
    @Inject
    lateinit var userMeetingListViewModel: UserMeetingListViewModel

    override fun createViewModel(): MeetingListFragmentViewModel {
        val arguments = arguments
        // Falls back to an event that holds only the id from the arguments, or -1 when there is no
        // id either.
        userMeetingListViewModel.event = arguments?.getEvent(false, dataManager) ?: Event(arguments?.getEventId() ?: -1L)
        // Without an attendee in the arguments, the id stays at -1.
        userMeetingListViewModel.attendeeId = arguments?.getParcelable<AttendeeRegistration>(ATTENDEE_KEY)?.userId ?: -1L
        return userMeetingListViewModel
    }

    override fun init() {
        super.init()
        // Without a binding there is no pager to fill, so the tabs are left unset.
        val binding = viewDataBinding ?: return
        val event = viewModel.event
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Only the position of PAGE_UPCOMING gets the upcoming list. Every other position
                // below PAGE_COUNT gets the other list.
                val page = if (position == MeetingListPagerAdapter.Page.PAGE_UPCOMING.position) {
                    UserMeetingListUpcomingFragment()
                } else {
                    UserMeetingListOtherFragment()
                }
                // Each page receives only the event id, not the attendee.
                page.arguments = Bundle().apply { putEventId(event.id) }
                return page
            }

            override fun getPageTitle(position: Int): CharSequence =
                if (position == MeetingListPagerAdapter.Page.PAGE_UPCOMING.position) {
                    dataManager.getString(R.string.meeting_list_screen_upcoming_tab_title)
                } else {
                    dataManager.getString(R.string.meeting_list_screen_other_tab_title)
                }

            override fun getCount() = MeetingListPagerAdapter.PAGE_COUNT
        }
        viewModel.meetingListAdapter = adapter
        binding.tabScreen.viewPager.adapter = adapter
        binding.tabScreen.slidingTabLayout.setViewPager(binding.tabScreen.viewPager)
    }

    companion object {
        const val ATTENDEE_KEY = "cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment.attendee"
    }
}
