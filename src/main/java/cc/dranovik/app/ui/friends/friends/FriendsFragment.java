/*
 * Shows the friends list in a single-column endless RecyclerView, with a search menu item visible
 * only while the stored user is not the default user. When nested in UserFriendsFragment, the view
 * model comes from that parent's activity view model; otherwise the injected vm is used. init
 * wires up the list and subscribes to stored-user updates so the search item's visibility stays
 * current. That subscription is replaced on each init and dropped in onDestroy. Scroll-to-top
 * navigation options are passed to SearchDecorator after the base handling.
 */
package cc.dranovik.app.ui.friends.friends;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.app.ui.friends.UserFriendsFragment;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.viewmodels.BaseViewModel;
import cc.dranovik.common.views.ViewsKt;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;

public class FriendsFragment extends Hilt_FriendsFragment {

  @Inject
  public FriendsViewModel vm;

  /**
   * Saved-state key recording whether the stored user was non-default when state was saved.
   */
  public static final String WAS_USER_KEY = "cc.dranovik.app.ui.activities.FriendsFragment.wasUserKey";
  private MenuItem searchMenuItem;
  /**
   * Live subscription to stored-user updates. It is replaced on each init and disposed in
   * onDestroy.
   */
  private Disposable menuItemUserSubscribe;


  @Override
  public int getContentId() {
    return R.layout.endless_recycler_view;
  }

  @Override
  public void beforeViews() {
    super.beforeViews();
    setHasOptionsMenu(true);
    setDataBindingEnabled(true);
    setSaveInstanceStateEnabled(true);
  }

  @Override
  public void afterViews() {
    super.afterViews();
    init();
    // Flushes the bindings now, so the endless list model set in init is applied immediately
    // instead of on the next frame.
    getViewDataBinding().executePendingBindings();
  }


  public void init() {
    // Dropping any earlier subscription first keeps repeated init calls, one per new view, from
    // stacking subscribers.
    UtilsKt.unsubscribe(menuItemUserSubscribe);
    menuItemUserSubscribe = dataManager.getStoredUserRx()
        .doOnNext(user -> {
          // The menu may not exist yet or may already be destroyed; in that case
          // onCreateOptionsMenu sets the initial visibility instead.
          if (searchMenuItem != null) {
            searchMenuItem.setVisible(!user.isDefaultUser());
          }
        })
        .subscribe();

    RecyclerView recyclerView = getViewDataBinding().recyclerView;
    recyclerView.addItemDecoration(ViewUtils.getItemDecorator());
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    SearchDecorator.handleScrollList(recyclerView);
    getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());

    ViewsKt.updateSystemInsetDatabinding(recyclerView, false, false, false, true);
  }

  @Override
  public BaseViewModel createViewModel() {
    // When nested in UserFriendsFragment, this list shares the FriendsViewModel held by the
    // activity view model; on its own it uses the injected vm.
    return getParentFragment() instanceof UserFriendsFragment ? ((UserFriendsFragment) getParentFragment()).friendsActivityViewModel.getFriendsViewModel() : vm;
  }

  @Override
  public EndlessRecyclerViewBinding getViewDataBinding() {
    return (EndlessRecyclerViewBinding) super.getViewDataBinding();
  }

  @Override
  public FriendsViewModel getViewModel() {
    return (FriendsViewModel) super.getViewModel();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_search, menu);
    this.searchMenuItem = menu.findItem(R.id.action_search);
    // Initial visibility comes from the stored user read synchronously; later changes arrive
    // through the subscription made in init.
    searchMenuItem.setVisible(!dataManager.getStoredUser().isDefaultUser());
  }

  @Override
  public void onDestroyOptionsMenu() {
    super.onDestroyOptionsMenu();
    // Cleared so the user subscription stops touching a menu item that no longer exists.
    this.searchMenuItem = null;
  }

  @Override
  public void onDestroyView() {
    if (getViewDataBinding() != null) {
      // The adapter is detached before the base teardown, while the binding can still be reached.
      getViewDataBinding().recyclerView.setAdapter(null);
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    UtilsKt.unsubscribe(menuItemUserSubscribe);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores true when the stored user is not the default one.
    outState.putBoolean(WAS_USER_KEY, !dataManager.getStoredUser().isDefaultUser());
  }


  @Override
  public void moveForward(@NotNull Navigator.Options options, @Nullable Object... args) {
    super.moveForward(options, args);
    EndlessRecyclerViewBinding viewDataBinding = getViewDataBinding();
    if (viewDataBinding != null) {
      // Runs only while the view exists; SearchDecorator decides from the options whether to
      // scroll to the top.
      SearchDecorator.handleScrollToTop(options, viewDataBinding.recyclerView);
    }
  }
}
