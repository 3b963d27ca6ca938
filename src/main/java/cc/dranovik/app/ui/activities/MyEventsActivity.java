/*
 * Screen that hosts one EventsListFragment in R.id.container. It builds the fragment fresh on
 * first launch and restores the same instance from saved state after recreation. The reference is
 * stored under CURRENT_FRAGMENT in onSaveInstanceState and read back in onCreate. Back presses go
 * to the fragment first.
 */
package cc.dranovik.app.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.eventlist.EventsListFragment;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.views.ViewsKt;

public class MyEventsActivity extends Hilt_MyEventsActivity {

    public static final String SHOW_DELETED_EVENT_POPUP_KEY = "showDeletedEventPopupKey";
    public static final String CURRENT_FRAGMENT = "currentFragment";

    private EventsListFragment fragment;


    @Override
    public int contentId() {
        return R.layout.activity_my_events;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_events_activity_title);

        // A null bundle means first launch; otherwise the fragment stored by onSaveInstanceState
        // is looked up and attached again instead of building a new one.
        if (savedInstanceState == null) {
            setUpListFragment();
        } else {
            fragment = (EventsListFragment) getSupportFragmentManager().getFragment(savedInstanceState, CURRENT_FRAGMENT);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }


        ViewsKt.updateSystemInsetDatabinding(findViewById(R.id.toolbar),false,true,false,false);

        View layout = findViewById(R.id.activityContainer);
        ViewsKt.fixMarginBottomKeyboard(layout, layout);
        ViewUtilsKt.setWindowEdgeToEdgeLight(layout, false,false,false);
    }

    private void setUpListFragment() {
        fragment = EventsListFragment.newInstance(2, "");
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
        // Runs the commit synchronously, so the fragment is attached when this method returns
        // rather than on a later main-thread pass.
        manager.executePendingTransactions();

        // The deleted-event message shows only when the launching intent carries
        // SHOW_DELETED_EVENT_POPUP_KEY as true; missing extras or a missing key read as false.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(SHOW_DELETED_EVENT_POPUP_KEY)) {
            showError(dataManager.getString(R.string.event_deleted_text));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button hides the keyboard and finishes the activity, and the event is
        // still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Utils.hideKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the reference so onCreate can recover it; putFragment requires the fragment to be
        // currently added to this manager.
        getSupportFragmentManager().putFragment(outState, CURRENT_FRAGMENT, fragment);
    }


    @Override
    public void onBackPressed() {
        // If the fragment reports that it handled back, the activity stays open; a null fragment
        // falls through to the default handling.
        if (fragment != null && fragment.onBackPressed()) return;
        super.onBackPressed();
    }
}
