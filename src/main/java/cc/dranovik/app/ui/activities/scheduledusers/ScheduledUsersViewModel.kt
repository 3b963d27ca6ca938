/*
 * Loads the users scheduled for one event into an endless list of user rows, one page at a time,
 * and opens a user's details when a row is tapped. loadData asks the data manager for a page of 20
 * users for the event and trackItemId and stores the response in data. setData then passes the
 * mapped rows, the page number, the response's next-page flag and an empty-list message to
 * handleResponse. onRefreshUsers reloads everything shown so far in one request and replaces the
 * adapter items. A load must assign data before setData runs.
 */
package cc.dranovik.app.ui.activities.scheduledusers

import android.content.Context

import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.ScheduledUsers
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails
import cc.dranovik.app.ui.activities.attendedetails.OnRefreshUsers
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.activities.attendedetails.listenForUserChanges
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.app.ui.fragments.userrow.UserRowViewModel
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ScheduledUsersViewModel @AssistedInject constructor(
    dataManager: DataManager,
    @Assisted("event")
    private val event: Event,
) : EndlessRecyclerViewModel<UserRowViewModel>(dataManager), OnRefreshUsers {
    /**
     * Assigned in loadData's doOnNext just before setData reads it; calling setData before any
     * response arrives throws UninitializedPropertyAccessException.
     */
    lateinit var data: ScheduledUsers
    /**
     * Sent unchanged as the track id in both requests, so a caller must set it before the first
     * load.
     */
    var trackItemId: Long = -1L

    @AssistedFactory
    interface AssistedFactoryScheduledUsersViewModel {
        fun create(@Assisted("event") event: Event): ScheduledUsersViewModel
    }

    override fun onRefreshUsers() {
        // Requests page 1 with a page size equal to the current row count, so one call covers
        // every loaded page. For example, after three pages of 20 it asks for 60 rows.
        dataManager.getLectureScheduledUsers(event.id, trackItemId, 1, adapter.itemCount)
            .doOnNext {
                adapter.setItems(it.scheduledUserList.map { user -> UserRowViewModel(user) })
            }
            .subscribe({}, {})
    }

    /**
     * Returns the UserRowI models behind the rows now in the adapter, not the row view models.
     */
    override fun getItems(): List<UserRowI> {
        return adapter.items.map { it.model }
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        // Runs after super.attachNavigator. It passes this view model, as its OnRefreshUsers, to
        // listenForUserChanges and subscribes the result through subscribeEvent.
        subscribeEvent(listenForUserChanges(this, dataManager))
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<UserRowViewModel> {
        val view = LogoDoubleTextItemRow(context).apply {
            setClickableBackground()

            // The row's view model comes from the view tag. The click does nothing if the tag is
            // not a UserRowViewModel, if its model is not an AttendeeRegistration, or if no
            // navigator is attached.
            setOnClickListener { v ->
                val m = v.tag as? UserRowViewModel ?: return@setOnClickListener

                val attendeeRegistration = m.model as? AttendeeRegistration ?: return@setOnClickListener

                navigator ?: return@setOnClickListener

                navigator!!.startActivity(
                    UserDetailsActivity::class.java,
                    UserDetailsActivity.getStartBundle(
                        attendeeRegistration as IUserDetails,
                        event,
                        dataManager
                    )
                )
            }
        }
        return view as BaseItemView<UserRowViewModel>
    }

    fun setData(pageNumber: Int) {
        handleResponse(
            getScheduledUserModels(
                data
            ),
            pageNumber,
            data.meta.hasNext(),
            dataManager.getString(R.string.no_attendees_for_this_lecture)
        )
    }

    override fun loadData(showProgress: Boolean, pageNumber: Int) {
        super.loadData(showProgress, pageNumber)

        // Runs after the base loadData and before the request, with the page number and progress
        // flag.
        beforeLoadData(pageNumber, showProgress)

        // Each page holds 20 users. A failure goes to onError with its message and page, and a
        // success replaces data and then renders it.
        dataManager.getLectureScheduledUsers(event.id, trackItemId, pageNumber, 20)
            .doOnError { e -> onError(e.message, pageNumber) }
            .doOnNext {
                data = it
                setData(
                    pageNumber
                )
            }
            .subscribe({}, {})
    }

    /**
     * Each scheduled user is cast to UserRowI, so an element that does not implement it throws
     * ClassCastException here.
     */
    private fun getScheduledUserModels(data: ScheduledUsers): List<UserRowViewModel> {
        return data.scheduledUserList.map {
            UserRowViewModel(
                it as UserRowI
            )
        }
    }
}
