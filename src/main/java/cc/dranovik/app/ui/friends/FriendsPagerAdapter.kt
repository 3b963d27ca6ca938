/*
 * Supplies the two pages of the friends screen: the friends list and the invitations list. Tab
 * titles include a count only when that count is positive. Counts change only through the setters,
 * and getItemPosition reports every page as changed, so a refresh after new counts rebuilds the
 * pages along with their titles.
 */
package cc.dranovik.app.ui.friends

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.friends.friends.FriendsFragment
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment

/**
 * With this behavior, only the page currently shown is moved to the resumed state.
 */
class FriendsPagerAdapter(private val dataManager: DataManager, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var friendsCount: Int = 0
    private var invitationsCount: Int = 0

    override fun getItem(position: Int): Fragment {
        // Any position other than FRIENDS_PAGE yields the invitations page.
        return if (position == FRIENDS_PAGE) FriendsFragment() else FriendsInvitationsFragment()
    }

    fun setFriendsCount(friendsCount: Int) {
        this.friendsCount = friendsCount
    }

    /**
     * Only the stored number changes; titles update once the tabs are refreshed.
     */
    fun incrementFriendsCount() {
        friendsCount++
    }

    fun setInvitationsCount(invitationsCount: Int) {
        this.invitationsCount = invitationsCount
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            FRIENDS_PAGE -> {
                // For example, with friendsCount 3 the friends_number text is formatted with 3. A
                // count of 0 or below shows the plain friends title.
                if (friendsCount > 0) {
                    String.format(dataManager.getString(R.string.friends_number), friendsCount)
                } else {
                    dataManager.getString(R.string.friends)
                }
            }
            INVITATION_PAGE -> {
                if (invitationsCount > 0) String.format(dataManager.getString(R.string.invitations_number), invitationsCount)
                else dataManager.getString(R.string.invitations)
            }
            else -> ""
        }
    }

    override fun getCount(): Int = PAGE_COUNT

    /**
     * POSITION_NONE makes the pager drop and recreate pages on every data change instead of
     * reusing existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    companion object {
        const val PAGE_COUNT = 2
        const val FRIENDS_PAGE = 0
        const val INVITATION_PAGE = 1
    }
}
