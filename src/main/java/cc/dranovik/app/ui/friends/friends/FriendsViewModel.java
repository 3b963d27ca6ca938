/*
 * Drives the paged friends list and its search. loadData branches on lastSearchedQuery: with a
 * query it fetches one page of matching friends. Without one, it subscribes to the stored user and
 * requests a page of the full list, ten items per page, on each emission. Both paths turn users
 * into UserRowViewModel rows and pass them to handleResponse along with the page number and
 * hasNext. Closing search, a friendship request event and a RESULT_OK from the user details screen
 * all trigger a reload through onRefresh, which stays in search mode while a query is set.
 */
package cc.dranovik.app.ui.friends.friends;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.ui.fragments.userrow.UserRowViewModel;
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendsViewModel extends EndlessRecyclerViewModel<UserRowViewModel> implements SearchDecorator.OnSearchListener {

  /**
   * Null or empty means browse mode. onSearch sets it and onCloseSearch clears it, and it decides
   * which path loadData and onRefresh take.
   */
  private String lastSearchedQuery;
  /**
   * Stored-user subscription for the browse path, replaced on each browse load so only one is
   * live.
   */
  private Disposable userSubscription;
  /**
   * Holds the browse page requests: each user emission adds one, and all are disposed together in
   * onDestroy.
   */
  private final CompositeDisposable friendsSubscriptions = new CompositeDisposable();

  @Inject
  public FriendsViewModel(DataManager dataManager) {
    super(dataManager);
  }

  private View.OnClickListener onItemClicked = view -> {
    UserRowViewModel vm = (UserRowViewModel) view.getTag();
    // Relies on the row's tag holding its UserRowViewModel and on the model being a User;
    // getFriendRowViewModel builds rows only from User objects.
    User user = (User) vm.getModel();

    Navigator navigator = getNavigator();
    if (navigator != null) {
      // Opening the details screen with REQUEST_CODE lets onActivityResult refresh the list when
      // that screen returns RESULT_OK.
      navigator.startActivityForResult(UserDetailsActivity.class,
          UserDetailsActivity.getStartBundle(user), REQUEST_CODE);
    }
  };

  @Override
  public BaseItemView createItemView(Context context, int viewType) {
    LogoDoubleTextItemRow logoDoubleTextItemRow = new LogoDoubleTextItemRow(context);
    logoDoubleTextItemRow.setClickableBackground();
    // All rows share one click listener, and the clicked row is identified by its tag.
    logoDoubleTextItemRow.setOnClickListener(onItemClicked);
    return logoDoubleTextItemRow;
  }

  @Override
  public void loadData(boolean showLoading, int pageToLoad) {
    super.loadData(showLoading, pageToLoad);

    beforeLoadData(this, pageToLoad, false);
    // Search mode: for example, with query "ann" and page 3, page 3 of the matching friends is
    // fetched and the stored-user chain is left alone.
    if (!Utils.isEmpty(lastSearchedQuery)) {

      setSearchProgressVisible(showLoading);

      getFriends(lastSearchedQuery, pageToLoad);
    } else {
      // Each browse load replaces the previous stored-user subscription, so only the latest page
      // number reacts to later user emissions.
      UtilsKt.unsubscribe(userSubscription);
      userSubscription = dataManager.getStoredUserRx()
          .doOnNext(user -> {
            // Every stored-user emission requests this page again with a page size of 10. The
            // empty subscribe handlers only end the chain, since results and errors were already
            // handled, and the error consumer keeps RxJava from passing errors to its global
            // handler.
            friendsSubscriptions.add(dataManager.getFriendsList(pageToLoad, 10)
                .doOnError(error -> {
                  if (error instanceof UserNotLoggedInError) {
                    // A not-logged-in error gets its own empty state with a log-in action; any
                    // other error reports its message for this page.
                    onError(pageToLoad, (UserNotLoggedInError) error, R.drawable.friends,
                        dataManager.getString(R.string.user_not_logged_in_friends),
                        dataManager.getText(R.string.log_in));
                  } else {
                    onError(error.getMessage(), pageToLoad);
                  }
                  // The button is hidden only when the first page fails, so a failed later page
                  // leaves it visible above the items already loaded.
                  if (pageToLoad == 1) {
                    setFloatingActionButtonVisible(View.GONE);
                  }
                })
                .doOnNext(response -> {
                  List<UserRowViewModel> friendsRowViewModel = getFriendRowViewModel(response.items);

                  // For example, page 1 with zero friends hides the button, while page 1 with five
                  // friends, or any later page even if empty, shows it.
                  setFloatingActionButtonVisible(
                      (pageToLoad == 1 && friendsRowViewModel.isEmpty()) ? View.GONE : View.VISIBLE);

                  handleResponse(this, friendsRowViewModel, pageToLoad, response.meta.hasNext(),
                      dataManager.getString(R.string.no_friends));

                  // Posts the reported total with the counter event on every successful page, not
                  // just the first.
                  dataManager.postEvent(BusEvent.Event.UPDATE_FRIENDS_COUNTER_EVENT, response.meta.total);
                })
                .subscribe(response -> { }, error -> { }));
          })
          .subscribe();
    }
  }

  private void setFloatingActionButtonVisible(int visibility) {
    Navigator navigator = getNavigator();
    if (navigator != null) {
      navigator.moveForward(Navigator.Options.FLOATING_BUTTON_VISIBILITY, visibility);
    }
  }

  private List<UserRowViewModel> getFriendRowViewModel(List<User> response) {
    List<UserRowViewModel> friendsRowViewModel = new ArrayList<>();
    for (User person : response) {
      // Passing true enables the kanji line, which UserRowViewModel shows only under a Japanese
      // app locale.
      friendsRowViewModel.add(new UserRowViewModel(person, true));
    }
    return friendsRowViewModel;
  }

  @Override
  public void attachNavigator(Navigator navigator) {
    super.attachNavigator(navigator);

    // A received friendship request triggers onRefresh, which respects the current search.
    subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT)
        .doOnNext(object -> {
          onRefresh();
        }));
  }

  @Override
  public void onDestroy() {
    // The stored-user chain and its page requests are released before the base cleanup.
    UtilsKt.unsubscribe(userSubscription);
    friendsSubscriptions.dispose();
    super.onDestroy();
  }

  @Override
  public void onRefresh() {
    // Without a query, the base refresh reloads the browse list; with one, the search is rerun
    // from page 1 without a loader.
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

  @Override
  public void onCloseSearch() {
    // Clearing the query first makes the following onRefresh take the browse path.
    lastSearchedQuery = null;
    setSearchProgressVisible(false);
    onRefresh();
    SearchDecorator.scrollToTop(this);
  }


  @Override
  public void onSearch(String query, boolean showLoader) {
    // Kept so later pages and refreshes stay within this search.
    this.lastSearchedQuery = query;
    setSearchProgressVisible(showLoader);
    // A new search always restarts at page 1.
    getFriends(query, 1);
    SearchDecorator.scrollToTop(this);
  }

  private void getFriends(String query, int pageToLoad) {
    // Uses the same 10-item pages as browse mode, filtered by the query. An error clears the list,
    // and an ApiError also shows its primary cause as a short toast.
    dataManager.getFriendsList(pageToLoad, 10, query)
        .doOnError(error -> {
          setSearchProgressVisible(false);
          adapter.clearItems();
          if (error instanceof ApiError) {
            dataManager.showToast(((ApiError) error).getPrimaryCause(), Toast.LENGTH_SHORT);
          }
          setSearchProgressVisible(false);
        })
        .doOnNext(response -> {
          setSearchProgressVisible(false);

          handleResponse(this, getFriendRowViewModel(response.items), pageToLoad,
              response.meta.hasNext(), dataManager.getString(R.string.no_results_for_query));
        })
        .subscribe(response -> { }, error -> { });
  }

  /**
   * Request code attached to the user details launch; onActivityResult reloads only for this code
   * together with RESULT_OK.
   */
  public static final int REQUEST_CODE = 500;

  @Override
  public void onActivityResult(Navigator navigator, int requestCode, int resultCode, Bundle bundle) {
    super.onActivityResult(navigator, requestCode, resultCode, bundle);
    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      onRefresh();
    }
  }
}
