/*
 * Holds the state of the upcoming-meetings list. setData stores the meetings, and every display
 * path, plain or searched, goes through setAdapter. setAdapter splits the meetings into
 * invitation, confirmed and sent-and-unconfirmed sections by the current user's participant status
 * and passes the rows to the adapter. SearchDecorator callbacks filter the stored list by
 * participant match and toggle the empty view. The stored query outlives data reloads, so new data
 * is filtered again. The event field must be assigned before any data arrives or a row is clicked.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.contains
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.comparators.RangeIncomingCurrentComparator
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

open class MeetingListUpcomingFragmentViewModel @Inject constructor(val dataManager: DataManager,
                                                                    var swipeDelegate: SwipeRefreshViewModel,
                                                                    val factory: MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel) : BaseViewModel(),
        SearchDecorator.OnSearchListener {

    /**
     * Read once at construction; every status lookup in the filters compares participants against
     * this id.
     */
    val userId = dataManager.getStoredUser().userId

    /**
     * Passed to every section and to the invitation screen; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: Event


    val emptyViewVisible = ObservableInt(View.GONE)
    val refreshing = ObservableBoolean(false)
    var lastSearchedQuery: ObservableField<String> = ObservableField("")

    val meetings = ArrayList<Meeting>()

    /**
     * Each row view must carry its MeetingListRowViewModel as its tag, or the cast throws; with no
     * navigator attached the click does nothing.
     */
    private val onMeetingClick = View.OnClickListener {
        val model = it.tag as MeetingListRowViewModel
        navigator?.startActivity(MeetingInvitationActivity::class.java, MeetingInvitationActivity.getStartBundle(model.model, event, dataManager))
    }
    val adapter = MeetingListAdapter(onMeetingClick)

    fun setData(meetings: List<Meeting>) {
        this.meetings.clear()
        this.meetings.addAll(meetings)


        // True when the query is null or empty; otherwise the new data goes through the current
        // search, so an open search keeps its filter after a refresh.
        if (lastSearchedQuery.get()?.isEmpty() != false)
            setAdapter(meetings)
        else {
            onSearch(lastSearchedQuery.get(), false)
        }

    }

    fun setAdapter(meetings: List<Meeting>) {
        adapter.setItems(sortDataAndAddHeaders(meetings))
        // Ends the pull-to-refresh spinner on every display update, including search results.
        swipeDelegate.refreshingObservable.set(false)
    }


    /**
     * Builds rows in the fixed order invitations, confirmed, then sent and unconfirmed, each
     * sorted by the same comparator. A meeting that matches none of the filters gets no row, for
     * example when the user declined while two others accepted.
     */
    private fun sortDataAndAddHeaders(meetings: List<Meeting>): List<MeetingListRowViewModel> {
        val mutableList = ArrayList<MeetingListRowViewModel>()
        val filteredMeetingsInvitations = filterMeetingInvitation(meetings)
        val filteredConfirmedMeetings = filterConfirmedMeeting(meetings)
        val filteredUnconfirmedMeetings = filterUnconfirmedMeetings(meetings)

        mutableList.addAll(
                MeetingListAdapter.createSection(
                        this.userId, event,
                        filteredMeetingsInvitations.sortedWith(RangeIncomingCurrentComparator()),
                        dataManager.getString(R.string.meeting_list_section_title_invitation), factory
                )
        )

        mutableList.addAll(
                MeetingListAdapter.createSection(
                        this.userId, event,
                        filteredConfirmedMeetings.sortedWith(RangeIncomingCurrentComparator()),
                        dataManager.getString(R.string.meeting_list_section_title_confirmed), factory
                )
        )

        mutableList.addAll(
                MeetingListAdapter.createSection(this.userId, event,
                        filteredUnconfirmedMeetings.sortedWith(RangeIncomingCurrentComparator()),
                        dataManager.getString(R.string.meeting_list_section_title_sent_and_unconfirmed), factory))

        return mutableList
    }

    private fun filterUnconfirmedMeetings(meetings: List<Meeting>): List<Meeting> {
        return meetings.fold(ArrayList<Meeting>(), { acc, meeting ->
            val accepted = meeting.participants.filter { it.meetingStatus == MeetingStatus.ACCEPTED }
            val status = meeting.participants.firstOrNull { it.userId == userId }?.meetingStatus
            // Counts all participants, the user included. Example: user ACCEPTED and one other
            // PENDING gives one acceptance, so the meeting lands here; once the other accepts, the
            // count is 2 and it moves to the confirmed section.
            if (accepted.size < 2 && status != MeetingStatus.PENDING) {
                acc.add(meeting)
            }
            acc
        })
    }

    private fun filterConfirmedMeeting(meetings: List<Meeting>): List<Meeting> {
        return meetings.fold(ArrayList<Meeting>(), { acc, meeting ->
            val status = meeting.participants.firstOrNull { it.userId == userId }?.meetingStatus
            if (status == MeetingStatus.ACCEPTED) {

                // Another participant besides the current user has accepted too
                val acceptedContacts = meeting.participants
                        .filter { it.userId == null || it.userId != userId }
                        .any { it.meetingStatus == MeetingStatus.ACCEPTED }

                if (acceptedContacts) acc.add(meeting)
            }
            acc
        })
    }

    private fun filterMeetingInvitation(meetings: List<Meeting>): List<Meeting> {
        return meetings.fold(ArrayList<Meeting>(), { acc, meeting ->
            val status = meeting.participants.firstOrNull { it.userId == userId }?.meetingStatus
            // A meeting without an entry for the user has a null status, so it is skipped here but
            // can still pass the unconfirmed filter.
            if (status == MeetingStatus.PENDING) acc.add(meeting)

            acc
        })
    }

    override fun onShowSearch() {
        adapter.searching = true
        // Search opens with the empty view hidden until a query produces results.
        emptyViewVisible.set(View.GONE)
        SearchDecorator.scrollToTop(this)
    }


    override fun onCloseSearch() {
        adapter.searching = false
        // With the query cleared, later setData calls skip filtering.
        lastSearchedQuery.set("")
        setAdapter(meetings)
        emptyViewVisible.set(View.GONE)
        SearchDecorator.scrollToTop(this)
    }


    /**
     * The showProgress flag is not read. Matching runs on participants through contains with the
     * data manager's locale, not on titles; a null query is searched as an empty string.
     */
    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        this.lastSearchedQuery.set(lastSearchedQuery ?: "")

        val searchByTitle = { query: String? ->
            meetings.filter { meeting ->
                meeting.participants.any { it.contains(query ?: "", dataManager.locale) }
            }
        }

        setAdapter(searchByTitle(this.lastSearchedQuery.get()))

        showSearchEmptyView()
        SearchDecorator.scrollToTop(this)

    }

    private fun showSearchEmptyView() {
        // Read after setAdapter has replaced the items, so it reflects the filtered result.
        emptyViewVisible.set(if (adapter.items.isEmpty()) View.VISIBLE else View.GONE)
    }

    /**
     * Open so subclasses can supply their own empty-result text.
     */
    open fun getEmptyText(): String {
        return dataManager.getString(R.string.no_results_for_query)
    }


}
