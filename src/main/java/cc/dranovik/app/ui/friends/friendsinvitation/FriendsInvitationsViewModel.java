/*
 * View model for the endless friend-invitation list. It loads pages of invitations, wraps each one
 * in a FriendInvitationRowViewModel and hands them to the base class, and it handles the accept,
 * deny and show-user actions from each row. Row views share one click listener that reads the
 * invitation from the clicked view's tag and dispatches by view id. An accept, a deny, a received
 * friendship-request event or an OK result from the user-details screen each lead to onRefresh.
 * Loading subscriptions are kept in two fields and disposed before each reload and in onDestroy.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.Invitation;
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.lists.BaseItemView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendsInvitationsViewModel extends EndlessRecyclerViewModel<FriendInvitationRowViewModel> {
    /**
     * Request code for the user-details screen; onActivityResult refreshes only for results that
     * carry this code.
     */
    public static final int REQUEST_CODE = 500;
    /**
     * Set while an accept request is in flight, so repeated taps send no duplicate accept. It is
     * cleared on both success and error.
     */
    boolean acceptInvitationLocker = false;
    private Disposable userSubscribtion;
    private Disposable invitationSubscribtion;

    @Inject
    public FriendsInvitationsViewModel(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public BaseItemView createItemView(Context context, int ViewType) {
        FriendInvitationRow view = new FriendInvitationRow(context);
        view.setOnClickListener(view1 -> {
            // The tag is the Invitation.Item that FriendInvitationRow.setData stored, so one
            // listener serves every row and position.
            Invitation.Item from_user = (Invitation.Item) view1.getTag();
            int id = view1.getId();
            if (id == R.id.accept) onAccept(from_user);
            else if (id == R.id.deny) onDeny(from_user);
            else if (id == R.id.image) onShowUser(from_user);
        });
        return view;

    }

    private void onShowUser(Invitation.Item from_user) {
        Navigator navigator = getNavigator();
        if (navigator != null) {
            // Builds the details screen's start bundle from the sender user rather than the
            // invitation. Nothing happens when no navigator is attached.
            navigator.startActivityForResult(UserDetailsActivity.class, UserDetailsActivity.getStartBundle(from_user.from_user), REQUEST_CODE);
        }
    }

    private void onDeny(Invitation.Item user) {
        // Identifies the invitation by the sender's user id. When the throwable has no message,
        // the generic error string is shown instead.
        dataManager.denyInvitation(user.from_user.getId())
                .doOnError(error -> {
                    Navigator navigator = getNavigator();
                    if (navigator != null) {
                        String str = error.getMessage();
                        if (str == null)
                            str = dataManager.getString(R.string.Something_went_wrong);
                        navigator.showError(str);
                    }
                })
                .doOnNext(invitation -> {
                    dataManager.syncBadgeCounters();
                    // Badge counts are resynced and the whole list is reloaded rather than the row
                    // being removed locally.
                    onRefresh();
                })
                .subscribe();
    }

    private void onAccept(Invitation.Item user) {

        if (acceptInvitationLocker)
            return;

        acceptInvitationLocker = true;

        dataManager.acceptInvitation(user.from_user.getId())
                .doOnError(error -> {
                    acceptInvitationLocker = false;
                    Navigator navigator = getNavigator();
                    if (navigator != null) {
                        // An ApiError supplies its primary cause as the text, and other errors use
                        // getMessage. A null from either falls back to the generic string.
                        String str = error instanceof ApiError ? ((ApiError) error).getPrimaryCause() : error.getMessage();
                        if (str == null)
                            str = dataManager.getString(R.string.Something_went_wrong);
                        navigator.showError(str);
                    }
                })
                .doOnNext(invitation -> {
                    acceptInvitationLocker = false;
                    dataManager.syncBadgeCounters();
                    // Besides resyncing badges, accept posts a bus event to increment the friends
                    // counter, which deny does not do.
                    dataManager.postEvent(BusEvent.Event.INCREMENT_FRIENDS_COUNTER_EVENT);
                    onRefresh();
                })
                .subscribe();
    }

    @Override
    public void loadData(boolean pushProgressView, int page) {
        UtilsKt.unsubscribe(userSubscribtion);
        // The previous user subscription is disposed first, so repeated loadData calls never
        // stack. Each emission of the stored user restarts the invitation request, disposing any
        // earlier one, so a change of user reloads the page for the new user.
        userSubscribtion = dataManager.getStoredUserRx()
                .doOnNext(user -> {
                    UtilsKt.unsubscribe(invitationSubscribtion);
                    // The requested page is passed on unchanged with a fixed page size of 10.
                    // response.meta.hasNext tells the base class whether more pages exist.
                    invitationSubscribtion = dataManager.getInvitationList(page, 10)
                            .doOnError(error -> {
                                if (error instanceof UserNotLoggedInError) {
                                    // A not-logged-in error shows the friends icon, an explanatory
                                    // message and a log-in action in place of the generic error
                                    // state. Every other error goes to handleError.
                                    onError(page, ((UserNotLoggedInError) error), R.drawable.friends, dataManager.getString(R.string.user_not_logged_in_attendees_friends), dataManager.getText(R.string.log_in));
                                }
                                else
                                    handleError(page, error);
                            })
                            .doOnNext(response -> {
                                handleResponse(this, getFriendInvitationRowViewModel(response.items), page, response.meta.hasNext(), dataManager.getString(R.string.no_friends_req));
                                // Posts the server's total invitation count with the
                                // counter-update event.
                                dataManager.postEvent(BusEvent.Event.UPDATE_FRIENDS_REQUEST_COUNTER_EVENT, response.meta.total);
                            })
                            .subscribe();
                })
                .subscribe();
    }

    public void handleError(int page, Throwable e){
        // Passes only the throwable's message, which may be null.
        onError(this, e.getMessage(), page);
    }

    private List<FriendInvitationRowViewModel> getFriendInvitationRowViewModel(List<Invitation.Item> items) {
        List<FriendInvitationRowViewModel> result = new ArrayList<>();
        for (Invitation.Item item : items) {
            result.add(new FriendInvitationRowViewModel(item));
        }
        return result;
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        // Subscribed when a navigator attaches, so a received friendship-request event reloads the
        // list.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT).doOnNext(result -> onRefresh()));
    }

    @Override
    public void onDestroy() {
        UtilsKt.unsubscribe(userSubscribtion);
        UtilsKt.unsubscribe(invitationSubscribtion);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(Navigator navigator, int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(navigator, requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    // Any other result code from the details screen leaves the list unchanged.
                    onRefresh();
                }
                break;
            }
        }
    }
}
