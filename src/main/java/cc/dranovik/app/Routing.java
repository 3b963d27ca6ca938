/*
 * Builds the Intents and Bundles used to move between the app's screens, and holds the string keys
 * and integer codes that those screens share for extras and results. Most builders target a fixed
 * activity class and attach ids or flags as extras. The event builders that take an Event also
 * store it in the DataManager, so only its id travels in the Intent. The maps builder instead
 * creates an implicit view intent and pins it to a maps activity when one is installed. Receivers
 * must read extras under the same keys used here, including several literal keys not declared as
 * constants.
 */
package cc.dranovik.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.MyEventsActivity;
import cc.dranovik.app.ui.activities.UpdateNeededActivity;
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity;
import cc.dranovik.app.ui.eventlist.EventListActivity;
import cc.dranovik.app.ui.friends.FriendsActivity;
import cc.dranovik.app.ui.recommendations.RecommendationsActivity;
import cc.dranovik.chat_model.remote.RemoteConversation;
import cc.dranovik.common.loginhelper.LinkedInAuthActivity;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

/**
 * Contains all the utility functions to route around the application and
 * keep the logic to sort out Intents and the like in one place.
 */
public class Routing {

    // <editor-fold desc="Extras names">
    public static final String EVENT_NAV = "EVENT_NAV";

    /**
     * Key for the event id as a long; every EventActivity builder in this class sets it.
     */
    public static final String EVENT_ID_EXTRA = "EVENT_ID";

    /**
     * Key for the URL that getLinkedInAuth hands to LinkedInAuthActivity.
     */
    public static final String LINKED_IN_URL_EXTRA = "LINKED_IN_URL";
    public static final String LINKED_IN_CODE_EXTRA = "LINKED_IN_CODE";

    public static final String EVENT_STRING_TITLE_EXTRA = "EVENT_STRING_TITLE";

    public static final String TRACK_ITEM_EXTRA = "TRACK_ITEM";

    public static final String RECOMMENDEDBY = "RECOMMENDEDBY";
    public static final String PHOTO_PATH_EXTRA = "PHOTO_URI";

    public static final String ATTENDEE_REGISTRATION_EXTRA = "ATTENDEE_REGISTRATION";

    public static final String DISCOVER_SEARCH_TYPE = "DISCOVER_SEARCH_TYPE";
    public static final String DISCOVER_SEARCH_PARAMS = "DISCOVER_SEARCH_PARAMS";
    public static final String DISCOVER_EXTRA = "DISCO_EXTRA";
    public static final String DISCOVER_SEARCH_CATEGORIES = "DISCOVER_SEARCH_CATEGORIES";

    public static final String EVENT_SURVEY = "EVENT_SURVEY";
    public static final String FRIEND_INV = "FRIEND_INV";

    public static final String UPDATE_PROFILE_AVATAR = "UPDATE_PROFILE_AVATAR";

    public static final String LECTURE_UPDATE_ON_STARTUP = "LECTURE_UPDATE_ON_STARTUP";
    // </editor-fold>

    // <editor-fold desc="Request codes">
    public static final int LINKED_IN_REQUEST = 667;

    public static final int LINKED_IN_RESULT_ERROR = 666;

    public static final int LINKED_IN_RESULT_OK = 665;

    public static final int DISCOVER_REQ_CODE = 789;

    /**
     * These two are extra keys rather than codes, despite being grouped here.
     */
    public static final String PENDING_EVENT_ID_EXTRA = "PENDING_EVENT_ID_EXTRA";
    public static final String PENDING_TOKEN_EXTRA = "PENDING_TOKEN";
    // </editor-fold>

    public static Intent getEventsList(Context context) {
        return new Intent(context, EventListActivity.class);
    }

    public static Intent getRecommendationsList(Context context) {
        return new Intent(context, RecommendationsActivity.class);
    }


    /**
     * Stores the event in dataManager under its id before building the intent, so the receiving
     * screen can look up the full object from the id extra and only the id is carried in the
     * Intent.
     */
    public static Intent getEvent(Context context, Event event, DataManager dataManager) {
        final Intent dranovikActivity = new Intent(context, EventActivity.class);

        dataManager.setEvent(event.getId(), event);

        dranovikActivity.putExtra(Routing.EVENT_ID_EXTRA, event.getId());

        return dranovikActivity;
    }

    /**
     * Same as the three-argument overload, plus an announcement id under a literal key that the
     * receiver must read with the identical string.
     */
    public static Intent getEvent(Context context, long event_id, int eventScreen, long announcementId) {
        final Intent dranovikActivity = new Intent(context, EventActivity.class);

        dranovikActivity.putExtra(Routing.EVENT_ID_EXTRA, event_id);
        dranovikActivity.putExtra(Routing.EVENT_NAV, eventScreen);
        dranovikActivity.putExtra("cc.dranovik.app.ui.activities.EventActivity.announcementId", announcementId);

        return dranovikActivity;
    }

    public static Intent getEvent(Context context, long event_id, int eventScreen) {
        final Intent dranovikActivity = new Intent(context, EventActivity.class);

        dranovikActivity.putExtra(Routing.EVENT_ID_EXTRA, event_id);
        dranovikActivity.putExtra(Routing.EVENT_NAV, eventScreen);

        return dranovikActivity;
    }

    /**
     * Combines the DataManager caching of the first overload with the screen selector extra.
     */
    public static Intent getEvent(Context context, Event event, int eventScreen, DataManager dataManager) {
        final Intent dranovikActivity = new Intent(context, EventActivity.class);

        dataManager.setEvent(event.getId(), event);

        dranovikActivity.putExtra(Routing.EVENT_ID_EXTRA, event.getId());
        dranovikActivity.putExtra(Routing.EVENT_NAV, eventScreen);

        return dranovikActivity;
    }

    /**
     * Opens EventActivity rather than a separate survey screen; the survey id goes under
     * EVENT_SURVEY next to the event id and the screen selector.
     */
    public static Intent getSurvey(Context context, long event_id, int eventScreen, long surveyID) {
        final Intent dranovikActivity = new Intent(context, EventActivity.class);

        dranovikActivity.putExtra(Routing.EVENT_ID_EXTRA, event_id);
        dranovikActivity.putExtra(Routing.EVENT_NAV, eventScreen);
        dranovikActivity.putExtra(Routing.EVENT_SURVEY, surveyID);

        return dranovikActivity;
    }

    @Deprecated
    public static Intent getConversationSingle(Context context, RemoteConversation conversation) {
        final Intent i = new Intent(context, ConversationSingleActivity.class);
        // Only the conversation id goes into the bundle, whose keys the factory decides;
        // getConversationSingleBundle below builds the same bundle without an Intent.
        i.putExtras(IntentFactoryDranovikApp.INSTANCE.createBundleConversationSingleActivity(conversation.getId()));
        return i;
    }

    public static Bundle getConversationSingleBundle(RemoteConversation remoteConversation) {
        return IntentFactoryDranovikApp.INSTANCE.createBundleConversationSingleActivity(remoteConversation.getId());
    }

    public static Intent getFriendsInvitations(Context context) {
        final Intent i = new Intent(context, FriendsActivity.class);
        // The only builder here that sets FRIEND_INV, always to true.
        i.putExtra(Routing.FRIEND_INV, true);
        return i;
    }

    @Deprecated
    public static Intent getFriend(Context context, IUserDetails user) {
        final Intent i = new Intent(context, UserDetailsActivity.class);
        // The user object is attached as it is, under a literal key rather than a constant from
        // this class.
        i.putExtra("cc.dranovik.app.ui.activities.attendedetails.user_extra", user);
        return i;
    }

    /**
     * The value is stored under LINKED_IN_URL_EXTRA; LinkedinHelper passes the full authorization
     * form URL here, not only a redirect address.
     */
    public static Intent getLinkedInAuth(Context context, String redirectURL) {
        final Intent i = new Intent(context, LinkedInAuthActivity.class);
        i.putExtra(Routing.LINKED_IN_URL_EXTRA, redirectURL);
        return i;
    }

    public static Intent getAbout(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    public static Intent getNavigationToLocation(Context c, double latitude, double longitude) {

        // Example: latitude 52.23 and longitude 21.01 give a URL ending in ?f=d&daddr=52.23,21.01,
        // with the doubles printed by string concatenation.
        String format = "http://maps.google.com/maps?f=d&daddr="
                + latitude + "," + longitude;
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri
                .parse(format));

        // Lists the activities that can handle the view intent as a default action. When one of
        // them is the Google Maps activity, the intent is pinned to that component so no app
        // chooser appears; otherwise it stays implicit for any handler.
        List<ResolveInfo> matches = c.getPackageManager()
                .queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.name
                    .equals("com.google.android.maps.MapsActivity")) {
                i.setComponent(new ComponentName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"));
                break;
            }
        }

        return i;
    }

    public static Intent getUpdateNeededActivity(Context c, boolean systemCompatible) {
        Intent i = new Intent(c, UpdateNeededActivity.class);
        // The flag goes into a bundle built by the shared factory, so its key is defined there.
        i.putExtras(IntentFactoryDranovikApp.INSTANCE.createBundleUpdateNeededViewModel(systemCompatible));
        return i;
    }

    public static Intent getMyEventsActivity(Context context) {
        return new Intent(context, MyEventsActivity.class);
    }

    public static Intent getMyEventsActivity(Context context, boolean showPopup) {
        Intent i = new Intent(context, MyEventsActivity.class);
        Bundle b = new Bundle();
        // Literal key that the receiving activity must read back; the one-argument overload sends
        // no extra at all.
        b.putBoolean("showDeletedEventPopupKey", showPopup);
        i.putExtras(b);
        return i;
    }
}
