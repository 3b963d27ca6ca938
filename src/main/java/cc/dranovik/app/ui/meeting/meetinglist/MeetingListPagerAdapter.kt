/*
 * Supplies the two tabs of the meeting list screen. Position 0 builds a
 * MeetingListUpcomingFragment and every other position builds a MeetingListOtherFragment, each
 * with a fresh Bundle holding the event written by putEvent. Tab titles are read from string
 * resources through dataManager. event must be assigned before the pager asks for any page.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.di.FragmentManagerQualifier
import cc.dranovik.app.ui.activities.putEvent
import javax.inject.Inject

open class MeetingListPagerAdapter @Inject constructor(@FragmentManagerQualifier fragmentManager: FragmentManager,
                                                  val dataManager: DataManager)
    : FragmentPagerAdapter(fragmentManager) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
     * before the adapter is attached to a pager.
     */
    lateinit var event: Event
    var attendeeId: Long = -1L

    /**
     * Only position 0 is matched explicitly, so position 1, or any other value, falls through to
     * the "other" fragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        Page.PAGE_UPCOMING.position -> MeetingListUpcomingFragment().apply {
            arguments = Bundle().apply {
                putEvent(event, this@MeetingListPagerAdapter.dataManager)
            }
        }
        else -> MeetingListOtherFragment().apply {
            arguments = Bundle().apply {
                putEvent(event, this@MeetingListPagerAdapter.dataManager)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence = if (position == Page.PAGE_UPCOMING.position) dataManager.getString(R.string.meeting_list_screen_upcoming_tab_title)
    else dataManager.getString(R.string.meeting_list_screen_other_tab_title)


    /**
     * Fixed at 2, matching the two Page entries.
     */
    override fun getCount() = PAGE_COUNT

    enum class Page(val position: Int) {
        PAGE_UPCOMING(0), PAGE_OTHER(1)
    }

    companion object {
        const val PAGE_COUNT = 2
    }
}
