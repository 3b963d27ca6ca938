/*
 * Shows the user's own events in a paged list with sticky time headers, fetching 20 per page from
 * getMyEventList. The anonymous adapter hands items, view types and counts back to the view model.
 * It builds one reused footer for view type -2 and starts page loads through loadData. Each
 * response keeps only events whose end lies less than a day in the past; an empty first page is
 * replaced by one placeholder row, and shouldShow then reports false. Tapping a row opens
 * EventActivity, and a result saying the user no longer attends removes that event. Subclasses
 * implement onEventLoaded, which runs after each response.
 */
package cc.dranovik.app.viewmodels

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.FooterView
import cc.dranovik.app.LoadingViewListBinder
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.events.MainEventRowViewModel
import cc.dranovik.app.ui.events.myevents.QuickAccessRowView
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.lists.EndlessAdapter
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.safeDispose
import io.reactivex.rxjava3.disposables.Disposable

abstract class QuickAccessCurrentEventsViewModel(dataManager: DataManager) : EndlessRecyclerViewModel<QuickEventRowViewModel>(dataManager) {
    val visibility = ObservableBoolean(false)
    /**
     * True while the single placeholder row from createDummyView is the list's content.
     */
    private var dummyLayout = false

    private var myEventsSubscription: Disposable? = null
    /**
     * Row views carry their MainEventRowViewModel in the view tag; rows without an item ignore the
     * click.
     */
    private val onItemClick: View.OnClickListener = View.OnClickListener {
        val bind = it.tag as MainEventRowViewModel
        val event = bind.item
        if (event == null) {
            return@OnClickListener
        }
        // The event is stored in dataManager under its id before the activity starts, and the
        // keyboard is hidden afterwards.
        dataManager.setEvent(event.id, event)
        getNavigator()?.startActivityForResult(EventActivity::class.java,
                EventActivity.getBundle(event, false, dataManager), EventActivityViewModel.REQUEST_CODE_EVENT)
        getNavigator()?.moveForward(Navigator.Options.HIDE_KEYBOARD)
    }

    var labelBackgroundColor: Int = dataManager.getColor(R.color.accent)

    init {
        saveInstanceStateDisabled = true

        adapter = object : StickyHeaderEndlessAdapter() {
            override fun onStartLoad(page: Int) {
                this@QuickAccessCurrentEventsViewModel.loadData(true, page)
            }

            override fun onStopLoad() {

            }

            // onSetData returns true when it has bound the row itself; otherwise the adapter's
            // default binding runs.
            override fun onBindViewHolder(holder: BaseRecycleAdapter.ViewHolder, position: Int) {
                if (!this@QuickAccessCurrentEventsViewModel.onSetData(position, getItem(position), holder.itemView)) {
                    super.onBindViewHolder(holder, position)
                }
            }

            override fun getItem(position: Int): QuickEventRowViewModel? {
                // Position -1 yields null, which lets isHeader compare the first row with a
                // missing predecessor.
                return if (position == -1) null else this@QuickAccessCurrentEventsViewModel.getItem(position)
            }

            override fun getItemViewType(position: Int): Int {
                return this@QuickAccessCurrentEventsViewModel.getItemViewType(position)
            }

            override fun getItemCount(): Int {
                return this@QuickAccessCurrentEventsViewModel.itemCount
            }

            override fun createViewItem(context: Context, viewType: Int): BaseItemView<QuickEventRowViewModel> {
                // View type -2 is the footer; only one footer instance exists, created on first
                // request and reused afterwards.
                if (viewType == -2) {
                    if (footerView == null) {
                        val view = FooterView<QuickEventRowViewModel>(context)
                        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        view.setOnErrorClick {
                            // Retrying after an error reloads the adapter's current page with
                            // progress shown.
                            loadData(true, this@QuickAccessCurrentEventsViewModel.adapter.page)
                        }
                        footerView = view
                        view.setInfoText(this@QuickAccessCurrentEventsViewModel.footerTextMessage.get())
                        LoadingViewListBinder.footerState(view, this@QuickAccessCurrentEventsViewModel.footerState.get())
                        view.requestLayout()
                        return view
                    }
                    // Reuse the existing footer after detaching it from its previous parent
                    val parent = footerView!!.view.parent as? ViewGroup
                    // A reused footer gets the current footer state and info text reapplied,
                    // because they may have changed since it was last bound.
                    parent?.removeView(footerView!!.view)
                    LoadingViewListBinder.footerState(footerView, this@QuickAccessCurrentEventsViewModel.footerState.get())
                    footerView!!.setInfoText(this@QuickAccessCurrentEventsViewModel.footerTextMessage.get())
                    return footerView as BaseItemView<QuickEventRowViewModel>
                }
                return this@QuickAccessCurrentEventsViewModel.createItemView(context, viewType)
            }

            override fun isHeader(itemPosition: Int): Boolean {
                // A row starts a new header when it is first or its label differs from the row
                // above; for labels upcoming, upcoming, happening now, positions 0 and 2 are
                // headers.
                return itemPosition == 0 || getItem(itemPosition)?.getTimeLabelText() != getItem(itemPosition - 1)?.getTimeLabelText()
            }

            override fun getHeaderPositionForItem(itemPosition: Int): Int {
                // Each row is its own header position, so bindHeaderData reads the label of that
                // row.
                return itemPosition
            }

            override fun getHeaderLayout(headerPosition: Int): Int {
                return R.layout.view_header_quick_access_event
            }

            override fun bindHeaderData(header: View, headerPosition: Int) {

                (header as TextView).text = getItem(headerPosition)?.getTimeLabelText()
                header.setBackgroundColor(labelBackgroundColor)
            }
        }
    }

    fun createDummyView() {
        dummyLayout = true
        // Publishes one empty row as page 1 with no further pages, keeping the list laid out while
        // nothing qualifies.
        EndlessRecyclerViewModel.handleResponse(this, listOf(QuickEventRowViewModel(dataManager)), 1, false, "")
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<QuickEventRowViewModel> {
        return if (viewType == -2) {
            super.createItemView(context, viewType)
        } else {
            QuickAccessRowView(context).apply {
                setOnClickListener(onItemClick)
            }
        }
    }

    override fun detachNavigator() {
        // The running page request is disposed before the superclass detaches.
        myEventsSubscription.safeDispose()
        super.detachNavigator()
    }

    abstract fun onEventLoaded()

    override fun onActivityResult(navigator: Navigator, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // Only an OK result from the event screen is handled; an event returned as not attending
        // is removed from the loaded items by id.
        if (requestCode == EventActivityViewModel.REQUEST_CODE_EVENT && resultCode == Activity.RESULT_OK) {
            val event = if (data != null) data.getEvent(dataManager) else null
            if (event != null && !event.isAttendee) {
                adapter.setItems(adapter.items.filter {
                    it?.item?.id != event.id
                })
            }
        }
    }

    override fun loadData(hasProgress: Boolean, page: Int) {
        super.loadData(hasProgress, page)
        EndlessRecyclerViewModel.beforeLoadData(this, page, hasProgress)
        // Work happens in doOnError and doOnNext, so subscribe passes empty handlers; a failure
        // reports its message to onError with the failed page.
        myEventsSubscription = dataManager.getMyEventList(page, 20)
                .doOnError {
                    onError(it.message, page)
                }
                .doOnNext {
                    // Keep events that ended less than a day ago
                    var filteredList = it.items.filter { event ->
                        val endDate = event.endDate
                        // The end date is pushed one day forward and shifted by the negated
                        // timezoneOffset in minutes; with an offset of -120, an event ending at
                        // 10:00 stays until 12:00 the next day.
                        endDate != null && with(DateManager) { endDate.addDays(1).addMinute(endDate.timezoneOffset * -1) }.time > dataManager.currentTime.time
                    }

                    // Only an empty first page becomes the placeholder; an empty later page is
                    // passed on as an ordinary empty result.
                    if (it.meta.page == 1 && filteredList.isEmpty()) {
                        createDummyView()
                    } else {
                        dummyLayout = false
                        // More pages are requested only when nothing on this page was filtered out
                        // and the server reports a next page.
                        EndlessRecyclerViewModel.handleResponse(this, filteredList.map {
                            QuickEventRowViewModel(dataManager).apply {
                                item = it
                            }
                        }, page, filteredList.size == it.items.size && it.meta.hasNext(), "")
                    }
                    onEventLoaded()
                }.subscribe({}, {})
    }

    fun shouldShow(): Boolean {
        // False both for an empty adapter and while the placeholder row is shown.
        return !adapter.isEmpty() && !dummyLayout
    }

    /**
     * Combines the paged adapter with the sticky header interface so the header decoration can
     * query header positions and layouts.
     */
    abstract class StickyHeaderEndlessAdapter : EndlessAdapter<QuickEventRowViewModel>(3), StickyHeaderItemDecoration.StickyHeaderInterface


}
