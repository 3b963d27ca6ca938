/*
 * Drives the side drawer. It keeps an adapter whose first row is a profile header and whose other
 * rows come from the navigation_drawer_items string array, paired by index with a fixed icon list.
 * attachNavigator subscribes to the stored user, and each emitted user rebuilds the rows through
 * createItems, which also subscribes the notifications, messages, recommendations and friends
 * badge counters. A row click is routed by comparing the row label with the string array; it logs
 * a stat, starts the matching activity and asks the navigator to close the drawer. Friendship,
 * announcement and message bus events trigger a badge sync.
 */
package cc.dranovik.app.ui.navigationdrawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.stats.FacebookStat;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.activities.MyEventsActivity;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity;
import cc.dranovik.app.ui.eventlist.DiscoverFragment;
import cc.dranovik.app.ui.eventlist.EventListActivity;
import cc.dranovik.app.ui.friends.FriendsActivity;
import cc.dranovik.app.ui.recommendations.RecommendationsActivity;
import cc.dranovik.app.ui.views.drawer.ProfileInfoView;
import cc.dranovik.app.viewmodels.TotalNotificationCountViewModelKt;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.lists.BaseRecycleAdapter;
import cc.dranovik.common.viewmodels.BaseViewModel;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class NavigationDrawerViewModel extends BaseViewModel {

  /**
   * These are indices into items and icons, with index 0 being the log-in entry. createItems uses
   * NOTIFICATIONS, MESSAGES, RECOMMENDATIONS and FRIENDS to find the rows that get badges.
   */
  public static final int SEARCH_EVENTS = 1;
  public static final int USE_PASSCODE = 2;
  public static final int MY_EVENTS = 3;
  public static final int MY_TICKETS = 4;
  public static final int FRIENDS = 5;
  public static final int RECOMMENDATIONS = 6;
  public static final int MESSAGES = 7;
  public static final int NOTIFICATIONS = 8;
  public static final int ABOUT = 9;
  /**
   * Returned for adapter position 0, so the header gets a ProfileInfoView instead of a drawer row.
   */
  private static final int HEADER_VIEW_TYPE = 10;
  public static final int QR_CODE_REQUEST = 91;
  private final DataManager dataManager;
  public ObservableField<Drawable> imagePhoto;
  public BaseRecycleAdapter<NavigationDrawerRowViewModel> adapter;
  /**
   * Localized labels. Rows are identified only by exact equality with these strings, both when a
   * click is routed and when a badge row is looked up.
   */
  private final String[] items;
  /**
   * Drawable ids aligned by index with items. createItems reads icons[i] for every label it adds,
   * so items must not be longer than this ten-entry array.
   */
  private final int[] icons;
  /**
   * Incremented on each rebuild. Badge subscriptions made under an older value end at their next
   * emission through takeWhile.
   */
  private int itemsGeneration;

  @Inject public NavigationDrawerViewModel(final DataManager dataManager) {
    this.dataManager = dataManager;
    // The adapter exists before items and icons are filled in, but it stays empty until
    // createItems runs after a navigator is attached.
    adapter = initAdapter(new WeakReference<>(this));
    icons = new int[] {
        R.drawable.ic_input_black_24px,
        R.drawable.ic_search_white_24dp,
        R.drawable.ic_key_blue_24dp,
        R.drawable.baseline_bookmark_24,
        R.drawable.ic_ticket_grey_24dp,
        R.drawable.baseline_people_24,
        R.drawable.ic_recommendation_grey,
        R.drawable.ic_message_accent_24dp,
        R.drawable.baseline_notifications_active_24,
        R.drawable.ic_about_grey,
    };
    items = dataManager.getStringArray(R.array.navigation_drawer_items);
    imagePhoto = new ObservableField<>();
  }

  /**
   * Static and given only a weak reference, so the click listener stored in the adapter does not
   * keep this view model reachable. A click that arrives after the view model is collected does
   * nothing.
   */
  private static BaseRecycleAdapter<NavigationDrawerRowViewModel> initAdapter(
      final WeakReference<NavigationDrawerViewModel> weakReference) {
    final View.OnClickListener onItemClick = view -> {
      // NavigationDrawerRow.setData sets this tag, so a view that has not been bound yet has no
      // tag and its click is ignored.
      final NavigationDrawerRowViewModel tag = (NavigationDrawerRowViewModel) view.getTag(R.attr.itemModel);
      if (tag != null) {
        final NavigationDrawerViewModel reference = weakReference.get();
        if (reference != null && reference.getNavigator() != null) {
          reference.handleListItemClick(view, tag.item.get());
          // The drawer is closed after the activity start is requested, and it is closed even when
          // the label matched no entry.
          reference.getNavigator().moveForward(Navigator.Options.CLOSE_DRAWER);
        }
      }
    };

    return new BaseRecycleAdapter<NavigationDrawerRowViewModel>() {
      @Override
      public BaseItemView<NavigationDrawerRowViewModel> createViewItem(Context context, int viewType) {
        // The header view gets no click listener, so only drawer rows reach handleListItemClick.
        if (viewType == HEADER_VIEW_TYPE) {
          return new ProfileInfoView(context);
        } else {
          NavigationDrawerRow navigationDrawerRow = new NavigationDrawerRow(context);
          navigationDrawerRow.setOnClickListener(onItemClick);
          return navigationDrawerRow;
        }
      }

      @Override public int getItemViewType(int position) {
        return position == 0 ? HEADER_VIEW_TYPE : super.getItemViewType(position);
      }
    };
  }

  /**
   * Matches the label against items in a fixed if-chain, and a label equal to none of them starts
   * nothing. For example, the row labelled items[4] logs sidemenu_mytickets and opens
   * MyTicketsActivity.
   */
  private void handleListItemClick(View view, String buttonText) {
    final Navigator navigator = getNavigator();
    if (navigator != null) {
      if (buttonText.equals(items[0])) {
        addStat("sidemenu_login");
        navigator.startActivity(LauncherActivity.class,
            LauncherActivity.Companion.getLauncherAsGuest());
      } else if (buttonText.equals(items[2])) {
        addStat("sidemenu_use_passcode");
        navigator.startActivity(EventListActivity.class, 71303168,
            IntentFactoryDranovikApp.INSTANCE.createBundleEventListActivity(DiscoverFragment.DiscoverState.USE_PASSCODE));
      } else if (buttonText.equals(items[1])) {
        addStat("sidemenu_discover");
        navigator.startActivity(EventListActivity.class, 71303168,
            IntentFactoryDranovikApp.INSTANCE.createBundleEventListActivity(DiscoverFragment.DiscoverState.SEARCH));
      } else if (buttonText.equals(items[3])) {
        addStat("sidemenu_myevents");
        navigator.startActivity(MyEventsActivity.class);
      } else if (buttonText.equals(items[4])) {
        addStat("sidemenu_mytickets");
        navigator.startActivity(MyTicketsActivity.class);
      } else if (buttonText.equals(items[5])) {
        addStat("sidemenu_friends");
        navigator.startActivity(FriendsActivity.class);
      } else if (buttonText.equals(items[6])) {
        addStat("sidemenu_recommendations");
        navigator.startActivity(RecommendationsActivity.class);
      } else if (buttonText.equals(items[7])) {
        addStat("sidemenu_messages");
        navigator.startActivity(ConversationsActivity.class);
      } else if (buttonText.equals(items[8])) {
        addStat("sidemenu_notifications");
        navigator.startActivity(NotificationsActivity.class);
      } else if (buttonText.equals(items[9])) {
        addStat("sidemenu_about");
        navigator.startActivity(AboutActivity.class);
      }
    }
  }

  /**
   * Every stat carries an empty bundle, so only the name tells the menu entries apart.
   */
  private void addStat(final String statName) {
    dataManager.addStat(new FacebookStat(statName, new Bundle()));
  }

  /**
   * The subscriptions are made after the base class attaches the navigator. The stored-user stream
   * rebuilds the rows, and with them the badge subscriptions, for every user it emits.
   */
  @Override public void attachNavigator(Navigator navigator) {
    super.attachNavigator(navigator);
    subscribeEvent(dataManager.getStoredUserRx().doOnNext(user -> createItems()));
    subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_ACCEPTED_EVENT)
        .doOnNext(event -> dataManager.syncBadgeCounters()));

    subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_REJECT_EVENT)
        .doOnNext(event -> dataManager.syncBadgeCounters()));

    subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_RECEIVED_EVENT)
        .doOnNext(event -> dataManager.syncBadgeCounters()));

    // Unlike the other bus events, an announcement syncs the badges only while a navigator is
    // still attached.
    subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.ANNOUNCEMENT_RECEIVED_EVENT)
        .doOnNext(event -> {
          if (isNavigatorAttached()) {
            dataManager.syncBadgeCounters();
          }
        }));

    subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.RECEIVED_MESSAGE)
        .doOnNext(event -> dataManager.syncBadgeCounters()));
  }

  /**
   * Linear search over the adapter rows, header included, comparing labels for exact equality.
   * Returns null when no row has that label, and handleChange ignores null.
   */
  private NavigationDrawerRowViewModel getMenuItem(String name) {
    for (final NavigationDrawerRowViewModel navigationDrawerRowViewModel : adapter.getItems()) {
      if (navigationDrawerRowViewModel != null) {
        final String itemText = navigationDrawerRowViewModel.item.get();
        if (itemText != null && itemText.equals(name)) {
          return navigationDrawerRowViewModel;
        }
      }
    }

    return null;
  }

  private void createItems() {
    // The new generation is captured before the takeWhile checks below compare against it. For
    // example, the second user emission sets 2, and a count that arrives on a stream created under
    // 1 fails its check and ends that stream.
    final int generation = ++itemsGeneration;
    adapter.getItems().clear();
    // Placeholder model for the header at position 0, with an empty label and icon 0, matching
    // getItemViewType.
    adapter.getItems().add(new NavigationDrawerRowViewModel("", 0, dataManager));
    if (items != null) {
      // A signed-in user does not get the log-in entry
      boolean isAtLeastOneItem = !dataManager.getStoredUser().isDefaultUser();
      // Starting at 1 drops items[0], while i still indexes both items and icons, so labels and
      // icons stay paired. With ten labels, a default user gets 11 adapter rows (header included)
      // and any other user gets 10.
      for (int i = isAtLeastOneItem ? 1 : 0; i < items.length; i++) {
        adapter.getItems().add(new NavigationDrawerRowViewModel(items[i], icons[i], dataManager));
      }
    }

    // Each counter updates the row found through its index constant. The lookup runs on every
    // emission, so it sees the current adapter rows.
    subscribeEvent(dataManager.getNotificationsCountFlowable()
        .takeWhile(count -> generation == itemsGeneration)
        .doOnNext(integer -> handleChange(integer, items != null ? getMenuItem(items[NOTIFICATIONS]) : null)));

    // The messages badge is subscribed only when this version check returns false. Otherwise the
    // messages row keeps its initial hidden counter.
    if (!dataManager.isHuaweiVersion()) {
      subscribeEvent(dataManager.getMessagesCount()
          .takeWhile(count -> generation == itemsGeneration)
          .doOnNext(integer -> handleChange(integer, items != null ? getMenuItem(items[MESSAGES]) : null)));
    }

    subscribeEvent(dataManager.getRecommendationsCount()
        .takeWhile(count -> generation == itemsGeneration)
        .doOnNext(integer -> handleChange(integer, items != null ? getMenuItem(items[RECOMMENDATIONS]) : null)));

    subscribeEvent(dataManager.getInvitationsCount()
        .takeWhile(count -> generation == itemsGeneration)
        .doOnNext(integer -> handleChange(integer, items != null ? getMenuItem(items[FRIENDS]) : null)));

    // Rows are replaced wholesale, so the whole list is refreshed at once rather than position by
    // position.
    adapter.notifyDataSetChanged();
  }

  /**
   * A null count is treated as 0: the badge text is built for 0 and the counter is GONE. Any other
   * value shows the counter, so a count of 3 gets the badge text for 3 and VISIBLE.
   */
  private void handleChange(Integer integer, NavigationDrawerRowViewModel navigationDrawerRowViewModel) {
    if (navigationDrawerRowViewModel != null) {
      navigationDrawerRowViewModel.counterText.set(TotalNotificationCountViewModelKt.getBadgeText(integer == null ? 0 : integer));
      navigationDrawerRowViewModel.counterVisibility.set(integer == null || integer == 0 ? View.GONE : View.VISIBLE);
    }
  }
}
