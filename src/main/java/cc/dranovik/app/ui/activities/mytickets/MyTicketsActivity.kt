/*
 * Shows the user's tickets on two swipeable pages, current and past, with tab titles that include
 * item counts. Dependencies are injected first. createViewModel then passes the event to the view
 * model. Either afterViews variant then runs init, which sets up the toolbar and the pager and
 * makes any count change refresh the tab titles.
 */
package cc.dranovik.app.ui.activities.mytickets

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.ActivityMyTicketsBinding
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyTicketsActivity :
    Hilt_MyTicketsActivity<ActivityMyTicketsBinding, MyTicketsActivityViewModel>() {

    @Inject
    lateinit var resourcesManager: ResourcesManager

    @Inject
    lateinit var vm: MyTicketsActivityViewModel

    @Inject
    lateinit var adapterFactory: TicketListAdapter.AdapterFactory

    var event: Event? = null

    /**
     * The event is read only after the restore call, so the view model receives whatever that call
     * places on the activity. The view model's event setter then updates the visibility of the
     * buy-more button.
     */
    override fun createViewModel() = vm.apply {
        // Restores the saved instance state (including the event) from the intent extras
        intent.extras?.let { IntentFactoryDranovikApp.restoreSis(this@MyTicketsActivity, it) }

        this.event = this@MyTicketsActivity.event
    }

    override fun contentId() = R.layout.activity_my_tickets

    /**
     * Both afterViews variants end in init, so setup runs both on a fresh start and when restoring
     * from a saved bundle.
     */
    override fun afterViews() {
        super.afterViews()

        init()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)

        init()
    }

    private fun init() {
        viewDataBinding?.root?.setWindowEdgeToEdgeLight()

        setupToolbar()
        viewDataBinding?.run {
            setupViewPager(viewPager, tabLayout)
        }
        // With its default settings, TabLayoutMediator rebuilds the tab titles when the adapter
        // reports a data change. Notifying on either count change therefore makes the titles pick
        // up the new counters.
        viewModel?.run {
            currentItemsCount.addOnPropertyChanged {
                viewDataBinding?.viewPager?.adapter?.notifyDataSetChanged()
            }
            pastItemsCount.addOnPropertyChanged {
                viewDataBinding?.viewPager?.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupViewPager(viewPager: ViewPager2, tabLayout: TabLayout) {
        // Keeps every page alive, one for each TicketTab value, so switching tabs does not
        // recreate pages.
        viewPager.offscreenPageLimit = TicketTab.values().size
        // Without an event, -1 is passed as the event id.
        viewPager.adapter =
            adapterFactory.create(eventId = event?.id ?: -1)

        TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            val ticketTab = pos.mapToTicketTab()

            val counter = when (ticketTab) {
                TicketTab.CURRENT -> viewModel?.currentItemsCount?.get()
                TicketTab.PAST -> viewModel?.pastItemsCount?.get()
            }

            // A missing view model or count falls back to 0, which getTabName turns into the plain
            // label without a counter.
            tab.text = viewModel?.getTabName(ticketTab, counter ?: 0)
        }.attach()
    }

    private fun setupToolbar() {
        setSupportActionBar(viewDataBinding?.toolbar)
        viewDataBinding?.toolbar?.navigationIcon = resourcesManager.getDrawable(
            R.drawable.ic_arrow_back_black_24dp,
            R.color.accent
        )
        viewDataBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
