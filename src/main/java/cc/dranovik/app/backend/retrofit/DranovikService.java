/*
 * Declares the backend's REST endpoints as RxJava3 Flowable, Single or Completable streams, plus a
 * few plain Call variants for blocking use. Creator builds the Retrofit instances behind them. The
 * main service gets a disk cache, a Gson with the app's date format and three custom
 * deserializers, and an adapter that moves results to the main thread and maps errors. The stats
 * service gets no cache, a stats date format and the plain Rx adapter. Both OkHttp clients share
 * one interceptor that stamps the API key, locale, app id and version headers and records the
 * server's Date header. When the "dranovik.server" property holds a valid URL, they also get a
 * second interceptor that rewrites the host.
 */
package cc.dranovik.app.backend.retrofit;

import android.content.Context;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.backend.models.AccountSettings;
import cc.dranovik.app.backend.models.Announcement;
import cc.dranovik.app.backend.models.AnnouncementMarkRead;
import cc.dranovik.app.backend.models.AttendeeRegistration;
import cc.dranovik.app.backend.models.ConversationCreate;
import cc.dranovik.app.backend.models.DashboardCounters;
import cc.dranovik.app.backend.models.DashboardProfile;
import cc.dranovik.app.backend.models.DranovikNotification;
import cc.dranovik.app.backend.models.DranovikNotificationList;
import cc.dranovik.app.backend.models.Event;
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
import cc.dranovik.app.backend.models.QrCodeActionResponseDeserializer;
import cc.dranovik.app.backend.models.QrSpotList;
import cc.dranovik.app.backend.models.RecommendEvent;
import cc.dranovik.app.backend.models.Recommendation;
import cc.dranovik.app.backend.models.RecommendationCandidate;
import cc.dranovik.app.backend.models.Register;
import cc.dranovik.app.backend.models.ReportAbuseModel;
import cc.dranovik.app.backend.models.RestrictedPass;
import cc.dranovik.app.backend.models.ScheduledUsers;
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
import cc.dranovik.app.pois.PoiListDeserializer;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingPayload;
import cc.dranovik.chat_model.remote.RemoteConversation;
import cc.dranovik.chat_model.remote.RemoteMessage;
import cc.dranovik.app.RxBus;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.models.PageList;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * The app's backend API. Paths are relative to ApplicationController.getBaseUrl() ("…/api/").
 * Pagination and filters travel as a QueryMap of strings.
 */
public interface DranovikService {

    /**
     * Returns a Flowable, so on a service built from newDranovikService the reply is observed on
     * the main thread. A failure arrives as the error that NetworkUtils.fromRetrofitError builds,
     * as for every Flowable, Single and Completable below.
     */
    @POST("v1/version/compatibility")
    Flowable<ApiVersionResponse> versionGetCompatibility(@Body ApiVersionRequest request);

    // Auth, registration and account

    @POST("v1/auth/api_key")
    Flowable<AuthResponse> login(@Body AuthRequest request);

    /**
     * Single rather than Flowable: the magic-link login yields exactly one reply or one error, and
     * it passes through the same main-thread adapter.
     */
    @POST("v1/auth/api_key/magic_link")
    Single<AuthResponse> loginByToken(@Body AuthRequest request);

    /**
     * Completable: the reply body is never read, and only success or failure reaches the caller.
     */
    @POST("v1/auth/magic_link")
    Completable sendMagicLink(@Body JsonObject body);

    /**
     * Like every request, this one carries the stored key in X-Api-Key, read when the request is
     * sent. If the stored key is already null at that moment, the header goes out empty.
     */
    @DELETE("v1/auth/api_key")
    Flowable<AuthResponse> logout();

    @POST("v1/auth/register")
    Flowable<Register> register(@Body Register register);

    @POST("v1/auth/password_strength")
    Single<PasswordStrengthRemote> getPasswordStrength(@Body AuthRequest request);

    @PUT("v1/me/password")
    Flowable<JsonObject> changePassword(@Body ChangePassword changePassword);

    @POST("v1/auth/forgot_password")
    Flowable<AuthForgotPasswordResponse> sendForgotPasswordEmail(@Body JsonObject body);

    @POST("v1/auth/api_key/linkedin")
    Flowable<AuthResponse> getApiKeyWithLinkedInCode(@Body JsonObject body);

    @POST("v1/auth/api_key/apple")
    Flowable<AuthResponse> getApiKeyWithAppleIdCode(@Body JsonObject body);

    @POST("v1/auth/api_key/microsoft")
    Flowable<AuthResponse> getApiKeyWithMsCode(@Body JsonObject body);

    @POST("v1/auth/api_key/facebook")
    Flowable<AuthRequestFB> fbPostToken(@Body AuthRequestFB request);

    @PUT("v1/auth/push_rid")
    Flowable<AuthResponse> updatePushRid(@Body JsonObject body);

    /**
     * Acts on a user id given in the path, whereas deleteAccount below acts on whoever the
     * X-Api-Key header identifies.
     */
    @POST("v1/users/{id}/deactivate")
    Completable deactivateAccount(@Path("id") long userId);

    @DELETE("v1/me")
    Completable deleteAccount();

    @POST("v1/account/deactivation_request")
    Completable requestDeactivationAccount(@Body JsonObject body);

    @POST("v1/account/activation_request")
    Completable requestActivationAccount(@Body JsonObject body);

    @POST("v1/account/activation_link")
    Completable sendActivationAccountLink(@Body JsonObject body);

    // Profile, dashboard and settings

    @GET("v1/me/dashboard")
    Flowable<DashboardProfile> getDashboardProfile();

    @GET("v1/me/counters")
    Flowable<DashboardCounters> getDashboardCounters();

    /**
     * Two overloads share this PUT. Java picks one from the argument's static type, and that class
     * alone decides which fields Gson writes.
     */
    @PUT("v1/me/profile")
    Flowable<DashboardProfile> updateDashboardField(@Body ProfileUpdate profileUpdate);

    @PUT("v1/me/profile")
    Flowable<DashboardProfile> updateDashboardField(@Body ProfileUpdateWizard profileUpdate);

    /**
     * PATCH with a JsonObject sends only the members the caller put in it. The PUT overloads send
     * every non-null field of their model, because provideGson never enables serializeNulls.
     */
    @PATCH("v1/me/profile")
    Flowable<DashboardProfile> updatePartialUserProfile(@Body JsonObject profileUpdate);

    /**
     * Five overloads hit the same settings path with different body classes. Each sends only its
     * own model's non-null fields, so the server sees a different partial update per overload.
     */
    @PUT("v1/me/settings")
    Flowable<DashboardProfile> updateAccountSettings(@Body AccountSettings settings);

    @PUT("v1/me/settings")
    Flowable<DashboardProfile> updateAccountSettings(@Body ProfileSettingsPhone settings);

    @PUT("v1/me/settings")
    Flowable<DashboardProfile> updateAccountSettings(@Body ProfileSettingsFacebook settings);

    @PUT("v1/me/settings")
    Flowable<DashboardProfile> updateAccountSettings(@Body ProfileSettingsTwitter settings);

    @PUT("v1/me/settings")
    Flowable<DashboardProfile> updateAccountSettings(@Body ProfileSettingsLinkedin settings);

    @PUT("v1/me/settings/instagram")
    Flowable<DashboardProfile> updateAccountInstagram(@Body ProfileSettingsInstagram settings);

    /**
     * The Part annotation has no name, so the MultipartBody.Part passed in must carry its own
     * form-data name, file name and content type.
     */
    @Multipart
    @POST("v1/me/photo")
    Flowable<PhotoUrl> postPhoto(@Part MultipartBody.Part file);

    // Events

    @GET("v1/events/{id}")
    Flowable<Event> getEvent(@Path("id") long id);

    /**
     * A plain Call is declined by MainThreadCallAdapterFactory and falls to Retrofit's built-in
     * adapter. execute() blocks the calling thread, and errors come back as raw Response or
     * IOException, not mapped.
     */
    @GET("v1/events/{id}")
    Call<Event> getEventSynchro(@Path("id") long id);

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value in a
     * QueryMap, so absent filters must be left out of the map, not put in as null.
     */
    @GET("v1/events")
    Flowable<PageList<Event>> getEventList(@QueryMap Map<String, String> params);

    @GET("v1/me/events")
    Flowable<PageList<Event>> getMineEventList(@QueryMap Map<String, String> params);

    @GET("v1/me/events/all")
    Flowable<MyEvents> getMyEvents();

    @GET("v1/users/{id}/events")
    Flowable<PageList<Event>> getUserEvents(@Path("id") long userId);

    /**
     * Three joinEvent overloads: by event id with no body, by passcode on its own path, and by
     * event id with a tag payload. The argument list alone chooses between them.
     */
    @POST("v1/events/{id}/join")
    Flowable<JoinEvent> joinEvent(@Path("id") long id);

    @POST("v1/events/join/passcode")
    Flowable<JoinEvent> joinEvent(@Body Passcode passcode);

    @POST("v1/events/{id}/join")
    Flowable<JoinEvent> joinEvent(@Path("id") long eventId, @Body JoinEventTagsPayload tags);

    @POST("v1/events/join/invitation")
    Flowable<JoinEmailResponse> joinEventEmail(@Body JoinEventEmail joinEventEmail);

    @POST("v1/events/{id}/leave")
    Flowable<JoinEvent> leaveEvent(@Path("id") long id);

    @GET("v1/events/{id}/my_tags")
    Flowable<MyTags> getMyTags(@Path("id") long eventId);

    @PUT("v1/events/{id}/my_tags")
    Flowable<MyTags> setMyTags(@Path("id") long eventId, @Body MyTagsPayload tags);

    // Venues and POI

    @GET("v1/events/{id}/venue_maps")
    Flowable<Maps> getVenues(@Path("id") long eventId);

    @GET("v1/events/{id}/pois")
    Flowable<PoiList> getPois(@Path("id") long eventId);

    /**
     * placeId is a String that Retrofit URL-encodes before inserting it into the path, so ids with
     * slashes or spaces stay one path segment.
     */
    @GET("v1/events/{id}/pois/{place_id}")
    Flowable<PoiDetails> getPoiDetails(@Path("id") long eventId, @Path("place_id") String placeId);

    // Announcements and partners

    @GET("v1/events/{event_id}/announcements/{id}")
    Flowable<Announcement> getAnnouncement(@Path("event_id") long eventId, @Path("id") long id);

    @GET("v1/events/{event_id}/announcements")
    Flowable<PageList<Announcement>> getAnnouncementList(@Path("event_id") long eventId, @QueryMap Map<String, String> params);

    @PUT("v1/events/{event_id}/announcements/read")
    Flowable<AnnouncementMarkRead> putMarkRead(@Path("event_id") long eventId, @Body AnnouncementMarkRead markRead);

    @GET("v1/events/{event_id}/partners")
    Flowable<PartnersResponse> getPartnerList(@Path("event_id") long eventId);

    // Agenda

    @GET("v1/events/{event_id}/agenda")
    Flowable<RemoteAgenda> getAgendaFlowable(@Path("event_id") long eventId, @QueryMap Map<String, String> filter);

    /**
     * Same request as getAgendaFlowable. Only the model Gson fills from the reply differs, so one
     * filter map serves both.
     */
    @GET("v1/events/{event_id}/agenda")
    Flowable<AltAgenda> getAltAgenda(@Path("event_id") long eventId, @QueryMap Map<String, String> filter);

    @GET("v1/events/{event_id}/agenda/user")
    Flowable<UserAgendaDetails> getAgendaUserContent(@Path("event_id") long eventId);

    /**
     * Single: exactly one lecture or one error per subscription.
     */
    @GET("v1/events/{event_id}/trackitems/{id}")
    Single<TrackItem> getLecture(@Path("event_id") long eventId, @Path("id") long id);

    @GET("v1/events/{event_id}/trackitems/{id}/stream")
    Single<RemoteVideoStream> onlineAttendance(@Path("event_id") long eventId, @Path("id") long trackItemId);

    /**
     * Paging and filter parameters go in the map, while event and lecture ids stay in the path.
     */
    @GET("v1/events/{event_id}/trackitems/{id}/attendees")
    Flowable<ScheduledUsers> getLectureScheduledUsers(@Path("event_id") long eventId, @Path("id") long id, @QueryMap Map<String, String> params);

    /**
     * The PUT sets the user's rating from the JsonObject body and the DELETE below removes it.
     * Both return the reply as a raw JsonObject.
     */
    @PUT("v1/events/{event_id}/trackitems/{id}/rate")
    Flowable<JsonObject> rateLecture(@Path("event_id") long eventId, @Path("id") long trackItemId, @Body JsonObject body);

    @DELETE("v1/events/{event_id}/trackitems/{id}/rate")
    Flowable<JsonObject> deleteRateLecture(@Path("event_id") long eventId, @Path("id") long trackItemId);

    /**
     * Adding posts the whole MySchedule model, while removing needs only the track item id in the
     * path.
     */
    @POST("v1/events/{event_id}/my_schedule")
    Flowable<MySchedule> postLecture(@Path("event_id") long eventId, @Body MySchedule schedule);

    @DELETE("v1/events/{event_id}/my_schedule/{id}")
    Flowable<JsonObject> deleteLecture(@Path("event_id") long eventId, @Path("id") long trackItemId);

    // Live Q&A

    @POST("v1/events/{event_id}/qa/{qa_id}/questions")
    Flowable<JsonObject> postLiveQuestionMessageNew(@Path("event_id") long eventId, @Path("qa_id") long qaId, @Body JsonObject body);

    @PUT("v1/events/{event_id}/qa/{qa_id}/questions/{id}/like")
    Flowable<JsonObject> putLiveQuestionMessageLikeQa(@Path("event_id") long eventId, @Path("qa_id") long qaId, @Path("id") long questionId, @Body JsonObject body);

    // Attendees, users and blocking

    @GET("v1/users/{id}")
    Flowable<User> getUser(@Path("id") long id);

    /**
     * Blocking variant of getUser: it is not moved to the main thread and its errors are not
     * mapped.
     */
    @GET("v1/users/{id}")
    Call<User> getUserSynchronous(@Path("id") long id);

    @GET("v1/events/{event_id}/attendees/me")
    Single<AttendeeRegistration> getAttendee(@Path("event_id") long eventId);

    @GET("v1/events/{event_id}/attendees/{id}")
    Flowable<AttendeeRegistration> getAttendee(@Path("event_id") long eventId, @Path("id") long id);

    @GET("v1/events/{event_id}/attendees")
    Flowable<PageList<AttendeeRegistration>> getAttendeeList(@Path("event_id") long eventId, @QueryMap Map<String, String> params);

    @PUT("v1/events/{event_id}/attendees/me")
    Single<AttendeeRegistration> updateAttendeeNote(@Path("event_id") long eventId, @Body JsonObject body);

    /**
     * Streaming stops Retrofit from buffering the PDF in memory. The subscriber gets an open
     * ResponseBody that it must read and close, delivered on the main thread by the adapter.
     */
    @Streaming
    @GET("v1/events/{event_id}/attendees/{id}/confirmation.pdf")
    Single<ResponseBody> getConfirmationRegistrationPdf(@Path("event_id") long eventId, @Path("id") long attendeeId);

    /**
     * Blocking is a POST and unblocking the DELETE on the same path. Both reply with the affected
     * User.
     */
    @POST("v1/users/{id}/block")
    Flowable<User> blockUser(@Path("id") long userId);

    @DELETE("v1/users/{id}/block")
    Flowable<User> unBlockUser(@Path("id") long userId);

    @GET("v1/me/blocked_users")
    Flowable<PageList<User>> getBlockedUsers();

    @POST("v1/report_abuse")
    Flowable<ReportAbuseModel> sendReportAbuse(@Body ReportAbuseModel abuseModel);

    // Friends

    @GET("v1/me/friends")
    Flowable<PageList<User>> getFriendsList(@QueryMap Map<String, String> params);

    @POST("v1/me/invitations")
    Flowable<Invitation> addAsFriend(@Body Invitation invitation);

    @POST("v1/me/invitations/facebook")
    Flowable<Invitation> addFacebookFriend(@Body FacebookFriendInvitation invitation);

    @DELETE("v1/me/friends/{id}")
    Flowable<Invitation> removeFromFriends(@Path("id") long userId);

    @GET("v1/me/invitations")
    Flowable<PageList<Invitation.Item>> getInvitationsList(@QueryMap Map<String, String> params);

    @PUT("v1/me/invitations/{id}/accept")
    Flowable<Invitation> acceptInvitation(@Path("id") long id);

    @PUT("v1/me/invitations/{id}/deny")
    Flowable<Invitation> denyInvitation(@Path("id") long id);

    @GET("v1/me/facebook_friends")
    Flowable<UserList> getSuggestFacebookFriends();

    // Conversations

    @GET("v1/conversations/{id}")
    Flowable<RemoteConversation> getConversation(@Path("id") long id);

    /**
     * Call variant for callers that need the conversation at once on their own thread, outside Rx
     * and its error mapping.
     */
    @GET("v1/conversations/{id}")
    Call<RemoteConversation> getConversationImmediately(@Path("id") long id);

    @GET("v1/conversations")
    Single<PageList<RemoteConversation>> getConversationList(@QueryMap Map<String, String> params);

    @POST("v1/conversations")
    Flowable<RemoteConversation> createConversation(@Body ConversationCreate conversationCreate);

    @GET("v1/events/{event_id}/operator_chat")
    Flowable<RemoteConversation> getOperatorChat(@Path("event_id") long eventId);

    @GET("v1/conversations/{id}/messages")
    Single<PageList<RemoteMessage>> getMessageList(@Path("id") long channelId, @QueryMap Map<String, String> params);

    /**
     * Overload of getMessageList that takes only last_id as a query and returns a Flowable. The
     * Single above takes a full parameter map.
     */
    @GET("v1/conversations/{id}/messages")
    Flowable<PageList<RemoteMessage>> getMessageList(@Path("id") long channelId, @Query("last_id") long lastMessageId);

    @GET("v1/conversations/{id}/messages/{message_id}")
    Flowable<RemoteMessage> getMessage(@Path("id") long conversationId, @Path("message_id") long messageId);

    @GET("v1/conversations/{id}/messages/{message_id}")
    Call<RemoteMessage> getMessageImmediately(@Path("id") long conversationId, @Path("message_id") long messageId);

    @POST("v1/conversations/{id}/messages")
    Flowable<RemoteMessage> postMessage(@Path("id") long id, @Body JsonObject body);

    @PUT("v1/conversations/{id}/read")
    Flowable<RemoteMessage.MarkAsReadResponse> markAsRead(@Path("id") long channelId);

    // Meetings

    @GET("v1/events/{event_id}/meetings")
    Flowable<Meetings> getMeetings(@Path("event_id") long eventId);

    @GET("v1/events/{event_id}/meetings/{id}")
    Flowable<Meeting> getMeeting(@Path("event_id") long eventId, @Path("id") long meetingId);

    /**
     * Looks a meeting up by a uuid token outside any event path, and returns a status model rather
     * than a Meeting.
     */
    @GET("v1/meetings/token/{uuid}")
    Flowable<MeetingStatusResponse> getMeeting(@Path("uuid") String uuid);

    @POST("v1/events/{event_id}/meetings")
    Flowable<JsonObject> postMeeting(@Path("event_id") long eventId, @Body CreateMeeting createMeeting);

    @PUT("v1/events/{event_id}/meetings/{id}")
    Flowable<Meeting> putMeeting(@Path("event_id") long eventId, @Path("id") long meetingId, @Body UpdateMeeting meeting);

    @DELETE("v1/events/{event_id}/meetings/{id}")
    Flowable<JsonObject> deleteMeeting(@Path("event_id") long eventId, @Path("id") long meetingId);

    @PUT("v1/events/{event_id}/meetings/{id}/accept")
    Flowable<Meeting> acceptMeeting(@Path("event_id") long eventId, @Path("id") long meetingId, @Body MeetingData data);

    @PUT("v1/events/{event_id}/meetings/{id}/reject")
    Flowable<Meeting> rejectMeeting(@Path("event_id") long eventId, @Path("id") long meetingId, @Body MeetingData data);

    @PUT("v1/events/{event_id}/meetings/{id}/participant")
    Flowable<Meeting> addMeetingParticipantData(@Path("event_id") long eventId, @Path("id") long meetingId, @Body MeetingData data);

    @GET("v1/events/{event_id}/meeting_places")
    Flowable<MeetingPlaceList> getMeetingPlaceList(@Path("event_id") long eventId);

    // Exhibitors

    @GET("v1/events/{event_id}/exhibitors")
    Flowable<ExhibitorsResponseModel> getExhibitorsCategoriesListFlowable(@Path("event_id") long eventId);

    @PUT("v1/events/{event_id}/exhibitors/{id}/note")
    Flowable<ExhibitorNoteModel> putExhibitorNote(@Path("event_id") long eventId, @Path("id") long exhibitorId, @Body ExhibitorNoteModel note);

    @DELETE("v1/events/{event_id}/exhibitors/{id}/note")
    Flowable<JsonObject> deleteExhibitorNote(@Path("event_id") long eventId, @Path("id") long exhibitorId);

    @POST("v1/events/{event_id}/exhibitors/{id}/meeting_request")
    Completable exhibitorRequestMeeting(@Path("event_id") long eventId, @Path("id") long exhibitorId, @Body RequestMeetingPayload payload);

    // Surveys and votings

    @GET("v1/events/{event_id}/polls")
    Flowable<SurveysList> getPollList(@Path("event_id") long eventId);

    @GET("v1/events/{event_id}/polls/{id}")
    Flowable<QuestionsList> getPoll(@Path("event_id") long eventId, @Path("id") long id);

    @POST("v1/events/{event_id}/polls/{id}/answers")
    Flowable<SurveyResponse> sendPoll(@Path("event_id") long eventId, @Path("id") long id, @Body AnswersList answers);

    @GET("v1/events/{event_id}/votings")
    Flowable<SurveysList> getVotingsList(@Path("event_id") long eventId);

    @GET("v1/events/{event_id}/votings/{id}")
    Flowable<QuestionsList> getVoting(@Path("event_id") long eventId, @Path("id") long id);

    @POST("v1/events/{event_id}/votings/{id}/answers")
    Flowable<SurveyResponse> sendVoting(@Path("event_id") long eventId, @Path("id") long id, @Body AnswersList answers);

    // Notifications

    @GET("v1/me/notifications")
    Flowable<PageList<DranovikNotification>> getNotificationsList(@QueryMap Map<String, String> params);

    /**
     * Two ways to mark notifications read on one path. This one sends a typed list, and Gson reads
     * its reply into generic maps and lists because the declared type is Object. The one below
     * sends a raw JsonObject.
     */
    @PUT("v1/me/notifications/read")
    Flowable<Object> markNotificationAsRead(@Body DranovikNotificationList notifications);

    @PUT("v1/me/notifications/read")
    Flowable<JsonObject> markAllNotificationsAsRead(@Body JsonObject body);

    // Recommendations

    @GET("v1/me/recommendations")
    Flowable<PageList<Recommendation>> getRecommendations(@QueryMap Map<String, String> params);

    @PUT("v1/me/recommendations/{id}")
    Flowable<JsonObject> putRecommendationRead(@Path("id") long id, @Body JsonObject body);

    @POST("v1/events/{event_id}/recommend")
    Flowable<JsonNull> postRecommenEvent(@Path("event_id") long eventId, @Body RecommendEvent recommendEvent);

    @GET("v1/events/{event_id}/recommendation_candidates")
    Flowable<PageList<RecommendationCandidate>> getRecommendationCandidates(@Path("event_id") long eventId, @QueryMap Map<String, String> params);

    // QR codes

    @POST("v1/qrcode")
    Flowable<QrCodeActionResponse> qrCode(@Body JsonObject body);

    @GET("v1/me/friendship_qr")
    Flowable<FriendshipQR> getFriendshipQR();

    @GET("v1/events/{event_id}/qrspots")
    Flowable<QrSpotList> getQrSpotList(@Path("event_id") long eventId);

    // Beacons

    @GET("v1/me/events/beacons")
    Flowable<DranovikEventsWithBeacons> getEventsWithBeacons();

    @GET("v1/events/{event_id}/beacons")
    Flowable<DranovikBeacons> getBeacons(@Path("event_id") long eventId);

    /**
     * Blocking twin of getBeacons, for code that must run the request on its own thread and handle
     * the Response itself.
     */
    @GET("v1/events/{event_id}/beacons")
    Call<DranovikBeacons> getBeaconsSynchronous(@Path("event_id") long eventId);

    // Tickets, feedback and stats

    @GET("v1/me/tickets")
    Single<PageList<RestrictedPass>> getUserTickets(@QueryMap Map<String, String> params);

    /**
     * The ticket id is a String path segment, and the PDF is streamed like the confirmation PDF
     * above.
     */
    @Streaming
    @GET("v1/me/tickets/{id}/pdf")
    Single<ResponseBody> getTicketPdfUrl(@Path("id") String ticketId);

    @POST("v1/feedback")
    Flowable<JsonObject> postFeedback(@Body Feedback feedback);

    /**
     * Posted like any other call here. The stats timestamp format lives only in the Gson that
     * newStatisticsService installs.
     */
    @POST("v1/stats")
    Flowable<JsonObject> sendStats(@Body DranovikStatsList statsList);

    /**
     * Builds the Retrofit clients. Setting the system property "dranovik.server" (for example
     * "http://127.0.0.1:8080") sends every request for ApplicationController.URL_AUTHORITY, REST and
     * websocket alike, to that server instead; the base URL itself stays the default.
     */
    class Creator {

        /**
         * serverRedirect reads this property each time a client is built. Setting it after the
         * clients exist does not change them.
         */
        public static final String SERVER_PROPERTY = "dranovik.server";
        /**
         * Sent in the X-APP-ID header on every request of both REST clients.
         */
        private static final String APP_ID = "YOUR_WEBSOCKET_APP_KEY";
        /**
         * Sent as the X-App-Version header value, which reads "android - 235".
         */
        private static final int VERSION_CODE = 235;
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, the most the HTTP disk cache may hold.
         */
        private static final long CACHE_SIZE = 10 * 1024 * 1024;

        /**
         * Returns the Retrofit, not a service, so the caller creates DranovikService from it. Only
         * this path adds the disk cache and the main-thread, error-mapping adapter.
         */
        public static Retrofit newDranovikService(Context context, String baseUrl, PreferencesManager preferencesManager, ResourcesManager resourcesManager) {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(newClient(provideCache(context), preferencesManager, resourcesManager))
                    .addConverterFactory(GsonConverterFactory.create(provideGson().create()))
                    .addCallAdapterFactory(new MainThreadCallAdapterFactory(resourcesManager))
                    .build();
        }

        /**
         * The cache is null, so stats replies are never cached. The plain RxJava3 adapter leaves
         * results on the thread the request runs on, and errors stay raw Retrofit exceptions.
         */
        public static <T> T newStatisticsService(Class<T> service, PreferencesManager preferencesManager, ResourcesManager resourcesManager) {
            return new Retrofit.Builder()
                    .baseUrl(ApplicationController.getBaseUrl())
                    .client(newClient(null, preferencesManager, resourcesManager))
                    .addConverterFactory(GsonConverterFactory.create(provideStatsGson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(service);
        }

        /**
         * Returns the builder, not a Gson, so callers can add adapters before create(). The three
         * registered deserializers replace Gson's reflective reading for those reply types.
         */
        public static GsonBuilder provideGson() {
            return new GsonBuilder()
                    .setDateFormat(DateManager.INSTANCE.getTIMESTAMP_FORMAT())
                    .registerTypeAdapter(QrCodeActionResponse.class, new QrCodeActionResponseDeserializer())
                    .registerTypeAdapter(ExhibitorsResponseModel.class, new ExhibitorCategoryModelDeserializer())
                    .registerTypeAdapter(PoiList.class, new PoiListDeserializer());
        }

        /**
         * Same idea as provideGson but with the stats timestamp format and none of the custom
         * deserializers.
         */
        public static Gson provideStatsGson() {
            return new GsonBuilder().setDateFormat(DateManager.TIMESTAMP_FORMAT_STATS).create();
        }

        /**
         * Each call builds a new Cache object over the "http-cache" directory under the app's
         * cache dir, capped at CACHE_SIZE.
         */
        public static Cache provideCache(Context context) {
            return new Cache(new File(context.getCacheDir(), "http-cache"), CACHE_SIZE);
        }

        /**
         * Cache.delete() removes every cached entry. An IOException is swallowed, so the caller
         * cannot tell whether the files are gone.
         */
        public static void deleteCache(Cache cache) {
            try {
                cache.delete();
            } catch (IOException ignored) {
            }
        }

        /**
         * The client for WebSocketManager: no headers of its own (the socket request carries
         * them), only the redirect to the "dranovik.server" server when it is set.
         */
        public static OkHttpClient provideWebSocketClient() {
            // No timeouts, cache or headers are set here, so OkHttp's defaults apply to the socket
            // connection.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Interceptor redirect = serverRedirect();
            // serverRedirect returns null when the property is unset, empty or not a URL, and then
            // the socket client stays unchanged.
            if (redirect != null) {
                builder.addInterceptor(redirect);
            }
            return builder.build();
        }

        private static OkHttpClient newClient(Cache cache, PreferencesManager preferencesManager, ResourcesManager resourcesManager) {
            // Connect and read each time out after 30 seconds, and the write timeout keeps
            // OkHttp's default. A null cache, as passed by newStatisticsService, turns caching
            // off.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(cache)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Read on every request, not when the client is built, so a login or
                        // logout takes effect on the next call without rebuilding the client. A
                        // null key becomes an empty header.
                        String apiKey = preferencesManager.getApiKey();
                        // header() replaces any existing value under the same name, so a value an
                        // endpoint set with the same header name would be overwritten here.
                        Request request = chain.request().newBuilder()
                                .header("X-Api-Key", apiKey == null ? "" : apiKey)
                                .header("X-Locale", resourcesManager.getLocaleLanguage())
                                .header("X-APP-ID", APP_ID)
                                .header("X-App-Version", "android - " + VERSION_CODE)
                                .build();
                        Response response = chain.proceed(request);
                        // getDate returns null when Date is absent or unparsable. Responses served
                        // from the disk cache reach this application interceptor too, carrying the
                        // Date they were stored with.
                        Date date = response.headers().getDate("Date");
                        // Error responses with a Date update the stored time too, since only the
                        // header's presence is checked.
                        if (date != null) {
                            preferencesManager.responseDateTime(date);
                        }
                        return response;
                    });
            // Added after the header interceptor, so it runs second. The headers are already set
            // when the URL is rewritten, and OkHttp derives Host from the new URL later.
            Interceptor redirect = serverRedirect();
            if (redirect != null) {
                builder.addInterceptor(redirect);
            }
            return builder.build();
        }

        /**
         * The screens' streams: replies are observed on the main thread, and failures reach them as
         * ApiError; a failure to reach the server also posts NETWORK_ERROR for the offline snackbar.
         */
        @SuppressWarnings("unchecked")
        private static final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
            /**
             * Does the actual Rx adaptation: it decides whether a return type is an Rx stream and
             * builds the stream around each call.
             */
            private final RxJava3CallAdapterFactory rxFactory = RxJava3CallAdapterFactory.create();
            private final ResourcesManager resourcesManager;

            MainThreadCallAdapterFactory(ResourcesManager resourcesManager) {
                this.resourcesManager = resourcesManager;
            }

            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                // The Rx factory returns null for types it does not handle, such as Call.
                // Returning null lets Retrofit fall back to its default adapter, so those methods
                // skip both observeOn and error mapping.
                CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rxFactory.get(returnType, annotations, retrofit);
                if (adapter == null) {
                    return null;
                }
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        // The body type passes through unchanged, so the Gson converter still
                        // decodes the declared model.
                        return adapter.responseType();
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        Object stream = adapter.adapt(call);
                        // observeOn comes before onErrorResumeNext, so apiError and its bus post
                        // run on the main thread, together with normal emissions.
                        if (stream instanceof Flowable) {
                            return ((Flowable<Object>) stream).observeOn(AndroidSchedulers.mainThread())
                                    .onErrorResumeNext(e -> Flowable.error(apiError(retrofit, e)));
                        } else if (stream instanceof Single) {
                            return ((Single<Object>) stream).observeOn(AndroidSchedulers.mainThread())
                                    .onErrorResumeNext(e -> Single.error(apiError(retrofit, e)));
                        }
                        // Every stream that is neither Flowable nor Single is cast to Completable.
                        // Rx methods in the interface must therefore return Flowable, Single or
                        // Completable, the only types used above.
                        return ((Completable) stream).observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(e -> Completable.error(apiError(retrofit, e)));
                    }
                };
            }

            private Throwable apiError(Retrofit retrofit, Throwable e) {
                // An offline failure posts NETWORK_ERROR on RxBus, then is mapped like any other
                // error, so the subscriber still gets onError.
                if (NetworkUtils.isNoInternetException(e)) {
                    RxBus.INSTANCE.post(new BusEvent(BusEvent.Event.NETWORK_ERROR));
                }
                return NetworkUtils.fromRetrofitError(resourcesManager, retrofit, e);
            }
        }

        private static Interceptor serverRedirect() {
            String server = System.getProperty(SERVER_PROPERTY);
            HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (target == null) {
                return null;
            }
            return chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                // Requests to any host other than URL_AUTHORITY, for example image or third-party
                // URLs, pass through untouched.
                if (!ApplicationController.URL_AUTHORITY.equals(url.host())) {
                    return chain.proceed(request);
                }
                HttpUrl redirected = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(redirected).build());
            };
        }
    }
}
