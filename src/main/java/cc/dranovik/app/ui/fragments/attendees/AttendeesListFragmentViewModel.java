/*
 * Drives a paged, searchable list of all attendees of an event, 20 rows per page, shown only to
 * users who have joined it. Every load goes through getAttendees, which first checks
 * event.isAttendee(). If the user has not joined, the rows are replaced by a join prompt.
 * Otherwise it re-fetches the event, then the attendee page, and hands the rows to handleResponse.
 * Without a query, loadData reads the stored user once, and attachUserListener then reloads page 1
 * on each later user change. The event field is shared by all these paths and replaced by bus
 * updates, so it must be set before loading.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.altagenda.FilterableItem;
import cc.dranovik.app.backend.models.AttendeeRegistration;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendeesListFragmentViewModel extends EndlessRecyclerViewModel<AttendeesRowViewModel> implements SearchDecorator.OnSearchListener, FilterableViewModel {
    /**
     * Null or empty means no search, which sends loads through the user stream and refreshes
     * through the base class.
     */
    private String lastSearchedQuery;
    private final FilterableViewModelDecorator filterableViewModelDecorator = new FilterableViewModelDecorator();
    /**
     * Replaced by each fetched event and by matching bus updates; read for its id and isAttendee.
     */
    public Event event;
    private Disposable userSubscription;
    /**
     * Only one page request is kept: each getAttendees call cancels the previous one before
     * starting.
     */
    private Disposable attendeesSubscription;
    /**
     * Holds the latest meta total. It stays 0 before the first page and is not reset by the join
     * prompt.
     */
    private int totalItems;

    @Inject
    public AttendeesListFragmentViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * beforeLoadData runs here and again inside getAttendees for the same page. The query path
     * passes forceScroll false and hides the search spinner.
     */
    @Override
    public void loadData(boolean forceScroll, int pageToLoad) {
        super.loadData(forceScroll, pageToLoad);

        beforeLoadData(this, pageToLoad, forceScroll);
        if (!Utils.isEmpty(lastSearchedQuery)) {
            setSearchProgressVisible(false);
            getAttendees(pageToLoad, 20, false, event.getId(),
                    filterableViewModelDecorator.getSelectedIds(), false, lastSearchedQuery);
        } else {
            // Also cancels a listener left by attachUserListener, so each load starts from a fresh
            // single read of the user. Once take(1) completes, doOnComplete hands over to
            // attachUserListener.
            UtilsKt.unsubscribe(userSubscription);
            // The page is loaded for the stored user once; later user changes reload page 1.
            userSubscription =  dataManager.getStoredUserRx()
                    .take(1)
                    .doOnNext(user -> {
                        // The user value itself is unused; the emission only triggers the request.
                        getAttendees(pageToLoad, 20, forceScroll, event.getId(),
                                filterableViewModelDecorator.getSelectedIds(), false, lastSearchedQuery);
                    })
                    .doOnComplete(this::attachUserListener)
                    .subscribe();
        }
    }

    /**
     * skip(1) drops the current stored user, which has just triggered a load. Each later user
     * emission reloads page 1 with forceScroll true and the query current at that moment. Two user
     * changes give two page-1 reloads, and the second cancels the first through
     * attendeesSubscription.
     */
    void attachUserListener() {
        UtilsKt.unsubscribe(userSubscription);
        userSubscription =  dataManager.getStoredUserRx()
                .skip(1)
                .doOnNext(user -> {
                    getAttendees(1, 20, true, event.getId(),
                            filterableViewModelDecorator.getSelectedIds(), false, lastSearchedQuery);
                })
                .subscribe();
    }

    private void getAttendees(int pageNumber, int perPage, boolean forceScroll, long eventId,
                              List<Long> skillTagIds, boolean onlyFriends, String query) {
        // Non-attendees get the join prompt before any request is made.
        if (handleIsAttendee()) return;
        beforeLoadData(this, pageNumber, forceScroll);
        // concat starts the attendee request only after the getEvent stream completes. The page is
        // then judged against the freshly stored event. Each request carries its own doOnError.
        UtilsKt.unsubscribe(attendeesSubscription);
        // Both requests report their own errors, so the final subscribe takes empty handlers that
        // only consume the result.
        attendeesSubscription = Flowable.concat(dataManager.getEvent(eventId)
                        .doOnNext(event -> this.event = event)
                        .doOnError(throwable -> {
                            setSearchProgressVisible(false);
                            onError(throwable.getMessage(), pageNumber);
                        }),
                dataManager.getAllAttendeeList(pageNumber, perPage, eventId, skillTagIds, onlyFriends, query)
                        .doOnError(throwable -> {
                            setSearchProgressVisible(false);
                            onError(throwable.getMessage(), pageNumber);
                            // When the first page fails, the button is hidden only for an attendee
                            // whose adapter already holds no rows; otherwise it stays visible.
                            if (pageNumber == 1 && isNavigatorAttached()) {
                                requireNavigator().moveForward(Navigator.Options.FLOATING_BUTTON_VISIBILITY, event.isAttendee() && adapter.isEmpty() ?
                                        View.GONE : View.VISIBLE, 0);
                            }
                        }).doOnNext(pageList -> {

                            // Checked again because the event fetched above may show that the user
                            // is no longer an attendee; the join prompt then replaces the page.
                            if (handleIsAttendee()) return;
                            // Turns pull-to-refresh back on, since handleJoinEvent switches it
                            // off.
                            refreshingEnabled.set(true);
                            setSearchProgressVisible(false);
                            // A null page only hides the spinner.
                            if (pageList == null) return;
                            this.totalItems = pageList.meta.total;

                            List<AttendeesRowViewModel> list = new ArrayList<>();

                            for (AttendeeRegistration attendee : pageList.items) {
                                list.add(new AttendeesRowViewModel(attendee, true));
                            }

                            // After the check above, the attendee test holds, so an empty first
                            // page hides the button and a non-empty one shows it.
                            if (pageNumber == 1 && isNavigatorAttached()) {
                                requireNavigator().moveForward(Navigator.Options.FLOATING_BUTTON_VISIBILITY, event.isAttendee() && list.isEmpty() ?
                                        View.GONE : View.VISIBLE, 0);
                            }

                            // Empty-list text: with no query and skillTagIds null,
                            // no_attendees_yet; with no query and a non-null list,
                            // no_attendees_for_filter; with a query, no_results_for_query.
                            handleResponse(this, list, pageNumber, pageList.meta.hasNext(),
                                    dataManager.getString(Utils.isEmpty(query) ? skillTagIds == null ? R.string.no_attendees_yet :
                                            R.string.no_attendees_for_filter : R.string.no_results_for_query));

                            // Posts the server total on the bus so the attendee counter elsewhere
                            // matches.
                            dataManager.postEvent(BusEvent.Event.UPDATE_ATTENDEES_COUNTER, pageList.meta.total);
                        })).subscribe(ignored -> {}, throwable -> {});
    }

    /**
     * Returns true after showing the join prompt, which tells callers to stop.
     */
    private boolean handleIsAttendee() {
        if (!event.isAttendee()) {
            handleJoinEvent();
            return true;
        }
        return false;
    }

    /**
     * Turns the list into an error state with a join action. It zeroes the counter, clears the
     * rows, sets the texts, and disables pull-to-refresh until a page loads again.
     */
    private void handleJoinEvent() {
        dataManager.postEvent(BusEvent.Event.UPDATE_ATTENDEES_COUNTER, 0);
        adapter.clearItems();
        infoText.set(dataManager.getString(R.string.join_events_community_to_see_all_attendees));
        loadingState.set(ProgressActionDecorator.STATE_ERROR);
        actionText.set(dataManager.getString(R.string.join_event));
        // Forces the action text to rebind even when the same string was already set, since an
        // ObservableField does not notify on an equal value.
        actionText.notifyChange();
        // The navigator is checked at click time. A click moves to the event's HOME tab, passed as
        // the enum ordinal.
        onErrorClicked.set(view -> {
            if (isNavigatorAttached()) {
                requireNavigator().moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.HOME.ordinal());
            }
        });
        refreshingEnabled.set(false);
    }

    /**
     * Unlike the friends list, every view type, including -2, becomes an AttendeesRow.
     */
    @Override
    public BaseItemView<AttendeesRowViewModel> createItemView(Context context, int ViewType) {
        AttendeesRow eventRowView = new AttendeesRow(context);
        eventRowView.setOnClickListener(onItemClick);
        return eventRowView;
    }

    /**
     * Public listener that does nothing while the row's itemModel tag is unset or no navigator is
     * attached.
     */
    public View.OnClickListener onItemClick = v -> {
        AttendeesRowViewModel item = (AttendeesRowViewModel) v.getTag(R.attr.itemModel);
        if (item != null && isNavigatorAttached()) {
            requireNavigator().startFromParentActivityForResult(UserDetailsActivity.class, UserDetailsActivity.getStartBundle(item.getModel(), event, dataManager), EventActivityViewModel.RESULT_ATTENDEE_CHANGED);
        }
    };

    @Override
    public void onShowSearch() {
        SearchDecorator.scrollToTop(this);
    }

    /**
     * With an active query, a refresh re-runs that search from page 1 without the spinner.
     */
    @Override
    public void onRefresh() {
        if (Utils.isEmpty(lastSearchedQuery)) {
            super.onRefresh();
        } else {
            onSearch(lastSearchedQuery, false);
        }
    }

    /**
     * The query is cleared before onRefresh so the refresh takes the base-class path.
     */
    @Override
    public void onCloseSearch() {
        setSearchProgressVisible(false);
        lastSearchedQuery = null;
        onRefresh();
        SearchDecorator.scrollToTop(this);
    }

    /**
     * Stores the query, then reloads page 1 with forceScroll false; the spinner follows reload.
     */
    @Override
    public void onSearch(String query, boolean reload) {
        lastSearchedQuery = query;
        setSearchProgressVisible(reload);
        getAttendees(1, 20, false, event.getId(),
                filterableViewModelDecorator.getSelectedIds(), false, lastSearchedQuery);
        SearchDecorator.scrollToTop(this);
    }

    /**
     * Cancels both the user stream and any page request still in flight.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsKt.unsubscribe(userSubscription);
        UtilsKt.unsubscribe(attendeesSubscription);
    }

    /**
     * Adds two bus listeners through the base class's subscribeEvent. Each reads an Event from
     * objects[0].
     */
    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.EVENT_UPDATED_EVENT)
                .doOnNext(event -> updateEvent((Event) event.objects[0])));
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.EVENT_UPDATED)
                .doOnNext(event -> {
                    Event eventCasted = (Event) event.objects[0];
                    // Acts only when both events exist and their ids match. It then swaps in the
                    // new event and reloads page 1 with forceScroll true.
                    if (this.event != null && eventCasted != null && this.event.getId() == eventCasted.getId()) {
                        this.event = eventCasted;
                        loadData(true, 1);
                    }
                }));
    }

    /**
     * Accepts only the change from non-attendee to attendee and rebinds all properties; any other
     * update is ignored, and nothing is reloaded here.
     */
    private void updateEvent(Event event) {
        if (!this.event.isAttendee() && event.isAttendee()) {
            this.event = event;
            notifyChange();
        }
    }

    /**
     * The filter accessors below only delegate to the decorator.
     */
    @Override
    public List<FilterableItem> getFilterableItems() {
        return filterableViewModelDecorator.getFilterableItems();
    }

    public void setFilterableItems(List<FilterableItem> items) {
        filterableViewModelDecorator.setFilterableItems(items);
    }

    public void setApprovedFilterableItems(List<FilterableItem> items) {
        filterableViewModelDecorator.setApprovedFilterableItems(items);
    }

    /**
     * Bindable so data binding can observe the selected filter items.
     */
    @Override
    @Bindable
    public List<FilterableItem> getSelectedFilterableItems() {
        return filterableViewModelDecorator.getSelectedFilterableItems();
    }

    @Override
    public void clearSelection() {
        filterableViewModelDecorator.clearSelection();
    }

    public int getTotalItems() {
        return totalItems;
    }
}
