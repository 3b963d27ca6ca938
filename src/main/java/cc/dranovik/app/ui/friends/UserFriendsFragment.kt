/*
 * Shows friends in a ViewPager with sliding tabs and a toolbar search. After the views exist, it
 * builds the pager adapter and hands it to FriendsActivityViewModel along with a callback that
 * refreshes the tab titles, then binds the view model. On each start, a SearchDecorator is built
 * over the host's toolbar. Menu, back and save-state events are then passed to that decorator.
 * Moving to the second page closes the search. When the view is destroyed, the page listener and
 * the adapter are detached.
 */
package cc.dranovik.app.ui.friends

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.databinding.ActivityFriendsBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

@AndroidEntryPoint
class UserFriendsFragment : Hilt_UserFriendsFragment() {
    /**
     * Returned from createViewModel, so the base class works with this injected instance.
     */
    @Inject
    lateinit var friendsActivityViewModel: FriendsActivityViewModel
    override fun getContentId(): Int = R.layout.activity_friends
    override fun createViewModel(): ViewModel = friendsActivityViewModel
    override fun getViewDataBinding(): ActivityFriendsBinding? = super.getViewDataBinding() as? ActivityFriendsBinding
    override fun getViewModel(): FriendsActivityViewModel? = super.getViewModel() as? FriendsActivityViewModel

    @JvmField
    var searchDecorator: SearchDecorator? = null

    private var onPageChangedListener : ViewPager.OnPageChangeListener? = null

    override fun beforeViews() {
        super.beforeViews()
        // Without this, onCreateOptionsMenu is not called and the decorator cannot add its search
        // menu.
        setHasOptionsMenu(true)
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding?.root?.let { it.setWindowEdgeToEdgeLight() }
        viewDataBinding?.toolbar?.elevation = 0f
        // The page listener reaches the fragment only through this reference and does nothing once
        // it has been cleared.
        setupViewPager(WeakReference(this))
        viewDataBinding?.viewModel = viewModel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        searchDecorator?.onCreateOptionsMenu()
    }

    /**
     * Returns without change when there is no toolbar or no activity. Otherwise it builds a
     * decorator bound to the current view model and pager and stores it in searchDecorator.
     */
    fun setupSearch(toolbarView: androidx.appcompat.widget.Toolbar?) {
        toolbarView ?: return
        activity ?: return
        val search = SearchDecorator(activity as Activity, toolbarView, viewModel, viewDataBinding?.viewPager)
        search.setSearchWithDelay(true)
        search.setupSearch()
        searchDecorator = search
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search action counts as handled even when no decorator exists.
        if (item.itemId == R.id.action_search) {
            searchDecorator?.toggleSearch()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDecorator?.destroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, using the host's toolbar only if it is an DranovikActivity.
        setupSearch((activity as? DranovikActivity)?.toolbar)
    }

    private fun setupViewPager(weakReference: WeakReference<UserFriendsFragment>) {
        val adapter = FriendsPagerAdapter(dataManager, childFragmentManager)
        // The adapter is registered with the view model before the binding check, so it is
        // registered even when the pager cannot be wired.
        viewModel?.setFriendsPagerAdapter(adapter) { viewDataBinding?.slidingTabLayout?.notifyTabsChanged() }
        val binding = viewDataBinding ?: return

        val mViewPager = binding.viewPager
        mViewPager.adapter = adapter

        val mSlidingTabLayout = binding.slidingTabLayout
        mSlidingTabLayout.setDistributeEvenly(true)  // set all tabs same width
        mSlidingTabLayout.setViewPager(mViewPager)
        val color = dataManager.getColor(R.color.accent)
        // Every tab uses the same accent color, whatever its position.
        mSlidingTabLayout.setCustomTabColorizer { color }
        // Fragment arguments, when present, reach the view model only after the adapter has been
        // registered.
        arguments?.let { viewModel?.setBundle(it) }


        onPageChangedListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val f = weakReference.get() ?: return
                // Position 1 is the invitations page. Search closes on entering it and is not
                // reopened on returning.
                if (position == 1) {
                    f.searchDecorator?.closeSearch(true)
                }
            }
        }

        mViewPager.addOnPageChangeListener(onPageChangedListener!!)
    }

    override fun onBackPressed() =
        if (searchDecorator?.handleBackPressed() == true) true else super.onBackPressed()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The decorator adds its search state to the same bundle after the base class has saved
        // its own.
        searchDecorator?.saveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Done before super while the binding is still available, so the pager no longer holds the
        // listener or the adapter.
        onPageChangedListener?.let {viewDataBinding?.viewPager?.removeOnPageChangeListener(it)}
        viewDataBinding?.viewPager?.adapter = null
        super.onDestroyView()
    }
}
