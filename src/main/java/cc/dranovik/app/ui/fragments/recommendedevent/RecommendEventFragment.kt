/*
 * Shows a searchable, endlessly scrolling list for recommending an event. The list is driven by an
 * injected RecommendEventViewModel, which the base fragment receives through createViewModel. The
 * event travels in the arguments bundle built by newInstance. init wires the binding, the recycler
 * and a SearchDecorator, and the fragment's menu, save, restore and destroy callbacks forward to
 * that decorator. A SCROLL_TO_POSITION navigation schedules a delayed scroll to the bottom of
 * usersTagScrollView, keeping at most one such task pending.
 */
package cc.dranovik.app.ui.fragments.recommendedevent

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.FragmentEventRecommendBinding
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.unsubscribe
import cc.dranovik.common.architecture.Navigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class RecommendEventFragment : Hilt_RecommendEventFragment() {

    companion object {
        /**
         * Stores the event in the arguments through putEvent with dataManager. RecommendActivity
         * creates the fragment this way.
         */
        fun newInstance(event: Event, dataManager: DataManager): RecommendEventFragment {
            val fragment = RecommendEventFragment()
            val args = Bundle()
            args.putEvent(event, dataManager)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injected by Hilt and returned from createViewModel, so the base class works with this same
     * instance.
     */
    @Inject
    lateinit var vm : RecommendEventViewModel

    override fun getViewDataBinding(): FragmentEventRecommendBinding = super.getViewDataBinding() as FragmentEventRecommendBinding

    override fun getViewModel() = super.getViewModel() as RecommendEventViewModel

    override fun isEnableBiding() = true

    @LayoutRes
    override fun getContentId() = R.layout.fragment_event_recommend

    private var scrollDownSubscription: Disposable? = null;
    private var searchDecorator: SearchDecorator? = null;

    override fun beforeViews() {
        super.beforeViews();
        // Needed so that onCreateOptionsMenu is called and adds the search action.
        setHasOptionsMenu(true);
        setSaveInstanceStateEnabled(true);
    }


    override fun createViewModel(): RecommendEventViewModel {
        return vm;
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState);
        init();
        // Runs after init because init creates searchDecorator. Called any earlier, the safe call
        // would find null and skip the restore.
        searchDecorator?.restoreInstanceState(savedInstanceState);
    }

    override fun afterViews() {
        super.afterViews();
        init();
    }

    private fun init() {
        viewDataBinding.viewModel = getViewModel();
        val recyclerView: RecyclerView = viewDataBinding.endlessRecyclerView.recyclerView;
        ViewUtils.setRecyclerFabPadding(recyclerView, false);
        recyclerView.addItemDecoration(ViewUtils.getItemDecorator());
        recyclerView.layoutManager = LinearLayoutManager(context);
        SearchDecorator.handleScrollList(recyclerView);
        baseActivity.setTitle(dataManager.getString(R.string.recommend));
        setupSearch();
    }

    fun setupSearch() {
        // Each init builds a new decorator bound to the activity toolbar and to the same view
        // model that feeds the list.
        searchDecorator = SearchDecorator(baseActivity,
            baseActivity.toolbar,
            getViewModel(),
            viewDataBinding.endlessRecyclerView.recyclerView
        ).apply {
            setSearchWithDelay(true);
        }
        searchDecorator?.setupSearch();
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu);
        // Safe call: this does nothing if the menu is built before init has created the decorator.
        searchDecorator?.onCreateOptionsMenu();
        super.onCreateOptionsMenu(menu, inflater);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                // Consumes the search action; any other item goes to the base class.
                searchDecorator?.toggleSearch();
                true;
            }
            else -> super.onOptionsItemSelected(item);
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        // Recycler state is written into the same bundle as the search state.
        EndlessRecyclerViewModel.saveRecyclerInstanceState(outState, viewDataBinding.endlessRecyclerView.recyclerView);
        searchDecorator?.saveInstanceState(outState);
    }

    override fun onDestroy() {
        searchDecorator?.destroy();
        // Disposes any pending delayed scroll so that its callback does not run once the fragment
        // is destroyed.
        scrollDownSubscription.unsubscribe()
        super.onDestroy();
    }

    override fun moveForward(options: Navigator.Options?, vararg data: Any?) {
        super.moveForward(options, *data)
        if (options === Navigator.Options.SCROLL_TO_POSITION) {
            // Cancels the previous pending scroll, so repeated requests leave only the newest one.
            scrollDownSubscription.unsubscribe()
            // After 300 ms, fullScroll with FOCUS_DOWN moves the scroll view to its bottom.
            scrollDownSubscription = dataManager.doWithDelay(300) {
                viewDataBinding.usersTagScrollView.fullScroll(View.FOCUS_DOWN)
            }.subscribe()
        }
    }

}
