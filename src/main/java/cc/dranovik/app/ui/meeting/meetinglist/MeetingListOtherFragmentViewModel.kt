/*
 * Holds one event's meetings for the list screen and turns them into adapter rows. setData stores
 * the full list, then either shows it or re-runs the current search. Both branches end in
 * setItems, which builds a past section and a cancelled/rejected section, updates the empty view's
 * visibility and stops the refresh indicator. Search callbacks filter the stored list by
 * participant matches, and each query change refreshes the bound empty-view text. event must be
 * assigned before rows are built or a meeting is clicked.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.MeetingType
import cc.dranovik.app.model.contains
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.comparators.RangePastComparator
import cc.dranovik.common.viewmodels.BaseViewModel

import javax.inject.Inject

open class MeetingListOtherFragmentViewModel @Inject constructor(
    val dataManager: DataManager,
    var swipeDelegate: SwipeRefreshViewModel,
    val factory: MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel
) : BaseViewModel(), SearchDecorator.OnSearchListener {
    /**
     * Read once at construction. It is passed to each section and used to find the current user's
     * participant entry when sorting.
     */
    val userId: Long = dataManager.storedUser.userId

    /**
     * Starts hidden; setItems shows it whenever the adapter ends up empty.
     */
    val emptyViewVisible = ObservableInt(View.GONE)
    /**
     * An empty string means no search is active; setData and emptyViewText both branch on this.
     */
    var lastSearchedQuery = ObservableField("")

    /**
     * Unfiltered copy of the last data given to setData. Searches filter this list, and closing
     * the search restores it.
     */
    val meetings = ArrayList<Meeting>()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; the fragment's
     * createViewModel sets it.
     */
    lateinit var event: Event

    init {
        // Any change to the query re-evaluates emptyViewText, so the message switches between the
        // empty-state text and the no-results text.
        lastSearchedQuery.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Updates the empty view text binding
                notifyPropertyChanged(BR.emptyViewText)
            }
        })
    }

    /**
     * Row views carry their MeetingListRowViewModel in the tag, and this cast throws if a clicked
     * view has any other tag. The click opens the invitation screen for that meeting and this
     * event, and does nothing while navigator is null.
     */
    private val onMeetingClick: View.OnClickListener =
        View.OnClickListener { v ->
            val meetingListRowViewModel =
                v.tag as MeetingListRowViewModel
            navigator?.startActivity(
                MeetingInvitationActivity::class.java,
                MeetingInvitationActivity.getStartBundle(
                    meetingListRowViewModel.model,
                    event,
                    dataManager
                )
            )
        }
    /**
     * Created once, together with the click listener; the fragment attaches it to the
     * RecyclerView.
     */
    val adapter = MeetingListAdapter(onMeetingClick)

    @get:Bindable
    open val emptyViewText: String
        get() {
            return if (lastSearchedQuery.get().isNullOrEmpty()) {
                dataManager.getString(R.string.meeting_list_other_empty_state_message)
            } else {
                dataManager.getString(R.string.no_results_for_query)
            }
        }

    /**
     * Example: if lastSearchedQuery is "ann", new data is filtered at once rather than shown in
     * full, so a refresh keeps the search results on screen.
     */
    fun setData(meetings: List<Meeting>) {
        this.meetings.clear()
        this.meetings.addAll(meetings)

        if (lastSearchedQuery.get().isNullOrEmpty()) {
            setItems(meetings)
        } else {
            onSearch(lastSearchedQuery.get(), false)
        }
    }

    fun setItems(meetings: List<Meeting>) {
        adapter.setItems(sortDataAndAddHeaders(meetings))
        emptyViewVisible.set(if (adapter.isEmpty()) View.VISIBLE else View.GONE)
        // Ends any pull-to-refresh spinner whenever items are shown, including search results.
        swipeDelegate.refreshingObservable.set(false)
    }

    /**
     * A non-cancelled meeting goes to past, unless it is PERSONAL and the current user's status is
     * REJECTED; that meeting and every cancelled one go to the cancelled section. Example: a
     * non-cancelled PERSONAL meeting with this user REJECTED lands in cancelled. If the user is
     * not among its participants, find returns null and the meeting lands in past.
     */
    private fun sortDataAndAddHeaders(mfl: List<Meeting>): List<MeetingListRowViewModel> {
        val sortedList = ArrayList<MeetingListRowViewModel>()
        val past: MutableList<Meeting> = ArrayList()
        val cancelled: MutableList<Meeting> = ArrayList()

        for (meeting in mfl) {
            if (!meeting.isCancelled) {
                if (meeting.meetingType !== MeetingType.PERSONAL) {
                    past.add(meeting)
                } else {
                    val userParticipant =
                        meeting.participants.find { p -> p.userId == userId }

                    if (userParticipant?.meetingStatus === MeetingStatus.REJECTED) {
                        cancelled.add(meeting)
                    } else {
                        past.add(meeting)
                    }
                }
            } else {
                cancelled.add(meeting)
            }
        }

        // Both sections are sorted with RangePastComparator, then appended in a fixed order: past
        // first, then cancelled/rejected.
        past.sortWith(RangePastComparator())
        cancelled.sortWith(RangePastComparator())

        // Add list headers and all meetings
        val pastTitle = dataManager.getString(R.string.meeting_list_section_title_past_meetings)
        sortedList.addAll(
            MeetingListAdapter.createSection(
                userId, event, past, pastTitle, factory
            )
        )
        val cancelledTitle =
            dataManager.getString(R.string.meeting_list_section_title_cancelled_rejected)
        sortedList.addAll(
            MeetingListAdapter.createSection(
                userId, event, cancelled, cancelledTitle, factory
            )
        )

        return sortedList
    }

    override fun onShowSearch() {
        SearchDecorator.scrollToTop(this)
    }

    /**
     * Clearing the query first means setItems shows the full list and emptyViewText returns to the
     * empty-state message.
     */
    override fun onCloseSearch() {
        lastSearchedQuery.set("")
        setItems(meetings)
        SearchDecorator.scrollToTop(this)
    }

    override fun onSearch(query: String?, showProgress: Boolean) {
        // A null query is stored as an empty string, so lastSearchedQuery never holds null here.
        lastSearchedQuery.set(query ?: "")

        //filter data
        val filteredList: MutableList<Meeting> =
            ArrayList()
        // Filtering starts from the full stored list, not the rows on screen, so each new query is
        // independent of the last. A meeting is kept if any participant matches under
        // dataManager.locale, and a meeting with no participants never matches.
        for (meeting in meetings) {
            val result =
                meeting.participants.any { participant ->
                    participant.contains(lastSearchedQuery.get() ?: "", dataManager.locale)
                }
            if (result) {
                filteredList.add(meeting)
            }
        }
        setItems(filteredList)
        SearchDecorator.scrollToTop(this)
    }
}
