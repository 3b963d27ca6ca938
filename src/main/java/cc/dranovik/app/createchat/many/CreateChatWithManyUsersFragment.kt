/*
 * Lists an event's attendees for picking chat members, with toolbar search and a tag filter in an
 * end-side drawer. newInstance stores the event in the arguments, and createViewModel reads it
 * back to seed the injected vm, which also serves as viewModel. After the views exist, setupSearch
 * builds a SearchDecorator over the list. Menu, save, restore and destroy calls then forward to
 * it, null-checked because it exists only after setup.
 */
package cc.dranovik.app.createchat.many

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.FragmentCreateChatWithManyBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel
import cc.dranovik.common.search.handleScrollToTopWhenSearch
import cc.dranovik.common.utils.handleActionButtonPadding
import cc.dranovik.common.utils.handleScrollList
import cc.dranovik.common.utils.setUp
import cc.dranovik.common.views.updateSystemInsetDatabinding
import cc.dranovik.common.views.usershare.ShareUserViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class CreateChatWithManyUsersFragment : Hilt_CreateChatWithManyUsersFragment<FragmentCreateChatWithManyBinding, ShareUserViewModel>() {

    @Inject
    lateinit var vm: CreateChatWithManyUsersViewModel

    override fun beforeViews() {
        super.beforeViews()
        setHasOptionsMenu(true)
    }

    /**
     * Needs arguments written by newInstance and throws without them. It returns the injected vm
     * itself, so vm and viewModel are one object.
     */
    override fun createViewModel(): ShareUserViewModel {
        val event = requireArguments().getEvent(vm.dataManager)
        if (event == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        vm.eventId = event.id
        // Seeds the drawer's tag filter from the event before the view model is handed out.
        vm.tagsViewModel.setItems(AttendeesFragmentViewModel.getCopyOfFilterableItems(event))
        return vm
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter_and_search, menu)
        searchDecorator?.onCreateOptionsMenu()
    }

    /**
     * Search is consumed and returns true. Filter opens the filter through the view model but
     * still falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchDecorator?.toggleSearch()
            return true
        } else if (item.itemId == R.id.filter) {
            vm.onFloatingButtonClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    private var searchDecorator: SearchDecorator? = null

    fun setupSearch() {
        // viewModel must implement OnSearchListener, the activity must be a DranovikActivity and
        // the binding must exist; otherwise this throws.
        this.searchDecorator = SearchDecorator(
            this.requireActivity(), (this.requireActivity() as DranovikActivity).toolbar, viewModel as SearchDecorator.OnSearchListener, viewDataBinding!!.baseShareLayout.endlessRecyclerView.recyclerView)
        SearchDecorator.handleScrollList(viewDataBinding!!.baseShareLayout.endlessRecyclerView.recyclerView)
        searchDecorator?.setSearchWithDelay(true)
        searchDecorator?.setupSearch()
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding?.tagsFiltering = vm
        setupSearch()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        viewDataBinding?.tagsFiltering = vm
        setupSearch()
        // Runs after setupSearch, because the decorator must exist first; otherwise the safe call
        // would skip the restore without any error.
        searchDecorator?.restoreInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // With no binding, neither the drawer executor nor the scroll-to-top handling is
        // registered for this start.
        val binding = viewDataBinding ?: return
        systemInteractor.registerExecutor(DrawerActionExecutor(Gravity.END, binding.filterDrawer))
        handleScrollToTopWhenSearch(binding.baseShareLayout.endlessRecyclerView.recyclerView)
    }

    override fun init() {
        viewDataBinding?.apply {
            drawer.baseFilter.recyclerViewTags.addItemDecoration(ViewUtils.getItemDecorator())
            drawer.baseFilter.recyclerViewTags.layoutManager = LinearLayoutManager(context)
            filterViewModel = vm.filterViewModel

            drawer.parentTopView.updateSystemInsetDatabinding(top = true)

            val recView = baseShareLayout.endlessRecyclerView.recyclerView
            // The list is set up only while a context is attached.
            context?.let {
                recView.setUp(it)
            }

            recView.handleScrollList()
            recView.handleActionButtonPadding()
        }

        // Loading starts last, after the tag list and the attendee list have been configured.
        viewModel?.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDecorator?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchDecorator?.saveInstanceState(outState)
    }

    override fun getContentId(): Int {
        return R.layout.fragment_create_chat_with_many
    }

    companion object {
        /**
         * The event is written with the same DataManager type that createViewModel later uses to
         * read it back.
         */
        fun newInstance(event: Event, dataManager: DataManager): CreateChatWithManyUsersFragment {
            val fragment = CreateChatWithManyUsersFragment()
            val args = Bundle()
            args.putEvent(event, dataManager)
            fragment.arguments = args
            return fragment
        }
    }
}
