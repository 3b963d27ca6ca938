/*
 * Holds the friends screen's pager state: whether to open on invitations, read from the bundle,
 * and the counts shown in the tab titles. Once attachNavigator runs, three bus events keep the
 * counts in the pager adapter current. Each of those events calls onTitlesChanged so the host can
 * redraw the titles. Search calls go straight to the friends list view model. Until
 * setFriendsPagerAdapter is called, count updates are dropped, but the callback still runs.
 */
package cc.dranovik.app.ui.friends

import android.os.Bundle
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ui.friends.friends.FriendsViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

/**
 * Friends screen with two pages, friends and invitations. Search runs on the friends list, and
 * the friends and invitations counts from each loaded page go into the tab titles.
 */
class FriendsActivityViewModel @Inject constructor(
    val dataManager: DataManager,
    val friendsViewModel: FriendsViewModel
) : BaseViewModel(), SearchDecorator.OnSearchListener {

    /**
     * Null until setFriendsPagerAdapter is called. Every count update goes through it with a
     * null-safe call.
     */
    private var friendsPagerAdapter: FriendsPagerAdapter? = null
    /**
     * The default callback does nothing, so events that arrive before setFriendsPagerAdapter
     * redraw nothing.
     */
    private var onTitlesChanged: () -> Unit = {}
    var showInvitations = false
        private set

    override fun getScreenTitle(): String = dataManager.getString(R.string.friends)

    fun setFriendsPagerAdapter(adapter: FriendsPagerAdapter, onTitlesChanged: () -> Unit) {
        friendsPagerAdapter = adapter
        this.onTitlesChanged = onTitlesChanged
    }

    fun setBundle(bundle: Bundle) {
        // A bundle without FRIEND_INV leaves showInvitations false.
        showInvitations = bundle.getBoolean("FRIEND_INV", false)
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        // Both counter events carry the new count as their first object. A missing or non-Int
        // first object leaves the count as it was, but the titles are still refreshed.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.UPDATE_FRIENDS_COUNTER_EVENT)
            .doOnNext { event ->
                (event.objects?.firstOrNull() as? Int)?.let { friendsPagerAdapter?.setFriendsCount(it) }
                onTitlesChanged()
            })
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.UPDATE_FRIENDS_REQUEST_COUNTER_EVENT)
            .doOnNext { event ->
                (event.objects?.firstOrNull() as? Int)?.let { friendsPagerAdapter?.setInvitationsCount(it) }
                onTitlesChanged()
            })
        // A new friend raises the friends count by one and refreshes the friends list.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.INCREMENT_FRIENDS_COUNTER_EVENT)
            .doOnNext {
                friendsPagerAdapter?.incrementFriendsCount()
                onTitlesChanged()
                friendsViewModel.onRefresh()
            })
    }

    override fun onShowSearch() {
        friendsViewModel.onShowSearch()
    }

    override fun onCloseSearch() {
        friendsViewModel.onCloseSearch()
    }

    override fun onSearch(query: String, isSearching: Boolean) {
        friendsViewModel.onSearch(query, isSearching)
    }
}
