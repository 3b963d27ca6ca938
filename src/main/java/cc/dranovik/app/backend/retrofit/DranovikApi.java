/*
 * Maps app-level requests onto the Dranovik REST service. Each public method takes plain
 * arguments, packs them into a query map, a model object or a small Gson JsonObject, and returns
 * the Rx stream or Retrofit Call that the service gives back. The constructor must run first: it
 * builds the Retrofit instance, creates the main service from it, and builds a separate statistics
 * service. Most paginated calls start from ApplicationController.getPaginationParams and add a
 * filter key only when the caller supplied a value, so an absent filter sends no key at all. Apart
 * from getDashboardProfile, getNotificationList and getUserTickets, results pass through
 * unchanged, and parseException turns any stream error into an ApiError using the same Retrofit
 * instance.
 */
package cc.dranovik.app.backend.retrofit;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.backend.models.AccountSettings;
import cc.dranovik.app.backend.models.Announcement;
import cc.dranovik.app.backend.models.AnnouncementMarkRead;
import cc.dranovik.app.backend.models.AttendeeRegistration;
import cc.dranovik.app.backend.models.ConversationCreate;
import cc.dranovik.app.backend.models.DashboardCounters;
import cc.dranovik.app.backend.models.DashboardProfile;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.DranovikNotification;
import cc.dranovik.app.backend.models.DranovikNotificationList;
import cc.dranovik.app.backend.models.FacebookFriendInvitation;
import cc.dranovik.app.backend.models.Feedback;
import cc.dranovik.app.backend.models.FriendshipQR;
import cc.dranovik.app.backend.models.Invitation;
import cc.dranovik.app.backend.models.Maps;
import cc.dranovik.app.backend.models.MyEvents;
import cc.dranovik.app.backend.models.MySchedule;
import cc.dranovik.app.backend.models.MyTags;
import cc.dranovik.app.backend.models.MyTagsPayload;
import cc.dranovik.app.backend.models.PartnersResponse;
import cc.dranovik.app.backend.models.PhotoUrl;
import cc.dranovik.app.backend.models.PoiList;
import cc.dranovik.app.backend.models.ProfileSettingsFacebook;
import cc.dranovik.app.backend.models.ProfileSettingsInstagram;
import cc.dranovik.app.backend.models.ProfileSettingsLinkedin;
import cc.dranovik.app.backend.models.ProfileSettingsPhone;
import cc.dranovik.app.backend.models.ProfileSettingsTwitter;
import cc.dranovik.app.backend.models.ProfileUpdate;
import cc.dranovik.app.backend.models.ProfileUpdateWizard;
import cc.dranovik.app.backend.models.QrCodeActionResponse;
import cc.dranovik.app.backend.models.QrSpotList;
import cc.dranovik.app.backend.models.RecommendEvent;
import cc.dranovik.app.backend.models.Recommendation;
import cc.dranovik.app.backend.models.RecommendationCandidate;
import cc.dranovik.app.backend.models.Register;
import cc.dranovik.app.backend.models.ReportAbuseModel;
import cc.dranovik.app.backend.models.ScheduledUsers;
import cc.dranovik.app.backend.models.Ticket;
import cc.dranovik.app.backend.models.TicketKt;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.backend.models.UserList;
import cc.dranovik.app.backend.models.agenda.AltAgenda;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.app.backend.models.auth.AuthForgotPasswordResponse;
import cc.dranovik.app.backend.models.auth.AuthRequest;
import cc.dranovik.app.backend.models.auth.AuthRequestFB;
import cc.dranovik.app.backend.models.auth.AuthResponse;
import cc.dranovik.app.backend.models.auth.ChangePassword;
import cc.dranovik.app.backend.models.auth.PasswordStrengthRemote;
import cc.dranovik.app.backend.models.beacons.DranovikBeacons;
import cc.dranovik.app.backend.models.beacons.DranovikEventsWithBeacons;
import cc.dranovik.app.backend.models.join.JoinEvent;
import cc.dranovik.app.backend.models.join.JoinEventEmail;
import cc.dranovik.app.backend.models.join.JoinEventTagsPayload;
import cc.dranovik.app.backend.models.join.Passcode;
import cc.dranovik.app.backend.models.stats.DranovikStatsList;
import cc.dranovik.app.backend.models.surveys.AnswersList;
import cc.dranovik.app.backend.models.surveys.QuestionsList;
import cc.dranovik.app.backend.models.surveys.SurveyResponse;
import cc.dranovik.app.backend.models.surveys.SurveysList;
import cc.dranovik.app.backend.models.version.ApiVersionRequest;
import cc.dranovik.app.backend.models.version.ApiVersionResponse;
import cc.dranovik.app.model.CreateMeeting;
import cc.dranovik.app.model.ExhibitorsResponseModel;
import cc.dranovik.app.model.Meeting;
import cc.dranovik.app.model.MeetingData;
import cc.dranovik.app.model.MeetingPlaceList;
import cc.dranovik.app.model.MeetingStatusResponse;
import cc.dranovik.app.model.Meetings;
import cc.dranovik.app.model.UpdateMeeting;
import cc.dranovik.app.model.poi.PoiDetails;
import cc.dranovik.app.model.remote.ExhibitorNoteModel;
import cc.dranovik.app.model.remote.RemoteVideoStream;
import cc.dranovik.app.model.remote.agenda.RemoteAgenda;
import cc.dranovik.app.model.remote.agenda.UserAgendaDetails;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingPayload;
import cc.dranovik.chat_model.ApiHelper;
import cc.dranovik.chat_model.remote.RemoteConversation;
import cc.dranovik.chat_model.remote.RemoteMessage;
import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.models.PageList;
import cc.dranovik.common.utils.NetworkUtils;
import cc.dranovik.common.utils.Utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Thin wrapper over the generated DranovikService. It builds query maps and small JSON bodies, and
 * returns the service's streams without subscribing. Two service instances exist: service on the
 * application base URL for almost every call, and statsService used only by sendStats.
 */
public class DranovikApi implements ApiHelper {

    /**
     * Query key shared by the conversation, attendee, friend, recommendation-candidate and
     * my-events searches. The plain event-list search in getEventList(page, perPage, query) uses
     * the key "query" instead, so the two must not be swapped.
     */
    private static final String SEARCH_QUERY_KEY = "search_query";
    /**
     * Backs every endpoint in this class except sendStats. It is assigned once in the constructor
     * and set to null by release.
     */
    private DranovikService service;
    /**
     * Built by newStatisticsService rather than from the retrofit field, and without the
     * application base URL argument. release does not clear it, so sendStats keeps working after
     * release.
     */
    private DranovikService statsService;
    /**
     * Kept as a field because parseException passes it to NetworkUtils.fromRetrofitError. It is
     * public, so code outside this class can also read it.
     */
    public Retrofit retrofit;
    /**
     * Read only by parseException, which passes it on to NetworkUtils.fromRetrofitError.
     */
    private StringsResource stringsResource;

    public DranovikApi(Context context, StringsResource stringsResource,
                       PreferencesManager preferencesManager,
                       ResourcesManager resourcesManager) {
        this.stringsResource = stringsResource;
        // This must be assigned before the next statement, because the main service is created
        // from this Retrofit instance and parseException later reuses it.
        retrofit = DranovikService.Creator.newDranovikService(context, ApplicationController.getBaseUrl(), preferencesManager, resourcesManager);
        service = retrofit.create(DranovikService.class);
        // The statistics service takes only the service interface and the two managers, not the
        // context or base URL that the main Retrofit instance gets.
        statsService = DranovikService.Creator.newStatisticsService(DranovikService.class, preferencesManager, resourcesManager);
    }

    public Flowable<ApiVersionResponse> checkVersionCompatibility() {
        // Fills a version request that describes this client: platform, app version and OS API
        // level.
        ApiVersionRequest apiVersionRequest = new ApiVersionRequest();
        apiVersionRequest.deviceType = "android";
        // The version string comes from a fixed int literal, so the reported version changes only
        // when this literal is edited.
        apiVersionRequest.version = String.valueOf(235);
        // The device API level is sent as a decimal string; for example, SDK_INT 33 becomes "33".
        apiVersionRequest.systemVersion = Integer.toString(Build.VERSION.SDK_INT);
        return service.versionGetCompatibility(apiVersionRequest);
    }

    public Flowable<Event> getEvent(long id) {
        return service.getEvent(id);
    }

    public Flowable<PoiList> getEventPois(long id) {
        return service.getPois(id);
    }

    public Flowable<PoiDetails> getEventPoiDetails(long id, String poiId) {
        return service.getPoiDetails(id, poiId);
    }

    /**
     * Returns a raw Retrofit Call instead of a stream, so the caller executes or enqueues it. A
     * Retrofit Call runs only once; clone it to run it again.
     */
    public Call<Event> getEventSychro(long id) {
        return service.getEventSynchro(id);
    }

    /**
     * Adds the search term under "query" only when it is non-null and non-empty. For example,
     * "jazz" sends query=jazz alongside the page parameters, while null or "" sends the page
     * parameters alone.
     */
    public Flowable<PageList<Event>> getEventList(int page, int perPage, String query) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        if (query != null && query.length() > 0) {
            properties.put("query", query);
        }

        return service.getEventList(properties);
    }

    /**
     * Delegates to the four-argument overload with no location and no country filter, so only
     * pagination keys are sent.
     */
    public Flowable<PageList<Event>> getEventList(int page, int perPage) {
        return getEventList(page, perPage, null, null);
    }

    /**
     * Same as the two-argument form but with a location, which the four-argument overload turns
     * into latitude and longitude keys.
     */
    public Flowable<PageList<Event>> getEventList(int page, int perPage, LatLng currentUserLocation) {
        return getEventList(page, perPage, currentUserLocation, null);
    }

    /**
     * Call Api for getting event list, optionally with user position and country filter
     *
     * @param page         requested page
     * @param perPage      requested items per page
     * @param latLng       user position
     * @param countryCodes country code to filter events
     * @return Observable event list
     */
    public Flowable<PageList<Event>> getEventList(int page, int perPage, LatLng latLng, String countryCodes) {
        // The pagination map is extended in place below, so it must be a mutable map.
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        // Coordinates go out as Double.toString text. For example, LatLng(50.06, 19.94) becomes
        // latitude="50.06" and longitude="19.94". A null latLng sends neither key.
        if (latLng != null) {
            properties.put("latitude", Double.toString(latLng.latitude));
            properties.put("longitude", Double.toString(latLng.longitude));
        }

        // TextUtils.isEmpty is true for both null and "", so either one leaves out country_code.
        // Any other value is sent exactly as given.
        if (!TextUtils.isEmpty(countryCodes)) {
            properties.put("country_code", countryCodes);
        }
        return service.getEventList(properties);
    }

    /**
     * Sends pagination only. The three-argument overload further down adds a search term.
     */
    public Flowable<PageList<Event>> getMyEventList(int page, int perPage) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        return service.getMineEventList(properties);
    }

    /**
     * Three joinEvent overloads share a name but reach different endpoints: by event id, by a
     * Passcode body, or by event id with a tag payload.
     */
    public Flowable<JoinEvent> joinEvent(long id) {
        return service.joinEvent(id);
    }

    public Flowable<JoinEvent> joinEvent(Passcode passcode) {
        return service.joinEvent(passcode);
    }

    public Flowable<JoinEvent> joinEvent(List<Long> tagsIds, long eventId) {
        // Wraps the caller's tag id list in the payload object the tagged join endpoint expects.
        // The list is assigned directly, not copied.
        JoinEventTagsPayload tagsPayload = new JoinEventTagsPayload();
        tagsPayload.tags = tagsIds;
        return service.joinEvent(eventId, tagsPayload);
    }

    public Flowable<QrCodeActionResponse> qrCodeAction(String code) {

        // Builds the body {"code": code} by hand instead of using a model class.
        JsonObject payload = new JsonObject();
        payload.addProperty("code", code);

        return service.qrCode(payload);
    }


    /**
     * Try to join event and register by email
     */
    public Flowable<JoinEmailResponse> joinEventEmail(JoinEventEmail joinEventEmail) {
        // Returns JoinEmailResponse, unlike the other join calls, which return JoinEvent.
        return service.joinEventEmail(joinEventEmail);
    }

    public Flowable<JoinEvent> leaveEvent(long id) {
        return service.leaveEvent(id);
    }

    /**
     * Get My Tags
     */
    public Flowable<MyTags> getMyTags(long eventId) {
        return service.getMyTags(eventId);
    }

    /**
     * Sends the caller's payload as-is; getMyTags reads the same event's tags back.
     */
    public Flowable<MyTags> setMyTags(long eventId, MyTagsPayload tagsPayload) {
        return service.setMyTags(eventId, tagsPayload);
    }

    /**
     * Returns a Single rather than a Flowable, like onlineAttendance below, so callers expect
     * exactly one item or an error.
     */
    public Single<TrackItem> getLecture(long eventId, long id) {
        return service.getLecture(eventId, id);
    }

    public Single<RemoteVideoStream> onlineAttendance(long eventId, long id) {
        return service.onlineAttendance(eventId, id);
    }


    public Flowable<ScheduledUsers> getLectureScheduledUsers(long eventId, long id, int page, int perPage) {
        // Pagination keys only; the event and lecture ids travel as separate service arguments.
        Map<String, String> paginationParams = ApplicationController.getPaginationParams(page, perPage);

        return service.getLectureScheduledUsers(eventId, id, paginationParams);
    }

    public Flowable<JsonObject> rateLecture(long eventId, long agendaItemId, int rating, String comment) {

        // The rating is always sent under "rate". The comment is added only when Utils.isTextEmpty
        // reports it non-empty; for example, rating 4 with an empty comment sends {"rate":4}.
        JsonObject payload = new JsonObject();
        payload.addProperty("rate", rating);
        if (!Utils.isTextEmpty(comment)) {
            payload.addProperty("comment", comment);
        }
        return service.rateLecture(eventId, agendaItemId, payload);
    }

    /**
     * Removes the rating set by rateLecture for the same event and agenda item pair.
     */
    public Flowable<JsonObject> deleteRateLecture(long eventId, long agendaItemId) {
        return service.deleteRateLecture(eventId, agendaItemId);
    }

    public Flowable<RemoteAgenda> getAgendaFlowable(long eventId){
        // Uses a fresh map instead of pagination parameters and always asks for type=all.
        // getAltAgenda sends the same fixed filter to a different endpoint.
        Map<String, String> filter = new HashMap<>();
        filter.put("type", "all");

        return service.getAgendaFlowable(eventId, filter);
    }

    public Flowable<UserAgendaDetails> getAgendaUserContent(long eventId){
        return service.getAgendaUserContent(eventId);
    }

    /**
     * The schedule model is the request body; note that the argument order differs from the
     * service call, which takes the event id first.
     */
    public Flowable<MySchedule> postLecture(MySchedule schedule, long eventId) {

        return service.postLecture(eventId, schedule);
    }

    public Flowable<JsonObject> deleteLecture(long eventId, long agendaItemId) {

        return service.deleteLecture(eventId, agendaItemId);
    }

    public Flowable<AltAgenda> getAltAgenda(long eventId) {
        // Same fixed type=all filter as getAgendaFlowable.
        Map<String, String> filter = new HashMap<>();
        filter.put("type", "all");

        return service.getAltAgenda(eventId, filter);
    }

    public Flowable<Announcement> getAnnouncement(long eventId, long id) {
        return service.getAnnouncement(eventId, id);
    }

    public Flowable<PageList<Announcement>> getAnnouncementList(int page, int perPage, long eventId) {
        // Plain pagination, scoped to one event by the separate eventId argument.
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        return service.getAnnouncementList(eventId, properties);
    }

    public Flowable<AnnouncementMarkRead> putMarkAnnouncementRead(long eventId, Set<Long> readAnnouncementKeys) {

        // Wraps the set of announcement ids in the request model. Only ids in the set are reported
        // as read.
        final AnnouncementMarkRead announcementMarkRead = new AnnouncementMarkRead(readAnnouncementKeys);
        return service.putMarkRead(eventId, announcementMarkRead);
    }


    /**
     * Contacts section
     */

    public Flowable<RemoteConversation> getConversation(long id) {
        return service.getConversation(id);
    }

    /**
     * Raw Call variant of getConversation, for callers that need the result synchronously. Each
     * Call runs once.
     */
    public Call<RemoteConversation> getConversationImmediately(long id) {
        return service.getConversationImmediately(id);
    }

    public Flowable<RemoteMessage> postMessage(long id, String message) {
        // The message text goes out under the single key "text".
        JsonObject body = new JsonObject();
        body.addProperty("text", message);
        return service.postMessage(id, body);
    }


    /**
     * Implements ApiHelper with a Single and page-based pagination. The Flowable overload below
     * fetches relative to a message id instead.
     */
    @Override
    public Single<PageList<RemoteMessage>> getMessageList(int page, int perPage, long chanelId) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        return service.getMessageList(chanelId, properties);
    }

    public Flowable<PageList<RemoteMessage>> getMessageList(long channelId, long lastMessageId) {
        // Sends no page parameters; the position in the history comes only from lastMessageId.
        return service.getMessageList(channelId, lastMessageId);
    }

    public Flowable<RemoteMessage.MarkAsReadResponse> markMessageAsRead(long channelId) {
        return service.markAsRead(channelId);
    }

    /**
     * ApiHelper version without a search term. getConversationList below adds an optional
     * search_query.
     */
    @Override
    public Single<PageList<RemoteConversation>> getConversationsList(int page, int perPage) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        return service.getConversationList(properties);
    }

    public Single<PageList<RemoteConversation>> getConversationList(int page, int perPage, String searchQuery) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        // null and "" both skip the search key, so an empty search lists every conversation on the
        // page.
        if (!TextUtils.isEmpty(searchQuery)) {
            properties.put(SEARCH_QUERY_KEY, searchQuery);
        }

        return service.getConversationList(properties);
    }

    public Flowable<RemoteMessage> getMessage(long conversationId, long messageId) {
        return service.getMessage(conversationId, messageId);
    }

    /**
     * Raw Call variant of getMessage, run by the caller.
     */
    public Call<RemoteMessage> getMessageImmediately(long conversationId, long messageId) {
        return service.getMessageImmediately(conversationId, messageId);
    }

    /**
     * Creating conversation with other user.
     */
    public Flowable<RemoteConversation> createConversation(ConversationCreate conversationCreate) {
        return service.createConversation(conversationCreate);
    }

    public Flowable<RemoteConversation> getOperatorChat(long eventId) {
        return service.getOperatorChat(eventId);
    }

    /**
     * Friendship section
     */
    public Flowable<Invitation> addAsFriend(long contactId, long eventId, String message) {
        // The invitation body is built from the contact, event and message arguments in that
        // order.
        Invitation inv = new Invitation(contactId, eventId, message);
        return service.addAsFriend(inv);
    }

    public Flowable<Invitation> addFacebookFriend(long facebookIdentifier, String message) {
        // Invites by the Facebook identifier instead of an app user id, and uses the same
        // Invitation response type as addAsFriend.
        FacebookFriendInvitation inv = new FacebookFriendInvitation(facebookIdentifier, message);
        return service.addFacebookFriend(inv);
    }

    public Flowable<Invitation> removeFromFriends(long userId) {
        return service.removeFromFriends(userId);
    }

    public Flowable<PageList<Invitation.Item>> getInvitationList(int page, int perPage) {
        // Plain pagination over invitation items.
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        return service.getInvitationsList(properties);
    }

    public Flowable<Invitation> acceptInvitation(long id) {
        return service.acceptInvitation(id);
    }

    public Flowable<Invitation> denyInvitation(long id) {
        return service.denyInvitation(id);
    }

    public Flowable<Maps> getVenues(long eventId) {
        return service.getVenues(eventId);
    }

    /**
     * Profile Settings
     */

    public Flowable<User> getDashboardProfile() {

        // Unwraps the dashboard profile and emits only its user. The user must be non-null:
        // RxJava's Flowable.just rejects null, so a null user would end the stream with an error.
        return service.getDashboardProfile().flatMap(dashboardProfile -> Flowable.just(dashboardProfile.user));
    }


    public Flowable<DashboardCounters> getDashboardCounters() {
        return service.getDashboardCounters();
    }

    /**
     * This overload and the ProfileUpdateWizard one below are chosen at compile time by the
     * argument's static type, and both reach updateDashboardField.
     */
    public Flowable<DashboardProfile> updateDashboardProfileFields(ProfileUpdate profileUpdate) {
        return service.updateDashboardField(profileUpdate);
    }

    /**
     * Sends a caller-built JSON object, so only the fields the caller put in it are part of the
     * update.
     */
    public Flowable<DashboardProfile> updatePartialUserProfile(JsonObject profileUpdate) {
        return service.updatePartialUserProfile(profileUpdate);
    }

    public Flowable<DashboardProfile> updateDashboardProfileFields(ProfileUpdateWizard profileUpdate) {
        return service.updateDashboardField(profileUpdate);
    }


    public Flowable<DashboardProfile> updateAccountSettings(AccountSettings profileUpdate) {
        return service.updateAccountSettings(profileUpdate);
    }

    /**
     * Instagram settings go to their own endpoint. The phone, Facebook, Twitter and LinkedIn
     * overloads and the AccountSettings one all reach updateAccountSettings.
     */
    public Flowable<DashboardProfile> updateAccountSettings(ProfileSettingsInstagram profileUpdate) {
        return service.updateAccountInstagram(profileUpdate);
    }

    public Flowable<DashboardProfile> updateAccountSettings(ProfileSettingsPhone profileUpdate) {
        return service.updateAccountSettings(profileUpdate);
    }

    public Flowable<DashboardProfile> updateAccountSettings(ProfileSettingsFacebook profileUpdate) {
        return service.updateAccountSettings(profileUpdate);
    }

    public Flowable<DashboardProfile> updateAccountSettings(ProfileSettingsTwitter profileUpdate) {
        return service.updateAccountSettings(profileUpdate);
    }

    public Flowable<DashboardProfile> updateAccountSettings(ProfileSettingsLinkedin profileUpdate) {
        return service.updateAccountSettings(profileUpdate);
    }


    /**
     * Attendee section
     */

    public Flowable<User> getUser(long id) {
        return service.getUser(id);
    }

    /**
     * Raw Call variant of getUser for synchronous use; the caller executes it.
     */
    public Call<User> getUserSynchronous(long id) {
        return service.getUserSynchronous(id);
    }

    /**
     * Fetches one attendee by event and attendee id. The single-argument getAttendee further down
     * takes only the event id and returns a Single.
     */
    public Flowable<AttendeeRegistration> getAttendee(long eventId, long id) {
        return service.getAttendee(eventId, id);
    }

    public Flowable<PageList<AttendeeRegistration>> getFriendAttendeeList(int page, int perPage, long eventId, List<Long> tagsIds, String searchQuery) {
        // Always forces onlyFriends to true; otherwise it is the same request as
        // getAllAttendeeList.
        return getAttendeeList(page, perPage, eventId, tagsIds, true, searchQuery);
    }

    public Flowable<PageList<AttendeeRegistration>> getAllAttendeeList(int page, int perPage, long eventId, List<Long> tagsIds, boolean onlyFriends, String searchQuery) {
        // Passes the caller's onlyFriends flag through unchanged, so with false the friend filter
        // key is left out.
        return getAttendeeList(page, perPage, eventId, tagsIds, onlyFriends, searchQuery);
    }

    /**
     * Shared builder for both attendee list entry points. Keys are added only for the filters that
     * are present.
     */
    private Flowable<PageList<AttendeeRegistration>> getAttendeeList(int page, int perPage, long eventId, List<Long> tagsIds, boolean onlyFriends, String searchQuery) {

        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        // exclude_me is sent on every attendee list request, whichever filters are set.
        properties.put("exclude_me", "true");

        // When the flag is false, only_friends is left out entirely rather than sent as "false".
        if (onlyFriends)
            properties.put("only_friends", "true");

        // Joins the tag ids with commas and no trailing comma. For example, [3, 7, 12] gives
        // "3,7,12", [5] gives "5", and a null or empty list sends no tags key.
        if (tagsIds != null && tagsIds.size() > 0) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < tagsIds.size(); i++) {
                result.append(tagsIds.get(i));
                if (i < tagsIds.size() - 1) {
                    result.append(",");
                }
            }
            properties.put("tags", result.toString());
        }

        // A null or empty search leaves out search_query, so the list is filtered only by tags and
        // friendship.
        if (searchQuery != null && searchQuery.length() > 0) {
            properties.put(SEARCH_QUERY_KEY, searchQuery);
        }

        return service.getAttendeeList(eventId, properties);
    }

    public Flowable<PageList<AttendeeRegistration>> getAttendingFriendsList(int page, int perPage, long id) {
        // Same endpoint as getAttendeeList, with exclude_me and only_friends fixed to true and no
        // tag or search filters. The event id parameter is named id here.
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        properties.put("exclude_me", "true");
        properties.put("only_friends", "true");

        return service.getAttendeeList(id, properties);
    }

    public Flowable<PageList<User>> getFriendsList(int page, int perPage) {
        // Pagination only; the three-argument overload adds an optional search.
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        return service.getFriendsList(properties);
    }

    /**
     * Search for {@link User} in user's friendship
     *
     * @param page        requested page
     * @param perPage     items per page
     * @param searchQuery  - is a string representation of
     *                    a query to search like actual user's first name or last name
     * @return Observable user's list paginated
     */
    public Flowable<PageList<User>> getFriendsList(int page, int perPage, String searchQuery) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        // null or "" leaves out search_query, which makes this the same request as the
        // two-argument overload.
        if (!TextUtils.isEmpty(searchQuery)) {
            properties.put(SEARCH_QUERY_KEY, searchQuery);
        }

        return service.getFriendsList(properties);
    }

    public Flowable<PageList<RecommendationCandidate>> getRecommendationCandidates(long eventId, int page, int perPage, String query) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        // The query is added only when non-empty. The overload without a query always sends
        // pagination alone.
        if (!TextUtils.isEmpty(query)) {
            properties.put(SEARCH_QUERY_KEY, query);
        }
        return service.getRecommendationCandidates(eventId, properties);
    }

    public Flowable<PageList<RecommendationCandidate>> getRecommendationCandidates(long eventId, int page, int perPage) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        return service.getRecommendationCandidates(eventId, properties);
    }

    /**
     * SURVEYS
     */

    public Flowable<SurveysList> getPollList(long eventId) {
        // getVotings further down reads a separate votings list for the same event.
        return service.getPollList(eventId);
    }

    public Flowable<QuestionsList> getPoll(long eventId, long id) {
        return service.getPoll(eventId, id);
    }

    public Flowable<QuestionsList> getVoting(long eventId, long id) {
        return service.getVoting(eventId, id);
    }

    /**
     * The poll answers and voting answers share the AnswersList model but go to different
     * endpoints.
     */
    public Flowable<SurveyResponse> sendPoll(long eventId, long id, AnswersList pollToSend) {
        return service.sendPoll(eventId, id, pollToSend);
    }

    public Flowable<SurveyResponse> sendVoting(long eventId, long id, AnswersList votingToSend) {
        return service.sendVoting(eventId, id, votingToSend);
    }

    /**
     * PARTNERS
     */

    public Flowable<PartnersResponse> getPartnerList(long eventId) {

        return service.getPartnerList(eventId);
    }

    /**
     * NOTIFICATIONS
     */

    public Flowable<PageList<DranovikNotification>> getNotificationList(int page, int perPage) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        // The only method here that sets schedulers: the request runs on the io scheduler and
        // items arrive on the Android main thread unless the caller adds its own observeOn.
        return service.getNotificationsList(properties)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Object> markNotificationAsRead(Set<Long> readNotificationKeys) {
        // Copies the set into a new list in the set's iteration order. A null set throws a
        // NullPointerException from the ArrayList constructor before any request is built.
        final DranovikNotificationList notificationList = new DranovikNotificationList();
        notificationList.notifications = new ArrayList<>(readNotificationKeys);

        return service.markNotificationAsRead(notificationList);
    }

    /**
     * AUTHORISATIONS
     */

    public Flowable<Register> register(Register register) {
        JsonObject body = new JsonObject();
        body.addProperty("password", register.getPassword());
        body.addProperty("email", register.getEmail());
        body.addProperty("first_name", register.getFirstName());
        body.addProperty("last_name", register.getLastName());

        // The Register model passed in is sent as the request body.
        return service.register(register);
    }

    public Flowable<JsonObject> changePassword(ChangePassword changePassword) {
        return service.changePassword(changePassword);
    }

    public Flowable<AuthResponse> login(String username, String password, String uniqueId, String pushId) {
        // Device type is always "android". uniqueId and pushId go into the request in the
        // positions the AuthRequest constructor defines.
        AuthRequest authRequest = new AuthRequest(username, password, uniqueId, pushId, "android");
        return service.login(authRequest);
    }

    /**
     * Checks the strength of the given password.
     *
     * @param body authentication username [email] and password
     * @return Single with the password strength
     */
    public Single<PasswordStrengthRemote> getPasswordStrength(AuthRequest body) {
        return service.getPasswordStrength(body);
    }

    public Flowable<AuthResponse> getApiKeyWithLinkedInCode(String code, String pushId, String uniqueId) {
        // The code goes under "code"; device_type is always "android"; push_rid carries the push
        // id, which is the second argument here even though the JSON puts it last.
        final JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("device_id", uniqueId);
        body.addProperty("device_type", "android");
        body.addProperty("push_rid", pushId);
        return service.getApiKeyWithLinkedInCode(body);
    }

    public Flowable<AuthResponse> getApiKeyWithAppleIdCode(String code, String pushId,
                                                           String firstName, String lastName, String uniqueId) {
        // The token goes under "id_token" here, where the LinkedIn flow uses "code" and
        // getApiKeyWithMsCode uses "access_token".
        final JsonObject body = new JsonObject();
        body.addProperty("id_token", code);
        body.addProperty("device_id", uniqueId);
        body.addProperty("device_type", "android");
        body.addProperty("push_rid", pushId);

        // Names are added only when Utils.isEmpty is false, so an empty first or last name sends
        // no key at all rather than an empty value.
        if (!Utils.isEmpty(firstName)) {
            body.addProperty("first_name", firstName);
        }

        if (!Utils.isEmpty(lastName)) {
            body.addProperty("last_name", lastName);
        }

        return service.getApiKeyWithAppleIdCode(body);
    }

    public Flowable<AuthResponse> getApiKeyWithMsCode(String code, String pushId,
                                                      String firstName, String lastName, String uniqueId) {
        final JsonObject body = new JsonObject();
        // Same body shape as the Apple flow, but the caller's code is sent under "access_token".
        body.addProperty("access_token", code);
        body.addProperty("device_id", uniqueId);
        body.addProperty("device_type", "android");
        body.addProperty("push_rid", pushId);

        if (!Utils.isEmpty(firstName)) {
            body.addProperty("first_name", firstName);
        }

        if (!Utils.isEmpty(lastName)) {
            body.addProperty("last_name", lastName);
        }

        return service.getApiKeyWithMsCode(body);
    }

    public Flowable<AuthForgotPasswordResponse> sendForgotPasswordEmail(String email) {
        // The body is just {"email": email}; the response model carries the server's answer.
        final JsonObject body = new JsonObject();
        body.addProperty("email", email);

        return service.sendForgotPasswordEmail(body);
    }

    /**
     * @return logout response
     */
    public Flowable<AuthResponse> logout() {
        // Sends no body. The response uses the same AuthResponse type as login.
        return service.logout();
    }

    public Flowable<AuthResponse> updatePushRid(String regId, String apiKey) {

        // Note the argument order: regId is sent as push_rid and apiKey as api_key.
        final JsonObject body = new JsonObject();
        body.addProperty("api_key", apiKey);
        body.addProperty("push_rid", regId);

        return service.updatePushRid(body);
    }

    public Flowable<AuthRequestFB> fbPostToken(AuthRequestFB fbAuthorizations) {
        return service.fbPostToken(fbAuthorizations);
    }

    public Flowable<PhotoUrl> postUploadPhoto(MultipartBody.Part body) {
        // The caller builds the multipart part, including its field name and content type.
        return service.postPhoto(body);
    }

    /**
     * RECOMMENDATION SYSTEM
     */

    public Flowable<PageList<Recommendation>> getRecommendations(int page, int perPage) {
        // Plain pagination over recommendations.
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);

        return service.getRecommendations(properties);
    }

    public Flowable<JsonObject> putRecommendationMarkRead(long id) {
        JsonObject body = new JsonObject();
        // The body only sets is_ignored to true; the recommendation is picked by the id in the
        // path.
        body.addProperty("is_ignored", true);
        return service.putRecommendationRead(id, body);
    }

    public Flowable<JsonNull> postRecommendEvent(long id, RecommendEvent recommendEvent) {
        // Returns JsonNull, so callers get only success or an error, with no data.
        return service.postRecommenEvent(id, recommendEvent);
    }

    public Flowable<JsonObject> postFeedback(Feedback feedback) {
        return service.postFeedback(feedback);
    }

    public Flowable<JsonObject> sendStats(DranovikStatsList statsList) {
        // The only call routed through statsService, so it does not depend on the main service and
        // still works after release.
        return statsService.sendStats(statsList);
    }

    /**
     * DRANOVIK CODE
     */

    public Flowable<FriendshipQR> getFriendshipQR() {
        // No arguments; the service answers for the current session's user.
        return service.getFriendshipQR();
    }

    public Flowable<ExhibitorsResponseModel> getExhibitorsCategoriesListFlowable(long eventId) {
        return service.getExhibitorsCategoriesListFlowable(eventId);
    }

    /**
     * Both the exhibitor id and the creator id are passed to the service along with the note body.
     */
    public Flowable<ExhibitorNoteModel> putExhibitorNote(long exhibitorId, long creatorId, ExhibitorNoteModel putBody) {
        return service.putExhibitorNote(exhibitorId, creatorId, putBody);
    }

    public Flowable<JsonObject> deleteExhibitorNote(long exhibitorId, long id) {
        return service.deleteExhibitorNote(exhibitorId, id);
    }

    public void deleteCache(Context context) {
        // Gets the HTTP cache from the service creator for this context and passes it to the
        // creator's delete routine. Neither service instance is rebuilt.
        DranovikService.Creator.deleteCache(DranovikService.Creator.provideCache(context));
    }

    public cc.dranovik.common.exceptions.ApiError parseException(Throwable err) {
        // Converts a stream error into an ApiError, using stringsResource and the shared Retrofit
        // instance.
        return NetworkUtils.fromRetrofitError(stringsResource, retrofit, err);
    }

    public Flowable<PageList<Event>> getUserEvents(long id) {
        // Fetches the event list for the given user id, with no pagination parameters.
        return service.getUserEvents(id);
    }

    public Flowable<UserList> getSuggestFacebookFriends() {
        return service.getSuggestFacebookFriends();
    }

    /**
     * @param page    requested page
     * @param perPage items per page
     * @param search  search query
     * @return List of attending events for user.
     */
    public Flowable<PageList<Event>> getMyEventList(int page, int perPage, String search) {
        Map<String, String> properties = ApplicationController.getPaginationParams(page, perPage);
        // Unlike the other search calls, the search is put in without an emptiness check, so
        // whatever the caller passes is placed in the map.
        properties.put(SEARCH_QUERY_KEY, search);

        return service.getMineEventList(properties);
    }

    public Flowable<MyEvents> getMyEvents() {
        return service.getMyEvents();
    }

    public void release(){
       // Only the main service is cleared; retrofit and statsService stay set. Call this only once
       // no more requests will go through this instance.
       this.service = null;
    }


    public Flowable<ReportAbuseModel> sendReportAbuse(ReportAbuseModel abuseModel) {
        // The abuse report model is both the request body and the response type.
        return service.sendReportAbuse(abuseModel);
    }

    public Flowable<QrSpotList> getQrSpotList(long event) {
        return service.getQrSpotList(event);
    }

    public Flowable<DranovikEventsWithBeacons> getEventsWithBeacons() {
        return service.getEventsWithBeacons();
    }

    public Flowable<DranovikBeacons> getBeacons(long eventId) {
        return service.getBeacons(eventId);
    }

    /**
     * Raw Call variant of getBeacons, run by the caller.
     */
    public Call<DranovikBeacons> getBeaconsSynchronous(long eventId) {
        // The caller executes this Call; it reaches the same beacons data as getBeacons.
        return service.getBeaconsSynchronous(eventId);
    }

    public Flowable<SurveysList> getVotings(long eventId) {
        // Reads the votings list; getPollList reads the poll list for the same event.
        return service.getVotingsList(eventId);
    }

    public Flowable<MeetingPlaceList> getMeetingPlaceList(long eventId) {
        return service.getMeetingPlaceList(eventId);
    }

    /**
     * Creation returns raw JSON, while the update, accept and reject calls below return a Meeting
     * model.
     */
    public Flowable<JsonObject> postMeeting(long eventId, CreateMeeting createMeeting) {
        return service.postMeeting(eventId, createMeeting);
    }

    public Flowable<Meeting> putMeeting(long eventId, long meetingId, UpdateMeeting meeting) {
        return service.putMeeting(eventId, meetingId, meeting);
    }

    public Flowable<Meeting> getMeeting(long eventId, long meetingId) {
        return service.getMeeting(eventId, meetingId);
    }

    public Flowable<JsonObject> deleteMeeting(long eventId, long meetingId) {
        return service.deleteMeeting(eventId, meetingId);
    }

    public Flowable<Meetings> getMeetings(long eventId) {
        return service.getMeetings(eventId);
    }

    /**
     * accept, reject and addMeetingParticipantData share the MeetingData body type and differ only
     * by endpoint.
     */
    public Flowable<Meeting> acceptMeeting(long eventId, long meetingId, MeetingData data) {
        return service.acceptMeeting(eventId, meetingId, data);
    }

    public Flowable<Meeting> rejectMeeting(long eventId, long meetingId, MeetingData data) {
        return service.rejectMeeting(eventId, meetingId, data);
    }

    public Flowable<Meeting> addMeetingParticipantData(long eventId, long meetingId, MeetingData data) {
        return service.addMeetingParticipantData(eventId, meetingId, data);
    }


    public Flowable<JsonObject> postLiveQuestionMessage(long id, long highlightId, String answer, boolean isAnonymously) {
        JsonObject body = new JsonObject();
        // The answer text is always sent under "text".
        body.addProperty("text", answer);

        // is_incognito is added only for anonymous posts; otherwise the key is left out, never
        // sent as false.
        if (isAnonymously) {
            body.addProperty("is_incognito", true);
        }

        return service.postLiveQuestionMessageNew(id, highlightId, body);
    }

    public Flowable<JsonObject> putLiveQuestionMessageLike(long id,
                                                           long highlightId,
                                                           long messageId,
                                                           Boolean b) {
        JsonObject body = new JsonObject();
        // The like flag is sent under "like" exactly as the caller's Boolean holds it.
        body.addProperty("like", b);
        return service.putLiveQuestionMessageLikeQa(id, highlightId, messageId, body);
    }

    public Flowable<JsonObject> markAllNotificationsAsRead() {
        final JsonObject body = new JsonObject();
        // Marks every notification at once with {"all": true}; markNotificationAsRead sends a list
        // of ids instead.
        body.addProperty("all", true);
        return service.markAllNotificationsAsRead(body);
    }

    public Flowable<User> blockUser(final long userId, boolean isBlock) {
        // The flag picks between two endpoints; both return the affected user.
        if (isBlock) {
            return service.blockUser(userId);
        } else {
            return service.unBlockUser(userId);
        }
    }

    public Flowable<PageList<User>> getBlockedUsers() {
        return service.getBlockedUsers();
    }


    public Flowable<MeetingStatusResponse> getMeetingByToken(String uuid) {
        // Looks up a meeting by a string token through the service's String overload of
        // getMeeting, not the event and meeting id pair.
        return service.getMeeting(uuid);
    }

    /**
     * deactivateAccount takes a user id, while deleteAccount takes none; both complete without
     * data.
     */
    public Completable deactivateAccount(long userId) {
        return service.deactivateAccount(userId);
    }

    public Completable deleteAccount() {
        return service.deleteAccount();
    }

    public Completable requestDeactivationAccount(String message, String email) {
        // Both request calls send the same {"reason", "email"} body and differ only in endpoint.
        final JsonObject body = new JsonObject();
        body.addProperty("reason", message);
        body.addProperty("email", email);
        return service.requestDeactivationAccount(body);
    }

    public Completable requestActivationAccount(String message, String email) {
        final JsonObject body = new JsonObject();
        body.addProperty("reason", message);
        body.addProperty("email", email);
        return service.requestActivationAccount(body);
    }

    public Completable sendActivationAccountLink(String emailText) {
        // A null email is sent as "", so the email key is always a JSON string.
        final String emailValue = emailText == null ? "" : emailText;
        final JsonObject body = new JsonObject();
        body.addProperty("email", emailValue);
        return service.sendActivationAccountLink(body);
    }

    public Single<PageList<Ticket>> getUserTickets(int page, String type, long eventId) {
       // Page size is fixed at 20 whatever the caller wants; only the page number varies.
       Map<String, String> params = ApplicationController.getPaginationParams(page, 20);

       // A null type sends no type filter.
       if (type != null) {
           params.put("type", type);
       }

       // -1 means no event filter; any other id is sent as text. For example, 42 gives
       // event_id="42", and even 0 is sent.
       if (eventId != -1) {
          params.put("event_id", String.valueOf(eventId));
       }

        return service.getUserTickets(params)
                .map(result -> {
                    // Builds a new page that copies meta and error from the raw result and
                    // replaces the items with their converted tickets.
                    final PageList<Ticket> ticketLists = new PageList<>();
                    ticketLists.meta = result.meta;
                    ticketLists.error = result.error;

                    // TicketKt.toTickets turns the raw response items into Ticket objects.
                    final List<Ticket> tickets = TicketKt.toTickets(result.items);

                    ticketLists.items = tickets;

                    return ticketLists;
                });
    }

    public Single<ResponseBody> getTicketPdfUrl(String ticketId) {
        // Returns the raw body; the caller reads and closes the stream.
        return service.getTicketPdfUrl(ticketId);
    }

    public Single<ResponseBody> getConfirmationRegistrationPdf(final long eventId,
                                                               final long attendeeId) {
        // Also a raw body, fetched by event and attendee id.
        return service.getConfirmationRegistrationPdf(eventId, attendeeId);
    }

    public Completable exhibitorRequestMeeting(final long eventId,
                                               final long exhibitorId,
                                               RequestMeetingPayload requestMeetingPayload) {
        // Completes without data; the payload model carries the meeting request.
        return service.exhibitorRequestMeeting(eventId, exhibitorId, requestMeetingPayload);
    }

    public Single<AttendeeRegistration> updateAttendeeNote(final long eventId,
                                                           final String description) {
        JsonObject body = new JsonObject();

        // The body sends only the "description" field for the current attendee of this event.
        body.addProperty("description", description);

        return service.updateAttendeeNote(eventId, body);
    }

    public Single<AttendeeRegistration> getAttendee(final long eventId) {
        return service.getAttendee(eventId);
    }

    public Single<AuthResponse> loginByToken(AuthRequest body) {
        // Reuses the AuthRequest model, passed through unchanged.
        return service.loginByToken(body);
    }

    public Completable sendMagicLink(String token, long eventId) {
        final JsonObject body = new JsonObject();
        // The token is always sent. event_id is added as a JSON number unless eventId is -1, so -1
        // means the link is not tied to an event.
        body.addProperty("token", token);
        if (eventId != -1)
            body.addProperty("event_id", eventId);

        return service.sendMagicLink(body);
    }
}
