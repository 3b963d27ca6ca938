/*
 * Backs the paged notifications list: it loads pages of notifications for the stored user, wraps
 * each one in a row view model, tracks which new items the user has seen, and routes a row click
 * to the screen that fits its notification type. Ids of new items gather in newsIds, from the data
 * manager's pending store and from rows as they bind, and are sent as read when the navigator
 * detaches. Clicks on event and meeting types load the event first, and then onEventReceived picks
 * the screens; friend types load the user in getUser. Subscriptions made in attachNavigator reload
 * the list on bus events and on changes to the blocked-user list.
 */
package cc.dranovik.app.ui.activities.notifications;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.GcmIntentService;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.ConversationCreate;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.EventKt;
import cc.dranovik.app.backend.models.DranovikNotification;
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.backend.models.stats.StatBuilder;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.activities.MyEventsActivity;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity;
import cc.dranovik.app.ui.eventlist.EventListActivityViewModelKt;
import cc.dranovik.app.ui.friends.FriendsActivity;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity;
import cc.dranovik.app.ui.survay.SurveyActivity;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;
import cc.dranovik.app.viewmodels.MaterialRowViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.models.PageList;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.NetworkUtils;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationsViewModel extends EndlessRecyclerViewModel<NotificationRowViewModel> {

    /**
     * Ids of new notifications still waiting for a server read mark; filled by the constructor and
     * onSetData, and emptied by sendNotificationAsRead.
     */
    private final Set<Long> newsIds;
    public static final String BLOCKED_USERS_IDS_KEY = "blockedUsersIdsKey";
    /**
     * Last blocked-user list received; it stays null until the first emission or a restore, which
     * lets the first emission be recorded without a reload.
     */
    List<Long> blockedUserIds = null;
    /**
     * Current stored-user subscription; loadData replaces it and onDestroy disposes it.
     */
    private Disposable userSubscription;

    /**
     * Key under which the data manager keeps pending news ids for this screen.
     */
    private static final long NOTIFICATIONS_ID = -1;

    /**
     * Shared by every row built in createItemView; it reads the row view model from the clicked
     * view's tag.
     */
    public View.OnClickListener onItemClick;

    @Inject
    public NotificationsViewModel(@NonNull DataManager dataManager) {
        super(dataManager);
        // Takes the ids already pending for this screen, which also empties that store, so they
        // are marked read along with the rest.
        newsIds = new HashSet<>(dataManager.getAndResetNewsIds(NOTIFICATIONS_ID));
        onItemClick = v -> {
            NotificationRowViewModel rowViewModel = (NotificationRowViewModel) v.getTag();
            // A view without a row view model tag is ignored.
            if (rowViewModel == null) {
                return;
            }

            // Only unread rows are stamped and reported; readAt is set locally at once, so the row
            // redraws before the request finishes.
            if (rowViewModel.getModel().readAt == null) {
                updateReadAtDate(rowViewModel, getCurrentTimeText());

                Set<Long> set = new HashSet<>(1);
                set.add(rowViewModel.getModel().notificationId);
                // On success the stored unread count drops by one, clamped at zero, so a count of
                // 0 stays 0 instead of going to -1.
                dataManager.markNotificationAsRead(set)
                        .doOnNext(aVoid ->
                                dataManager.storeNotificationsCount(Math.max(0, dataManager.getNotificationsCount() - 1)))
                        .subscribe();
            }

            DranovikNotification.NotificationType navigationType = rowViewModel.getItem().getNotificationType();
            Navigator navigator = getNavigator();
            // Event and meeting types need the event loaded first, so they go through getEvent and
            // onEventReceived; a deleted event opens the own-events list directly; friend types
            // load the user; UNKNOWN and any other type do nothing.
            switch (navigationType) {
                case TYPE_NEW_NEWS:
                case TYPE_REQUEST_INVITE_ACCEPTED:
                case TYPE_REQUEST_INVITE_REJECTED:
                case TYPE_NEW_EVENT_INVITATION:
                case TYPE_INVITATION_ACCEPTED:
                case MEETING_REJECT_ACCEPTED:
                case MEETING_ACCEPT_PENDING:
                case MEETING_INVITATION:
                case MEETING_CANCELLED:
                case MEETING_RESCHEDULED:
                case MEETING_REMINDER:
                case MEETING_INVITATION_ORGANIZER_ONE_TO_ONE:
                case MEETING_INVITATION_ORGANIZER_ONE_TO_MANY:
                case MEETING_INVITATION_REMINDER:
                    getEvent(rowViewModel);
                    break;
                case TYPE_EVENT_DELETED:
                    if (navigator != null) {
                        navigator.startActivity(MyEventsActivity.class);
                    }
                    break;
                case TYPE_FRIEND_INVITATION:
                case TYPE_FRIEND_CONFIRMED:
                case TYPE_FRIEND_INVITATION_REJECTED:
                    getUser(rowViewModel.getItem().contentId, rowViewModel.getItem().getNotificationType());
                    break;
                // Creates or opens a conversation for the content id and opens it when the server
                // answers; a failure only shows its message in a short toast.
                case CHAT_VIDEO_CALL:
                    long contentId = rowViewModel.getModel().contentId;
                    if (navigator != null) {
                        dataManager.createConversation(new ConversationCreate(contentId))
                                .doOnError(t -> dataManager.showToast(t.getMessage(), Toast.LENGTH_SHORT))
                                .doOnNext(remoteConversation -> startConversationScreen(navigator, remoteConversation.getId()))
                                .subscribe();
                    }
                    break;
                case UNKNOWN:
                default:
            }
        };
    }

    /**
     * When the data manager's version flag is set, only the conversation list opens; otherwise the
     * single conversation opens on top of the list, so back returns to the list.
     */
    private void startConversationScreen(Navigator navigator, long conversationId) {
        if (dataManager.isHuaweiVersion()) {
            navigator.startActivity(ConversationsActivity.class);
        } else {
            navigator.startActivities(
                    Arrays.asList(
                            ConversationsActivity.class,
                            ConversationSingleActivity.class),
                    Arrays.asList(
                            new Bundle(),
                            IntentFactoryDranovikApp.INSTANCE.createBundleConversationSingleActivity(conversationId)
                    ));
        }
    }

    /**
     * Sends the collected ids as read; on success it clears their system notifications, empties
     * the pending store, stamps matching rows and resyncs badge counters.
     */
    private void sendNotificationAsRead() {
        if (newsIds.isEmpty()) {
            return;
        }
        // Works on a copy, so ids added by binding while the request runs stay in newsIds; only
        // ids that were sent are removed.
        Set<Long> set = new HashSet<>(newsIds);
        dataManager.markNotificationAsRead(set).doOnNext(aBoolean -> {
            // A null result counts as no confirmation and leaves all state unchanged.
            if (aBoolean == null) {
                return;
            }
            if (set.size() > 0) {
                for (long newsId : set) {
                    GcmIntentService.Companion.clearNotifications(newsId, DranovikNotification.NotificationType.TYPE_FRIEND_INVITATION);
                }
            }
            // Remove any news IDs kept in memory
            dataManager.resetNewsIds(NOTIFICATIONS_ID);
            // Each sent id is checked against every loaded row, so the work is sent ids times
            // rows; an id with no matching row is still removed from newsIds.
            for (long newsId : set) {
                for (MaterialRowViewModel bean : adapter.getItems()) {
                    NotificationRowViewModel notificationRowViewModel = (NotificationRowViewModel) bean;
                    if (notificationRowViewModel.getModel().notificationId == newsId) {
                        updateReadAtDate(notificationRowViewModel, getCurrentTimeText());
                    }
                }
                newsIds.remove(newsId);
            }
            dataManager.syncBadgeCounters();
        }).retryWhen(observable -> observable.flatMap(error -> {
            if (NetworkUtils.isHttpStatusCode(error, HttpURLConnection.HTTP_BAD_REQUEST)) {
                Timber.e(error, "addNewsIds error.");
                return Flowable.error(error);
            } else if (NetworkUtils.isNoInternetExceptionOrTimeout(error)) {
                Timber.d("Tried again setReadNews.");
                return Flowable.timer(2, TimeUnit.SECONDS);
            } else {
                return Flowable.error(error);
            }
        })).subscribe(ignored -> { }, throwable -> Timber.e(throwable, "setReadNews failed."));
    }

    @Override
    public boolean onSetData(int position, NotificationRowViewModel bean, View root) {
        super.onSetData(position, bean, root);
        if (bean == null) {
            return false;
        }
        DranovikNotification dranovikNotification = bean.getModel();
        Set<Long> pendingIds = new HashSet<>(dataManager.getAndResetNewsIds(NOTIFICATIONS_ID));
        newsIds.addAll(pendingIds);
        // A row whose id just came from the pending store is already counted; the HashSet ignores
        // repeats when the same row binds again.
        boolean isNotSeen = dranovikNotification.isNew() && !pendingIds.contains(dranovikNotification.notificationId);
        if (isNotSeen) {
            newsIds.add(dranovikNotification.notificationId);
        }
        return false;
    }

    /**
     * Chooses the screens for a loaded event from the notification type; it returns without
     * navigating for UNKNOWN or when no navigator is attached.
     */
    private void onEventReceived(@NonNull Event event, @NonNull DranovikNotification notification) {
        DranovikNotification.NotificationType navigationType = notification.getNotificationType();
        if (navigationType == DranovikNotification.NotificationType.UNKNOWN) {
            return;
        }
        Bundle bundle = new Bundle();
        Navigator navigator = getNavigator();
        if (navigator == null) return;
        switch (navigationType) {
            case TYPE_NEW_NEWS:
                // A pollId of zero or below means a plain news item, opened on the event's news
                // tab; a positive pollId opens the survey or voting screen for that poll.
                if (notification.pollId <= 0) {
                    EventActivityKt.putEvent(bundle, event, dataManager);
                    bundle.putInt("EVENT_NAV", NavigationItem.Type.NEWS.ordinal());
                    navigator.startActivity(EventActivity.class, bundle);
                } else {
                    Bundle startActivity = SurveyActivity.getStartBundle(
                            notification.isSurvey() ? SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE : SurveysListFragmentViewModel.VOTING_SCREEN_TYPE,
                            notification.eventId, notification.pollId, false, true, notification.announcementId
                    );
                    // A survey opens on top of its event's survey tab, so back lands there; a
                    // voting opens on its own.
                    if (notification.isSurvey()) {
                        Bundle bundleEvent = EventActivity.getBundle(notification.eventId, false,
                                (notification.isSurvey() ? NavigationItem.Type.SURVEYS : NavigationItem.Type.VOTINGS).ordinal());
                        navigator.startActivities(
                                Arrays.asList(
                                        EventActivity.class,
                                        SurveyActivity.class
                                ),
                                Arrays.asList(
                                        bundleEvent,
                                        startActivity
                                )
                        );
                    } else {
                        navigator.startActivity(SurveyActivity.class, startActivity);
                    }
                }
                break;
            case TYPE_REQUEST_INVITE_ACCEPTED:
            case TYPE_REQUEST_INVITE_REJECTED:
                EventActivityKt.putEvent(bundle, event, dataManager);
                navigator.startActivity(EventActivity.class, bundle);
                break;
            case TYPE_NEW_EVENT_INVITATION:
            case TYPE_INVITATION_ACCEPTED:
            case TYPE_EVENT_DELETED:
                EventActivityKt.putEvent(bundle, event, dataManager);
                bundle.putInt("EVENT_NAV", NavigationItem.Type.HOME.ordinal());
                navigator.startActivity(EventActivity.class, bundle);
                break;
            case MEETING_REJECT_ACCEPTED:
            case MEETING_ACCEPT_PENDING:
            case MEETING_INVITATION:
            case MEETING_CANCELLED:
            case MEETING_RESCHEDULED:
            case MEETING_REMINDER:
            case MEETING_INVITATION_ORGANIZER_ONE_TO_ONE:
            case MEETING_INVITATION_ORGANIZER_ONE_TO_MANY:
            case MEETING_INVITATION_REMINDER:
                // Meeting notifications need the event to have a meetings tab. With one, the event
                // opens on that tab with the invitation screen on top; without one, an error
                // dialog says meetings are disabled.
                if (EventKt.hasMeetingTab(event)) {
                    EventActivityKt.putEvent(bundle, event, dataManager);
                    bundle.putInt("EVENT_NAV", NavigationItem.Type.MEETINGS.ordinal());
                    final Bundle meetingBundle = MeetingInvitationActivity.Companion.getStartBundle(notification.contentId, notification.eventId);
                    navigator.startActivities(Arrays.asList(EventActivity.class, MeetingInvitationActivity.class), Arrays.asList(bundle, meetingBundle));
                } else {
                    navigator.showError(
                            dataManager.getString(R.string.this_meeting_is_unavailable),
                            dataManager.getString(R.string.meetings_has_been_disabled)
                    );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the user, then opens the friends screen for an invitation, the user's details for a
     * confirmation, or the friends screen with the user for a rejection; errors show as a long
     * toast.
     */
    private void getUser(long id, final DranovikNotification.NotificationType navigationType) {
        dataManager.getUser(id)
                .doOnError(throwable -> dataManager.showToast(throwable.getMessage(), Toast.LENGTH_LONG))
                .doOnNext(user -> {
                    if (navigationType != DranovikNotification.NotificationType.UNKNOWN) {
                        Bundle bundle = new Bundle();
                        // Navigation happens only if a navigator is still attached when the user
                        // arrives.
                        if (isNavigatorAttached()) {
                            Navigator navigator = getNavigator();
                            if (navigator == null) return;
                            switch (navigationType) {
                                case TYPE_FRIEND_INVITATION:
                                    navigator.startActivity(FriendsActivity.class, FriendsActivity.Companion.getStartBundle());
                                    break;
                                case TYPE_FRIEND_CONFIRMED:
                                    navigator.startActivity(UserDetailsActivity.class, UserDetailsActivity.getStartBundle(user));
                                    break;
                                case TYPE_FRIEND_INVITATION_REJECTED:
                                    bundle.putSerializable("user", user);
                                    navigator.startActivity(FriendsActivity.class, bundle);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Loads the row's event; on success onEventReceived navigates. On failure the message, or a
     * generic text when it is null, shows as a dialog, or as a toast when no navigator is
     * attached.
     */
    private void getEvent(NotificationRowViewModel rowViewModel) {
        dataManager.getEvent(rowViewModel.getItem().eventId)
                .doOnError(t -> {
                    Navigator navigator = getNavigator();
                    String error = t.getMessage();
                    if (error == null) {
                        error = dataManager.getString(R.string.Something_went_wrong);
                    }
                    if (navigator != null) {
                        // An API error with code 410 shows a fixed event-deleted message instead
                        // of the raw one.
                        if (t instanceof ApiError && ((ApiError) t).getCode() == 410) {
                            navigator.showError(
                                    dataManager.getString(R.string.error),
                                    dataManager.getString(R.string.event_deleted_text));
                        } else {
                            navigator.showError(error);
                        }
                    } else {
                        dataManager.showToast(error, Toast.LENGTH_LONG);
                    }
                })
                .doOnNext(remoteEvent -> onEventReceived(remoteEvent, rowViewModel.getItem()))
                .subscribe();
    }

    @Override
    public void loadData(boolean forceUpdate, int page) {
        super.loadData(forceUpdate, page);
        beforeLoadData(this, page, forceUpdate);

        UtilsKt.unsubscribe(userSubscription);
        userSubscription = dataManager.getStoredUserRx()
                .doOnNext(user -> loadNotification(page, PageList.ITEMS_PER_PAGE))
                .subscribe();
    }

    /**
     * Fetches one page and wraps each notification in a row view model, then passes the rows to
     * handleResponse with the page's hasNext flag and an empty-list text. A logged-out error shows
     * a log-in prompt state; any other error passes its message to onError. loadData discards the
     * returned Disposable.
     */
    private Disposable loadNotification(int page, int limit) {
        return dataManager.getNotificationList(page, limit)
                .doOnError(throwable -> {
                    if (throwable instanceof UserNotLoggedInError) {
                        onError(page,
                                (UserNotLoggedInError) throwable,
                                R.drawable.notification,
                                dataManager.getString(R.string.user_not_logged_in_notifications),
                                dataManager.getString(R.string.log_in)
                        );
                    } else {
                        onError(throwable.getMessage(), page);
                    }
                })
                .doOnNext(loadedPage -> {
                    List<NotificationRowViewModel> data = new ArrayList<>();
                    for (DranovikNotification notification : loadedPage.items) {
                        data.add(new NotificationRowViewModel(notification, dataManager));
                    }
                    handleResponse(this, data, page, loadedPage.meta.hasNext(), dataManager.getString(R.string.no_notifications));
                })
                .subscribe();
    }

    @NonNull
    @Override
    public BaseItemView<NotificationRowViewModel> createItemView(Context context, int ViewType) {
        NotificationRow notificationRow = new NotificationRow(context);
        // Every row gets the same shared click listener.
        notificationRow.setOnClickListener(onItemClick);
        return notificationRow;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed after the base cleanup, so no further user emission starts a page load.
        UtilsKt.unsubscribe(userSubscription);
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);

        // Friend requests, announcements and explicit refresh events all call onRefresh.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT).doOnNext(o -> onRefresh()));
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT).doOnNext(o -> onRefresh()));
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_NOTIFICATIONS).doOnNext(o -> onRefresh()));
        subscribeEvent(dataManager.getBlockedUsersIds()
                .doOnNext(newBlockedUserIds -> {
                    // The first emission only records the list. After that, a different list
                    // instance reloads page 1 with the current item count as the limit, so every
                    // row already shown returns in one request: 45 loaded rows give page 1 with
                    // limit 45, and the adapter items are replaced.
                    if (this.blockedUserIds != null && this.blockedUserIds != newBlockedUserIds) {
                        dataManager.getNotificationList(1, adapter.getItemCount())
                                .doOnNext(notificationPage -> {
                                    List<NotificationRowViewModel> items = new ArrayList<>();
                                    for (DranovikNotification item : notificationPage.items) {
                                        items.add(new NotificationRowViewModel(item, dataManager));
                                    }
                                    adapter.setItems(items);
                                }).subscribe();
                    }
                    this.blockedUserIds = newBlockedUserIds;
                }));

        // Permission is requested only for an authenticated user.
        if (dataManager.isAuthenticated()) {
            EventListActivityViewModelKt.requestPermission(navigator, dataManager);
        }
    }

    @Override
    public void detachNavigator() {
        // Read marks are sent before the base detach runs.
        sendNotificationAsRead();
        super.detachNavigator();
    }

    @Override
    public void restoreItems(Bundle bundle) {
        // Saved items are restored only into an empty adapter, so rows that are already loaded are
        // not overwritten.
        if (adapter.isEmpty()) {
            super.restoreItems(bundle);
        }
    }

    /**
     * Records a statistic and asks the server to mark everything read. On success it stamps each
     * row whose readAt is empty with one shared time string; on failure it shows a long toast and
     * leaves the rows unchanged.
     */
    void markAllNewsAsRead() {
        dataManager.addStat(new StatBuilder("notifications_button_mark_all_as_read", new Bundle(), null)
                .createFacebookStats());
        dataManager.markAllNotificationsAsRead()
                .doOnError(throwable -> dataManager.showToast(throwable.getMessage(), Toast.LENGTH_LONG))
                .doOnNext(aVoid -> {
                    String time = getCurrentTimeText();
                    for (MaterialRowViewModel bean : adapter.getItems()) {
                        final NotificationRowViewModel rowViewModel = (NotificationRowViewModel) bean;
                        if (TextUtils.isEmpty(rowViewModel.getModel().readAt)) {
                            updateReadAtDate(rowViewModel, time);
                        }
                    }
                }).subscribe();
    }

    /**
     * Formats the data manager's current time as a medium date in its time zone; rows marked read
     * locally hold this string in readAt.
     */
    private String getCurrentTimeText() {
        return DateManager.INSTANCE.getDateMedium(dataManager.getCurrentTime(),
                dataManager.getTimeZone(), false);
    }

    /**
     * Sets readAt on the model, notifies the bound views, then has the adapter redraw that row.
     */
    private void updateReadAtDate(NotificationRowViewModel rowViewModel, String currentTime) {
        rowViewModel.getModel().readAt = currentTime;
        rowViewModel.notifyChange();
        adapter.notifyItemChanged(rowViewModel);
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        super.saveInstanceState(bundle);
        // Blocked ids are saved as a primitive long array; nothing is written until a list has
        // arrived.
        if (blockedUserIds != null) {
            long[] blockedUsersIds = new long[blockedUserIds.size()];
            for (int i = 0; i < blockedUserIds.size(); i++) {
                blockedUsersIds[i] = blockedUserIds.get(i);
            }
            bundle.putLongArray(BLOCKED_USERS_IDS_KEY, blockedUsersIds);
        }
    }

    @Override
    public void restoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        // Rebuilding the list makes blockedUserIds non-null, so after a restore the next
        // blocked-ids emission is compared instead of only recorded.
        if (savedInstanceState.containsKey(BLOCKED_USERS_IDS_KEY)) {
            long[] blockedUsersIds = savedInstanceState.getLongArray(BLOCKED_USERS_IDS_KEY);
            List<Long> blockedUserIds = new ArrayList<>(blockedUsersIds.length);
            for (int i = 0; i < blockedUsersIds.length; i++) {
                blockedUserIds.add(blockedUsersIds[i]);
            }
            this.blockedUserIds = blockedUserIds;
        }
    }
}
