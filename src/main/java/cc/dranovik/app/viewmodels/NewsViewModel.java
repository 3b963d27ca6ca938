/*
 * Shows the announcements for one event as a paged list, remembers which unread ones were
 * displayed, and reports them to the backend as read. `loadData` fetches a page each time the
 * stored user is emitted. It wraps every `Announcement` in an `AnnouncementViewModel` and passes
 * the list to `handleResponse`. `onSetData` collects the ids of new items into `newsIds` as rows
 * are bound, and `detachNavigator` sends them through `markNewsAsRead`. A row click expands that
 * card, collapses the others and may open a survey; for a non-default user it also marks that one
 * item read at once. `newsIds` is first assigned in `attachNavigator`, and binding, clicks and the
 * flush all rely on it.
 */
package cc.dranovik.app.viewmodels;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.Announcement;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.DranovikNotification;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.di.FragmentEventQualifier;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity;
import cc.dranovik.app.ui.survay.SurveyActivity;
import cc.dranovik.app.ui.views.NewsRow;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.websocket.WebSocketManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsViewModel extends EndlessRecyclerViewModel<AnnouncementViewModel> {
    /**
     * Ids shown as unread that the backend has not yet confirmed as read. It starts from the ids
     * `DataManager` was holding for the event, grows in `onSetData`, and shrinks when a
     * `setReadNews` call succeeds.
     */
    private Set<Long> newsIds;

    /**
     * Event whose announcements are listed. Its id keys every `DataManager` call, and its timezone
     * is handed to each `AnnouncementViewModel`.
     */
    protected Event event;

    /**
     * One listener shared by every row and set in `createItemView`. The clicked item is read from
     * the view tag stored under `R.attr.itemModel`.
     */
    public View.OnClickListener onItemClick;

    /**
     * Subscription for the latest click's mark-as-read work. It is disposed before each new click
     * and in `onDestroy`.
     */
    private Disposable userSubscribe;

    /**
     * Subscription for the latest page load. It is disposed before each new `loadData`, so a
     * refresh replaces a load still in flight.
     */
    private Disposable userSubscription;


    @Inject
    public NewsViewModel(DataManager dataManager, @FragmentEventQualifier Event event) {
        super(dataManager);
        this.event = event;
        this.dataManager = dataManager;
        onItemClick = view -> {
            AnnouncementViewModel tag = (AnnouncementViewModel) view.getTag(R.attr.itemModel);
            // Setting `read_at` locally makes the row render as read right away, before any
            // backend call.
            tag.getAnnouncement().read_at = new Date();
            // Other expanded cards are collapsed first, so only the clicked one can end up
            // expanded after the toggle below.
            closeOpenCardNews(tag);
            tag.setShowFullMessage(!tag.isShowFullMessage());
            tag.notifyChange();
            adapter.notifyItemChanged(tag);

            Navigator navigator = getNavigator();
            // The 300 ms delay lets the expanded card lay out before the list scrolls to its
            // position. The navigator is captured at click time.
            view.postDelayed(() -> {
                if (navigator != null && tag.isTextExpandable()) {
                    NavigatorExtensionsKt.command(navigator, new LiveQuestionsActivity.ScrollToFullVisiblePosition(adapter.getItems().indexOf(tag)));
                }
            }, 300);

            // The whole row and the survey button share this listener, so the survey logic runs
            // only when the clicked view is that button.
            if (view.getId() == R.id.btnShowSurvey) {
                // A `poll_id` of 0 or more means a poll is attached; a negative id shows the "no
                // survey" toast instead.
                if (tag.getAnnouncement().poll_id >= 0) {
                    if (!event.isAttendee()) {
                        Navigator nav = getNavigator();
                        if (nav != null)
                            nav.showError(dataManager.getString(R.string.user_permission_to_fill_poll));
                    } else {
                        dataManager.getPoll(event.getId(), tag.getAnnouncement().poll_id)
                                .doOnError(throwable -> {
                                    Navigator nav = getNavigator();
                                    // Falls back to a generic message when the throwable has none.
                                    // A toast is shown when no navigator is attached.
                                    String msg = throwable.getMessage() != null ? throwable.getMessage() : dataManager.getString(R.string.Something_went_wrong);
                                    if (nav != null)
                                        nav.showError(msg);
                                    else
                                        dataManager.showToast(msg, Toast.LENGTH_LONG);
                                })
                                .doOnNext(questionLists -> {
                                    Navigator nav = getNavigator();
                                    if (nav != null) {
                                        // The first argument is 0 for survey-type announcements
                                        // and 1 for any other poll.
                                        nav.startActivity(SurveyActivity.class, SurveyActivity.getStartBundle(tag.getAnnouncement().isSurveyType() ? 0 : 1, event.getId(), tag.getAnnouncement().poll_id, false, true));
                                    }
                                })
                                .subscribe();
                    }
                } else {
                    dataManager.showToast(R.string.There_is_no_survey_available, Toast.LENGTH_LONG);
                }
            }

            // Disposes the previous click's user lookup, so only the latest click's mark-as-read
            // runs.
            UtilsKt.unsubscribe(userSubscribe);
            userSubscribe = dataManager.getStoredUserRx()
                    .doOnNext(user -> {
                        // Nothing is sent to the backend for the default user.
                        if (!user.isDefaultUser()) {
                            tag.getAnnouncement().read_at = Calendar.getInstance().getTime();
                            tag.notifyChange();
                            // The id is taken out of `newsIds` before the request, so a later
                            // flush does not send it again. `doOnError` puts it back, which lets
                            // `markNewsAsRead` retry it.
                            newsIds.remove(tag.getAnnouncement().id);
                            adapter.notifyItemChanged(tag);
                            dataManager.setReadNews(event.getId(), Collections.singleton(tag.getAnnouncement().id))
                                    .doOnError(throwable -> newsIds.add(tag.getAnnouncement().id))
                                    .doOnNext(ok -> newsIds.remove(tag.getAnnouncement().id))
                                    .subscribe();
                        }
                    })
                    .subscribe();
        };
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    private void closeOpenCardNews(AnnouncementViewModel clickedItemViewModel) {
        for (AnnouncementViewModel viewModel : adapter.getItems()) {
            if (viewModel != clickedItemViewModel && viewModel.isShowFullMessage()) {
                viewModel.setShowFullMessage(false);
                viewModel.notifyChange();
                adapter.notifyItemChanged(viewModel);
            }
        }
    }

    @Override
    public NewsRow createItemView(Context context, int ViewType) {
        NewsRow newsRow = new NewsRow(context);

        // The row is also tagged with the event through the unkeyed tag, which is separate from
        // the keyed item-model tag read on click.
        newsRow.setTag(event);

        newsRow.setOnClickListener(onItemClick);
        return newsRow;
    }

    @Override
    public boolean onSetData(int position, AnnouncementViewModel item, View view) {
        super.onSetData(position, item, view);

        if (item == null) return false;

        // Every bind drains the ids `DataManager` is holding for the event and merges them into
        // `newsIds`. An item counts as unread only if it is new and not among those drained ids.
        // Example: drained {7} and a new item 7 bound; 7 enters through `addAll`, `isUnread` is
        // false, and 7 sits in the set once.
        Set<Long> pendingIds = dataManager.getAndResetNewsIds(event.getId());
        newsIds.addAll(pendingIds);
        boolean isUnread = item.getAnnouncement().isNew() &&
                !pendingIds.contains(item.getAnnouncement().id);

        if (isUnread) {
            newsIds.add(item.getAnnouncement().id);
            Timber.d("Added news id to readList.");
        }

        // Always returns false, whatever the item.
        return false;
    }

    @Override
    public void loadData(boolean newIsRefresh, int pageNum) {
        super.loadData(newIsRefresh, pageNum);
        // Progress state is prepared before the request is started.
        beforeLoadData(this, pageNum, newIsRefresh);

        UtilsKt.unsubscribe(userSubscription);

        userSubscription = dataManager.getStoredUserRx()
                .doOnNext(user -> {
                    dataManager.loadAnnouncements(event.getId(), pageNum)
                            .doOnError(throwable -> onError(this, throwable.getMessage(), pageNum))
                            .doOnNext(listResponse -> {
                                List<AnnouncementViewModel> listVl = new ArrayList<>();
                                for (Announcement item : listResponse.items) {
                                    listVl.add(new AnnouncementViewModel(dataManager, item, event.getTimezone()));
                                }
                                // More pages are reported when `meta.next` is non-zero. The string
                                // passed is the text for an empty result.
                                handleResponse(this, listVl, pageNum, listResponse.meta.next != 0, dataManager.getString(R.string.empty_state_no_news));
                            })
                            .subscribe();
                })
                .subscribe();

    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        // Clears this event's system notification whenever a navigator attaches.
        dataManager.clearNewsNotification(event.getId());

        // Replaces `newsIds` with the ids `DataManager` was holding, and resets that store at the
        // same time.
        newsIds = dataManager.getAndResetNewsIds(event.getId());

        // Every `ANNOUNCEMENT_RECEIVED_EVENT` reloads page 1 and cancels the matching
        // notification. `onRefresh` also runs when the payload is a new-news notification for this
        // same event.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT)
                .doOnNext(busEvent -> {
                    loadData(true, 1);
                    // The payload is objects[0] cast to DranovikNotification; a null payload only
                    // triggers the reload.
                    DranovikNotification dranovikNotification = (DranovikNotification) busEvent.objects[0];
                    if (dranovikNotification != null) {
                        // Cancel notification
                        Navigator nav = getNavigator();
                        if (nav != null)
                            nav.moveForward(Navigator.Options.CANCEL_NOTIFICATION, String.valueOf(dranovikNotification.eventId), DranovikNotification.NotificationType.TYPE_NEW_NEWS.getTypeNumber());

                        if (dranovikNotification.getNotificationType() == DranovikNotification.NotificationType.TYPE_NEW_NEWS &&
                                (dranovikNotification.eventId == event.getId())) {
                            onRefresh();
                        }
                    }
                }));
    }

    @Override
    public void detachNavigator() {
        // Unread ids are flushed before the base class detaches.
        markNewsAsRead();
        super.detachNavigator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the two user subscriptions are disposed here; the bus subscription is handed to
        // `subscribeEvent`.
        UtilsKt.unsubscribe(userSubscribe);
        UtilsKt.unsubscribe(userSubscription);
    }

    /**
     * The set is copied before sending, so ids added while the request is in flight survive. The
     * snapshot is stored in `DataManager` before the call, and that store is reset only on a
     * non-null response. Example: `newsIds` is {1,2} and 3 arrives mid-request; success removes 1
     * and 2 and leaves {3}. Failures are retried by the `WebSocketManager` policy and then
     * ignored.
     */
    private void markNewsAsRead() {
        if (newsIds.isEmpty()) return;

        Set<Long> oldNewsIds = new HashSet<>(newsIds);
        dataManager.addNewsIds(event.getId(), oldNewsIds);
        dataManager.setReadNews(event.getId(), oldNewsIds)
                .doOnNext(setReadNews -> {
                    if (setReadNews != null) {
                        Timber.d("Successfully set up newsIds as read.");
                        dataManager.resetNewsIds(event.getId());
                        for (Long oldId : oldNewsIds) {
                            newsIds.remove(oldId);
                        }
                    }
                })
                .retryWhen(WebSocketManager.Companion.retryPolicy("setRedNews"))
                .onErrorComplete()
                .subscribe();
    }
}
