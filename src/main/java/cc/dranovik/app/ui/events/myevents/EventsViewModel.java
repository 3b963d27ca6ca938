/*
 * Drives an endlessly paged event list that loads either the user's own events or the general
 * list, optionally filtered by a search query. Each load waits for the stored user stream,
 * disposes the previous request, then fetches a page and wraps each event in a row view model for
 * the base class. A non-empty last query sends refresh and paging through search requests instead,
 * and closing search clears it and reloads. refreshEventData patches or removes a single row after
 * its event changes, and row clicks open the event screen.
 */
package cc.dranovik.app.ui.events.myevents;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.events.MainEventRow;
import cc.dranovik.app.ui.events.MainEventRowViewModel;
import cc.dranovik.app.ui.fragments.EventHomeFragment;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.models.PageList;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EventsViewModel extends EndlessRecyclerViewModel<MainEventRowViewModel> implements SearchDecorator.OnSearchListener {

  /**
   * Bundle key for whether the search bar is open; only this flag is saved, not the query.
   */
  private static final String SEARCH_STATE = "cc.dranovik.app.ui.events.myevents.search_state";

  /**
   * Selects the data source for both loading and searching; true fetches the user's own events in
   * pages of 20.
   */
  public boolean myEvents = false;

  /**
   * subscription holds the current page or search request; userDisposable holds the stored user
   * stream that triggers each load.
   */
  private Disposable subscription, userDisposable;

  private DataManager dataManager;

  private View.OnClickListener listener;

  private boolean searchOpen;

  /**
   * While non-empty, refresh and paging run as searches for this query instead of plain list
   * loads.
   */
  public String lastSearchedQuery;

  @Inject public EventsViewModel(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
    this.saveInstanceStateDisabled = true;
    // The clicked card's tag is the row model set in MainEventRow.setData. The join dialog is
    // requested only for a private event the user is neither invited to nor attending.
    listener = v -> {
      MainEventRowViewModel tag = (MainEventRowViewModel) v.getTag();

      Navigator navigator = getNavigator();
      if (navigator != null) {
        Event event = tag.getItem();
        Bundle bundle = EventActivity.getBundle(event, false, dataManager);
        bundle.putBoolean(EventHomeFragment.ARG_SHOW_JOIN_DIALOG, event.is_private() && !event.getInvited() && !event.isAttendee());
        navigator.startActivityForResult(EventActivity.class, bundle, EventActivityViewModel.REQUEST_CODE_EVENT);
        navigator.moveForward(Navigator.Options.HIDE_KEYBOARD);
      }
    };
  }

  @Override public void onRefresh() {
    // With an active query, refresh reruns that search from page 1 without the search progress
    // indicator, instead of reloading the plain list.
    if (Utils.isEmpty(lastSearchedQuery)) {
      super.onRefresh();
    } else {
      onSearch(lastSearchedQuery, false);
    }
  }

  @Override public BaseItemView<MainEventRowViewModel> createItemView(Context context, int ViewType) {
    // The footer row comes from the base class; every other view type gets an event card sharing
    // the single click listener.
    if (ViewType == FOOTER_VIEW_TYPE) {
      return super.createItemView(context, ViewType);
    }
    MainEventRow row = new MainEventRow(context);
    row.setOnClickListener(listener);
    return row;
  }

  @Override public void loadData(final boolean showProgress, int page) {
    super.loadData(showProgress, page);
    // The previous user subscription is passed to unsubscribe before being replaced, so earlier
    // load calls don't also react to later user emissions.
    UtilsKt.unsubscribe(userDisposable);
    // The fetch runs inside doOnNext, so it repeats for every value the stored user stream emits,
    // each time disposing the previous request first.
    userDisposable = dataManager.getStoredUserRx().doOnNext(user -> {
      Timber.d("On load data. Page: " + page);

      Utils.dispose(subscription);

      beforeLoadData(this, page, showProgress);

      // With a search query, paging continues that search at the requested page instead of loading
      // the plain list.
      if (!Utils.isEmpty(lastSearchedQuery)) {
        setSearchProgressVisible(false);
        searchEvents(lastSearchedQuery, page);
        return;
      }
      if (myEvents) {
        // Own events need a logged-in user: that error gets a title, an image and a log-in prompt
        // for the error state, while other errors show only their message.
        subscription = dataManager.getMyEventList(page, 20)
            .doOnError(e -> {
              if (e instanceof UserNotLoggedInError) {
                UserNotLoggedInError e1 = (UserNotLoggedInError) e;
                e1.setTitle(R.string.user_not_logged_in_title);
                e1.setImage(R.drawable.events);
                onError(page, e1, R.drawable.events, dataManager.getString(R.string.user_not_logged_in_my_events),
                    dataManager.getString(R.string.log_in));
              } else {
                onError(this, e.getMessage(), page);
              }
            }).doOnNext(list -> handleResponse(page, list))
            .subscribe(list -> { }, e -> { });
      } else {
        subscription = dataManager.getEventList(page)
            .doOnError(e -> onError(this, e.getMessage(), page))
            .doOnNext(list -> handleResponse(page, list))
            .subscribe(list -> { }, e -> { });
      }
    }).subscribe();
  }

  /**
   * Wraps each event of the page in its own row model and passes on the page's has-next flag, so
   * the base class knows whether to keep paging, together with the text to use when the result is
   * empty.
   */
  public void handleResponse(int page, PageList<Event> eventPageList, String emptyText) {
    List<MainEventRowViewModel> modelList = new ArrayList<>();
    for (Event item : eventPageList.items) {
      MainEventRowViewModel model = new MainEventRowViewModel(dataManager);
      model.setItem(item);
      modelList.add(model);
    }
    Timber.d("Loaded page: " + page);
    handleResponse(this, modelList, page, eventPageList.meta.hasNext(), emptyText);
  }

  /**
   * Plain list loads use the no-events text; searches pass the no-results text instead.
   */
  private void handleResponse(int page, PageList<Event> eventPageList) {
    handleResponse(page, eventPageList, dataManager.getString(R.string.no_events));
  }

  @Override public void onShowSearch() {
    this.searchOpen = true;
  }

  /**
   * The query is cleared before refreshing, so onRefresh falls through to the plain list.
   */
  @Override public void onCloseSearch() {
    this.searchOpen = false;
    setSearchProgressVisible(false);
    this.lastSearchedQuery = null;
    onRefresh();
  }

  /**
   * Only the open flag is restored; lastSearchedQuery is not restored here.
   */
  @Override public void restoreInstanceState(Bundle savedInstanceState) {
    super.restoreInstanceState(savedInstanceState);
    this.searchOpen = savedInstanceState.getBoolean(SEARCH_STATE);
  }

  @Override public void saveInstanceState(Bundle outState) {
    super.saveInstanceState(outState);
    outState.putBoolean(SEARCH_STATE, searchOpen);
  }

  /**
   * A new query always restarts at page 1.
   */
  @Override public void onSearch(String query, boolean showProgress) {
    lastSearchedQuery = query;
    setSearchProgressVisible(showProgress);
    searchEvents(query, 1);
  }

  private void searchEvents(String query, int page) {
    // Disposes any in-flight page or search request so an older response can't overwrite the new
    // results.
    Utils.dispose(subscription);
    if (myEvents) {
      subscription = dataManager.getMyEventList(page, 20, query)
          .doOnError(e -> {
            if (e instanceof UserNotLoggedInError) {
              UserNotLoggedInError e1 = (UserNotLoggedInError) e;
              e1.setTitle(R.string.user_not_logged_in_title);
              e1.setImage(R.drawable.events);
              onError(page, e1, R.drawable.events, dataManager.getString(R.string.user_not_logged_in_my_events),
                  dataManager.getString(R.string.log_in));
            } else {
              onError(this, e.getMessage(), page);
            }
            // The search progress indicator is hidden on both the error path and the success path.
            setSearchProgressVisible(false);
          })
          .doOnNext(list -> {
            setSearchProgressVisible(false);
            handleResponse(page, list, dataManager.getString(R.string.no_results_for_query));
          }).subscribe(list -> { }, e -> { });
    } else {
      // Unlike the plain list load, the general search passes an explicit page size of 20.
      subscription = dataManager.getEventList(page, 20, query)
          .doOnError(e -> {
            setSearchProgressVisible(false);
            onError(this, e.getMessage(), page);
          })
          .doOnNext(list -> {
            setSearchProgressVisible(false);
            handleResponse(page, list, dataManager.getString(R.string.no_results_for_query));
          }).subscribe(list -> { }, e -> { });
    }
  }

  public void refreshEventData(Event event) {
    // Rows whose event id matches are updated in place; the method returns right after the first
    // removal, because removing a row shifts later indices.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      if (adapter.getItem(i) != null) {
        MainEventRowViewModel model = adapter.getItem(i);
        if (model == null) {
          continue;
        }
        Event item = model.getItem();
        if (item == null) {
          continue;
        }
        if (item.getId() == event.getId()) {

          // A row is dropped when it no longer belongs in the list: in my-events mode the user no
          // longer attends, the event is offline, it is a demo the user doesn't attend, or it was
          // deleted and the stored user is neither the default user nor an admin.
          if (myEvents && !event.isAttendee()
              || event.getOffline()
              || event.is_demo() && !event.isAttendee()
              || (event.getDeleted() && !dataManager.getStoredUser().isDefaultUser() && !dataManager.getStoredUser()
              .isAdmin())) {
            adapter.removeAndNotify(i);
            if (adapter.isEmpty()) {
              // Once the last row is removed, the message fits the mode: no-results text while
              // search is open with a query, otherwise no-events.
              infoText.set(dataManager.getString(searchOpen && !Utils.isEmpty(lastSearchedQuery) ? R.string.no_results_for_query : R.string.no_events));
              // Show the empty state and hide the list footer
              loadingState.set(3);
              footerState.set(4);
            }
            return;
          }
          // The model takes the new event object and the adapter rebinds that position, which is
          // how the row shows the change.
          model.setItem(event);
          adapter.notifyItemChanged(i);
        }
      }
    }
  }

  /**
   * Releases both the user stream and the current request so no callback reaches the list after
   * destruction.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    UtilsKt.unsubscribe(userDisposable);
    Utils.dispose(subscription);
  }
}
