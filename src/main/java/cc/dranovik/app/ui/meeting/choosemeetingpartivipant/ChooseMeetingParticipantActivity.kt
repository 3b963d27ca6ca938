/*
 * Shows a searchable, endlessly scrolling list of participants for one event, driven by
 * ChooseMeetingParticipantViewModel, which Hilt builds through an assisted factory from the Event
 * carried in the start intent. Both afterViews overloads run init. init sets the title and builds
 * the SearchDecorator from the toolbar, view model and recycler view. It then wires the layout
 * manager, the divider and the view model into the data binding. The options menu, back press,
 * state save and destroy callbacks each call the decorator directly, so it has to exist before any
 * of them runs.
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBinding
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.common.views.updateSystemInsetDatabinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseMeetingParticipantActivity : Hilt_ChooseMeetingParticipantActivity() {

    @Inject
    lateinit var factory: ChooseMeetingParticipantViewModel.AssistedFactoryViewModel
    private lateinit var searchDecorator: SearchDecorator

    /**
     * With no extras, or when getEvent yields null, a blank Event is used instead, so the view
     * model is always created with some event.
     */
    override fun createViewModel(): ChooseMeetingParticipantViewModel {
        val bundle = intent?.extras
        return if (bundle != null) {
            bundle.getEvent(dataManager)?.let {
                factory.create(event = it)
            } ?: factory.create(event = Event())
        } else factory.create(event = Event())
    }

    override fun getViewModel(): ChooseMeetingParticipantViewModel =
        super.getViewModel() as ChooseMeetingParticipantViewModel

    override fun getViewDataBinding(): EndlessRecyclerViewWithToolbarBinding? =
        super.getViewDataBinding() as? EndlessRecyclerViewWithToolbarBinding

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        // Search state is restored after init because init is where searchDecorator is assigned.
        searchDecorator.restoreInstanceState(savedInstanceState)
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    fun init() {
        setTitle(R.string.choose_meeting_participant_screen_title)

        setupSearch()
        val binding = viewDataBinding ?: return
        binding.endlessRecyclerView.recyclerView
            .layoutManager = LinearLayoutManager(this)
        binding.endlessRecyclerView.recyclerView
            .addItemDecoration(ViewUtils.getItemDecorator())

        binding.endlessRecyclerViewModel = viewModel
        binding.endlessRecyclerView.recyclerView.updateSystemInsetDatabinding(right = true)
    }

    fun setupSearch() {
        val binding = viewDataBinding ?: return
        searchDecorator = SearchDecorator(
            this,
            toolbar,
            viewModel,
            binding.endlessRecyclerView.recyclerView
        )

        searchDecorator.setSearchWithDelay(true)
        searchDecorator.setupSearch()
    }

    override fun contentId() = R.layout.endless_recycler_view_with_toolbar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // The menu is inflated first, so the items from menu_search are already in the menu when
        // the decorator's hook runs.
        searchDecorator.onCreateOptionsMenu()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_search) {
            searchDecorator.toggleSearch()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDecorator.destroy()
    }

    override fun onBackPressed() {
        // The search decorator gets the back press first, and the activity goes back only when
        // handleBackPressed returns false.
        if (searchDecorator.handleBackPressed()) return
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchDecorator.saveInstanceState(outState)
    }

    companion object {
        /**
         * Packs the event with putEvent, the counterpart of the getEvent call in createViewModel;
         * both take the DataManager.
         */
        fun getStartBundle(event: Event, dataManager: DataManager): Bundle {
            val bundle = Bundle()
            bundle.putEvent(event, dataManager)
            return bundle
        }
    }
}
