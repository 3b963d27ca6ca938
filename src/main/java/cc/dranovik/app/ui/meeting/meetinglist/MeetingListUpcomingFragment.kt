/*
 * Shows upcoming meetings in a data-bound RecyclerView with sticky headers and toolbar search.
 * createViewModel fetches the view model through a Hilt entry point on the activity and gives it
 * an Event from the fragment arguments or a new one. setViewModel and init bind that model, attach
 * its adapter and a StickyHeaderItemDecoration, and call setUpSearch. setUpSearch stores a
 * SearchDecorator that the search menu item toggles and onDestroyView destroys.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.MeetingListLayoutBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Upcoming Meetings Fragment
 */

@AndroidEntryPoint
open class MeetingListUpcomingFragment : Hilt_MeetingListUpcomingFragment() {

    /**
     * Replaced on every setUpSearch call and null before the first one, so the search menu item
     * does nothing until views are set up.
     */
    var searchDecorator: SearchDecorator? = null

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        setSaveInstanceStateEnabled(true)
    }

    /**
     * Overload for a saved state: after init it flushes pending bindings so the views show the
     * model at once.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        viewDataBinding?.executePendingBindings()
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    /**
     * If the arguments hold an event that getEvent can read through dataManager, that event is
     * used. With no arguments or a null result, a fresh Event is assigned, so this method never
     * leaves event unset.
     */
    override fun createViewModel(): ViewModel {
        val entryPoint: MeetingListFragment.ViewModelEntryPoint =
            EntryPointAccessors.fromActivity(requireActivity(), MeetingListFragment.ViewModelEntryPoint::class.java)
        val model: MeetingListUpcomingFragmentViewModel =
            entryPoint.getMeetingListUpcomingFragmentViewModel()
        arguments?.run {
            this.getEvent(dataManager)?.run {
                model.event = this
                return model
            }
        }
        model.event = Event()
        return model
    }

    /**
     * Returns early with no binding. Unlike setViewModel, it does not set the RecyclerView
     * adapter.
     */
    fun init() {
        val binding = viewDataBinding ?: return
        binding.viewModel = getViewModel()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // False, so the RecyclerView re-measures itself when the adapter contents change.
        binding.recyclerView.setHasFixedSize(false)
        ViewUtils.setRecyclerFabPadding(binding.recyclerView, false)

        getViewModel()?.run {
            val adapter: MeetingListAdapter = this.adapter

            // The cast requires the adapter to implement StickyHeaderInterface, or a
            // ClassCastException is thrown.
            binding.recyclerView.addItemDecoration(
                StickyHeaderItemDecoration(
                    binding.recyclerView,
                    adapter as StickyHeaderItemDecoration.StickyHeaderInterface
                )
            )
            setUpSearch()
        }
    }

    /**
     * The adapter and decoration are attached only when the model has an adapter. Search is set up
     * either way, which replaces searchDecorator.
     */
    override fun setViewModel(model: ViewModel?) {
        super.setViewModel(model)
        val binding = viewDataBinding ?: return
        val viewModel: MeetingListUpcomingFragmentViewModel? =
            model as MeetingListUpcomingFragmentViewModel?
        binding.viewModel = viewModel
        val adapter: MeetingListAdapter? = viewModel?.adapter
        if (adapter != null) {
            binding.recyclerView.adapter = (viewModel?.adapter ?: null) as RecyclerView.Adapter<*>

            // Adding a Decorator
            binding.recyclerView.addItemDecoration(
                StickyHeaderItemDecoration(
                    binding.recyclerView,
                    adapter as StickyHeaderItemDecoration.StickyHeaderInterface
                )
            )
        }
        setUpSearch()
        binding.executePendingBindings()
    }

    /**
     * Because "as?" is used, a binding of another type yields null instead of throwing.
     */
    override fun getViewDataBinding(): MeetingListLayoutBinding? {
        return super.getViewDataBinding() as? MeetingListLayoutBinding
    }

    override fun getViewModel(): MeetingListUpcomingFragmentViewModel? {
        return super.getViewModel() as? MeetingListUpcomingFragmentViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
    }

    /**
     * Search toggles the decorator, but the return value still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                searchDecorator?.toggleSearch()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Casts the activity to DranovikActivity to reach its toolbar, so any other host activity
     * throws here.
     */
    private fun setUpSearch() {
        val binding = viewDataBinding ?: return
        val decorator = SearchDecorator(
            activity, (activity as DranovikActivity).toolbar, getViewModel(),
            binding.recyclerView
        )
        decorator.setSearchWithDelay(true)
        decorator.setupSearch()
        SearchDecorator.handleScrollList(binding.recyclerView)
        searchDecorator = decorator
    }

    /**
     * Clears the adapter and destroys the decorator before the base class tears down the view.
     */
    override fun onDestroyView() {
        viewDataBinding?.recyclerView?.adapter = null
        searchDecorator?.destroy()
        super.onDestroyView()
    }

    /**
     * After navigating, SearchDecorator decides from the options whether the list scrolls to the
     * top.
     */
    override fun moveForward(options: Navigator.Options?, vararg data: Any) {
        super.moveForward(options, *data)
        viewDataBinding?.recyclerView?.run {
            SearchDecorator.handleScrollToTop(options, this)
        }
    }

    /**
     * This layout must produce MeetingListLayoutBinding, or getViewDataBinding returns null.
     */
    override fun getContentId(): Int {
        return R.layout.meeting_list_layout
    }
}
