/*
 * Loads an event's attendees page by page, optionally filtered by a search query, and turns a row
 * tap into a request to open the meeting invitation screen. The current query lives in
 * lastSearchedQuery, which loadData, onRefresh, onSearch and onCloseSearch read or reset, so
 * paging and refresh stay on the active search. Every fetch goes through getAttendeeList, which
 * drops the previous request and passes the wrapped rows to
 * EndlessRecyclerViewModel.handleResponse. When the invitation screen returns RESULT_OK, this
 * screen closes with RESULT_OK as well.
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.fragments.attendees.AttendeesRow
import cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity
import cc.dranovik.app.unsubscribe
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.utils.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.Disposable

class ChooseMeetingParticipantViewModel @AssistedInject constructor(
    dataManager: DataManager,
    @Assisted private val event: Event,
) : EndlessRecyclerViewModel<AttendeesRowViewModel>(dataManager),
    SearchDecorator.OnSearchListener {

    private var subscribe: Disposable? = null
    private var searchSubscribe: Disposable? = null

    /**
     * An empty value means no search is active, and onSearch stores a null query as empty.
     */
    private var lastSearchedQuery = ""

    // CREATE_MEETING_REQUEST identifies the meeting invitation screen result
    private val onParticipantClickListener = View.OnClickListener { v ->
        val model = (v.getTag(R.attr.itemModel) as AttendeesRowViewModel)
        navigator?.startActivityForResult(
            CreateMeetingInvitationActivity::class.java,
            CreateMeetingInvitationActivity.getStartBundle(model.model, event, dataManager),
            CreateMeetingInvitationActivity.CREATE_MEETING_REQUEST
        )
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<AttendeesRowViewModel> {
        // Footer rows keep the base view, and every other view type becomes an AttendeesRow that
        // opens the invitation screen when tapped.
        return if (viewType != EndlessRecyclerViewModel.FOOTER_VIEW_TYPE)
           AttendeesRow(context).apply { setOnClickListener(onParticipantClickListener) }
        else
            super.createItemView(context, viewType)
    }

    override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)
        EndlessRecyclerViewModel.beforeLoadData(this, page, showProgress)

        // While a query is active, the requested page is loaded with that query.
        if (lastSearchedQuery.isNotEmpty()) {
            setSearchProgressVisible(false)
            getAttendeeList(page, lastSearchedQuery)
        } else {
            getAttendeeList(page, lastSearchedQuery)
        }
    }

    private fun getAttendeeList(page: Int, query: String?) {
        // The previous request is cancelled first, so a slower, older response cannot overwrite
        // the results for a newer page or query.
        subscribe.unsubscribe()
        subscribe = dataManager.getAllAttendeeList(
            page,
            20,
            event.id,
            emptyList(),
            false,
            query
        )
            .doOnError { e ->
                setSearchProgressVisible(false)
                // onError reports the failure for this page, and the empty error handler in
                // subscribe stops RxJava from rethrowing the error.
                onError(e.message, page)
                setSearchProgressVisible(false) }
            .doOnNext { response ->
                setSearchProgressVisible(false)
                val items = response.items
                val attendeeRowViewModels = ArrayList<AttendeesRowViewModel>(items.size)
                for (attendee in items) {
                    val model = AttendeesRowViewModel(attendee, true)
                    attendeeRowViewModels.add(model)
                }

                // hasNext tells the base class whether more pages follow. The empty-state text is
                // the no-attendees message when the query is empty and the no-results message
                // otherwise.
                EndlessRecyclerViewModel.handleResponse(
                    this,
                    attendeeRowViewModels,
                    page,
                    response.meta.hasNext(),
                    if (Utils.isEmpty(query)) dataManager.getString(R.string.no_attendees_yet) else dataManager.getString(R.string.no_results_for_query)
                )
            }
            .subscribe({ }, { })
    }

    override fun onRefresh() {
        if (Utils.isEmpty(lastSearchedQuery)) {
            super.onRefresh()
        } else {
            // While a query is active, a refresh reloads page 1 of that search without showing the
            // search progress.
            onSearch(lastSearchedQuery, false)
        }
    }

    override fun onCloseSearch() {
        // The query is cleared before onRefresh so that the refresh takes the unfiltered
        // super.onRefresh path.
        lastSearchedQuery = ""
        setSearchProgressVisible(false)
        onRefresh()
        searchSubscribe.unsubscribe()
    }

    override fun onSearch(searchQuery: String?, showProgressLoading: Boolean) {
        lastSearchedQuery = searchQuery ?: ""
        setSearchProgressVisible(showProgressLoading)
        getAttendeeList(1, searchQuery)
    }

    override fun detachNavigator() {
        // Stops the pending attendee request so its callbacks no longer update the list once the
        // navigator is detached.
        subscribe.unsubscribe()
        super.detachNavigator()
    }

    @AssistedFactory
    interface AssistedFactoryViewModel {
        fun create(
            event: Event
        ): ChooseMeetingParticipantViewModel
    }

    override fun onActivityResult(
        navigator: Navigator?,
        requestCode: Int,
        resultCode: Int,
        data: Bundle?
    ) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // Only a successful result from the invitation request closes this picker, passing
        // RESULT_OK back with an empty bundle; any other result leaves the list open.
        if (requestCode == CreateMeetingInvitationActivity.CREATE_MEETING_REQUEST &&
            resultCode == Activity.RESULT_OK
        ) {
            navigator?.setResult(Activity.RESULT_OK, Bundle())
            navigator?.finish()
        }
    }

    override fun onShowSearch() {}

}
