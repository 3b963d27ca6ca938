/*
 * Puts the app's data access behind one injected singleton. Most methods pass a call straight to
 * the REST api, the preferences, the local database helpers, the resources manager, the
 * notification channel manager or the websocket manager, and return that Rx stream unchanged. A
 * few flows combine these sources. Sync-then-read methods run a SyncManager sync, ignore its
 * failure and then read the database. The live question and social stream sockets write each
 * received batch to the database as it arrives. Two in-memory maps cache events and meetings, and
 * clearAllUserData empties them along with preferences, databases, notifications and the bus.
 */
package cc.dranovik.app

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import cc.dranovik.app.backend.models.AccountSettings
import cc.dranovik.app.backend.models.ConversationCreate
import cc.dranovik.app.backend.models.DashboardCounters
import cc.dranovik.app.backend.models.DashboardProfile
import cc.dranovik.app.backend.models.DefaultUser
import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.RecommendEvent
import cc.dranovik.app.backend.models.Feedback
import cc.dranovik.app.backend.models.LiveQuestion
import cc.dranovik.app.backend.models.LiveQuestionLike
import cc.dranovik.app.backend.models.LiveQuestions
import cc.dranovik.app.backend.models.MySchedule
import cc.dranovik.app.backend.models.MyTagsPayload
import cc.dranovik.app.backend.models.ProfileSettingsInstagram
import cc.dranovik.app.backend.models.ProfileSettingsLinkedin
import cc.dranovik.app.backend.models.ProfileSettingsPhone
import cc.dranovik.app.backend.models.ProfileSettingsTwitter
import cc.dranovik.app.backend.models.ProfileUpdate
import cc.dranovik.app.backend.models.ProfileUpdateWizard
import cc.dranovik.app.backend.models.Register
import cc.dranovik.app.backend.models.ReportAbuseModel
import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.backend.models.SocialStreamModel
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.agenda.AltAgenda
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.agenda.UltimateAgenda
import cc.dranovik.app.backend.models.agenda.toPrelegent
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction
import cc.dranovik.app.backend.models.beacons.DranovikBeacons
import cc.dranovik.app.backend.models.beacons.DranovikEventsWithBeacons
import cc.dranovik.app.backend.models.auth.AuthRequest
import cc.dranovik.app.backend.models.auth.AuthRequestFB
import cc.dranovik.app.backend.models.auth.AuthResponse
import cc.dranovik.app.backend.models.auth.ChangePassword
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.backend.models.stats.DranovikStatsList
import cc.dranovik.app.backend.models.stats.FacebookStat
import cc.dranovik.app.backend.models.surveys.AnswersList
import cc.dranovik.app.backend.models.toChatUser
import androidx.core.app.NotificationCompat
import cc.dranovik.app.backend.retrofit.DranovikApi
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.gcm.GCMHelper
import cc.dranovik.app.model.ExhibitorNote
import cc.dranovik.app.model.LiveQuestionModel
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingData
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.model.remote.ExhibitorNoteModel
import cc.dranovik.app.model.UpdateMeeting
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingPayload
import cc.dranovik.app.backend.models.join.JoinEventEmail
import cc.dranovik.app.backend.models.join.Passcode
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.socialstream.SocialStreamDeserializer
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.eventchat.EventChatDeserializer
import cc.dranovik.app.ui.activities.eventchat.model.EventChatModel
import cc.dranovik.app.ui.dialogs.BeaconActionDialog
import cc.dranovik.app.ui.notifications.NotificationChannelManager
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.ui.views.custom_map.screenshotdelegate.MapViewScreenshotDelegate
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat_model.ApiHelper
import cc.dranovik.chat_model.DataBaseHelper
import cc.dranovik.chat_model.remote.RemoteConversation
import cc.dranovik.chat_model.remote.RemoteMessage
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.base.PreferencesKey
import cc.dranovik.common.exceptions.UserNotLoggedInError
import cc.dranovik.common.loginhelper.FacebookLoginHelper
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.managers.System
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.websocket.WebSocketManager
import cc.dranovik.common.websocket.WebSocketObject
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.evvalia.sis.common.IntentFactoryCommon
import com.google.gson.JsonObject
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * The one place screens reach data: the REST api, local preferences and databases, resources,
 * notification channels, websockets and the clock.
 */
@Singleton
class DataManager @Inject constructor(
    private val api: DranovikApi,
    private val resourcesManager: ResourcesManager,
    private val preferencesManager: PreferencesManager,
    private val databaseHelper: DatabaseHelper,
    private val notificationChannelManager: NotificationChannelManager,
    private val webSocketManager: WebSocketManager,
    private val syncManager: SyncManager,
    private val timeManager: TimeManager,
    private val facebookLoginHelper: FacebookLoginHelper
) : ChatRepositoryManager, System {

    /**
     * Memory cache of events by id. It is filled by setEvent, and by getEventMemoryCache when it
     * parses the stored JSON copy. clearAllUserData empties it. It is a plain HashMap with no
     * locking of its own.
     */
    private val events = hashMapOf<Long, Event>()
    /**
     * Meetings by id. Only setMeeting fills this map and getMeeting(meetingId) reads it. Nothing
     * in this class loads it from the server or the database, and clearAllUserData empties it.
     */
    private val meetings = hashMapOf<Long, Meeting>()
    /**
     * How many times each beacon action has fired, keyed by the action's id. It lives only in
     * memory, so counts start again from 0 in a new process. clearAllUserData does not reset it.
     */
    private val beaconTriggers = hashMapOf<String, Int>()
    /**
     * Id of the chat that is now open, or -1 when none is. isActiveChat compares against it, and
     * setActiveChat and clearActiveChat are the only writers.
     */
    private var activeChatId: Long = -1

    ////////////////////////////////////////////////////////////////////////////
    // Resources
    ////////////////////////////////////////////////////////////////////////////

    override fun getString(id: Int): String = resourcesManager.getString(id)

    /**
     * Spreads the varargs so the format arguments reach resourcesManager one by one rather than as
     * a single array argument.
     */
    override fun getString(id: Int, vararg args: Any): String = resourcesManager.getString(id, *args)

    override fun getStringArray(id: Int): Array<String> = resourcesManager.getStringArray(id)

    override fun getQuantityString(idRes: Int, quantity: Int): String =
        resourcesManager.getQuantityString(idRes, quantity)

    override fun getQuantityString(idRes: Int, quantity: Int, vararg args: Any): String =
        resourcesManager.getQuantityString(idRes, quantity, *args)

    /**
     * Unlike the other resource getters, this reads from the application instance directly.
     * Context.getText returns a CharSequence, so any styling spans in the resource are kept.
     */
    fun getText(id: Int): CharSequence = ApplicationController.getInstance().getText(id)

    override fun getColor(id: Int): Int = resourcesManager.getColor(id)

    override fun getDrawable(res: Int): Drawable = resourcesManager.getDrawable(res)

    override fun getDrawable(res: Int, color: Int): Drawable = resourcesManager.getDrawable(res, color)

    override fun getDimension(dimen: Int): Float = resourcesManager.getDimension(dimen)

    /**
     * Truncates toward zero instead of rounding, so a dimension of 12.7f gives 12.
     */
    fun getDimensionInInt(dimen: Int): Int = resourcesManager.getDimension(dimen).toInt()

    fun getDimensionInPixelSize(dimen: Int): Int = resourcesManager.getDimensionInPixelSize(dimen)

    fun getInteger(id: Int): Int = resourcesManager.getInteger(id)

    fun getDensity(): Int = resourcesManager.density

    val density: Int
        @JvmName("densityValue") get() = getDensity()

    override fun getLocale(): Locale = resourcesManager.getLocale()

    val locale: Locale
        @JvmName("localeValue") get() = getLocale()

    override val deviceLocale: Locale
        get() = resourcesManager.deviceLocale

    override val serverLanguage: String
        get() = resourcesManager.serverLanguage

    override val is24HourFormat: Boolean
        get() = resourcesManager.is24HourFormat

    /**
     * A null message is passed on as an empty string instead of null.
     */
    override fun showToast(msg: String?, length: Int) {
        resourcesManager.showToast(msg ?: "", length)
    }

    override fun showToast(message: String?) {
        resourcesManager.showToast(message ?: "")
    }

    override fun showToast(messageId: Int, duration: Int) {
        resourcesManager.showToast(messageId, duration)
    }

    /**
     * Overload without a duration that always uses the platform's Toast.LENGTH_SHORT.
     */
    fun showToast(messageId: Int) {
        resourcesManager.showToast(messageId, android.widget.Toast.LENGTH_SHORT)
    }

    override fun clearCredentials() {
        resourcesManager.clearCredentials()
    }

    fun showToastWithCenteredText(message: String, duration: Int) {
        resourcesManager.showToastWithCenteredText(message, duration)
    }

    override fun copyText(label: String, text: String) {
        resourcesManager.copyText(label, text)
    }

    fun openWebBrowser(url: String?) {
        resourcesManager.openWebBrowser(url)
    }

    fun openWebBrowser(context: Context, url: String?) {
        resourcesManager.openWebBrowser(context, url)
    }

    /**
     * Resolves the string resource first, then opens it like any other URL string.
     */
    fun openWebBrowser(context: Context, urlRes: Int) = openWebBrowser(context, getString(urlRes))

    fun openWebBrowser(context: Context, url: String, packageName: String?) {
        // A null packageName leaves the intent open to any app that can view the URL. A package
        // name limits it to that one app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // handleIntent receives the generic error string as its error message.
        resourcesManager.handleIntent(context, intent, getString(R.string.error))
    }

    fun openGooglePlayDranovikPage() = resourcesManager.openGooglePlayDranovikPage()

    fun openGooglePlayPage(app: String) = resourcesManager.openGooglePlayPage(app)

    fun isAppInstalled(packageName: String): Boolean = resourcesManager.isAppInstalled(packageName)

    fun isAppEnabled(packageName: String): Boolean = resourcesManager.isAppEnabled(packageName)

    override fun isAutoFillEnabled(): Boolean = resourcesManager.isAutoFillEnabled

    val isAutoFillEnabled: Boolean
        @JvmName("autoFillEnabledValue") get() = isAutoFillEnabled()

    fun startEmailApp(emailAddress: String?) = resourcesManager.startEmailApp(emailAddress)

    fun createSendEmailIntent(emailAddress: Array<String>): Intent =
        resourcesManager.createSendEmailIntent(emailAddress)

    fun handleIntent(context: Context, intent: Intent, errorMessage: String) =
        resourcesManager.handleIntent(context, intent, errorMessage)

    fun createShortcut(shortcutIntent: Intent, id: String, name: String?, bitmap: Bitmap?): Boolean =
        resourcesManager.createShortcut(shortcutIntent, id, name, bitmap)

    /**
     * Asks the platform, through the application context, whether the current launcher accepts
     * pin-shortcut requests.
     */
    fun createImmediatelyShortcutSupport(): Boolean =
        androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(ApplicationController.getInstance())

    override fun restartApp() = resourcesManager.restartApp()

    val timeZonesList: Array<String>
        get() = resourcesManager.timeZonesList

    fun provideEmptyBundle(): Bundle = Bundle()

    fun getFlavor(): String = BuildConfig.FLAVOR

    /**
     * True for any build flavor whose name contains huawei in any letter case, not only a flavor
     * named exactly that.
     */
    fun isHuaweiVersion(): Boolean = getFlavor().contains("huawei", ignoreCase = true)

    val isHuaweiVersion: Boolean
        @JvmName("huaweiVersionValue") get() = isHuaweiVersion()

    /**
     * Reads the debuggable flag of the installed application, so the answer follows the built
     * package rather than a constant.
     */
    fun isDebug(): Boolean =
        ApplicationController.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    val isDebug: Boolean
        @JvmName("debugValue") get() = isDebug()

    /**
     * getDefaultAdapter returns null on devices without Bluetooth. The safe call together with ==
     * true turns that case into false.
     */
    fun isBluetoothEnabled(): Boolean =
        android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /**
     * Returns the Play services ConnectionResult status code rather than a Boolean.
     * handleGooglePlayError takes that code.
     */
    fun isGooglePlayServicesAvailable(): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ApplicationController.getInstance())

    fun getGooglePlayErrorString(status: Int): String =
        GoogleApiAvailability.getInstance().getErrorString(status)

    fun handleGooglePlayError(status: Int) {
        // An install that needs an update is sent to the Play services store page. Every other
        // status only shows the library's error text as a toast.
        if (status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            openGooglePlayPage(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE)
        } else {
            showToast(getGooglePlayErrorString(status), 1)
        }
    }

    /**
     * Both screenshot helpers go to the map screenshot cache, keyed by the event or key, the
     * coordinates and the text.
     */
    fun isInCache(eventId: Long, lat: Float, lon: Float, locationText: String): Boolean =
        MapViewScreenshotDelegate.isInCache(eventId, lat, lon, locationText)

    /**
     * Uri.fromFile only wraps the path as a file Uri and does not check that the file exists.
     */
    fun getFileUri(key: Long, lat: Float, lon: Float, displayText: String): Uri =
        Uri.fromFile(MapViewScreenshotDelegate.getFile(key, lat, lon, displayText))

    /**
     * A non-empty value stored under WEB_VIEW_AUTHORITY overrides the built-in URL_AUTHORITY, and
     * both null and empty fall back to it. The web page bundles and every websocket below take
     * their host from this value.
     */
    fun getAuthority(): String =
        preferencesManager.getString(PreferencesKey.WEB_VIEW_AUTHORITY).takeUnless { it.isNullOrEmpty() } ?: ApplicationController.URL_AUTHORITY

    val authority: String
        @JvmName("authorityValue") get() = getAuthority()

    ////////////////////////////////////////////////////////////////////////////
    // Time
    ////////////////////////////////////////////////////////////////////////////

    override val currentTime: Date
        get() = timeManager.currentTime

    /**
     * Clock readings come from timeManager rather than the system clock, so every time-based value
     * in this class follows it.
     */
    fun getCurrentTimeMilliSeconds(): Long = timeManager.currentTimeMilliSeconds

    val currentTimeMilliSeconds: Long
        @JvmName("currentTimeMilliSecondsValue") get() = getCurrentTimeMilliSeconds()

    /**
     * Takes the year of timeManager's current time, using Calendar's default time zone and locale.
     */
    val currentYear: Int
        get() = Calendar.getInstance().apply { time = currentTime }.get(Calendar.YEAR)

    /**
     * Falls back to the local clock until a server time has been stored in preferences.
     */
    override val serverTime: Date
        get() = preferencesManager.getServerTime() ?: currentTime

    override val timeZone: TimeZone
        get() = TimeZone.getDefault()

    /**
     * Formats in the device's default time zone. A null result from DateManager becomes an empty
     * string.
     */
    override fun getHourFormat(hour: Date): String = getHourFormat(hour, timeZone)

    override fun getHourFormat(hour: Date, timeZone: TimeZone): String =
        DateManager.getTimeShort(hour, timeZone, false) ?: ""

    fun getYearDayHourDate(date: Date?, timeZone: TimeZone?): String =
        DateManager.getDateTimeMedium(date, timeZone, false)

    /**
     * Both overloads start a timer on the computation scheduler and run the callback on the main
     * thread when it ends. The Completable is cold, so nothing waits until it is subscribed, and
     * disposing it before the end skips the callback.
     */
    @Deprecated("Instead user doWithDelay function()->Unit")
    override fun doWithDelay(duration: Long, onComplete: Action): Completable =
        Completable.timer(duration, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(onComplete)

    /**
     * Same timing as the deprecated overload, but it takes a Kotlin lambda instead of an Rx
     * Action.
     */
    override fun doWithDelay(timeToStartEvent: Long, function: () -> Unit): Completable =
        Completable.timer(timeToStartEvent, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { function() }

    ////////////////////////////////////////////////////////////////////////////
    // Bus
    ////////////////////////////////////////////////////////////////////////////

    fun postEvent(event: BusEvent.Event, vararg objects: Any?) {
        // Wraps the event id and payload in a BusEvent. Plain posts feed filteredFlowable
        // subscribers. postReplayEvent and subscribeReplayEvent work as a separate pair on the
        // bus's replay stream.
        RxBus.INSTANCE.post(BusEvent(event, *objects))
    }

    fun postReplayEvent(event: BusEvent.Event, vararg objects: Any?) {
        RxBus.INSTANCE.postReplay(BusEvent(event, *objects))
    }

    override fun subscribeEvent(eventId: BusEvent.Event): Flowable<BusEvent> =
        RxBus.INSTANCE.filteredFlowable(eventId)

    fun subscribeReplayEvent(eventId: BusEvent.Event): Flowable<BusEvent> =
        RxBus.INSTANCE.filteredFlowableReplay(eventId)

    ////////////////////////////////////////////////////////////////////////////
    // User and authentication
    ////////////////////////////////////////////////////////////////////////////

    fun getStoredUser(): User =
        preferencesManager.getObject(null, PreferencesKey.USER, User::class.java) ?: DefaultUser.DEFAULT_USER

    /**
     * Never null. With nothing stored under USER, getStoredUser above returns
     * DefaultUser.DEFAULT_USER, and the Rx form uses the same object as its default value.
     */
    val storedUser: User
        @JvmName("storedUserValue") get() = getStoredUser()

    fun getStoredUserRx(): Flowable<User> =
        preferencesManager.getObjectFlowable(PreferencesKey.USER, User::class.java, DefaultUser.DEFAULT_USER)

    val storedUserRx: Flowable<User>
        @JvmName("storedUserRxValue") get() = getStoredUserRx()

    fun storeUser(user: User?) {
        // Writes the user as an object under USER. A null user is handed to setObject as is.
        preferencesManager.setObject(null, PreferencesKey.USER, user)
    }

    fun storeUser(profile: DashboardProfile) {
        // A DashboardProfile is accepted where DashboardCounters is expected. Storing one
        // therefore updates both the saved user and the four badge counters.
        storeUser(profile.user)
        storeCounters(profile)
    }

    /**
     * Chat code receives the stored user converted to the chat User model. The Rx form converts
     * every emission the same way.
     */
    override val chatUser: cc.dranovik.app.model.User
        get() = getStoredUser().toChatUser()

    override val chatStoredUserRx: Flowable<cc.dranovik.app.model.User>
        get() = getStoredUserRx().map { it.toChatUser() }

    fun isAuthenticated(): Boolean = preferencesManager.isAuthenticated()

    fun getApiKey(): String? = preferencesManager.getApiKey()

    fun setApiKey(apiKey: String?) {
        preferencesManager.setApiKey(apiKey)
    }

    var apiKey: String?
        @JvmName("apiKeyValue") get() = getApiKey()
        @JvmName("apiKeyValue") set(value) = setApiKey(value)

    fun isLoggedAsGuest(): Boolean = preferencesManager.isLoggedAsGuest()

    val isLoggedAsGuest: Boolean
        @JvmName("loggedAsGuestValue") get() = isLoggedAsGuest()

    fun setLoggedAsGuest(guest: Boolean) {
        // Written to AUTH_PREFS under GUEST_USER, while isLoggedAsGuest reads through
        // preferencesManager's own helper.
        preferencesManager.putBoolean(PreferencesManager.AUTH_PREFS, PreferencesKey.GUEST_USER, guest)
    }

    fun getUniqueId(): String? = preferencesManager.getUniqueId()

    val uniqueId: String?
        @JvmName("uniqueIdValue") get() = getUniqueId()

    /**
     * The device id is the same stored value as the unique id.
     */
    fun getDeviceId(): String? = getUniqueId()

    val deviceId: String?
        @JvmName("deviceIdValue") get() = getDeviceId()

    /**
     * Reads the push registration id held by GCMHelper. This class never stores it.
     */
    fun getRegistrationId(): String? = GCMHelper.getInstance().registrationId

    val registrationId: String?
        @JvmName("registrationIdValue") get() = getRegistrationId()

    /**
     * First and last names from the Apple ID flow are kept per device uuid, and either may be
     * null. getApiKeyWithAppleIdCode takes the same two name fields.
     */
    fun storeAppleIdFirstName(deviceUuid: String, firstName: String?) {
        preferencesManager.putString(PreferencesKey.APPLE_ID_FIRST_NAME, deviceUuid, firstName)
    }

    fun storeAppleIdLastName(deviceUuid: String, lastName: String?) {
        preferencesManager.putString(PreferencesKey.APPLE_ID_LAST_NAME, deviceUuid, lastName)
    }

    fun getAppleIdFirstName(deviceUuid: String): String? =
        preferencesManager.getString(PreferencesKey.APPLE_ID_FIRST_NAME, deviceUuid)

    fun getAppleIdLastName(deviceUuid: String): String? =
        preferencesManager.getString(PreferencesKey.APPLE_ID_LAST_NAME, deviceUuid)

    fun login(email: String, password: String, uniqueId: String?, pushId: String?) =
        api.login(email, password, uniqueId, pushId)

    /**
     * Builds an AuthRequest with no email or password, the unique id (an empty string if none is
     * stored) and the push registration id. The token is set on that request before the call.
     */
    fun loginByToken(token: String): Single<AuthResponse> =
        api.loginByToken(AuthRequest(null, null, getUniqueId() ?: "", getRegistrationId()).apply { this.token = token })

    fun register(register: Register) = api.register(register)

    /**
     * The social login calls add the stored unique id themselves, so callers pass only the code,
     * push id and names.
     */
    fun getApiKeyWithLinkedInCode(code: String, pushId: String?) =
        api.getApiKeyWithLinkedInCode(code, pushId, getUniqueId())

    fun getApiKeyWithAppleIdCode(code: String, pushId: String?, firstName: String?, lastName: String?) =
        api.getApiKeyWithAppleIdCode(code, pushId, firstName, lastName, getUniqueId())

    fun getApiKeyWithMsCode(code: String, pushId: String?, firstName: String?, lastName: String?) =
        api.getApiKeyWithMsCode(code, pushId, firstName, lastName, getUniqueId())

    fun fbPostToken(fbAuthorizations: AuthRequestFB) = api.fbPostToken(fbAuthorizations)

    fun sendForgotPasswordEmail(email: String?) = api.sendForgotPasswordEmail(email)

    fun changePassword(changePassword: ChangePassword) = api.changePassword(changePassword)

    /**
     * Sends the new push id together with the stored api key.
     */
    fun updatePushRid(regId: String?) = api.updatePushRid(regId, getApiKey())

    fun logout() = api.logout()

    fun clearFacebook() {
        facebookLoginHelper.logout()
    }

    fun clearAllUserData() {
        // The api key is cleared before the rest of the preferences. The memory caches, Facebook
        // session, event notification channels, shown notifications and cookies are then cleared
        // synchronously.
        preferencesManager.setApiKey(null)
        preferencesManager.clear()
        events.clear()
        meetings.clear()
        facebookLoginHelper.logout()
        notificationChannelManager.deleteEventNotificationChannels()
        resourcesManager.clearAllNotifications()
        resourcesManager.clearCookies()
        // Both database wipes are fire-and-forget: the method returns before they finish, and a
        // failure is only logged. The chat database clear runs on the io scheduler.
        databaseHelper.clearTables().subscribe({}, { Timber.e(it) })
        Completable.fromAction { clearChatDatabase() }.subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) })
        // The bus is reset last, after every other step has been started.
        RxBus.INSTANCE.reset()
    }

    /**
     * Uses the stored user's email, which is DEFAULT_USER's email when nothing is stored.
     */
    fun requestDeactivationAccount(message: String?) =
        api.requestDeactivationAccount(message, getStoredUser().email)

    fun requestActivationAccount(email: String?, message: String) = api.requestActivationAccount(message, email)

    fun sendActivationAccountLink(email: String?) = api.sendActivationAccountLink(email)

    /**
     * Deactivates by the stored user's id, with the same DEFAULT_USER fallback.
     */
    fun deactivateAccount() = api.deactivateAccount(getStoredUser().id)

    fun deleteAccount() = api.deleteAccount()

    fun getPasswordStrength(body: AuthRequest) = api.getPasswordStrength(body)

    /**
     * Builds the same request shape as loginByToken: the unique id or an empty string, plus the
     * push id.
     */
    fun getPasswordStrength(email: String?, password: String?) =
        api.getPasswordStrength(AuthRequest(email, password, getUniqueId() ?: "", getRegistrationId()))

    fun sendMagicLink(token: String, eventId: Long) = api.sendMagicLink(token, eventId)

    ////////////////////////////////////////////////////////////////////////////
    // Profile
    ////////////////////////////////////////////////////////////////////////////

    val dashboardProfile: Flowable<User>
        get() = api.dashboardProfile.doOnNext { storeUser(it) }

    /**
     * dashboardProfile above stores each profile the server returns as the current user before
     * callers see it. syncUserData does nothing for a signed-out user and only logs sync errors.
     */
    fun syncUserData() {
        if (!isAuthenticated()) return
        syncManager.syncUserData().subscribe({}, { Timber.e(it) })
    }

    fun updateDashboardProfileFields(profileUpdate: ProfileUpdate) = api.updateDashboardProfileFields(profileUpdate)

    fun updateDashboardProfileFields(profileUpdate: ProfileUpdateWizard) = api.updateDashboardProfileFields(profileUpdate)

    fun updatePartialUserProfile(profileUpdate: JsonObject) = api.updatePartialUserProfile(profileUpdate)

    fun updateAccountSettings(profileUpdate: AccountSettings) = api.updateAccountSettings(profileUpdate)

    fun updateAccountSettings(profileUpdate: ProfileSettingsInstagram) = api.updateAccountSettings(profileUpdate)

    fun updateAccountInstagram(profileUpdate: ProfileSettingsInstagram) = api.updateAccountSettings(profileUpdate)

    fun updateAccountSettings(profileUpdate: ProfileSettingsPhone) = api.updateAccountSettings(profileUpdate)

    fun updateAccountSettings(profileUpdate: ProfileSettingsTwitter) = api.updateAccountSettings(profileUpdate)

    fun updateAccountSettings(profileUpdate: ProfileSettingsLinkedin) = api.updateAccountSettings(profileUpdate)

    fun updateAccountSettings(profileUpdate: cc.dranovik.app.backend.models.ProfileSettingsFacebook) = api.updateAccountSettings(profileUpdate)

    fun uploadPhoto(body: MultipartBody.Part) = api.postUploadPhoto(body)

    fun getUser(id: Long) = api.getUser(id)

    fun getUserSynchronous(id: Long) = api.getUserSynchronous(id)

    fun getUserEvents(id: Long) = api.getUserEvents(id)

    fun shouldShowProfileWizard(eventId: Long): Boolean = preferencesManager.shouldShowProfileWizard(eventId)

    fun setProfileWizardShowTime(eventId: Long) {
        preferencesManager.setProfileWizardCounter(eventId)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Friends and blocked users
    ////////////////////////////////////////////////////////////////////////////

    fun getFriendsList(page: Int, perPage: Int) = api.getFriendsList(page, perPage)

    fun getFriendsList(page: Int, perPage: Int, query: String?) = api.getFriendsList(page, perPage, query)

    fun getInvitationList(page: Int, perPage: Int) = api.getInvitationList(page, perPage)

    fun addAsFriend(contactId: Long, eventId: Long, message: String?) = api.addAsFriend(contactId, eventId, message)

    fun addFacebookFriend(facebookIdentifier: Long, message: String?) = api.addFacebookFriend(facebookIdentifier, message)

    fun removeFromFriends(userId: Long) = api.removeFromFriends(userId)

    fun acceptInvitation(id: Long) = api.acceptInvitation(id)

    fun denyInvitation(id: Long) = api.denyInvitation(id)

    val suggestFacebookFriends
        get() = api.suggestFacebookFriends

    val friendshipQR
        @JvmName("friendshipQRValue") get() = api.friendshipQR

    fun getFriendshipQR() = api.friendshipQR

    /**
     * After every emission of the block call, the blocked id list is fetched again, so
     * BLOCKED_USERS_IDS keeps up with the server.
     */
    fun blockUser(userId: Long, isBlock: Boolean) = api.blockUser(userId, isBlock)
        .doOnNext { syncBlockedUsersIds() }

    val blockedUsers
        get() = api.blockedUsers

    /**
     * Ids are stored as one comma-separated string. "3,17" gives [3, 17]. The empty default splits
     * to [""], which toLongOrNull drops, giving an empty list, and any piece that is not a number
     * is skipped the same way.
     */
    fun getBlockedUsersIds(): Flowable<List<Long>> =
        preferencesManager.getFlowable(PreferencesKey.BLOCKED_USERS_IDS, "")
            .map { ids -> ids.split(",").mapNotNull { it.toLongOrNull() } }

    val blockedUsersIds: Flowable<List<Long>>
        @JvmName("blockedUsersIdsValue") get() = getBlockedUsersIds()

    fun syncBlockedUsersIds() {
        // Replaces the stored list with the server's on the io scheduler, in the comma form the
        // parser above expects. A failed fetch leaves the old list in place and is only logged.
        api.blockedUsers
            .subscribeOn(Schedulers.io())
            .subscribe({ users ->
                preferencesManager.putString(
                    PreferencesKey.BLOCKED_USERS_IDS,
                    users.items.joinToString(",") { it.id.toString() })
            }, { Timber.e(it) })
    }

    fun sendReportAbuse(abuseModel: ReportAbuseModel) = api.sendReportAbuse(abuseModel)

    ////////////////////////////////////////////////////////////////////////////
    // Events
    ////////////////////////////////////////////////////////////////////////////

    fun getEvent(id: Long): Flowable<Event> = api.getEvent(id).doOnNext { setEvent(it.id, it) }

    /**
     * getEvent above caches every fetched event through setEvent. The synchronous variant here
     * does not.
     */
    fun getEventSychro(id: Long) = api.getEventSychro(id)

    fun setEvent(eventId: Long, event: Event) {
        // Keeps two copies: one in the memory map, and one as Gson JSON in preferences under EVENT
        // indexed by the event id, so a new process can rebuild it.
        events[eventId] = event
        preferencesManager.putString(
            PreferencesKey.EVENT, eventId,
            DranovikService.Creator.provideGson().create().toJson(event)
        )
    }

    /**
     * Defaults to allowing the preferences fallback.
     */
    fun getEventMemoryCache(eventId: Long): Event? = getEventMemoryCache(eventId, true)

    fun getEventMemoryCache(eventId: Long, defaultValue: Boolean): Event? {
        // A memory hit wins. With defaultValue false nothing else is tried and the result is null.
        events[eventId]?.let { return it }
        if (!defaultValue) return null
        // No stored JSON for this id also gives null.
        val json = preferencesManager.getString(PreferencesKey.EVENT, eventId) ?: return null
        // A parsed event is put into the memory map for the next call. If Gson yields null, the
        // caller gets a bare Event(eventId) instead, and that placeholder is not cached.
        return DranovikService.Creator.provideGson().create().fromJson(json, Event::class.java)
            ?.also { events[eventId] = it } ?: Event(eventId)
    }

    /**
     * Fixed page size of 20.
     */
    fun getEventList(page: Int) = api.getEventList(page, 20)

    fun getEventList(page: Int, perPage: Int, query: String?) = api.getEventList(page, perPage, query)

    fun getMyEventList(page: Int, perPage: Int) = api.getMyEventList(page, perPage)

    fun getMyEventList(page: Int, perPage: Int, search: String?) = api.getMyEventList(page, perPage, search)

    val myEvents
        get() = api.myEvents

    fun joinEvent(id: Long) = api.joinEvent(id)

    fun joinEvent(passcode: Passcode) = api.joinEvent(passcode)

    fun joinEvent(tagsIds: List<Long>, eventId: Long) = api.joinEvent(tagsIds, eventId)

    fun joinEventEmail(joinEventEmail: JoinEventEmail) = api.joinEventEmail(joinEventEmail)

    fun leaveEvent(id: Long) = api.leaveEvent(id)

    fun qrCodeAction(code: String) = api.qrCodeAction(code)

    fun getEventPois(id: Long) = api.getEventPois(id)

    fun getEventPoiDetails(id: Long, poiId: String) = api.getEventPoiDetails(id, poiId)

    fun getVenues(eventId: Long) = api.getVenues(eventId)

    fun getPartnerList(eventId: Long) = api.getPartnerList(eventId)

    fun getQrSpotList(eventId: Long) = api.getQrSpotList(eventId)

    fun getMyTags(eventId: Long) = api.getMyTags(eventId)

    fun setMyTags(eventId: Long, tagsPayload: MyTagsPayload) = api.setMyTags(eventId, tagsPayload)

    fun getAttendee(eventId: Long) = api.getAttendee(eventId)

    fun getAttendee(eventId: Long, id: Long) = api.getAttendee(eventId, id)

    fun updateAttendeeNote(eventId: Long, note: String) = api.updateAttendeeNote(eventId, note)

    fun getAllAttendeeList(page: Int, perPage: Int, eventId: Long, tagsIds: List<Long>?, onlyFriends: Boolean, searchQuery: String?) =
        api.getAllAttendeeList(page, perPage, eventId, tagsIds, onlyFriends, searchQuery)

    fun getFriendAttendeeList(page: Int, perPage: Int, eventId: Long, tagsIds: List<Long>?, searchQuery: String?) =
        api.getFriendAttendeeList(page, perPage, eventId, tagsIds, searchQuery)

    fun getUserTickets(page: Int, type: String?, eventId: Long) = api.getUserTickets(page, type, eventId)

    fun getTicketPdfUrl(ticketId: String) = api.getTicketPdfUrl(ticketId)

    fun getConfirmationRegistrationPdf(eventId: Long, attendeeId: Long) =
        api.getConfirmationRegistrationPdf(eventId, attendeeId)

    fun createBuyTicketBundle(event: Event?): Bundle = createEventWebPageBundle(event, "tickets")

    fun createEventSimpleRegistrationBundle(event: Event): Bundle = createEventWebPageBundle(event, "registration")

    /**
     * Builds a web view bundle with sharing, shortcut, browser, URL, title and desktop options
     * hidden and swipe-to-refresh off. For event 42 and page tickets, the path is
     * event/42/tickets, followed by apiKey and from_mobile_app=1 as query parameters. A null event
     * puts -1 in the path, and a missing api key sends an empty apiKey.
     */
    private fun createEventWebPageBundle(event: Event?, page: String): Bundle =
        IntentFactoryCommon.createBundleWebViewScreen(
            hideSettings = false,
            abandonedUrls = arrayOf(),
            hideCreateShortcutOption = true,
            swipeToRefreshEnabled = false,
            hideShareOption = true,
            hideOpenInWebBrowserOption = true,
            hideUrl = true,
            customTitle = -1,
            overrideCustomTitle = false,
            hideDesktopPageOption = true,
            url = Uri.Builder().scheme(ApplicationController.URL_SCHEME).authority(getAuthority())
                .appendPath("event").appendPath((event?.id ?: -1L).toString()).appendPath(page)
                .appendQueryParameter("apiKey", getApiKey() ?: "")
                .appendQueryParameter("from_mobile_app", "1")
                .build().toString()
        )

    fun saveLastVisitedEvent(eventId: Long, time: Date) {
        // The id key has no index, so only the latest visited event is remembered. The time is
        // stored per event id.
        preferencesManager.putLong(PreferencesKey.LAST_VISITED_EVENT_ID, eventId)
        preferencesManager.putLong(PreferencesKey.LAST_VISITED_EVENT_TIME, eventId, time.time)
    }

    fun getLastSavedEventId(): Long = preferencesManager.getLong(PreferencesKey.LAST_VISITED_EVENT_ID)

    fun getLastSavedEventTime(eventId: Long): Long =
        preferencesManager.getLong(PreferencesKey.LAST_VISITED_EVENT_TIME, eventId, 0L)

    fun clearLastVisitedEventId() {
        // The time key is indexed by the saved id, so the time is removed first. Removing the id
        // first would make clearLastVisitedEventTime look up the default id instead.
        clearLastVisitedEventTime()
        preferencesManager.removePref(null, PreferencesKey.LAST_VISITED_EVENT_ID)
    }

    fun clearLastVisitedEventTime() {
        preferencesManager.removePref(null, PreferencesKey.LAST_VISITED_EVENT_TIME, getLastSavedEventId())
    }

    fun wasSplashScreenDisplayed(eventId: Long): Boolean =
        preferencesManager.getBoolean(PreferencesKey.SPLASH_SCREEN_DISPLAYED, eventId, false)

    fun setWasSplashScreenDisplayed(eventId: Long) {
        preferencesManager.putBoolean(PreferencesKey.SPLASH_SCREEN_DISPLAYED, eventId, true)
    }

    fun setTwaLaunchOnlineMeetingPlace(place: Int) {
        preferencesManager.putInt(PreferencesKey.TWA_LAUNCH_PLACE, place)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Agenda
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The event's whole agenda for the grid: its days and time zone.
     */
    fun getAgenda(eventId: Long): Flowable<List<UltimateAgenda>> =
        loadStoredAgenda(eventId).map { listOf(UltimateAgenda(it.days ?: emptyList(), it.timeZone)) }

    /**
     * The agenda synced from the server into the database, then read back whole (the stored copy
     * when the server can't be reached).
     */
    private fun loadStoredAgenda(eventId: Long): Flowable<AltAgenda> =
        syncManager.syncAgenda(eventId).onErrorComplete().andThen(databaseHelper.loadAgenda(eventId)!!.take(1)).map { stored ->
            AltAgenda().apply {
                // Only the first stored row counts, both for its schedule's time zone and for its
                // days. An empty database result gives a null time zone and no days.
                timeZone = stored.firstOrNull()?.schedule?.timeZone
                days = stored.firstOrNull()?.days.orEmpty().map { it.toUltimateDay() }
            }
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Defaults refresh to false.
     */
    fun getAltAgenda(eventId: Long, mySchedule: Boolean) = getAltAgenda(eventId, mySchedule, false)

    /**
     * Every day of the agenda; the day pages pick the lectures (the user's own in My schedule).
     */
    fun getAltAgenda(eventId: Long, mySchedule: Boolean, refresh: Boolean) = loadStoredAgenda(eventId)

    /**
     * Both the day stream and each emitted day are asserted non-null, so a missing day ends the
     * stream with an error.
     */
    fun getScheduleDay(dayId: Long) = databaseHelper.getDay(dayId)!!.map { it!! }

    /**
     * Both lecture getters read the lecture straight from the server with the same api call.
     * Neither one touches the database.
     */
    fun getLecture(eventId: Long, id: Long) = api.getLecture(eventId, id)

    fun getLectureFromServer(eventId: Long, id: Long) = api.getLecture(eventId, id)

    fun onlineAttendance(eventId: Long, id: Long) = api.onlineAttendance(eventId, id)

    fun getLectureScheduledUsers(eventId: Long, id: Long, page: Int, perPage: Int) =
        api.getLectureScheduledUsers(eventId, id, page, perPage)

    fun postLecture(schedule: MySchedule, eventId: Long) = api.postLecture(schedule, eventId)

    fun deleteLecture(eventId: Long, agendaItemId: Long) = api.deleteLecture(eventId, agendaItemId)

    /**
     * Writes the item's sign-up state into the stored agenda, so agenda screens show it at once.
     */
    fun updateLecture(trackItem: TrackItem) {
        Completable.fromAction {
            // Runs on the io scheduler because it blocks for the first stored lecture. Only the My
            // schedule flag and the attendee count are copied from the item, and every other field
            // keeps its stored value.
            val lecture = databaseHelper.loadLecture(trackItem.id)!!.blockingFirst()!!.lecture
            lecture.myLecture = trackItem.isAddedToMySchedule
            lecture.attendeesCount = trackItem.attendeesCount
            // The caller does not wait for the write. A missing lecture or a failed write is only
            // logged.
            databaseHelper.updateAgendaLectures(mutableListOf(lecture))
        }.subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) })
    }

    fun rateLecture(eventId: Long, agendaItemId: Long, rating: Int, comment: String?) =
        api.rateLecture(eventId, agendaItemId, rating, comment)

    fun deleteRateLecture(eventId: Long, agendaItemId: Long) = api.deleteRateLecture(eventId, agendaItemId)

    /**
     * Reads the speaker from the database alone, without a server sync, and converts it with
     * toPrelegent.
     */
    fun getSpeakerAgenda(prelegentId: Long) = databaseHelper.loadPrelegent(prelegentId)!!.map { it!!.toPrelegent() }

    /**
     * Syncs the agenda first and ignores any failure, then passes on the database stream of
     * speakers. Unlike loadStoredAgenda, it has no take(1) and no switch to the main thread.
     */
    fun getSpeakersListAgenda(eventId: Long) = syncManager.syncAgenda(eventId)
        .onErrorComplete()
        .andThen(databaseHelper.loadPrelegents(eventId)!!)

    fun isAgendaTypeChosen(): Boolean = preferencesManager.isAgendaTypeChosen()

    val isAgendaTypeChosen: Boolean
        @JvmName("agendaTypeChosenValue") get() = isAgendaTypeChosen()

    fun getDisplayedAgendaType(): Int = preferencesManager.getDisplayedAgendaType()

    fun setDisplayedAgendaType(type: Int) {
        // Saving a type also records that a choice was made, so isAgendaTypeChosen turns true
        // after the first call.
        preferencesManager.setDisplayedAgendaType(type)
        preferencesManager.setAgendaTypeChosen()
    }

    /**
     * The full agenda and My schedule keep separate settings, indexed 0 and 1 under one key. Both
     * default to true when nothing is stored.
     */
    fun shouldHideItems(mySchedule: Boolean): Boolean =
        preferencesManager.getBoolean(PreferencesKey.SHOULD_HIDE_PAST_ITEMS, if (mySchedule) 1L else 0L, true)

    fun setShouldHideItems(mySchedule: Boolean, hide: Boolean) {
        preferencesManager.putBoolean(PreferencesKey.SHOULD_HIDE_PAST_ITEMS, if (mySchedule) 1L else 0L, hide)
    }

    fun getHidePastItemsFlowable(mySchedule: Boolean): Flowable<Boolean> =
        preferencesManager.getFlowable(PreferencesKey.SHOULD_HIDE_PAST_ITEMS, if (mySchedule) 1L else 0L, true)

    ////////////////////////////////////////////////////////////////////////////
    // Meetings
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The user's meetings at the event from the server, also written to the database.
     */
    fun getMeetings(eventId: Long): Flowable<Meetings> =
        api.getMeetings(eventId).doOnNext { storeMeetings(it).subscribe({}, { Timber.e(it) }) }

    /**
     * The meetings as stored in the database; with refresh they are synced from the server first.
     */
    fun getMeetings(eventId: Long, refresh: Boolean): Flowable<Meetings> =
        (if (refresh) refreshMeetings(eventId).onErrorComplete() else Completable.complete())
            .andThen(databaseHelper.loadMeetings(eventId)!!.map { list -> Meetings(list.filterNotNull()) })

    /**
     * The plain getMeetings above stores each emission through a separate subscription, so callers
     * get the data without waiting for the write. refreshMeetings stores only the server's first
     * emission, and an empty stream ends in an error.
     */
    fun refreshMeetings(eventId: Long): Completable =
        api.getMeetings(eventId).firstOrError().flatMapCompletable { storeMeetings(it) }

    /**
     * Deferred until subscribed, and the database write runs on the io scheduler.
     */
    private fun storeMeetings(meetings: Meetings): Completable =
        Completable.fromAction { databaseHelper.storeMeetings(meetings.meetings) }.subscribeOn(Schedulers.io())

    /**
     * Fire-and-forget form of refreshMeetings. Errors are only logged.
     */
    fun syncMeetings(eventId: Long) {
        refreshMeetings(eventId).subscribe({}, { Timber.e(it) })
    }

    fun getMeeting(eventId: Long, meetingId: Long) = api.getMeeting(eventId, meetingId)

    /**
     * Reads the memory map only. An unknown id gives an empty Meeting, never null.
     */
    fun getMeeting(meetingId: Long): Meeting = meetings[meetingId] ?: Meeting()

    /**
     * Looks the meeting up by its token rather than by id.
     */
    fun getMeeting(uuid: String?) = api.getMeetingByToken(uuid)

    fun setMeeting(meetingId: Long, meeting: Meeting) {
        meetings[meetingId] = meeting
    }

    fun getMeetingPlaceList(eventId: Long) = api.getMeetingPlaceList(eventId)

    fun postMeeting(eventId: Long, createMeeting: CreateMeeting) = api.postMeeting(eventId, createMeeting)

    fun putMeeting(eventId: Long, meetingId: Long, meeting: UpdateMeeting) = api.putMeeting(eventId, meetingId, meeting)

    fun deleteMeeting(eventId: Long, meetingId: Long) = api.deleteMeeting(eventId, meetingId)

    fun acceptMeeting(eventId: Long, meetingId: Long, data: MeetingData) = api.acceptMeeting(eventId, meetingId, data)

    fun rejectMeeting(eventId: Long, meetingId: Long, data: MeetingData) = api.rejectMeeting(eventId, meetingId, data)

    fun addMeetingParticipantData(eventId: Long, meetingId: Long, data: MeetingData) =
        api.addMeetingParticipantData(eventId, meetingId, data)

    fun exhibitorRequestMeeting(eventId: Long, exhibitorId: Long, payload: RequestMeetingPayload) =
        api.exhibitorRequestMeeting(eventId, exhibitorId, payload)

    ////////////////////////////////////////////////////////////////////////////
    // Exhibitors
    ////////////////////////////////////////////////////////////////////////////

    fun getExhibitorsCategoriesFlowable(eventId: Long) = syncManager.syncExhibitors(eventId)
        .onErrorComplete()
        .andThen(Flowable.combineLatest(databaseHelper.loadExhibitorCategories(eventId)!!, databaseHelper.loadExhibitorsCategoriesWithExhibitors(eventId)!!) { categories, rows ->
            categories.filterNotNull().onEach { c -> c.exhibitors = rows.filterNotNull().filter { it.category.id == c.id }.map { it.exhibitor } }
        }.map { it.map(cc.dranovik.app.model.remote.ExhibitorCategoryModel::from) })
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The categories flow above combines the category list with category-exhibitor rows and emits
     * again whenever either changes. Each category gets the exhibitors whose row points at its id,
     * so categories 1 and 2 with rows (1,A), (2,B), (1,C) become 1:[A, C] and 2:[B]. Here the sync
     * is optional, and its failure is ignored either way.
     */
    fun loadExhibitorsWithoutCategories(eventId: Long, sync: Boolean) =
        (if (sync) syncManager.syncExhibitors(eventId).onErrorComplete() else Completable.complete())
            .andThen(databaseHelper.getExhibitorsWithoutCategory(eventId)!!.map { it!!.filterNotNull() })
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Asserts non-null, so a missing exhibitor ends the stream with an error.
     */
    fun loadExhibitor(id: Long) = databaseHelper.loadExhibitor(id)!!.map { cc.dranovik.app.model.remote.ExhibitorModel.from(it!!) }

    fun loadExhibitorsNotes(eventId: Long) = databaseHelper.loadExhibitorsNotes(eventId)!!.map { it!!.filterNotNull().toMutableList() }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The exhibitor id goes to the api first and the creator id second, the reverse of this
     * method's parameters.
     */
    fun putExhibitorNote(creatorId: Long, exhibitorId: Long, note: ExhibitorNoteModel) =
        api.putExhibitorNote(exhibitorId, creatorId, note)

    fun deleteExhibitorNote(exhibitorId: Long, id: Long) = api.deleteExhibitorNote(exhibitorId, id)

    /**
     * The local note methods write only to the database, apart from the api calls above. A null
     * result from ExhibitorNote.from throws at the !!.
     */
    fun insertNote(note: ExhibitorNoteModel) {
        databaseHelper.insertNote(ExhibitorNote.from(note)!!)
    }

    fun updateNote(note: ExhibitorNoteModel) {
        databaseHelper.updateNote(ExhibitorNote.from(note)!!)
    }

    fun removeNote(note: ExhibitorNoteModel) {
        databaseHelper.removeNote(ExhibitorNote.from(note)!!)
    }

    ////////////////////////////////////////////////////////////////////////////
    // News, surveys, recommendations, notifications
    ////////////////////////////////////////////////////////////////////////////

    fun loadAnnouncements(eventId: Long, page: Int) = api.getAnnouncementList(page, 20, eventId)

    /**
     * Marks a batch of announcements read. The single-id overload below wraps its id in a
     * one-element set.
     */
    fun setReadNews(eventId: Long, readAnnouncementKeys: Set<Long>) =
        api.putMarkAnnouncementRead(eventId, readAnnouncementKeys)

    fun setReadNews(eventId: Long, announcementId: Long) = setReadNews(eventId, setOf(announcementId))

    fun addNewsIds(eventId: Long, newsIds: Set<Long>) = preferencesManager.addNewsIds(eventId, newsIds)

    fun resetNewsIds(eventId: Long) = preferencesManager.resetNewsIds(eventId)

    /**
     * toHashSet builds a new set before the reset, so the returned ids survive the reset.
     */
    fun getAndResetNewsIds(eventId: Long): Set<Long> = preferencesManager.getNewsIds(eventId).toHashSet()
        .also { preferencesManager.resetNewsIds(eventId) }

    fun getPollList(eventId: Long) = api.getPollList(eventId)

    fun getVotings(eventId: Long) = api.getVotings(eventId)

    fun getPoll(eventId: Long, id: Long) = api.getPoll(eventId, id)

    fun getVoting(eventId: Long, id: Long) = api.getVoting(eventId, id)

    fun sendPoll(eventId: Long, id: Long, answers: AnswersList) = api.sendPoll(eventId, id, answers)

    fun sendVoting(eventId: Long, id: Long, answers: AnswersList) = api.sendVoting(eventId, id, answers)

    fun saveSurveyAnswers(surveyId: Long, answersList: AnswersList, updatedAt: Date?) =
        preferencesManager.saveSurveyAnswers(surveyId, answersList, updatedAt)

    fun getSurveyAnswers(surveyId: Long): AnswersList? = preferencesManager.getSurveyAnswers(surveyId)

    fun getRecommendations(page: Int, perPage: Int) = api.getRecommendations(page, perPage)

    fun getRecommendationCandidates(eventId: Long, page: Int, perPage: Int) = api.getRecommendationCandidates(eventId, page, perPage)

    fun getRecommendationCandidates(eventId: Long, page: Int, perPage: Int, query: String) =
        api.getRecommendationCandidates(eventId, page, perPage, query)

    fun postRecommendEvent(eventId: Long, recommendEvent: RecommendEvent) = api.postRecommendEvent(eventId, recommendEvent)

    fun putRecommendationMarkRead(id: Long) = api.putRecommendationMarkRead(id)

    fun postFeedback(feedback: Feedback) = api.postFeedback(feedback)

    fun getNotificationList(page: Int, perPage: Int) = api.getNotificationList(page, perPage)

    fun markNotificationAsRead(readNotificationKeys: Set<Long>) = api.markNotificationAsRead(readNotificationKeys)

    fun markAllNotificationsAsRead() = api.markAllNotificationsAsRead()

    fun storeNotificationsCount(count: Int) {
        preferencesManager.putInt(PreferencesKey.NOTIFICATIONS_COUNT, count)
    }

    fun getNotificationsCount(): Int = preferencesManager.getInt(PreferencesKey.NOTIFICATIONS_COUNT, 0)

    fun getNotificationsCountFlowable(): Flowable<Int> = preferencesManager.getFlowable(PreferencesKey.NOTIFICATIONS_COUNT, 0)

    fun getMessagesCount(): Flowable<Int> = preferencesManager.getFlowable(PreferencesKey.MESSAGES_COUNT, 0)

    fun getRecommendationsCount(): Flowable<Int> = preferencesManager.getFlowable(PreferencesKey.RECOMMENDATIONS_COUNT, 0)

    fun getInvitationsCount(): Flowable<Int> = preferencesManager.getFlowable(PreferencesKey.INVITATIONS_COUNT, 0)

    val messagesCount: Flowable<Int>
        @JvmName("messagesCountValue") get() = getMessagesCount()

    val recommendationsCount: Flowable<Int>
        @JvmName("recommendationsCountValue") get() = getRecommendationsCount()

    val invitationsCount: Flowable<Int>
        @JvmName("invitationsCountValue") get() = getInvitationsCount()

    /**
     * Skipped for signed-out users. Otherwise it fetches the counters on io and stores them in the
     * four badge preferences that the count flowables above follow.
     */
    override fun syncBadgeCounters() {
        if (!isAuthenticated()) return
        api.dashboardCounters
            .subscribeOn(Schedulers.io())
            .subscribe({ storeCounters(it) }, { Timber.e(it) })
    }

    private fun storeCounters(counters: DashboardCounters) {
        // Maps server counters to keys: unread notifications, unread conversations, new
        // recommendations and friendship requests, in that order.
        preferencesManager.putInt(PreferencesKey.NOTIFICATIONS_COUNT, counters.unread_notifications_count)
        preferencesManager.putInt(PreferencesKey.MESSAGES_COUNT, counters.unread_conversations_count)
        preferencesManager.putInt(PreferencesKey.RECOMMENDATIONS_COUNT, counters.new_recommendations_count)
        preferencesManager.putInt(PreferencesKey.INVITATIONS_COUNT, counters.friendship_requests_count)
    }

    fun addNewsNotification(eventId: Long, announcementId: Long) {
        // Notification ids are grouped by key. News is grouped per event (news_notifications_42
        // for event 42) and surveys per poll, while invitations and recommendations each use one
        // fixed key.
        preferencesManager.addNotification(announcementId, NEWS_NOTIFICATIONS + eventId)
    }

    fun clearNewsNotification(eventId: Long) {
        // Clearing a group also passes the matching notification type.
        preferencesManager.clearNotifications(NEWS_NOTIFICATIONS + eventId, DranovikNotification.NotificationType.TYPE_NEW_NEWS)
    }

    fun addSurveyNewsNotification(pollId: Long, announcementId: Long) {
        preferencesManager.addNotification(announcementId, SURVEY_NOTIFICATIONS + pollId)
    }

    fun clearSurveyNewsNotification(pollId: Long) {
        preferencesManager.clearNotifications(SURVEY_NOTIFICATIONS + pollId, DranovikNotification.NotificationType.TYPE_NEW_SURVEY)
    }

    fun addInvitationNotifications(notificationId: Long) {
        preferencesManager.addNotification(notificationId, INVITATION_NOTIFICATIONS)
    }

    fun clearInvitationNotifications() {
        preferencesManager.clearNotifications(INVITATION_NOTIFICATIONS, DranovikNotification.NotificationType.TYPE_FRIEND_INVITATION)
    }

    fun addRecommendationNotifications(eventId: Long) {
        // Here the event id itself is stored as the notification id.
        preferencesManager.addNotification(eventId, RECOMMENDATION_NOTIFICATIONS)
    }

    fun clearRecommendationNotifications() {
        preferencesManager.clearNotifications(RECOMMENDATION_NOTIFICATIONS, DranovikNotification.NotificationType.TYPE_RECOMMENDATION)
    }

    override fun clearNotifications(otherId: Long) {
        // Chat notifications are cleared through GcmIntentService using the other party's id, not
        // through the preference groups above.
        GcmIntentService.clearNotifications(otherId, DranovikNotification.NotificationType.TYPE_NEW_MESSAGE)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Notification channels
    ////////////////////////////////////////////////////////////////////////////

    fun createNotificationChannelGroups() =
        notificationChannelManager.createNotificationChannelGroups(resourcesManager)

    fun createGeneralNotificationChannels() =
        notificationChannelManager.createGeneralNotificationChannels(resourcesManager)

    fun createEventNotificationChannel(eventId: Long, eventName: String?) =
        notificationChannelManager.createEventNotificationChannel(resourcesManager, eventId, eventName ?: "")

    fun createEventNotificationChannel(event: Event) = createEventNotificationChannel(event.id, event.name)

    /**
     * Creates one channel per event in the list.
     */
    fun createEventNotificationChannel(events: List<Event>) = events.forEach { createEventNotificationChannel(it) }

    fun getEventNotificationChannelId(eventId: Long): String =
        notificationChannelManager.getEventNotificationChannelId(eventId)

    fun deleteNotificationChannel(channelId: String) = notificationChannelManager.deleteNotificationChannel(channelId)

    ////////////////////////////////////////////////////////////////////////////
    // Chat
    ////////////////////////////////////////////////////////////////////////////

    override val dataBaseHelper: DataBaseHelper by lazy {
        // Fetched lazily from the Hilt entry point on first use, so the application instance must
        // exist by then. Later reads reuse the same object.
        EntryPoints.get(ApplicationController.getInstance(), ApplicationEntryPoint::class.java).chatDatabase()
    }

    /**
     * The REST api also serves as the chat's ApiHelper.
     */
    override val apiHelper: ApiHelper
        get() = api

    /**
     * Defaults to page 1 when nothing is stored.
     */
    override var conversationsLoadedPage: Int
        get() = preferencesManager.getInt(PreferencesKey.CONVERSATIONS_PAGE, 1)
        set(value) = preferencesManager.putInt(PreferencesKey.CONVERSATIONS_PAGE, value)

    override fun setMessagesLoadedPage(chatId: Long, messageId: Int) {
        // Stores the value under the chat's CHAT_OLDEST_MESSAGE_ID key. getMessagesLoadedPage
        // returns 1 when nothing is stored.
        preferencesManager.putInt(null, PreferencesKey.CHAT_OLDEST_MESSAGE_ID, chatId, messageId)
    }

    override fun getMessagesLoadedPage(chatId: Long): Int =
        preferencesManager.getInt(null, PreferencesKey.CHAT_OLDEST_MESSAGE_ID, chatId, 1)

    override fun getMessageList(chatId: Long, sinceId: Long): Flowable<PageList<RemoteMessage>> =
        api.getMessageList(chatId, sinceId)

    override fun postMessage(chatId: Long, message: String): Single<RemoteMessage> =
        api.postMessage(chatId, message).firstOrError()

    override fun getMessage(channelId: Long, messageId: Long): Flowable<RemoteMessage> =
        api.getMessage(channelId, messageId)

    fun getMessageImmediately(conversationId: Long, messageId: Long) =
        api.getMessageImmediately(conversationId, messageId)

    override fun subscribeEventReceivedMessage(): Flowable<RemoteMessage> =
        subscribeEvent(BusEvent.Event.RECEIVED_MESSAGE)
            .flatMap { event -> getMessage(event.objects[0] as Long, event.objects[1] as Long) }

    /**
     * With no chat open the value is -1, so only a query for -1 would match.
     */
    override fun isActiveChat(chatId: Long): Boolean = activeChatId == chatId

    override fun setActiveChat(chatId: Long) {
        activeChatId = chatId
    }

    override fun clearActiveChat() {
        activeChatId = -1
    }

    /**
     * Draft text is kept per conversation, so an unsent message can be shown again later.
     */
    override fun getLastChatMessage(conversationId: Long): String? =
        preferencesManager.getString(PreferencesKey.UNSENT_MESSAGE, conversationId)

    override fun storeChatMessage(conversationId: Long, message: String) {
        preferencesManager.putString(PreferencesKey.UNSENT_MESSAGE, conversationId, message)
    }

    override fun markMessageAsRead(chatId: Long): Flowable<RemoteMessage.MarkAsReadResponse> =
        api.markMessageAsRead(chatId)

    override fun getConversation(conversationId: Long): Flowable<cc.dranovik.chat_model.Conversation> =
        api.getConversation(conversationId)
            .flatMap { storeChatRx(it, "") }
            .observeOn(AndroidSchedulers.mainThread())

    fun getConversationImmediately(id: Long) = api.getConversationImmediately(id)

    fun createConversation(conversationCreate: ConversationCreate) = api.createConversation(conversationCreate)

    fun getOperatorChat(eventId: Long) = api.getOperatorChat(eventId)

    fun createConversationTitle(conversation: RemoteConversation?, user: cc.dranovik.app.model.User): String? {
        // A null conversation gives null. An event conversation takes the event's name.
        if (conversation == null) return null
        conversation.event?.name?.let { return it }
        // Otherwise the other subscribers are listed, each as first and last name with missing
        // parts dropped, joined by commas, as in "F1 L1, F2". A null list, or a blank result,
        // gives null.
        return conversation.subscribers
            ?.filter { it.id != user.id }
            ?.joinToString(", ") { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
            ?.takeIf { it.isNotBlank() }
    }

    override fun getLastChatMessageId(chatId: Long): Long = preferencesManager.getLastChatMessageId(chatId)

    override fun setLastChatMessageId(channelId: Long, messageId: Long) {
        preferencesManager.setLastChatMessageId(channelId, messageId)
    }

    fun eventChat(eventChatId: Long): Flowable<WebSocketObject<EventChatModel>> =
        webSocketManager.createFlowable(
            EventChatDeserializer(DranovikService.Creator.provideGson()),
            EventChatModel::class.java,
            "ws/group_chat/$eventChatId",
            mapOf(),
            getAuthority(),
            versionCode(),
            getApiKey(),
            false
        )

    ////////////////////////////////////////////////////////////////////////////
    // Live questions
    ////////////////////////////////////////////////////////////////////////////

    fun syncLiveQuestions(qaId: Long, apiKey: String, uniqueId: String): Flowable<WebSocketObject<LiveQuestions>> =
        webSocketManager.createFlowable(
            null,
            LiveQuestions::class.java,
            "ws/live_questions/$qaId",
            mapOf(
                "since" to preferencesManager.getLastLiveQuestionStreamSyncTime(qaId).toString(),
                "unique_id" to uniqueId
            ),
            getAuthority(),
            versionCode(),
            apiKey
        ).doOnNext { socket ->
            socket.response?.let { response ->
                databaseHelper.storeLiveQuestion(
                    response.questions.map { it.toLiveQuestionModel(qaId) }.toMutableList<LiveQuestionModel?>(),
                    response.likes.map { it.toLiveQuestionLike() }.toMutableList<cc.dranovik.app.model.LiveQuestionLike?>()
                )
                // The saved sync time is in seconds (milliseconds / 1000) and becomes the since
                // parameter of the next connection. It is written only after the batch is stored.
                // Messages without a response pass through without storing.
                preferencesManager.setLastLiveQuestionStreamSyncTime(qaId, currentTimeMilliSeconds / 1000)
            }
        }

    /**
     * A null author id becomes -1, a null display name becomes empty and a null incognito becomes
     * false. updatedAt is set after construction.
     */
    private fun LiveQuestion.toLiveQuestionModel(qaId: Long) =
        LiveQuestionModel(id, text, eventId, qaId, userId ?: -1L, userDisplayName ?: "", createdAt, displayDate, incognito ?: false, status)
            .also { it.updatedAt = updatedAt }

    /**
     * Copies the server like into the local like model field for field.
     */
    private fun LiveQuestionLike.toLiveQuestionLike() =
        cc.dranovik.app.model.LiveQuestionLike(questionId, userId, isDeleted, createdAt, updatedAt)

    fun loadLiveQuestionLikesWithLikes(qaId: Long, userId: Long) =
        databaseHelper.loadLiveQuestionLikesWithLikes(qaId, userId)!!.map { it!!.filterNotNull() }

    fun postLiveQuestionMessage(eventId: Long, qaId: Long, message: String?, isAnonymously: Boolean) =
        api.postLiveQuestionMessage(eventId, qaId, message, isAnonymously)

    fun putLiveQuestionMessageLike(eventId: Long, qaId: Long, liveQuestionId: Long, like: Boolean?) =
        api.putLiveQuestionMessageLike(eventId, qaId, liveQuestionId, like)

    /**
     * Unsent question drafts per Q&A, kept under their own key apart from chat drafts.
     */
    fun getLiveQuestionLastMessage(qaId: Long): String? =
        preferencesManager.getString(PreferencesKey.UNSENT_MESSAGE_QA, qaId)

    fun setLiveQuestionLastMessage(qaId: Long, message: String?) {
        preferencesManager.putString(PreferencesKey.UNSENT_MESSAGE_QA, qaId, message)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Social stream
    ////////////////////////////////////////////////////////////////////////////

    fun openSocialStreamDataBase(eventId: Long) {
        // Paired with releaseSocialStreamDataBase for the same event id.
        databaseHelper.provideSocialStreamDatabase(eventId)
    }

    fun releaseSocialStreamDataBase(eventId: Long) {
        databaseHelper.releaseSocialStreamDatabase(eventId)
    }

    fun syncSocialStreamWebSocket(eventId: Long, lastId: Long, refreshing: Boolean): Flowable<WebSocketObject<SocialStreamModel>> =
        WebSocketManager.createWebSocketWithRetryPolicy(
            webSocketManager.createFlowable(
                SocialStreamDeserializer(),
                SocialStreamModel::class.java,
                "ws/events/$eventId/social_stream",
                if (lastId > 0) mapOf("last_id" to lastId.toString()) else mapOf(),
                getAuthority(),
                versionCode(),
                getApiKey()
            ), "social_stream_$eventId", refreshing
        ).observeOn(Schedulers.io())
            .doOnNext { socket ->
                socket.response?.let { model ->
                    databaseHelper.storeListSocialStreamItems(eventId, model.items)
                }
            }

    fun getSocialStreamUpdates(eventId: Long): Flowable<List<SocialStreamItem>> =
        databaseHelper.getSocialStreamsQueryLimited(eventId)

    fun getSocialStreamAfter(eventId: Long, limit: Int, where: Long): Flowable<List<SocialStreamItem>> =
        databaseHelper.getSocialStreamsQueryLimitedPositionalAfter(eventId, limit, where)

    fun getSocialStreamBefore(eventId: Long, where: Long): Flowable<List<SocialStreamItem>> =
        databaseHelper.getSocialStreamsQueryLimitedPositionalBefore(eventId, where)

    ////////////////////////////////////////////////////////////////////////////
    // Beacons
    ////////////////////////////////////////////////////////////////////////////

    val eventsWithBeacons: Flowable<DranovikEventsWithBeacons>
        get() = api.eventsWithBeacons

    fun getBeaconsAsync(eventId: Long): Flowable<DranovikBeacons> = api.getBeacons(eventId)

    fun getBeaconsSynchronous(eventId: Long): DranovikBeacons =
        api.getBeaconsSynchronous(eventId).execute().body() ?: DranovikBeacons()

    /**
     * Unknown actions count as 0.
     */
    fun getBeaconTrigers(action: DranovikBeaconAction): Int = beaconTriggers[action.id] ?: 0

    fun putBeaconTriggers(action: DranovikBeaconAction, triggers: Int) {
        beaconTriggers[action.id] = triggers
    }

    /**
     * Shows the beacon's action as a notification on the event attendance channel.
     */
    fun postBeaconActionNotification(minor: Int, action: DranovikBeaconAction) {
        // The minor is both the PendingIntent request code and the notification id under the
        // beacon tag. A later action for the same minor therefore replaces the shown notification,
        // and FLAG_UPDATE_CURRENT refreshes its intent extras.
        val context = ApplicationController.getInstance()
        // Tapping opens the event screen on the home tab, with the action and minor as extras.
        // setAutoCancel removes the notification on tap.
        val notification = NotificationCompat.Builder(
            context, NotificationChannelManager.NotificationGeneralChannel.EVENT_ATTENDANCE.channelId
        )
            .setSmallIcon(R.drawable.baseline_notifications_24)
            .setContentTitle(action.title)
            .setContentText(action.content)
            .setContentIntent(PendingIntent.getActivity(context, minor,
                EventActivity.getStartIntent(context, action.event_id, false, NavigationItem.Type.HOME.ordinal)
                    .putExtra(BeaconActionDialog.ACTION_KEY, action)
                    .putExtra(BeaconActionDialog.MINOR_KEY, minor),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager)
            ?.notify(BEACON_NOTIFICATION_TAG, minor, notification)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Stats, version, app rating
    ////////////////////////////////////////////////////////////////////////////

    fun addStat(facebookStat: FacebookStat) {
        preferencesManager.addStat(facebookStat)
    }

    fun addStat(dranovikStat: DranovikStat?) {
        preferencesManager.addStat(dranovikStat)
    }

    fun sendStat() {
        // No stored stats, or JSON that Gson parses to null, means nothing is sent.
        val json = preferencesManager.getStatPrefList() ?: return
        val statsList = DranovikService.Creator.provideGson().create().fromJson(json, DranovikStatsList::class.java)
            ?: return
        // Sent on io. Only a success clears the stored list and records the send time in
        // milliseconds, so a failed send keeps the stats for a later call.
        api.sendStats(statsList)
            .subscribeOn(Schedulers.io())
            .subscribe({
                preferencesManager.clearStatPrefList()
                preferencesManager.setStatPrefLastSend(currentTimeMilliSeconds)
            }, { Timber.e(it) })
    }

    fun checkVersionCompatibility() = api.checkVersionCompatibility()

    fun isOkToCheckCompatibility(): Boolean = preferencesManager.isOkToCheckCompatibility()

    fun markCompatibilityCheckTime() = preferencesManager.markCompatibilityCheckTime()

    fun getAppLaunchNumber(): Long = preferencesManager.getAppLaunchNumber()

    val appLaunchNumber: Long
        @JvmName("appLaunchNumberValue") get() = getAppLaunchNumber()

    fun bumpAppLaunchNumber() = preferencesManager.bumpAppLaunchNumber()

    fun resetAppLaunchNumber() = preferencesManager.resetAppLaunchNumber()

    fun reportACrash() = preferencesManager.reportACrash()

    fun hasAppEverCrashed(): Boolean = preferencesManager.hasAppEverCrashed()

    /**
     * Reads the installed package's long version code, narrowed to Int, and any failure gives 0.
     * Every websocket above sends this value.
     */
    private fun versionCode(): Int = try {
        val context = ApplicationController.getInstance()
        androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ).toInt()
    } catch (e: Exception) {
        0
    }

    fun release() {
        // Releases the api first, then the database helper.
        api.release()
        databaseHelper.release()
    }

    companion object {
        /**
         * Prefixes for the notification group keys. The news and survey keys get an id appended.
         */
        private const val NEWS_NOTIFICATIONS = "news_notifications_"
        private const val SURVEY_NOTIFICATIONS = "survey_notifications_"
        private const val INVITATION_NOTIFICATIONS = "invitation_notifications"
        private const val RECOMMENDATION_NOTIFICATIONS = "recommendation_notifications"
        /**
         * Tag for beacon notifications, paired with the minor as the notification id.
         */
        private const val BEACON_NOTIFICATION_TAG = "beacon_action"

        /**
         * Returns the Hilt-managed singleton for code that can't use injection. getInstance makes
         * the same call.
         */
        @JvmStatic
        fun provide(): DataManager =
            EntryPoints.get(ApplicationController.getInstance(), ApplicationEntryPoint::class.java).getDataManager()

        @JvmStatic
        fun getInstance(): DataManager = provide()
    }
}
