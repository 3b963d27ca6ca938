/*
 * Drives a paged, searchable list of the event's attendees who are the user's friends. Both
 * loadData and onSearch lead to getFriendsAttendeesList, which asks DataManager for 100 rows per
 * page using the selected filter ids and the current query. It wraps each AttendeeRegistration in
 * a row view model and hands the page to the base class's handleResponse. lastSearchedQuery
 * chooses the path: while it is set, loads go straight to the request, and while it is empty each
 * load waits for the stored user stream. Every page result updates the floating button on page 1
 * and posts the friends counter, and onDestroy drops all pending subscriptions.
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
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendeesFriendsListFragmentViewModel extends EndlessRecyclerViewModel<AttendeesRowViewModel> implements SearchDecorator.OnSearchListener {
    /**
     * Must be assigned before any load or search, because those read event.getId() directly.
     */
    public Event event;
    /**
     * Holds the total reported by the latest page's meta, not the number of rows the list holds.
     * It stays 0 until the first page arrives.
     */
    private int totalItemsCount;
    /**
     * Holds the stored-user subscription, which each unfiltered load replaces.
     */
    private Disposable userSubscription;
    /**
     * Collects every friends-list request. Requests are only added, never cancelled one by one, so
     * several can be in flight together until onDestroy clears them.
     */
    private final CompositeDisposable friendsSubscriptions = new CompositeDisposable();
    /**
     * Null or empty means no active search, which routes loads through the user stream and
     * refreshes through the base class.
     */
    private String lastSearchedQuery;
    /**
     * Owns the filter item lists and the selection; its selected ids become the skills argument of
     * each request.
     */
    private final FilterableViewModelDecorator filterableViewModelDecorator = new FilterableViewModelDecorator();

    @Inject
    public AttendeesFriendsListFragmentViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * A row carries its view model in the itemModel tag. A click does nothing while the tag is
     * unset or no navigator is attached. RESULT_ATTENDEE_CHANGED is the request code the result
     * comes back under.
     */
    private View.OnClickListener onItemClick = v -> {
        AttendeesRowViewModel item = (AttendeesRowViewModel) v.getTag(R.attr.itemModel);
        if (item != null && isNavigatorAttached()) {
            requireNavigator().startFromParentActivityForResult(UserDetailsActivity.class, UserDetailsActivity.getStartBundle(item.getModel(), event, dataManager), EventActivityViewModel.RESULT_ATTENDEE_CHANGED);
        }
    };

    /**
     * Every view type other than -2 gets a fresh AttendeesRow wired to the shared onItemClick
     * listener.
     */
    @Override
    public BaseItemView<AttendeesRowViewModel> createItemView(Context context, int ViewType) {
        // -2 is handled by the base class
        if (ViewType == -2) {
            return super.createItemView(context, ViewType);
        } else {
            AttendeesRow eventRowView = new AttendeesRow(context);
            eventRowView.setOnClickListener(onItemClick);
            return eventRowView;
        }
    }

    /**
     * Runs the base load first, then beforeLoadData prepares the page state. Without a query, the
     * stored user stream has no take limit, so each user emission repeats the request for the same
     * pageToLoad: two emissions mean two requests for that page.
     */
    @Override
    public void loadData(boolean forceScroll, int pageToLoad) {
        super.loadData(forceScroll, pageToLoad);

        beforeLoadData(this, pageToLoad, forceScroll);

        if (!Utils.isEmpty(lastSearchedQuery)) {
            // Paging through search results is not a new search, so the search spinner stays
            // hidden.
            setSearchProgressVisible(false);
            getFriendsAttendeesList(pageToLoad, 100, event.getId(),
                    getSelectedIds(), lastSearchedQuery);
        } else {
            // Cancels the previous user subscription so an older load stops issuing requests.
            UtilsKt.unsubscribe(userSubscription);
            userSubscription = dataManager.getStoredUserRx()
                    .doOnNext(user -> {
                        // lastSearchedQuery is read when the user emits, not when loadData was
                        // called.
                        getFriendsAttendeesList(pageToLoad, 100, event.getId(),
                                getSelectedIds(), lastSearchedQuery);
                    })
                    .subscribe();
        }
    }

    /**
     * With an active query, a refresh re-runs that search from page 1 with reload false, so no
     * search spinner is shown.
     */
    @Override
    public void onRefresh() {
        if (Utils.isEmpty(lastSearchedQuery)) {
            super.onRefresh();
        } else {
            onSearch(lastSearchedQuery, false);
        }
    }

    @Override
    public void onShowSearch() {
        SearchDecorator.scrollToTop(this);
    }

    /**
     * The query is cleared before onRefresh so the refresh takes the base-class path.
     */
    @Override
    public void onCloseSearch() {
        lastSearchedQuery = null;
        setSearchProgressVisible(false);
        onRefresh();
        SearchDecorator.scrollToTop(this);
    }

    /**
     * Stores the query first so later page loads and refreshes keep it. The search always restarts
     * at page 1 with 100 rows, and the spinner follows reload.
     */
    @Override
    public void onSearch(String query, boolean reload) {
        lastSearchedQuery = query;
        setSearchProgressVisible(reload);
        getFriendsAttendeesList(1, 100, event.getId(),
                getSelectedIds(), query);
        SearchDecorator.scrollToTop(this);
    }

    private List<Long> getSelectedIds() {
        return filterableViewModelDecorator.getSelectedIds();
    }

    /**
     * Both outcomes are handled in doOnError and doOnNext. The final subscribe has empty handlers
     * only so that the stream runs and its error counts as consumed.
     */
    private void getFriendsAttendeesList(int pageNumber, int perPage, long eventId, List<Long> skills, String query) {
        friendsSubscriptions.add(dataManager.getFriendAttendeeList(pageNumber, perPage, eventId, skills, query)
                .doOnError(throwable -> {
                    setSearchProgressVisible(false);
                    // A logged-out user gets the friends image, a log-in message and a log-in
                    // action. Any other error passes only its message text.
                    if (throwable instanceof UserNotLoggedInError) {
                        onError(pageNumber, (UserNotLoggedInError) throwable, 
                                R.drawable.friends, 
                                dataManager.getString(R.string.user_not_logged_in_attendees_friends),
                                dataManager.getString(R.string.log_in));
                    } else {
                        onError(throwable.getMessage(), pageNumber);
                    }
                    // The button update runs only for page 1 with no selected ids, whether the
                    // list is null or empty. On error, the button is hidden.
                    if (pageNumber == 1 && Utils.isEmpty(skills) && isNavigatorAttached()) {
                        requireNavigator().moveForward(Navigator.Options.FLOATING_BUTTON_VISIBILITY, View.GONE, 1);
                    }
                }).doOnNext(pageList -> {
            setSearchProgressVisible(false);
            // A null page only hides the spinner: no total, rows, button or counter change.
            if (pageList == null) return;
            // For example, meta.total 37 stores 37 here and posts 37 below, even though the page
            // carries at most 100 rows.
            int total = pageList.meta.total;
            this.totalItemsCount = total;

            List<AttendeesRowViewModel> eventsViewModels = new ArrayList<>();

            for (AttendeeRegistration attendee : pageList.items) {
                eventsViewModels.add(new AttendeesRowViewModel(attendee));
            }

            // On an unfiltered first page, the button shows only if the page has rows.
            if (pageNumber == 1 && Utils.isEmpty(skills) && isNavigatorAttached()) {
                requireNavigator().moveForward(Navigator.Options.FLOATING_BUTTON_VISIBILITY, eventsViewModels.isEmpty() ? View.GONE : View.VISIBLE, 1);
            }

            // Empty-list text: with no query and skills null, no_friends_attending; with no query
            // and a non-null skills list, even an empty one, no_friends_for_filter; with a query,
            // no_friends_for_this_requirement.
            handleResponse(this, eventsViewModels, pageNumber, pageList.meta.hasNext(),
                    dataManager.getString(Utils.isEmpty(query) ? skills == null ?
                            R.string.no_friends_attending : R.string.no_friends_for_filter : R.string.no_friends_for_this_requirement));

            // Posts the server total on the bus so the friends counters outside this list can
            // update.
            dataManager.postEvent(BusEvent.Event.UPDATE_ATTENDEES_FRIENDS_COUNTERS, total);
        })
                .subscribe(pageList -> { }, throwable -> { }));
    }

    /**
     * clear disposes every queued request but leaves the composite usable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsKt.unsubscribe(userSubscription);
        friendsSubscriptions.clear();
    }

    /**
     * The filter accessors below only delegate to the decorator.
     */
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
    @Bindable
    public List<FilterableItem> getSelectedFilterableItems() {
        return filterableViewModelDecorator.getSelectedFilterableItems();
    }

    void clearSelection() {
        filterableViewModelDecorator.clearSelection();
    }

    public int getTotalItems() {
        return totalItemsCount;
    }
}
