/*
 * Fragment that shows the friend-invitation list in an endless recycler layout, backed by the
 * injected FriendsInvitationsViewModel. beforeViews turns on the options menu, saved state and
 * data binding, and clears invitation notifications. Either afterViews variant then calls init,
 * which puts the view model on the layout binding and gives the recycler a vertical linear layout
 * manager. createViewModel returns the injected vm field, so injection has to happen before the
 * base class asks for the view model.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.common.viewmodels.BaseViewModel;
import cc.dranovik.common.views.ViewsKt;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

@AndroidEntryPoint
public class FriendsInvitationsFragment extends Hilt_FriendsInvitationsFragment {
    /**
     * Bundle key under which onSaveInstanceState records whether the stored user was a non-default
     * user.
     */
    public static final String WAS_USER_KEY = "cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationFragment.wasUserKey";
    @Inject
    public FriendsInvitationsViewModel vm;

    private Disposable userSubscribe;

    @Override
    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setHasOptionsMenu(true);
        setSaveInstanceStateEnabled(true);
        setDataBindingEnabled(true);
        // Called here, before the views are built, so opening this list clears invitation
        // notifications through the data manager.
        dataManager.clearInvitationNotifications();
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        // Both afterViews overloads call init, so the recycler is set up whichever one the base
        // class invokes.
        init();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    public void init() {
        RecyclerView recyclerView = getViewDataBinding().recyclerView;
        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewsKt.updateSystemInsetDatabinding(recyclerView, false, false, false, true);
    }

    @Override
    public BaseViewModel createViewModel() {
        return vm;
    }

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    @Override
    public FriendsInvitationsViewModel getViewModel() {
        return (FriendsInvitationsViewModel) super.getViewModel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so this screen shows no menu entries even though
        // setHasOptionsMenu is on.
        menu.clear();
    }

    /**
     * Detaches the adapter before the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // Guarded because the binding may be null at this point. Setting the adapter to null lets
        // the RecyclerView drop its adapter reference before the view is torn down.
        if (getViewDataBinding() != null)
            getViewDataBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsKt.unsubscribe(userSubscribe);
    }

    /**
     * Saves whether a non-default user was stored.
     *
     * @param outState Bundle in which to place your saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores true when the stored user is not the default user. This relies on getStoredUser
        // returning a non-null user.
        outState.putBoolean(WAS_USER_KEY, !dataManager.getStoredUser().isDefaultUser());
    }
}
