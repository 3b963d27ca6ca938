/*
 * Hosts a searchable list of meetings for one event, backed by a MeetingListOtherFragmentViewModel
 * that comes from the activity's Hilt entry point. createViewModel gives that view model its event
 * from the fragment arguments. setViewModel and init then attach the view model, its adapter and a
 * sticky-header decoration to the RecyclerView, and build a SearchDecorator tied to the toolbar.
 * The options menu toggles that decorator, and onDestroyView detaches the adapter and destroys the
 * decorator. Most steps return early while viewDataBinding is null, so they only act once the
 * views exist.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.MeetingListOtherLayoutBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

@AndroidEntryPoint
open class MeetingListOtherFragment : Hilt_MeetingListOtherFragment() {
    var searchDecorator: SearchDecorator? = null

    /**
     * Turns on data binding so getViewDataBinding can yield a MeetingListOtherLayoutBinding, and
     * asks the base class to keep instance state.
     */
    public override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        setSaveInstanceStateEnabled(true)
    }

    /**
     * Both afterViews overloads run the same init and then flush bindings, so the screen is set up
     * the same way with or without saved state.
     */
    public override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        viewDataBinding?.executePendingBindings()
    }

    public override fun afterViews() {
        super.afterViews()
        init()
        viewDataBinding?.executePendingBindings()
    }

    /**
     * Binds the view model and configures the RecyclerView. The sticky-header decoration and
     * search are set up only when a view model exists. The adapter itself is not assigned here;
     * setViewModel does that.
     */
    fun init() {
        if (viewDataBinding == null) return
        viewDataBinding!!.setViewModel(viewModel)

        viewDataBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewDataBinding!!.recyclerView.setHasFixedSize(false)
        ViewUtils.setRecyclerFabPadding(viewDataBinding!!.recyclerView, false)

        val linearViewModel = viewModel
        if (linearViewModel != null) {
            // The adapter must implement StickyHeaderInterface or this cast throws.
            viewDataBinding!!.recyclerView.addItemDecoration(
                StickyHeaderItemDecoration(
                    viewDataBinding!!.recyclerView,
                    linearViewModel.adapter as StickyHeaderItemDecoration.StickyHeaderInterface
                )
            )
            setUpSearch()
        }
    }

    /**
     * Besides storing the view model, this rebinds it when the views already exist: it sets the
     * adapter, adds the sticky-header decoration and rebuilds the search decorator. The cast
     * throws for any ViewModel that is not a MeetingListOtherFragmentViewModel.
     */
    override fun setViewModel(viewModel: ViewModel?) {
        super.setViewModel(viewModel)

        if (viewDataBinding != null) {
            val model = viewModel as MeetingListOtherFragmentViewModel?
            viewDataBinding!!.setViewModel(model)
            val adapter: MeetingListAdapter? = model?.adapter
            if (adapter != null) {
                viewDataBinding!!.recyclerView.adapter = model?.adapter
                viewDataBinding!!.recyclerView.addItemDecoration(
                    StickyHeaderItemDecoration(
                        viewDataBinding!!.recyclerView,
                        adapter as StickyHeaderItemDecoration.StickyHeaderInterface
                    )
                )
            }
            setUpSearch()

            viewDataBinding!!.executePendingBindings()
        }
    }


    /**
     * These are safe casts, so they return null for other types rather than throwing as the header
     * view's cast does.
     */
    override fun getViewDataBinding(): MeetingListOtherLayoutBinding? {
        return super.getViewDataBinding() as? MeetingListOtherLayoutBinding
    }

    override fun getViewModel(): MeetingListOtherFragmentViewModel? {
        return super.getViewModel() as? MeetingListOtherFragmentViewModel
    }

    override fun getContentId(): Int {
        return R.layout.meeting_list_other_layout
    }

    /**
     * Gets the view model from the activity's Hilt component through
     * MeetingListFragment.ViewModelEntryPoint. Every return path assigns its lateinit event first,
     * so the view model never reaches the list with event unset.
     */
    override fun createViewModel(): ViewModel {
        val hiltViewModel =
            EntryPointAccessors.fromActivity(
                requireActivity(),
                MeetingListFragment.ViewModelEntryPoint::class.java
            ).getMeetingListOtherFragmentViewModel()

        val arguments = arguments
        if (arguments != null) {
            // The event is read from the arguments with dataManager. If there are no arguments or
            // no event, the fallback below assigns an empty Event() instead.
            val event = arguments.getEvent(dataManager)
            if (event != null) {
                hiltViewModel.event = event
                return hiltViewModel
            }
        }
        hiltViewModel.event = Event()
        return hiltViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the search action that onOptionsItemSelected reacts to.
        inflater.inflate(R.menu.menu_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search is toggled only once setUpSearch has created a decorator. The item still falls
        // through to super, so the base class sees it too.
        if (item.itemId == R.id.action_search) {
            if (searchDecorator != null) {
                searchDecorator!!.toggleSearch()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call creates a new SearchDecorator and replaces the previous reference. The view model
     * acts as the search listener and receives onShowSearch, onSearch and onCloseSearch.
     */
    private fun setUpSearch() {
        if (viewDataBinding == null) return

        // Assumes the host activity is an DranovikActivity, which supplies the toolbar. Any other
        // host throws here.
        searchDecorator = SearchDecorator(
            activity,
            (activity as DranovikActivity).toolbar,
            viewModel as SearchDecorator.OnSearchListener?,
            viewDataBinding!!.recyclerView
        )

        searchDecorator!!.setSearchWithDelay(false)
        searchDecorator!!.setupSearch()
    }

    /**
     * Setting the adapter to null unregisters the RecyclerView from the adapter, which the view
     * model holds. The decorator is destroyed before the base class tears down the view.
     */
    override fun onDestroyView() {
        if (viewDataBinding != null) {
            viewDataBinding!!.recyclerView.adapter = null
        }

        if (searchDecorator != null) {
            searchDecorator!!.destroy()
        }
        super.onDestroyView()
    }

    /**
     * After navigating, passes the options to SearchDecorator.handleScrollToTop along with the
     * list, so it can decide whether to scroll to the top.
     */
    override fun moveForward(options: Navigator.Options?, vararg data: Any) {
        super.moveForward(options, *data)
        if (viewDataBinding != null) {
            if (viewDataBinding!!.recyclerView != null) {
                SearchDecorator.handleScrollToTop(options, viewDataBinding!!.recyclerView)
            }
        }
    }
}
