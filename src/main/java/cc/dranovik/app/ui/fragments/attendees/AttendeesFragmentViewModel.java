/*
 * Drives an attendees screen with two pager pages, sending search, filter and tag actions to the
 * list view model of whichever page currentItem selects, which it reaches through
 * attendeesPageAdapter. The pager listener and setEvent fill the shared TagsViewModel with the
 * current page's selected and available filter items. attachNavigator subscribes to bus events and
 * the stored-user stream, may schedule the profile wizard after a delay, and hooks a callback on
 * currentItem that recomputes search-menu visibility. detachNavigator removes that callback and
 * cancels the pending wizard. setAttendeesPageAdapter must be called before any page, search or
 * filter callback, since those use the adapter without a null check.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.altagenda.FilterableItem;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.backend.models.UserKt;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.profilewizard.ProfileWizardActivity;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.utils.KotlinUtilsKt;
import cc.dranovik.common.utils.RxJavaUtilsKt;
import cc.dranovik.common.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AttendeesFragmentViewModel extends BaseViewModel implements SearchDecorator.OnSearchListener, TagsInterface {

    /**
     * Bundle key under which saveInstanceState stores the selected page and restoreInstanceState
     * reads it back.
     */
    public static final String CURRENT_POSITION_KEY = "currentPositionKey";
    public User user;
    public SetupProfileCardViewModel setupProfileCardViewModel;
    public final TagsViewModel tagsViewModel;
    public AttendeesPageAdapter attendeesPageAdapter;
    /**
     * Index of the selected pager page: 0 is the all-attendees list and any other value routes
     * filter actions to the friends list. Search actions handle only 0 and 1.
     */
    public ObservableInt currentItem = new ObservableInt();
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Floating-button visibility per page, filled by setFabButtonVisibility; a page counts as
     * filterable only once it has an entry here.
     */
    private final Map<Integer, Integer> floatingButtonVisibilityMap = new HashMap<>();
    public ObservableBoolean searchMenuVisible = new ObservableBoolean();
    /**
     * Whether the floating action menu is open; onFabClick toggles it, and the filter and
     * create-message actions collapse it.
     */
    public ObservableBoolean fabExpanded = new ObservableBoolean();
    public View.OnClickListener onFabClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            fabExpanded.set(!fabExpanded.get());
        }
    };
    private final DataManager dataManager;
    /**
     * Kept in a field so that detachNavigator can remove the same instance that attachNavigator
     * added to currentItem.
     */
    private Observable.OnPropertyChangedCallback onPageChanged;
    /**
     * Pending delayed wizard launch; it is disposed before a new one is scheduled and on detach,
     * so at most one launch is pending.
     */
    private Disposable showProfileWizardDisposable;
    /**
     * Event whose attendees are shown; replaced by setEvent and by EVENT_UPDATED or
     * EVENT_UPDATED_EVENT bus messages.
     */
    private Event event;

    /**
     * Shows the search icon only for a non-default user with a known event, and then on page 0
     * only when the user is an attendee, or on any other page. Example: a regular user on page 1
     * of an event they do not attend sees the icon, on page 0 they do not, and a default user
     * never does.
     */
    private void invalidateSearchMenu(@Nullable User user, @Nullable Event event) {

        if (user == null || event == null) {
            searchMenuVisible.set(false);
        } else {
            boolean menuVisible = false;

            // trick for search icon in toolbar:
            //              Attendees = not default user
            //      and  ( (in All attendees  and is attendee) or (in friends) )
            if (!user.isDefaultUser() && ((currentItem.get() == 0 && event.isAttendee()) || (currentItem.get() != 0))) {
                menuVisible = true;
            }

            searchMenuVisible.set(menuVisible);
        }
    }

    /**
     * Reads the stored user once for the initial state; later changes arrive through
     * getStoredUserRx after attachNavigator.
     */
    @Inject
    public AttendeesFragmentViewModel(DataManager dataManager, SetupProfileCardViewModel setupProfileCardViewModel) {
        this.dataManager = dataManager;
        this.setupProfileCardViewModel = setupProfileCardViewModel;

        user = dataManager.getStoredUser();
        tagsViewModel = new TagsViewModel(dataManager, R.string.tags, true);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {

                currentItem.set(i);

                // If the page's list view model has no items yet, fresh copies are taken from the
                // event field, so setEvent must have run before a page is selected.
                List<FilterableItem> items = getFilterableItems(i);
                if (items == null) {
                    items = getCopyOfFilterableItems(event);
                }
                // Pushes the new page's selected tags, then its items, into the shared tag panel,
                // in the same order setEvent uses.
                getTagsViewModel().setApprovedSelectedTags(getSelectedFilterableItems(currentItem.get()));
                getTagsViewModel().setItems(items);
                // Both bindable flags read the visibility map by currentItem, so they must be
                // re-evaluated for the new page.
                notifyPropertyChanged(BR.floatingButtonVisibility);
                notifyPropertyChanged(BR.filterEnabled);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        };
    }

    /**
     * Needs attendeesPageAdapter to be set, because the current selection is read from a page's
     * list view model.
     */
    public void setEvent(Event event) {
        this.event = event;

        getTagsViewModel().setApprovedSelectedTags(getSelectedFilterableItems(currentItem.get()));
        getTagsViewModel().setItems(AttendeesFragmentViewModel.getCopyOfFilterableItems(event));
    }

    /**
     * Returns a new list holding clone() of each of the event's filter items, in order; an event
     * with no items yields an empty list.
     */
    public static List<FilterableItem> getCopyOfFilterableItems(Event event) {

        List<FilterableItem> result = new ArrayList<>();

        for (FilterableItem filterableItem : event.getFilterableItems()) {
            result.add(filterableItem.clone());
        }

        return result;
    }

    @Bindable
    public Boolean getFloatingButtonVisibility() {
        // When filtering is off, visibility comes from mapToVisibility on the page's stored value,
        // which is null for a page that has not called setFabButtonVisibility.
        return getFilterEnabled() || KotlinUtilsKt.mapToVisibility(floatingButtonVisibilityMap.get(currentItem.get()));
    }

    public void setBundle(Bundle bundle) {
        // notifyChange is needed because ObservableInt.set does not notify when the value is
        // already 0, and observers must still fire for the registration case.
        if (bundle.getBoolean("ATTENDEE_REGISTRATION", false)) {
            currentItem.set(0);
            currentItem.notifyChange();
        }
    }

    private List<FilterableItem> getFilterableItems(int position) {

        // Position 0 maps to the attendees list and every other position to the friends list.
        if (position == 0) {
            return attendeesPageAdapter.getAttendeesListFragmentViewModel().getFilterableItems();
        } else {
            return attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().getFilterableItems();
        }
    }

    private List<FilterableItem> getSelectedFilterableItems(int position) {

        if (position == 0) {
            return attendeesPageAdapter.getAttendeesListFragmentViewModel().getSelectedFilterableItems();
        } else {
            return attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().getSelectedFilterableItems();
        }
    }

    public ObservableInt getCurrentItem() {
        return currentItem;
    }

    @Override
    public TagsViewModel getTagsViewModel() {
        return tagsViewModel;
    }

    public AttendeesPageAdapter getAttendeesPageAdapter() {
        return attendeesPageAdapter;
    }

    void setAttendeesPageAdapter(AttendeesPageAdapter attendeesPageAdapter) {
        this.attendeesPageAdapter = attendeesPageAdapter;
    }

    @Bindable
    public String getAttendeesLabel() {
        // Uses the adapter's first-page title once an adapter is set, otherwise a fixed string;
        // UPDATE_ATTENDEES_COUNTER bus messages re-notify it.
        return attendeesPageAdapter == null ? dataManager.getString(R.string.event_attendees_title) : attendeesPageAdapter.getPageTitle(0).toString();
    }

    @Bindable
    public String getFriendsLabel() {
        // Same fallback for the second page; UPDATE_ATTENDEES_FRIENDS_COUNTERS bus messages
        // re-notify it.
        return attendeesPageAdapter == null ? dataManager.getString(R.string.friends) : attendeesPageAdapter.getPageTitle(1).toString();
    }

    public String getFilterIndicatorSubTitle() {
        return "";
    }

    @Override
    public void onFilterIndicatorClearClicked() {
    }

    @Override
    public void onShowSearch() {

        // Only positions 0 and 1 are forwarded; the filter drawer is closed either way when a
        // navigator is present.
        if (currentItem.get() == 0) {
            attendeesPageAdapter.getAttendeesListFragmentViewModel().onShowSearch();
        } else if (currentItem.get() == 1) {
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().onShowSearch();
        }

        Navigator navigator = getNavigator();
        if (navigator != null) {
            navigator.moveForward(Navigator.Options.CLOSE_FILTER_DRAWER);
        }
    }

    @Override
    public void onCloseSearch() {

        if (currentItem.get() == 0) {
            attendeesPageAdapter.getAttendeesListFragmentViewModel().onCloseSearch();
        } else if (currentItem.get() == 1) {
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().onCloseSearch();
        }
    }

    @Override
    public void onSearch(String text, boolean trigger_now) {

        if (currentItem.get() == 0) {
            attendeesPageAdapter.getAttendeesListFragmentViewModel().onSearch(text, true);
        } else if (currentItem.get() == 1) {
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().onSearch(text, true);
        }
    }

    /**
     * Records one page's visibility value, then re-notifies both flags that read this map.
     */
    void setFabButtonVisibility(Integer position, Integer visibility) {
        floatingButtonVisibilityMap.put(position, visibility);
        notifyPropertyChanged(BR.floatingButtonVisibility);
        notifyPropertyChanged(BR.filterEnabled);
    }

    @Override
    public void onFilterButtonClicked() {
        // Collapses the menu and closes the drawer, then gives the panel's full tag list to the
        // current page's list view model, notifies its selection binding and reloads it.
        fabExpanded.set(false);
        if (isNavigatorAttached()) {
            requireNavigator().moveForward(Navigator.Options.CLOSE_FILTER_DRAWER);
        }

        if (currentItem.get() == 0) {
            attendeesPageAdapter.getAttendeesListFragmentViewModel().setApprovedFilterableItems(getTagsViewModel().getListWithAllTags());
            attendeesPageAdapter.getAttendeesListFragmentViewModel().notifyPropertyChanged(BR.selectedFilterableItems);
            attendeesPageAdapter.getAttendeesListFragmentViewModel().loadData(true, 1);
        } else {
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().setApprovedFilterableItems(getTagsViewModel().getListWithAllTags());
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().notifyPropertyChanged(BR.selectedFilterableItems);
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().loadData(true, 1);
        }
    }

    @Override
    public void onShowAllButtonClicked() {
        // Clears the panel selection as well as the page's own selection, so the two stay in
        // agreement before the reload.
        getTagsViewModel().clearSelection();

        if (currentItem.get() == 0) {
            attendeesPageAdapter.getAttendeesListFragmentViewModel().clearSelection();
            attendeesPageAdapter.getAttendeesListFragmentViewModel().notifyPropertyChanged(BR.selectedFilterableItems);
            attendeesPageAdapter.getAttendeesListFragmentViewModel().loadData(true, 1);
        } else {
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().clearSelection();
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().notifyPropertyChanged(BR.selectedFilterableItems);
            attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().loadData(true, 1);
        }
        if (isNavigatorAttached()) {
            requireNavigator().moveForward(Navigator.Options.CLOSE_FILTER_DRAWER);
        }
        // Redraws the tag adapter so the cleared selection shows in the panel.
        getTagsViewModel().adapter.notifyDataSetChanged();
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        // super runs first so that isNavigatorAttached is already true when the delayed wizard
        // action checks it; this method reads event.getId(), so setEvent must have run.
        super.attachNavigator(navigator);
        setupProfileCardViewModel.attachNavigator(navigator);
        if (showProfileEditView() && dataManager.shouldShowProfileWizard(event.getId())) {

            // Cancels any earlier pending launch, so repeated attaches within the 500 ms wait
            // still open the wizard only once.
            RxJavaUtilsKt.safeDispose(showProfileWizardDisposable);
            showProfileWizardDisposable = dataManager
                    .doWithDelay(500, () -> {
                        // The show time for this event is stored before launching, and the
                        // navigator is checked again because it may have gone during the wait.
                        dataManager.setProfileWizardShowTime(event.getId());
                        if (isNavigatorAttached()) {
                            requireNavigator().startActivity(ProfileWizardActivity.class);
                        }
                    }).subscribe();
        }

        // An accepted friendship refreshes both page lists, not just the visible one.
        subscribeEvent(dataManager
                .subscribeEvent(BusEvent.Event.FRIENDSHIP_REQUEST_ACCEPTED_EVENT)
                .doOnNext(event -> refreshData()));

        subscribeEvent(dataManager
                .subscribeEvent(BusEvent.Event.UPDATE_ATTENDEES_FRIENDS_COUNTERS)
                .doOnNext(event -> notifyPropertyChanged(BR.friendsLabel)));

        subscribeEvent(dataManager
                .subscribeEvent(BusEvent.Event.UPDATE_ATTENDEES_COUNTER)
                .doOnNext(event -> notifyPropertyChanged(BR.attendeesLabel)));

        // Each stored-user update replaces the user field and recomputes both search-menu
        // visibility and the setup-profile card.
        subscribeEvent(dataManager
                .getStoredUserRx()
                .doOnNext(user -> {

                    this.user = user;
                    invalidateSearchMenu(user, event);

                    notifyPropertyChanged(BR.setupProfileCardVisibility);
                }));

        subscribeEvent(dataManager
                .subscribeEvent(BusEvent.Event.EVENT_UPDATED)
                .doOnNext(event -> {
                    // Messages with no payload, or whose first object is not an Event, are
                    // ignored.
                    if (event.objects.length == 0)
                        return;

                    if (event.objects[0] instanceof Event) {
                        this.event = (Event) event.objects[0];

                        invalidateSearchMenu(dataManager.getStoredUser(), this.event);
                    }
                }));

        // Handled exactly like EVENT_UPDATED above.
        subscribeEvent(dataManager
                .subscribeEvent(BusEvent.Event.EVENT_UPDATED_EVENT)
                .doOnNext(event -> {
                    if (event.objects.length == 0)
                        return;

                    if (event.objects[0] instanceof Event) {
                        this.event = (Event) event.objects[0];

                        invalidateSearchMenu(dataManager.getStoredUser(), this.event);
                    }
                }));

        // Any change of currentItem recomputes search visibility; since a new callback is added on
        // every attach, each attach needs a matching detach.
        onPageChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                invalidateSearchMenu(dataManager.getStoredUser(), event);
            }
        };
        this.currentItem.addOnPropertyChangedCallback(onPageChanged);
    }

    /**
     * Check if current profile should be 'setup'
     *
     * @return is setup required
     */
    private boolean showProfileEditView() {
        // Shared by the wizard check in attachNavigator and by the setup-profile card visibility
        // binding.
        return !UserKt.hasJobInfo(user) && event.isProfileWizardEnabled() && event.isAttendee();
    }

    @Override
    public void detachNavigator() {
        // Cancels the pending wizard launch and removes the page callback before the base class
        // detaches.
        RxJavaUtilsKt.safeDispose(showProfileWizardDisposable);
        setupProfileCardViewModel.detachNavigator();

        currentItem.removeOnPropertyChangedCallback(onPageChanged);
        super.detachNavigator();
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putInt(CURRENT_POSITION_KEY, currentItem.get());
    }

    @Override
    public void restoreInstanceState(Bundle restoredInstanceState) {
        super.restoreInstanceState(restoredInstanceState);
        // A bundle without the key yields 0, which selects the attendees page.
        currentItem.set(restoredInstanceState.getInt(CURRENT_POSITION_KEY));
    }

    public void refreshData() {
        // Refreshes both pages whatever page is selected.
        attendeesPageAdapter.getAttendeesListFragmentViewModel().onRefresh();
        attendeesPageAdapter.getAttendeesFriendsListFragmentViewModel().onRefresh();
    }

    @Override
    public void onFloatingButtonClicked() {
        requireNavigator().moveForward(Navigator.Options.OPEN_FILTER_DRAWER);
    }

    public void onCreateMessageClick() {
        // Collapses the menu, then opens the multi-user chat screen with the current event placed
        // in the bundle.
        fabExpanded.set(false);
        Bundle bundle = dataManager.provideEmptyBundle();
        EventActivityKt.putEvent(bundle, event, dataManager);
        requireNavigator().startActivity(CreateChatWithManyUsers.class, bundle);
    }

    @Override
    @Bindable
    public boolean getFilterEnabled() {
        // Enabled only when the tag adapter has at least one item and the current page has an
        // entry in the visibility map. Example: with tags present and a map holding only key 0,
        // filtering is enabled on page 0 and disabled on page 1.
        return tagsViewModel.adapter.getItems() != null && !tagsViewModel.adapter.getItems().isEmpty() && !floatingButtonVisibilityMap.isEmpty() && floatingButtonVisibilityMap.containsKey(currentItem.get());
    }

    @Override
    public ObservableBoolean getDrawerOpen() {
        return new ObservableBoolean();
    }

    @Override
    public int getColorNormal() {
        return 0;
    }

    @Override
    public int getColorPressed() {
        return 0;
    }

    @Bindable
    public int getSetupProfileCardVisibility() {
        // Re-notified whenever the stored user changes, because hasJobInfo depends on the user.
        return KotlinUtilsKt.mapToVisibility(showProfileEditView());
    }
}
