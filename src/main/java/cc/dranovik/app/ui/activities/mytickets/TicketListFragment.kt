/*
 * Shows one tab of the user's tickets, optionally for a single event, in a vertical list driven by
 * TicketListViewModel. onCreate builds the two dialog executors before the base class runs, and
 * createViewModel passes the fragment arguments to restoreSis before copying tab and eventId into
 * the injected view model. afterViews sets up the RecyclerView and starts the first load. onStart
 * points both executors at this fragment and registers them again each time the fragment starts.
 */
package cc.dranovik.app.ui.activities.mytickets

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.FragmentTicketListBinding
import cc.dranovik.app.store.SavePDFExecutor
import cc.dranovik.app.ui.fragments.ShowRegistrationConfirmationActionDialogSystemInteractorExecutor
import cc.dranovik.common.lists.VerticalSpaceItemDecoration
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.updatePadding
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @property vm TicketListViewModel
 * @property tab TicketTab? The tab whose tickets are listed
 * @property ticketsExecutor ShowTicketActionDialogExecutor
 * @property actionDialogExecutor ShowRegistrationConfirmationActionDialogSystemInteractorExecutor
 * @property eventId Long The event id
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment() {
    @Inject
    lateinit var vm: TicketListViewModel

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var savePDFExecutor: SavePDFExecutor

    var eventId = -1L
    var tab: TicketTab? = null
    private lateinit var ticketsExecutor: ShowTicketActionDialogExecutor
    private lateinit var actionDialogExecutor: ShowRegistrationConfirmationActionDialogSystemInteractorExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both executors get the same fragment, systemInteractor, data manager and PDF saver, and
        // only their types differ.
        ticketsExecutor = ShowTicketActionDialogExecutor(
                this,
                systemInteractor,
                dataManager,
                savePDFExecutor,
        )


        actionDialogExecutor = ShowRegistrationConfirmationActionDialogSystemInteractorExecutor(
                this,
                systemInteractor,
                dataManager,
                savePDFExecutor,
        )
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(): TicketListViewModel {
        arguments?.let {
            IntentFactoryDranovikApp.restoreSis(this, it)
        }
        val vm = vm
        // A null tab leaves the view model's default tab, CURRENT, and eventId is passed even when
        // it is still -1.
        if (tab != null) vm.ticketTab = tab!!
        vm.eventId = eventId
        return vm
    }

    override fun afterViews() {
        super.afterViews()
        getViewDataBinding()?.run {
            // Because run is inline, this return leaves afterViews itself, so a detached fragment
            // skips the loadData call below as well.
            val context = context ?: return
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Bottom padding the size of the floating action button spacing keeps the last row
            // from sitting under the button.
            recyclerView.updatePadding(
                    bottom = dataManager.getDimension(R.dimen.list_padding_floating_action_button).toInt(),
            )
            recyclerView.addItemDecoration(VerticalSpaceItemDecoration(dataManager.getDimensionInInt(R.dimen.spacing_small)))
        }
        viewModel?.loadData()
    }

    override fun getContentId(): Int {
        return R.layout.fragment_ticket_list
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on every start so each executor refers to the live fragment instance before
        // it is registered.
        ticketsExecutor.fragment = this
        actionDialogExecutor.fragment = this
        // The !! throws if the base class has no system interactor at this point.
        with(systemInteractor!!) {
            registerExecutor(ticketsExecutor)
            registerExecutor(actionDialogExecutor)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is forwarded to the helper only while the fragment is attached to
        // an activity.
        activity?.let {
            RequestPermissionHelper.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    it,
            )
        }
    }
}

/**
 * Maps a pager index to its tab by comparing it with each tab's position, so an index equal to
 * TicketTab.PAST.position gives PAST and any other unmatched value throws.
 */
fun Int.mapToTicketTab(): TicketTab = when (this) {
    TicketTab.CURRENT.position -> TicketTab.CURRENT
    TicketTab.PAST.position -> TicketTab.PAST
    else -> throw RuntimeException("Invalid page value")
}
