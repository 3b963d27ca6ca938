/*
 * Hosts a tabbed pager of meeting lists, with a toolbar search that can be opened and closed.
 * createViewModel gets the view model through a Hilt entry point and gives it an event, taken from
 * the arguments or built from just an id. init runs from either afterViews overload and wires the
 * pager adapter, the binding, the tab strip, a page-change callback and the SearchDecorator. The
 * menu, back-press, save-state and destroy callbacks then drive that decorator. onDestroyView
 * unhooks the page callback and detaches the pager adapter.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.FragmentMeetingListBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.getEventId
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

@AndroidEntryPoint
open class MeetingListFragment : Hilt_MeetingListFragment<FragmentMeetingListBinding, MeetingListFragmentViewModel>() {
    @Inject
    lateinit var meetingListPagerAdapter: MeetingListPagerAdapter
    /**
     * Stays null until setupSearch runs with a non-null toolbar, so every use checks for null
     * first.
     */
    protected var searchDecorator: SearchDecorator? = null
    /**
     * Kept so that onDestroyView can remove this exact callback instance from currentPage.
     */
    private var currentPageChangedCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Turns on the options menu, saved-state handling and data binding before the views are built.
     */
    override fun beforeViews() {
        super.beforeViews()
        setHasOptionsMenu(true)
        isSaveInstanceStateEnabled = true
        dataBindingEnabled = true
    }

    /**
     * Restoring comes after init because init is what creates searchDecorator; any earlier, the
     * decorator would still be null and its state would be skipped.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        if (searchDecorator != null) {
            searchDecorator!!.restoreInstanceState(savedInstanceState)
        }
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    open fun init() {
        // Without a binding nothing is wired, and searchDecorator stays unset.
        val viewDataBinding = viewDataBinding ?: return
        viewDataBinding.emptyView.translateEmptySpaceOnly = false
        if (activity is TranslateAwareRelativeLayout.TranslateAwareOwner) {
            // Starts the empty view at the activity's current translation, or at 0 when that view
            // is null.
            viewDataBinding.emptyView.translationY = (activity as TranslateAwareRelativeLayout.TranslateAwareOwner).translationAwareView?.translationY
                    ?: 0f
        }
        // The adapter goes onto the view model before the view model is bound.
        // executePendingBindings then applies the binding at once instead of on the next frame.
        viewModel.meetingListAdapter = createPagerAdapter()
        viewDataBinding.viewModel = viewModel
        viewDataBinding.executePendingBindings()
        viewDataBinding.tabScreen.slidingTabLayout.setDistributeEvenly(true)
        viewDataBinding.tabScreen.slidingTabLayout.setViewPager(viewDataBinding.tabScreen.viewPager)
        viewDataBinding.tabScreen.slidingTabLayout.setCustomTabColorizer { dataManager.getColor(R.color.accent) }

        // On page change: refresh the FAB indicator and close an open search
        currentPageChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // Each page change recomputes whether the FAB indicator should show.
                viewModel.fabActionIndicatorVisibility.set(viewModel.shouldShowActionIndicator((true)))

                val searchDecorator = searchDecorator
                if (searchDecorator != null && searchDecorator.isSearching) {
                    // Closes an open search first. If the new page is PAGE_OTHER the upcoming view
                    // model is told the search closed; otherwise the other-page view model is
                    // told.
                    this@MeetingListFragment.searchDecorator?.closeSearch(false, false)
                    if (viewModel.currentPage.get() == MeetingListPagerAdapter.Page.PAGE_OTHER.position) {
                        viewModel.meetingListUpcomingFragmentViewModel.onCloseSearch()
                    } else {
                        viewModel.meetingListOtherFragmentViewModel.onCloseSearch()
                    }
                }

            }
        }
        viewModel.currentPage.addOnPropertyChangedCallback(currentPageChangedCallback!!)
        // The activity must be a DranovikActivity, or this cast throws.
        setupSearch((activity as DranovikActivity).toolbar)
    }

    open fun createPagerAdapter(): MeetingListPagerAdapter {
        // Reads viewModel.event, so createViewModel must already have set it.
        meetingListPagerAdapter.event = viewModel.event
        return meetingListPagerAdapter
    }

    fun setupSearch(toolbar: Toolbar?) {
        if (toolbar == null) {
            return
        }
        val viewDataBinding = viewDataBinding ?: return
        // Uses the view model, cast, as the search listener and gives the decorator the pager.
        searchDecorator = SearchDecorator(activity, (activity as DranovikActivity).toolbar,
                viewModel as SearchDecorator.OnSearchListener?, viewDataBinding.tabScreen.viewPager)
        searchDecorator!!.setSearchWithDelay(false)
        searchDecorator?.setupSearch()
    }

    override fun getViewModel(): MeetingListFragmentViewModel {
        return super.getViewModel() as MeetingListFragmentViewModel
    }

    override fun getViewDataBinding(): FragmentMeetingListBinding? {
        return super.getViewDataBinding() as? FragmentMeetingListBinding
    }
    
    override fun createViewModel(): MeetingListFragmentViewModel {
        val viewModel : MeetingListFragmentViewModel  = EntryPointAccessors
            .fromActivity(
                requireActivity(),
                ViewModelEntryPoint::class.java
            )
            .getMeetingListFragmentViewModel()

        val arguments = getArguments()
        if( arguments != null ) {
            // The event is resolved from the arguments through dataManager. When it is found, it
            // is used as is.
            val initialEvent = arguments.getEvent(dataManager)
            if (initialEvent != null) {
                viewModel.event = initialEvent
                return viewModel
            }
        }

        // Fallback when there are no arguments or no event was resolved. The Event carries only
        // the argument id, or -1 when getEventId yields null or there are no arguments.
        val emptyEvent = Event(arguments?.getEventId() ?: -1L)

        viewModel.event = emptyEvent
        return viewModel
    }

    override fun onTranslationYChanged(translationY: Float) {
        super.onTranslationYChanged(translationY)
        if (viewDataBinding != null) {
            // Keeps the empty view's offset in step with later translation changes.
            viewDataBinding!!.emptyView.translationY = translationY
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_search, menu)
        if (searchDecorator != null) {
            searchDecorator!!.onCreateOptionsMenu()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Toggles only when a decorator exists, and always passes on to super.
        if (menuItem.itemId == R.id.action_search && searchDecorator != null) {
            searchDecorator!!.toggleSearch()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun getContentId(): Int {
        return R.layout.fragment_meeting_list
    }

    override fun onDestroyView() {
        if (currentPageChangedCallback != null) {
            // Detaches the callback so currentPage no longer calls back into this fragment after
            // its view is gone.
            viewModel.currentPage.removeOnPropertyChangedCallback(currentPageChangedCallback!!)
        }
        val viewDataBinding = viewDataBinding
        if (viewDataBinding != null) {
            // Clears the pager's adapter, since the injected adapter is set on the view model
            // again by the next init.
            viewDataBinding.tabScreen.viewPager.adapter = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (searchDecorator != null) {
            searchDecorator!!.destroy()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (searchDecorator != null) {
            searchDecorator!!.saveInstanceState(outState)
        }
    }

    /**
     * @return true if handled
     */
    override fun onBackPressed(): Boolean {
        // An open search gets the first chance to consume the back press; otherwise handling falls
        // to super.
        if (searchDecorator != null && searchDecorator!!.handleBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Lets createViewModel fetch view models from the activity's Hilt component instead of through
     * field injection.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ViewModelEntryPoint {
        fun getMeetingListFragmentViewModel(): MeetingListFragmentViewModel
        fun getMeetingListOtherFragmentViewModel(): MeetingListOtherFragmentViewModel
        fun getMeetingListUpcomingFragmentViewModel(): MeetingListUpcomingFragmentViewModel
    }
}
