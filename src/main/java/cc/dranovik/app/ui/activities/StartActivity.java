/*
 * Acts as the entry screen: it first creates the notification channel groups and the general
 * channels, then chooses the next screen. Authenticated users schedule a beacon sync and go on to
 * event routing; guests go to event routing with no sync; everyone else goes to the launcher. Each
 * branch finishes this activity after starting the next one. Event routing reopens the last saved
 * event when it is recent enough, and shows the events list otherwise.
 */
package cc.dranovik.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.beacons.DranovikBeaconsManagerKt;
import cc.dranovik.app.Constants;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.R;
import cc.dranovik.app.Routing;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;

/**
 * Used as a launch activity to check if user is authorized and start corresponding activity with event list or login if not
 */

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        DataManager dataManager = DataManager.provide();
        dataManager.createNotificationChannelGroups();
        dataManager.createGeneralNotificationChannels();

        startMainActivity(dataManager);
    }

    private void startMainActivity(DataManager dataManager) {
        if (dataManager.isAuthenticated()) {
            // The beacon sync is scheduled only for authenticated users, never for guests.
            DranovikBeaconsManagerKt.provideBeaconsManager().scheduleSync();
            startEventListActivity(dataManager);
            finish();
        } else if (dataManager.isLoggedAsGuest()) {
            startEventListActivity(dataManager);
            finish();
        } else {
            //Redirect to launcher screen
            Intent launcher = LauncherActivity.Companion.getLauncher(this);
            startActivity(launcher);
            finish();
        }
    }

    private void startEventListActivity(DataManager dataManager) {
        Intent intent = Routing.getEventsList(this);
        // setFlags replaces any flags the routing intent already carried rather than adding to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_FROM_BACKGROUND);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        long lastEventId = dataManager.getLastSavedEventId();
        long startEventTimestamp = dataManager.getLastSavedEventTime(lastEventId);
        // The last event is reopened only when its id and saved time are both non-zero and the
        // time since then is below REMEMBER_EVENT_TIME_REMAINING. Example: saved at 1000 with a
        // limit of 500 reopens at 1400 but not at 1600.
        if (lastEventId != 0 && startEventTimestamp != 0 &&
            ((dataManager.getCurrentTime().getTime() - startEventTimestamp) < Constants.REMEMBER_EVENT_TIME_REMAINING)) {

            // Passing the HOME ordinal picks the navigation tab that the event screen opens on.
            Intent intentEvent = EventActivity.getStartIntent(this, lastEventId, false, NavigationItem.Type.HOME.ordinal());
            startActivity(intentEvent);
        } else {
            //Redirect to events list screen
            startActivity(intent);
        }
    }
}
