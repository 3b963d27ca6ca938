/*
 * Keeps an event's navigation items, current item and visibility as observable fields for data
 * binding. setEvent shows the bar, then either copies, sorts and filters the event's feature tabs
 * (adding a MORE entry when many remain) or lets createStandardMenuItems build items in
 * NavigationItem.Type order; both paths filter through shouldItemNotBeAtMenu. setCurrentItem is
 * ignored until setEvent has run, and the Bundle methods carry the current item and visibility
 * across state saves.
 */
package cc.dranovik.app.ui.views.navigationbar;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.EventKt;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class EventNavigationBarViewModel  extends BaseViewModel {

    public static final String CURRENT_ITEM_TYPE = "EventNavigationBarViewModel.currentItemType";
    public static final String VISIBLE_KEY = "EventNavigationBarViewModel.visibleKey";


    public ObservableInt visibility;

    public ObservableBoolean visibilityOtherMenu;


    /**
     * Null until the first setEvent; each setEvent assigns a new ObservableField instead of
     * setting the old one.
     */
    public ObservableField<List<NavigationItem>> navigationItems;

    public ObservableField<NavigationItem.Type> currentItem;

    private final DataManager dataManager;

    @Inject
    public EventNavigationBarViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
        visibility = new ObservableInt(View.GONE);
        visibilityOtherMenu = new ObservableBoolean();
        currentItem = new ObservableField<>(NavigationItem.Type.UNKNOWN);
    }

    public void setEvent(Event event) {
        visibility.set(View.VISIBLE);

        if (EventKt.hasFeaturedTabs(event)) {
            // Sorting and removal work on this copy, so the list returned by getFeatureTabs is
            // left unchanged.
            List<NavigationItem> tabs = new ArrayList<>(event.getFeatureTabs());

            Collections.sort(tabs, (o1, o2) -> Utils.compare(o1.sort, o2.sort));

            Iterator<NavigationItem> iter = tabs.iterator();
            while (iter.hasNext()) {
                NavigationItem item = iter.next();
                if (shouldItemNotBeAtMenu(event, item.getTab())) {
                    iter.remove();
                }
            }

            // Only five or more remaining tabs get a MORE entry, placed at index 3 with sort 3;
            // six tabs become three tabs, MORE, then the last three, while exactly four stay as
            // they are.
            if (tabs.size() > 4) {
                tabs.add(3, new NavigationItem(new NavigationItem.Name(dataManager.getString(R.string.more),
                        dataManager.getString(R.string.more),
                        dataManager.getString(R.string.more),
                        dataManager.getString(R.string.more),
                        dataManager.getString(R.string.more)), 3, NavigationItem.Type.MORE));
            }

            // A new field object raises no change event by itself, so bindings learn of the swap
            // through the notifyChange call below.
            navigationItems = new ObservableField<>(tabs);
        } else {
            // Created empty first because createStandardMenuItems writes into it with set, which
            // would fail on a null field.
            navigationItems = new ObservableField<>();
            createStandardMenuItems(event);
        }

        notifyChange();
    }

    /**
     * Walks Type indices from 0 to getStandardMenuSize() - 1, skipping types whose visible flag is
     * false or that shouldItemNotBeAtMenu rejects; each kept item takes its index as sort, so sort
     * values can have gaps, and its label from the type's stringRes. Needs navigationItems to be
     * non-null.
     */
    public void  createStandardMenuItems(Event event) {
        ArrayList<NavigationItem> sortedItems = new ArrayList<>();
        NavigationItem navigationItem;

        for (int i = 0; i < NavigationItem.Type.getStandardMenuSize(); i++) {

            final NavigationItem.Type buttonType = NavigationItem.Type.getByOrder(i);

            if (!buttonType.visible) {
                continue;
            }

            if (shouldItemNotBeAtMenu(event, buttonType)) {
                continue;
            }

            navigationItem = new NavigationItem();
            navigationItem.setTab(buttonType);
            navigationItem.sort = i;
            navigationItem.setText(dataManager.getString(navigationItem.getTab().stringRes));

            sortedItems.add(navigationItem);
        }

        removeMoreMenuIf4NormalItems(sortedItems);

        navigationItems.set(sortedItems);
    }

    /**
     * Drops the item at index 3 only when the list holds exactly five items: [a, b, c, d, e]
     * becomes [a, b, c, e]; four or six items are left alone.
     */
    public void removeMoreMenuIf4NormalItems(ArrayList<NavigationItem> sortedItems) {
        if (sortedItems.size() == 5) {
            sortedItems.remove(3);
        }
    }

    /**
     * True for UNKNOWN in every case and for each listed type whose event flags turn it off; a
     * type not named here is never excluded. SPEAKERS needs speakers both enabled and assigned,
     * and USER_SCHEDULE, MEETINGS, SURVEYS and VOTINGS all need the user to be an attendee.
     */
    private boolean shouldItemNotBeAtMenu(Event event, NavigationItem.Type buttonType) {
        return buttonType.equals(NavigationItem.Type.UNKNOWN)
                || (buttonType.equals(NavigationItem.Type.EXHIBITORS)
                && !event.isExhibitorsEnabled())

                || (buttonType.equals(NavigationItem.Type.USER_SCHEDULE)
                && !event.isAttendee())

                || (buttonType.equals(NavigationItem.Type.PARTNERS)
                && !event.getHasPartners())

                || (buttonType.equals(NavigationItem.Type.SPEAKERS)
                && (!event.getSpeakersEnabled() || !event.getHasAssignedSpeakers()))

                || (buttonType.equals(NavigationItem.Type.SOCIAL_STREAM)
                && !event.getSocialStreamEnabled())

                || (buttonType.equals(NavigationItem.Type.SURVEYS)
                && (!event.isAttendee() || !event.getHas_polls()))

                || (buttonType.equals(NavigationItem.Type.VOTINGS)
                && (!event.isAttendee() || !event.getHasVotings()))

                || (buttonType.equals(NavigationItem.Type.QR_SPOT_LIST)
                && !event.getHasQrSpots())

                || (buttonType.equals(NavigationItem.Type.MEETINGS)
                && !event.isAttendee())

                || (buttonType.equals(NavigationItem.Type.ONLINE_MEETINGS)
                && !event.getHasLiveStreams())

                || (buttonType.equals(NavigationItem.Type.ACTIVITIES)
                && !event.getHasActivities())

                || (buttonType.equals(NavigationItem.Type.VENUE_MAPS)
                && !event.getHas_maps());
    }

    /**
     * With featured tabs only EventKt.hasCustomTab decides, so the event flags checked by
     * shouldItemNotBeAtMenu are not consulted; without featured tabs it is exactly those flag
     * rules.
     */
    public boolean shouldNotBeAtMenu(Event event, NavigationItem.Type tab) {
        if (EventKt.hasFeaturedTabs(event)) {
            return !EventKt.hasCustomTab(event, tab);
        } else {
            return shouldItemNotBeAtMenu(event, tab);
        }
    }

    public void setCurrentItem(NavigationItem.Type currentItem) {
        // Calls before the first setEvent are dropped, since navigationItems is still null then.
        if (navigationItems == null) {
            return;
        }

        this.currentItem.set(currentItem);
    }

    @Override
    public void saveInstanceState(Bundle out) {
        super.saveInstanceState(out);

        NavigationItem.Type curItem = currentItem.get();

        if (curItem == null) {
            curItem = NavigationItem.Type.HOME;
        }

        out.putInt(CURRENT_ITEM_TYPE, curItem.ordinal());
        out.putInt(VISIBLE_KEY, visibility.get());
    }

    @Override
    public void restoreInstanceState(Bundle in) {
        super.restoreInstanceState(in);
        // Bundle.getInt yields 0 for a missing key, so an absent entry becomes getByOrder(0) and
        // visibility 0, which is View.VISIBLE; navigationItems keeps whatever it already held.
        currentItem.set(NavigationItem.Type.getByOrder(in.getInt(CURRENT_ITEM_TYPE)));
        visibility.set(in.getInt(VISIBLE_KEY));
    }
}
