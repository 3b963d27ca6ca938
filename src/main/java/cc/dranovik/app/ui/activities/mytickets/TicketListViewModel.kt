/*
 * Loads the user's tickets one page at a time for one tab and event, and wraps each ticket in a
 * TicketRowViewModel. After each page it writes the tab's total into the shared
 * MyTicketsActivityViewModel counter. A click on a registration ticket first fetches the attendee
 * and then opens the registration dialog; any other ticket opens the ticket action dialog. A
 * logged-out or default user gets the guest blocked screen with a log-in action instead of the
 * list.
 */
package cc.dranovik.app.ui.activities.mytickets

import cc.dranovik.common.lists.ListAdapter
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError
import cc.dranovik.app.ui.activities.GuestBlockedScreenViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.fragments.ShowRegistrationDialog
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.BaseEndlessViewModel
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * @property dataManager DataManager The data manager
 * @property ticketTab TicketTab The ticket tab
 * @property eventId Long The event id
 * @property resource Resource The resource for strings
 */
class TicketListViewModel @Inject constructor(
        val dataManager: DataManager,
        private val resource: Resource,
        private val myTicketsActivityViewModel: MyTicketsActivityViewModel,
    val guestBlockedScreen: GuestBlockedScreenViewModel
) : BaseEndlessViewModel<TicketRowViewModel>() {

    var ticketTab = TicketTab.CURRENT
    var eventId: Long = -1

    /**
     * Every stored-user emission toggles the guest screen, so logging in or out while attached
     * updates the list's blocked state without a reload.
     */
    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        subscribeEvent(dataManager.storedUserRx.doOnNext {
            if (it.isDefaultUser) {
                handleUserNotLoggedInError()
            } else {
                guestBlockedScreen.hide()
            }
        }.subscribe())
    }

    /**
     * Holds the in-flight page request so that starting a new load can cancel it.
     */
    private var pageDisposable: Disposable? = null

    init {
        // The listener fires on every change, but only a switch to true reloads, so clearing the
        // flag after a load does not start another one.
        refreshing.addOnPropertyChanged {
            if (refreshing.get()) {
                loadData(true)
            }
        }
        adapter.onItemClicked = object : ListAdapter.OnItemClickedListener<TicketRowViewModel> {
            override fun onItemClicked(item: TicketRowViewModel) {
            val ticket = item.ticket
            // A registration needs the attendee id from the server before its dialog can open, so
            // the dialog waits for getAttendee.
            if (ticket.isRegistration) {
                dataManager
                        .getAttendee(ticket.event.id)
                        .doOnError {
                            // The empty subscribe handlers below stop a failed request from
                            // reaching RxJava's global error handler, since the error is already
                            // shown here.
                            systemInteractor.showError(
                                    dataManager.getString(R.string.error),
                                    it.getErrorMessage(dataManager)
                            )
                        }
                        .doOnSuccess { response ->
                            systemInteractor.execute(
                                    ShowRegistrationDialog(
                                            ticket.event.id,
                                            ticket.event.name ?: "",
                                            response.attendeeId,
                                            ticket.code,
                                            ticket.holderFirstName,
                                            ticket.holderLastName,
                                            true,
                                    )
                            )
                        }
                        .subscribe({ }, { })
            } else {
                // Non-registration tickets open their action dialog at once, with no request.
                systemInteractor.execute(ShowTicketActionDialog(ticket))
            }
        }
}
    }

    override fun loadData(page: Int, refreshing: Boolean) {
        super.loadData(page, refreshing)
        // Disposing the previous request first stops a late response for an older page from being
        // handled after a newer one.
        pageDisposable.safeDispose()
        pageDisposable = dataManager
                .getUserTickets(page, ticketTab.type, eventId)
                .doOnError { error ->
                    if (error is UserNotLoggedInError) {
                        // A not-logged-in error shows the guest screen instead of the generic
                        // error state for the page.
                        handleUserNotLoggedInError()
                    } else {
                        guestBlockedScreen.hide()
                        handleError(error, page)
                    }
                }
                .doOnSuccess { response ->
                    val items = response.items.map { TicketRowViewModel(it, dataManager) }
                    // The response meta is kept with the wrapped rows so handleResponse receives
                    // both the items and the paging data.
                    val list = PageList<TicketRowViewModel>()
                    list.meta = response.meta
                    list.items = items
                    handleResponse(list, page)
                    // The tab's overall total goes to the shared counter on every page, so a PAST
                    // response with meta.total 7 sets pastItemsCount to 7 whichever page was
                    // loaded.
                    when (ticketTab) {
                        TicketTab.CURRENT -> {
                            this.myTicketsActivityViewModel.currentItemsCount.set(response.meta.total)
                        }
                        TicketTab.PAST -> {
                            this.myTicketsActivityViewModel.pastItemsCount.set(response.meta.total)
                        }
                    }
                }
                .subscribe({ }, { })
    }

    /**
     * Hides the loading view, shows the guest screen with an empty but visible title, and gives it
     * a log-in button that starts LauncherActivity with the launcherAsGuest extra.
     */
    private fun handleUserNotLoggedInError() {
        loadingView.hide()
        guestBlockedScreen.icon.set(dataManager.getDrawable(R.drawable.cactus_error_img))
        guestBlockedScreen.title.set("")
        guestBlockedScreen.titleVisibility.set(View.VISIBLE)
        guestBlockedScreen.showError(
                dataManager.getString(R.string.after_you_log_in_you_will_be_able_to_view_your_tickets_here),
                dataManager.getString(R.string.log_in),
                {
                    systemInteractor?.startActivity(
                            LauncherActivity::class.java,
                            LauncherActivity.launcherAsGuest
                    )
                })
    }

    /**
     * The retry and default error texts come from Resource, while the empty text comes from
     * DataManager.
     */
    override fun retryActionText() = resource.getString(R.string.retry)

    override val defaultErrorMessage: String
        get() = resource.getString(R.string.Something_went_wrong)

    override val emptyText: String
        get() = dataManager.getString(R.string.no_tickets)
}
