/*
 * Keeps the app's settings and small cached data in a set of named SharedPreferences files, read
 * and written through one injected singleton. PreferencesLazyInitializer holds every file.
 * getSharedPreference turns a file name, or a null name plus a key's secret flag, into one of
 * those files, and the typed getters and setters go through it, while feature helpers such as
 * auth, stats, news, notifications and surveys use their file directly. Keys come from
 * PreferencesKey, sometimes joined with an id in differing formats, so a value must be read with
 * the same key form it was written with. Some writes run on an Rx scheduler and return before the
 * value is stored, and the Flowable getters stream values through RxPreference.
 */
package cc.dranovik.app

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.IntDef

import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.backend.models.stats.DranovikStatsList
import cc.dranovik.app.backend.models.stats.FacebookStat
import cc.dranovik.app.backend.models.surveys.AnswersList
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.base.PreferencesKey
import cc.dranovik.common.base.PreferencesKey.AGENDA_FIRST_TIME_CHECKED
import cc.dranovik.common.base.PreferencesKey.AGENDA_PREFS_DISPLAYED_AGENDA_TYPE
import cc.dranovik.common.base.PreferencesKey.AUTH_PREFS_API_KEY
import cc.dranovik.common.base.PreferencesKey.AUTH_PREFS_UNIQUE_ID
import cc.dranovik.common.base.PreferencesKey.NEWS_READ_IDS
import cc.dranovik.common.base.PreferencesKey.RATE_PREFS_APP_LAUNCHED_COUNT
import cc.dranovik.common.base.PreferencesKey.RATE_PREFS_CRASHES_NUMBER
import cc.dranovik.common.base.PreferencesKey.VERSION_PREFS_LAST_CHECKED_TIME
import cc.dranovik.common.rxpreferences.RxPreference
import cc.dranovik.common.utils.Utils

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Hilt hands out one instance per component, while getInstance in the companion caches its own
 * instance, so the injected object and the cached one are built separately.
 */
@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext context: Context?) {

    /**
     * Supplies every SharedPreferences file, the Rx wrappers and the Gson instances used below;
     * nothing in this class opens a file by itself.
     */
    private val preferencesLazyInitializer: PreferencesLazyInitializer
    /**
     * Held only in memory: set by responseDateTime, read by getServerTime, null until the first
     * call and lost when the process ends.
     */
    private var serverTime: Date? = null

    init {
        Timber.d("Init PreferencesManager")

        // A null context throws here, so construction fails at once rather than at a later
        // preference call.
        preferencesLazyInitializer = PreferencesLazyInitializer(context!!)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Get shared preferences methods
    ////////////////////////////////////////////////////////////////////////////

    private fun getSharedPreference(preferenceName: String? = null, secret: Boolean = false): SharedPreferences {
        // A named file wins over the secret flag, so NEWS_PREF with secret true still gives
        // newsPref; only a null name falls back to secretMainPref or mainPref by the flag. Any
        // other non-null name throws a RuntimeException naming it, so a new file must be added to
        // this when before callers pass its name.
        return preferenceName?.let {e ->
            when (e) {
                NEWS_PREF -> preferencesLazyInitializer.newsPref
                SURVEY_PREF -> preferencesLazyInitializer.surveyPref
                STAT_PREF -> preferencesLazyInitializer.statsPref
                // STAT_PREF_LIST names a separate file here, while the stats helpers below use the
                // same string as a key inside statsPref.
                STAT_PREF_LIST -> preferencesLazyInitializer.statsListPref
                VERSION_PREFS -> preferencesLazyInitializer.versionPref
                MESSAGES_PREFS -> preferencesLazyInitializer.messagesPref
                RATE_PREFS -> preferencesLazyInitializer.rateAppPref
                AUTH_PREFS -> preferencesLazyInitializer.authPref
                AGENDA_PREFS -> preferencesLazyInitializer.agendaPref
                NOTIFICATION_PREFS -> preferencesLazyInitializer.notificationPref
                MAIN_SECRET_PREFS -> preferencesLazyInitializer.secretMainPref
                PROFILE_WIZARD_PREF -> preferencesLazyInitializer.profileWizardPref
                else -> throw RuntimeException(String.format(Locale.US, "Unknown preferences name: %s", e))
            }
        } ?: if (secret) preferencesLazyInitializer.secretMainPref else preferencesLazyInitializer.mainPref
    }

    /**
     * A non-null name observes its own file, as getSharedPreference maps it, and the secret flag
     * is not consulted for it.
     */
    private fun getRxPreference(preferenceName: String?, secret: Boolean): RxPreference {
        // Only AUTH_PREFS reuses a wrapper held by the initializer; every other name builds a new
        // RxPreference over its file on each call.
        return preferenceName?.let {
            when (it) {
                AUTH_PREFS -> preferencesLazyInitializer.authPrefRx
                else -> RxPreference.Creator.create(getSharedPreference(it))
            }
        } ?: if (secret) preferencesLazyInitializer.mainSecretPrefRx else preferencesLazyInitializer.mainPrefRx
    }

    ////////////////////////////////////////////////////////////////////////////
    // Integer prefs
    ////////////////////////////////////////////////////////////////////////////

    fun putInt(preferencesName: String?, key: PreferencesKey, value: Int) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after a synchronous setter sees the new value.
        getSharedPreference(preferencesName, key.secret).edit().putInt(key.key, value).apply()
    }

    fun putInt(key: PreferencesKey, value: Int) {
        // With no file name, the key's secret flag picks secretMainPref or mainPref.
        getSharedPreference(secret = key.secret).edit().putInt(key.key, value).apply()
    }

    fun getInt(key: PreferencesKey, defaultValue: Int): Int {
        return getSharedPreference(secret = key.secret).getInt(key.key, defaultValue)
    }

    fun getInt(preferencesName: String?, key: PreferencesKey, defaultValue: Int): Int {
        return getSharedPreference(preferencesName, key.secret).getInt(key.key, defaultValue)
    }

    /**
     * Stores the value passed as defaultValue under key_id: key string X and id abc give X_abc,
     * and a null id is formatted as the text null, giving X_null.
     */
    fun putInt(preferencesName: String?, key: PreferencesKey, id: String?, defaultValue: Int) {
        getSharedPreference(preferencesName, key.secret).edit()
            .putInt(String.format(Locale.US, "%s_%s", key.key, id), defaultValue).apply()
    }

    /**
     * Builds the same key_id form as the string-id putInt, so the two pair up.
     */
    fun getInt(preferencesName: String?, key: PreferencesKey, id: String?, defaultValue: Int): Int {
        return getSharedPreference(preferencesName, key.secret)
            .getInt(String.format(Locale.US, "%s_%s", key.key, id), defaultValue)
    }

    /**
     * Locale.US keeps the digits ASCII: key X and id 42 give X_42, the same string the string-id
     * overloads build for the id text 42.
     */
    fun putInt(preferencesName: String?, key: PreferencesKey, id: Long, value: Int) {
        getSharedPreference(preferencesName, key.secret).edit().putInt(String.format(Locale.US, "%s_%d", key.key, id), value).apply()
    }

    fun getInt(preferencesName: String?, key: PreferencesKey, id: Long, defaultValue: Int): Int {
        return getSharedPreference(preferencesName, key.secret)
            .getInt(String.format(Locale.US, "%s_%d", key.key, id), defaultValue)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Boolean prefs
    ////////////////////////////////////////////////////////////////////////////

    fun getBoolean(preferencesName: String?, key: PreferencesKey, defaultValue: Boolean): Boolean {
        return getSharedPreference(preferencesName, key.secret).getBoolean(key.key, defaultValue)
    }

    fun getBoolean(key: PreferencesKey, defaultValue: Boolean): Boolean {
        return getSharedPreference(secret = key.secret).getBoolean(key.key, defaultValue)
    }

    fun putBoolean(preferencesName: String?, key: PreferencesKey, value: Boolean) {
        // The edit runs on the computation scheduler, so this returns before the value is stored
        // and a getBoolean right after may still see the old value. The Disposable from subscribe
        // is not kept.
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                getSharedPreference(preferencesName, key.secret).edit().putBoolean(key.key, value).apply()
            }
            .subscribe()
    }

    /**
     * Same asynchronous write as the named overload, into the file picked by the key's secret
     * flag.
     */
    fun putBoolean(key: PreferencesKey, value: Boolean) {
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                getSharedPreference(secret = key.secret).edit().putBoolean(key.key, value).apply()
            }
            .subscribe()
    }

    fun putBoolean(key: PreferencesKey, id: Long, value: Boolean) {
        // Joins key string and id with no separator, so X and 7 give X7, unlike the X_7 form of
        // the Int overloads; getBoolean(key, id) and setBoolean use this same form.
        getSharedPreference(secret = key.secret).edit().putBoolean((key.key + id), value).apply()
    }

    fun getBoolean(key: PreferencesKey, id: Long, defaultValue: Boolean): Boolean {
        return getSharedPreference(secret = key.secret).getBoolean((key.key + id), defaultValue)
    }

    /**
     * Writes exactly what putBoolean(key, id, value) writes.
     */
    fun setBoolean(key: PreferencesKey, id: Long, value: Boolean) {
        getSharedPreference(secret = key.secret).edit().putBoolean((key.key + id), value).apply()
    }


    ////////////////////////////////////////////////////////////////////////////
    // Long prefs
    ////////////////////////////////////////////////////////////////////////////

    fun putLong(key: PreferencesKey, value: Long) {
        // Uses the constant's name rather than its key string and always writes mainPref, whatever
        // the secret flag; getLong(key) and hasPreference(key) read this same form.
        preferencesLazyInitializer.mainPref.edit().putLong(key.name, value).apply()
    }

    fun putLong(key: PreferencesKey, id: Long, value: Long) {
        // The key comes from getKeyWithId, the constant's name plus the id, and is written to
        // mainPref.
        preferencesLazyInitializer.mainPref.edit().putLong(getKeyWithId(key, id), value).apply()
    }

    fun getLong(key: PreferencesKey): Long {
        // Returns -1 when nothing is stored, unlike getLong(key, id) and getLong(name, key), which
        // give 0.
        return preferencesLazyInitializer.mainPref.getLong(key.name, -1)
    }

    fun getLong(key: PreferencesKey, id: Long): Long {
        // Builds the key from the key string plus the id, so X and 7 give X7, in the file picked
        // by the secret flag, and returns 0 when absent.
        return getSharedPreference(secret = key.secret).getLong(key.key + id, 0)
    }

    fun getLong(key: PreferencesKey, id: Long, defaultValue: Long): Long {
        return getSharedPreference(secret = key.secret).getLong(key.key + id, defaultValue)
    }

    fun getLong(preferencesName: String?, key: PreferencesKey): Long {
        return getSharedPreference(preferencesName, key.secret).getLong(key.key, 0)
    }

    /**
     * Checks the key string in the named file, the form the named put methods write.
     */
    fun hasPreference(preferencesName: String?, key: PreferencesKey): Boolean {
        return getSharedPreference(preferencesName, key.secret).contains(key.key)
    }

    fun hasPreference(key: PreferencesKey): Boolean {
        // Checks the constant's name in mainPref, matching putLong(key, value) rather than the
        // key-string setters.
        return preferencesLazyInitializer.mainPref.contains(key.name)
    }

    ////////////////////////////////////////////////////////////////////////////
    // String prefs
    ////////////////////////////////////////////////////////////////////////////


    fun putString(preferencesName: String?, key: PreferencesKey, value: String?) {
        getSharedPreference(preferencesName, key.secret).edit().putString(key.key, value).apply()
    }

    fun putString(key: PreferencesKey, value: String?) {
        getSharedPreference(secret = key.secret).edit().putString(key.key, value).apply()
    }

    fun putString(key: PreferencesKey, id: Long, value: String?) {
        getSharedPreference(secret = key.secret).edit().putString(key.key + id, value).apply()
    }

    /**
     * The only String setter that writes asynchronously on the computation scheduler. The key is
     * the key string plus the id with no separator, so X and abc give Xabc.
     */
    fun putString(key: PreferencesKey, id: String, value: String?) {
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                getSharedPreference(secret = key.secret).edit().putString(key.key + id, value).apply()
            }.subscribe()
    }

    fun getString(key: PreferencesKey): String? {
        // A missing key yields an empty string rather than null, and getObject(name, key, class)
        // and getObjectObservable treat that empty string as absent.
        return getSharedPreference(secret = key.secret).getString(key.key, "")
    }

    fun getString(key: PreferencesKey, id: Long): String? {
        return getSharedPreference(secret = key.secret).getString(key.key + id, "")
    }

    fun getString(key: PreferencesKey, id: String): String? {
        return getSharedPreference(secret = key.secret).getString(key.key + id, "")
    }

    fun getString(preferencesName: String?, key: PreferencesKey): String? {
        return getSharedPreference(preferencesName, key.secret).getString(key.key, "")
    }


    ////////////////////////////////////////////////////////////////////////////
    // Float prefs
    ////////////////////////////////////////////////////////////////////////////

    fun getFloat(key: PreferencesKey): Float {
        // Returns 0.0 when nothing is stored.
        return getSharedPreference(secret = key.secret).getFloat(key.key, 0.0f)
    }

    fun setFloat(key: PreferencesKey, value: Float) {
        getSharedPreference(secret = key.secret).edit().putFloat(key.key, value).apply()
    }

    ////////////////////////////////////////////////////////////////////////////
    // General prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun removePref(preferencesName: String?, key: PreferencesKey) {
        getSharedPreference(preferencesName, key.secret).edit().remove(key.key).apply()
    }

    fun removePref(preferencesName: String?, key: PreferencesKey, id: Long) {
        // Removes key string plus id, the no-separator form of the Boolean, Long and String id
        // overloads, not the key_id form of the Int ones.
        getSharedPreference(preferencesName, key.secret).edit().remove(key.key + id).apply()
    }

    fun contains(key: PreferencesKey): Boolean {
        return getSharedPreference(secret = key.secret).contains(key.key)
    }

    fun contains(key: PreferencesKey, id: Long): Boolean {
        // Checks the name-based form from getKeyWithId, which is what putLong(key, id, value)
        // writes.
        return getSharedPreference(secret = key.secret).contains(getKeyWithId(key, id))
    }

    fun clear(preferencesName: String?) {
        // A null name clears only mainPref, because the secret flag is left false here.
        getSharedPreference(preferencesName).edit().clear().apply()
    }

    fun clear() {
        // Clears every file before it returns, so what a caller stores next stays. beaconsPref has
        // no name in getSharedPreference and is cleared only here.
        Flowable.just(0)
            .doOnNext {

                preferencesLazyInitializer.newsPref.edit().clear().apply()
                preferencesLazyInitializer.surveyPref.edit().clear().apply()
                preferencesLazyInitializer.statsPref.edit().clear().apply()
                preferencesLazyInitializer.statsListPref.edit().clear().apply()
                preferencesLazyInitializer.authPref.edit().clear().apply()
                preferencesLazyInitializer.agendaPref.edit().clear().apply()
                preferencesLazyInitializer.messagesPref.edit().clear().apply()
                preferencesLazyInitializer.rateAppPref.edit().clear().apply()
                preferencesLazyInitializer.versionPref.edit().clear().apply()
                preferencesLazyInitializer.mainPref.edit().clear().apply()
                preferencesLazyInitializer.secretMainPref.edit().clear().apply()
                preferencesLazyInitializer.notificationPref.edit().clear().apply()

                // removeUserDetails also subscribes without a scheduler, so its clearing of
                // authPref finishes before clear() returns too.
                removeUserDetails()

                preferencesLazyInitializer.beaconsPref.edit().clear().apply()
                preferencesLazyInitializer.profileWizardPref.edit().clear().apply()
            }
            .subscribe()
    }

    private fun getKeyWithId(key: PreferencesKey, id: Long): String {
        // Joins the constant's name, not its key string, with the id and no separator: a constant
        // named X and id 7 give X7.
        return key.name + id
    }

    ////////////////////////////////////////////////////////////////////////////
    // Authentication prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun getUniqueId(): String? {
        val prefs = preferencesLazyInitializer.authPref
        var uniqueId: String? = null
        // The first call creates a random UUID and stores it in authPref, and later calls return
        // it. After clear() or removeUserDetails empties authPref, the next call makes a new one.
        if (prefs.contains(AUTH_PREFS_UNIQUE_ID.key)) {
            uniqueId = prefs.getString(AUTH_PREFS_UNIQUE_ID.key, null)
        } else {
            uniqueId = UUID.randomUUID().toString()
            val prefsEditor = prefs.edit()
            prefsEditor.putString(AUTH_PREFS_UNIQUE_ID.key, uniqueId)
            prefsEditor.apply()
        }

        return uniqueId
    }

    private fun removeUserDetails() {
        Flowable.just(0)
            .doOnNext {
                // Empties the whole auth file, so the API key and the unique id are dropped
                // together.
                preferencesLazyInitializer.authPref.edit().clear().apply()
            }
            .subscribe()
    }

    fun getApiKey(): String? {
        return preferencesLazyInitializer.authPref.getString(AUTH_PREFS_API_KEY.key, null)
    }

    fun setApiKey(apiKey: String?) {
        preferencesLazyInitializer.authPref.edit().apply {
            // On Android, putString with null acts as a removal, so setApiKey(null) makes
            // isAuthenticated return false.
            putString(AUTH_PREFS_API_KEY.key, apiKey)
            apply()
        }
    }

    fun isAuthenticated(): Boolean {
        // Only the presence of the key is checked, so any stored API key, even an empty string,
        // counts as authenticated.
        return preferencesLazyInitializer.authPref.contains(AUTH_PREFS_API_KEY.key)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Stats prefs methods
    ////////////////////////////////////////////////////////////////////////////


    fun getStatPrefLastSend(): Long {
        // 0 means no send time is stored, either never set or cleared.
        return preferencesLazyInitializer.statsPref.getLong(STAT_PREF_LAST_SEND, 0)
    }

    fun setStatPrefLastSend(lastSend: Long) {
        preferencesLazyInitializer.statsPref.edit().putLong(STAT_PREF_LAST_SEND, lastSend).apply()
    }


    fun getStatPrefList(): String? {
        // Returns the raw JSON list that addStat writes, or null when none is stored.
        return preferencesLazyInitializer.statsPref.getString(STAT_PREF_LIST, null)
    }

    fun clearStatPrefList() {
        preferencesLazyInitializer.statsPref.edit().remove(STAT_PREF_LIST).apply()
    }

    ////////////////////////////////////////////////////////////////////////////
    // Stats prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun addStat(facebookStat: FacebookStat) {}

    fun addStat(dranovikStat: DranovikStat?) {
        val prefs = preferencesLazyInitializer.statsPref

        // Gson returns null for a null input string, so a missing list starts as a new empty
        // DranovikStatsList.
        var statsList: DranovikStatsList? = preferencesLazyInitializer.statsGson.fromJson(prefs.getString(STAT_PREF_LIST, null), DranovikStatsList::class.java)
        if (statsList == null) {
            statsList = DranovikStatsList()
        }

        // A null stat throws here, before anything is written.
        statsList.addItem(dranovikStat!!)

        // Each add rewrites the whole serialized list, so the stored JSON grows with every stat
        // until clearStatPrefList removes it.
        prefs.edit().putString(STAT_PREF_LIST, preferencesLazyInitializer.statsGson.toJson(statsList)).apply()
    }


    ////////////////////////////////////////////////////////////////////////////
    // News prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun addNewsIds(eventId: Long, newsIds: Set<Long>) {
        // Runs on the computation scheduler and returns before the ids are merged. Each event's
        // ids are stored as strings under the NEWS_READ_IDS key string, an underscore and the
        // event id.
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                val prefs = preferencesLazyInitializer.newsPref
                // Copy, as the set returned by SharedPreferences must not be modified
                val savedNewsIds = HashSet(prefs.getStringSet(NEWS_READ_IDS.key + "_" + eventId, HashSet())!!)
                for (id in newsIds) {
                    // Set semantics drop repeats, so adding an id that is already stored leaves
                    // the set unchanged.
                    savedNewsIds.add(id.toString())
                }

                prefs.edit().putStringSet(NEWS_READ_IDS.key + "_" + eventId, savedNewsIds).apply()
            }
            .subscribe()
    }


    /**
     * Entries that do not parse as a Long are skipped instead of failing the read, and an event
     * with nothing stored gives an empty set.
     */
    fun getNewsIds(eventId: Long): Set<Long> =
        preferencesLazyInitializer.newsPref.getStringSet(NEWS_READ_IDS.key + "_" + eventId, HashSet())!!
            .mapNotNull { it.toLongOrNull() }.toSet()

    fun resetNewsIds(eventId: Long) {
        preferencesLazyInitializer.newsPref.edit().remove((NEWS_READ_IDS.key + "_" + eventId)).apply()
    }

    ////////////////////////////////////////////////////////////////////////////
    // Agenda prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun setDisplayedAgendaType(type: Int) {
        val e = preferencesLazyInitializer.agendaPref.edit()
        e.putInt(AGENDA_PREFS_DISPLAYED_AGENDA_TYPE.key, type)
        e.apply()
    }

    @AgendaType
    fun getDisplayedAgendaType(): Int {
        // Defaults to AGENDA_BLOCKS when no type was saved.
        return preferencesLazyInitializer.agendaPref.getInt(AGENDA_PREFS_DISPLAYED_AGENDA_TYPE.key, AGENDA_BLOCKS)
    }

    fun setAgendaTypeChosen() {
        val e = preferencesLazyInitializer.agendaPref.edit()
        e.putBoolean(AGENDA_FIRST_TIME_CHECKED.key, true)
        e.apply()
    }

    fun isAgendaTypeChosen(): Boolean {
        // False until setAgendaTypeChosen is called, and false again after agendaPref is cleared.
        return preferencesLazyInitializer.agendaPref.getBoolean(AGENDA_FIRST_TIME_CHECKED.key, false)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Messages prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun setLastChatMessageId(chatId: Long, messageId: Long) {
        preferencesLazyInitializer.messagesPref.edit().apply {
            putLong(getLastChatMessageKeyForId(chatId), messageId)
            apply()
        }
    }

    fun getLastChatMessageId(chatId: Long): Long {
        // -1 means no message id is stored for this chat.
        return preferencesLazyInitializer.messagesPref.getLong(getLastChatMessageKeyForId(chatId), -1)
    }

    private fun getLastChatMessageKeyForId(chatId: Long): String {
        // Chat 12 maps to LAST_CHAT_MESSAGE_12, with Locale.US keeping the digits ASCII.
        return String.format(Locale.US, "%s%d", LAST_CHAT_MESSAGE_PREFS_PREFIX, chatId)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Rate app prefs methods
    ////////////////////////////////////////////////////////////////////////////


    fun bumpAppLaunchNumber() {
        // There is no observeOn, so the increment runs on the calling thread before this returns.
        Flowable.just(0)
            .doOnNext {
                preferencesLazyInitializer.rateAppPref.apply {
                    val e = edit()
                    // Reads, increments and writes back; a missing count starts at 0, so the first
                    // launch stores 1.
                    val newValue = getLong(RATE_PREFS_APP_LAUNCHED_COUNT.key, 0) + 1
                    e.putLong(RATE_PREFS_APP_LAUNCHED_COUNT.key, newValue)
                    e.apply()
                }
            }
            .subscribe()
    }

    /**
     * Runs on the computation scheduler, so getAppLaunchNumber right after may still see the old
     * count.
     */
    fun resetAppLaunchNumber() {
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                preferencesLazyInitializer.rateAppPref.apply {
                    val e = edit()
                    // Subtracts 15 rather than zeroing: 20 becomes 5, and 3 becomes -12, so 15
                    // more bumps are needed to get back to 3.
                    val newValue = getLong(RATE_PREFS_APP_LAUNCHED_COUNT.key, 0) - 15
                    e.putLong(RATE_PREFS_APP_LAUNCHED_COUNT.key, newValue)
                    e.apply()
                }
            }
            .subscribe()
    }

    fun getAppLaunchNumber(): Long {
        return preferencesLazyInitializer.rateAppPref.getLong(RATE_PREFS_APP_LAUNCHED_COUNT.key, 0)
    }

    fun reportACrash() {
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                preferencesLazyInitializer.rateAppPref.apply {
                    val e = edit()
                    val newValue = getLong(RATE_PREFS_CRASHES_NUMBER.key, 0) + 1
                    e.putLong(RATE_PREFS_CRASHES_NUMBER.key, newValue)
                    e.apply()
                }
            }
            .subscribe()
    }

    fun hasAppEverCrashed(): Boolean {
        // True once reportACrash has stored at least one crash, and false again after clear().
        return preferencesLazyInitializer.rateAppPref.getLong(RATE_PREFS_CRASHES_NUMBER.key, 0) > 0
    }

    ////////////////////////////////////////////////////////////////////////////
    // Version compatibility prefs methods
    ////////////////////////////////////////////////////////////////////////////


    fun markCompatibilityCheckTime() {
        Flowable.just(0)
            .observeOn(Schedulers.computation())
            .doOnNext {
                // Stores wall-clock milliseconds, which isOkToCheckCompatibility compares against
                // the current time.
                val nowTime = Date()
                preferencesLazyInitializer.versionPref.edit().apply {
                    putLong(VERSION_PREFS_LAST_CHECKED_TIME.key, nowTime.time)
                    apply()
                }
            }
            .subscribe()
    }

    fun isOkToCheckCompatibility(): Boolean {
        val prefs = preferencesLazyInitializer.versionPref

        val lastCheckTime = prefs.getLong(VERSION_PREFS_LAST_CHECKED_TIME.key, 0)

        // 0 means no check time is stored, so the first check is always allowed.
        if (lastCheckTime == 0L) {
            return true
        }

        val lastCheckDate = Date(lastCheckTime)

        val nowTime = Date()

        // Whole minutes by integer division: 15 min 59 s gives 15, which is not enough, and 16
        // minutes passes. If the clock has moved back, the difference is negative and checks stay
        // blocked until the clock is more than 15 whole minutes past the stored time.
        val minutesSinceLastCheck = (nowTime.time - lastCheckDate.time) / 60000

        return (minutesSinceLastCheck > 15)

    }

    ////////////////////////////////////////////////////////////////////////////
    // Notification prefs methods
    ////////////////////////////////////////////////////////////////////////////

    fun addNotification(id: Long, key: String?) {
        // Appends without checking for duplicates, then rewrites the whole JSON list under the
        // given key in notificationPref.
        val notificationIds = getNotifications(key)
        notificationIds.add(id)

        val prefs = preferencesLazyInitializer.notificationPref
        val e = prefs.edit()

        e.putString(key, preferencesLazyInitializer.gson.toJson(notificationIds))
        e.apply()
    }

    fun clearNotifications(key: String?, notificationType: DranovikNotification.NotificationType?) {
        for (id in getNotifications(key)) {
            // Each stored id is handed to GcmIntentService before the key is removed. A null
            // notificationType throws only when the list is not empty.
            GcmIntentService.clearNotifications(id, notificationType!!)
        }

        val prefs = preferencesLazyInitializer.notificationPref
        prefs.edit().remove(key).apply()
    }

    private fun getNotifications(key: String?): MutableList<Long> {
        val prefs = preferencesLazyInitializer.notificationPref

        var notifIds: MutableList<Long> = ArrayList()

        val notifJsonString = prefs.getString(key, "")

        // A missing key reads as an empty string, which skips parsing and returns an empty list.
        if (!Utils.isEmpty(notifJsonString)) {
            val type = object : TypeToken<List<Long>>() {}.type
            // The TypeToken carries the element type so that Gson builds a list of Long values.
            notifIds = preferencesLazyInitializer.gson.fromJson(notifJsonString, type)
        }

        return notifIds
    }


    ////////////////////////////////////////////////////////////////////////////
    // Live Question Preferences
    ////////////////////////////////////////////////////////////////////////////

    fun getLastLiveQuestionStreamSyncTime(trackItemId: Long): Long {
        // Reads through getLong(key, id), the key-string-plus-id form, and returns 0 when nothing
        // is stored.
        return getLong(PreferencesKey.LAST_LIVE_QUESTION_SYNC, trackItemId)
    }

    fun setLastLiveQuestionStreamSyncTime(trackItemId: Long, secondsTimeStamp: Long) {
        // Writes through putLong(key, id, value), which keys by the constant's name plus the id in
        // mainPref.
        putLong(PreferencesKey.LAST_LIVE_QUESTION_SYNC, trackItemId, secondsTimeStamp)
    }

    ////////////////////////////////////////////////////////////////////////////
    // Display type chooser
    ////////////////////////////////////////////////////////////////////////////

    fun getAltAgendaType(): NavigationItem.Type {
        val displayedType = getDisplayedAgendaType()
        // Only AGENDA_BLOCKS, which is also the default, maps to ULTIMATE_AGENDA; AGENDA_LIST and
        // any other stored number map to ALT_AGENDA.
        return if (displayedType == AGENDA_BLOCKS) {
            NavigationItem.Type.ULTIMATE_AGENDA
        } else {
            NavigationItem.Type.ALT_AGENDA
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Surveys Answers Preferences
    ////////////////////////////////////////////////////////////////////////////

    fun saveSurveyAnswers(surveyId: Long, answersList: AnswersList, updatedAt: Date?) {
        // Sets updatedAt on the caller's object before serializing, so the caller sees the change
        // as well.
        answersList.updatedAt = updatedAt
        getSharedPreference(SURVEY_PREF).edit()
            .apply {
                // Each survey is stored under its id as a decimal string in SURVEY_PREF.
                putString(surveyId.toString(), preferencesLazyInitializer.gson.toJson(answersList))
                apply()
            }
    }

    fun getSurveyAnswers(surveyId: Long): AnswersList? {
        val answersList: AnswersList?
        try {
            // A missing survey reads as an empty string, for which Gson returns null; malformed
            // JSON is caught below and also gives null.
            val answersString = getSharedPreference(SURVEY_PREF).getString(surveyId.toString(), "")
            answersList = preferencesLazyInitializer.gson.fromJson(answersString, AnswersList::class.java)
        } catch (e: JsonSyntaxException) {
            return null
        }
        return answersList
    }

    fun clearSurveyAnswers(surveyId: Long) {
        getSharedPreference(SURVEY_PREF).edit().remove(surveyId.toString()).apply()
    }

    ////////////////////////////////////////////////////////////////////////////
    // Profile wizard preferences
    ////////////////////////////////////////////////////////////////////////////

    fun setProfileWizardCounter(eventId: Long) {
        val nowTime = Date()
        // Two separate edits: the last shown time goes under the event id, and a counter goes
        // under the helper's key, so event 42 uses 42 and 42_counter.
        preferencesLazyInitializer.profileWizardPref.edit().putLong(eventId.toString(), nowTime.time).apply()
        val counterKey = getProfileWizardCounterKey(eventId)
        val counter = preferencesLazyInitializer.profileWizardPref.getInt(counterKey, 0)
        preferencesLazyInitializer.profileWizardPref.edit().putInt(counterKey, counter + 1).apply()
    }

    private fun getProfileWizardCounterKey(eventId: Long): String {
        return String.format("%s_counter", eventId)
    }

    /**
     * The wizard is shown at most 3 times, with at least 15 minutes between showings.
     */
    fun shouldShowProfileWizard(eventId: Long): Boolean {
        val lastShownTime = preferencesLazyInitializer.profileWizardPref.getLong(eventId.toString(), 0)
        // An event never shown reads 0, so enoughTimePassed is true at first. A counter of 2 with
        // a 20-minute gap gives true, but once the setter raises the counter to 3 this stays false
        // until profileWizardPref is cleared.
        val enoughTimePassed = Date().time - lastShownTime >= TimeUnit.MINUTES.toMillis(15)
        val shownFewTimes = preferencesLazyInitializer.profileWizardPref.getInt(getProfileWizardCounterKey(eventId), 0) < 3
        return enoughTimePassed && shownFewTimes
    }

    ////////////////////////////////////////////////////////////////////////////
    // Objects preferences
    ////////////////////////////////////////////////////////////////////////////

    fun setObject(preferencesName: String?, key: PreferencesKey, value: Any?) {
        // Serializes value to JSON with the service's Gson setup and stores it through putString,
        // under the key string in the named file.
        putString(preferencesName, key, DranovikService.Creator.provideGson().create().toJson(value))
    }

    fun <T: Any> getObject(key: PreferencesKey, classs: Class<T>?): T {
        // Reads only from the file picked by the secret flag; a missing entry reaches Gson as an
        // empty string.
        return DranovikService.Creator.provideGson().create().fromJson(getString(key), classs)
    }

    fun <T: Any> getObject(preferenceName: String?, key: PreferencesKey, classs: Class<T>?): T? {
        // An empty or missing entry returns null without calling Gson.
        return if (Utils.isEmpty(getString(preferenceName, key))) {
            null
        } else {
            DranovikService.Creator.provideGson().create().fromJson(getString(preferenceName, key), classs)
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Rx Flowable preferences
    ////////////////////////////////////////////////////////////////////////////

    fun <T: Any> getFlowable(preferenceName: String?, key: PreferencesKey, defaultValue: T): Flowable<T> {
        return getRxPreference(preferenceName, key.secret).getObservable(key.key, defaultValue)
    }

    fun <T: Any> getFlowable(key: PreferencesKey, defaultValue: T): Flowable<T> {
        return getRxPreference(null, key.secret).getObservable(key.key, defaultValue)
    }

    fun <T: Any> getFlowable(key: PreferencesKey, id: Long, defaultValue: T): Flowable<T> {
        // Observes the name-plus-id key from getKeyWithId, the form putLong(key, id, value)
        // writes, not the key-string id form.
        return getRxPreference(null, key.secret).getObservable(getKeyWithId(key, id), defaultValue)
    }

    fun <T: Any> getObjectFlowable(preferenceName: String?, key: PreferencesKey, classs: Class<T>?, defaultValue: T): Flowable<T> {
        return getObjectObservable(preferenceName, key, classs, defaultValue)
    }

    fun <T: Any> getObjectFlowable(key: PreferencesKey, classs: Class<T>?, defaultValue: T): Flowable<T> {
        return getObjectObservable(null, key, classs, defaultValue)
    }

    /**
     * Reads the raw string on the io scheduler, turns an empty string into defaultValue and
     * anything else into a parsed object, and delivers on the Android main thread. Malformed JSON
     * throws inside flatMap and ends the stream with an error.
     */
    private fun <T: Any> getObjectObservable(preferenceName: String?, key: PreferencesKey, classs: Class<T>?, defaultValue: T): Flowable<T>
        = getRxPreference(preferenceName, key.secret).getObservable(key.key, "")
            .subscribeOn(Schedulers.io())
            .flatMap { json -> if (Utils.isEmpty(json)) {
                    Flowable.just(defaultValue)
                } else {
                    val item = DranovikService.Creator.provideGson().create()
                                .fromJson(json, classs)
                    Flowable.just(item)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

    fun responseDateTime(date: Date?) {
        this.serverTime = date
    }

    fun getServerTime(): Date? = serverTime

    /**
     * Source retention only: lint checks that callers pass AGENDA_BLOCKS or AGENDA_LIST, but
     * nothing enforces it at run time, and setDisplayedAgendaType accepts any Int.
     */
    @IntDef(AGENDA_BLOCKS, AGENDA_LIST)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AgendaType

    companion object {
        private var instance: PreferencesManager? = null
        fun getInstance(context: Context?): PreferencesManager {
            // Creates the instance on the first call and returns it afterwards; the context given
            // to later calls is ignored.
            if (instance == null) {
                instance = PreferencesManager(context)
            }
            return instance!!
        }

        ////////////////////////////////////////////////////////////////////////////
        // Constants
        ////////////////////////////////////////////////////////////////////////////

        /**
         * The file with prefs for stats
         */
        const val STAT_PREF = "StatPrefs"

        /**
         * The file with prefs for news
         */
        const val NEWS_PREF = "NewsPrefs"

        /**
         * The file with prefs for agenda- {@link PreferencesKey#AGENDA_PREFS_DISPLAYED_AGENDA_TYPE}
         */
        const val AGENDA_PREFS = "AgendaPrefs"

        /**
         * The file with prefs for authentication
         */
        const val AUTH_PREFS = "AuthPrefs"

        /**
         * The file with prefs for version checks {@link PreferencesKey#VERSION_PREFS_LAST_CHECKED_TIME}
         */
        const val VERSION_PREFS = "VersionPrefs"

        /**
         * The file with prefs for chat messages {@link PreferencesKey}
         */
        const val MESSAGES_PREFS = "MessagesPrefs"

        /**
         * The file with prefs for rating the app {@link PreferencesKey}
         */
        const val RATE_PREFS = "RatePrefs"

        /**
         * The stored stats list
         */
        const val STAT_PREF_LIST = "StatPrefsList"

        /**
         * The time stats were last sent
         */
        const val STAT_PREF_LAST_SEND = "StarPrefsLastSend"

        /**
         * Local cache for surveys answers
         */
        const val SURVEY_PREF = "SurveyPref"


        /**
         * The file with prefs for notifications
         */
        const val NOTIFICATION_PREFS = "NotificationPref"


        /**
         * The file with secret prefs
         */
        const val MAIN_SECRET_PREFS = "MainSecretPref"

        /**
         * Prefs for profile wizard
         */
        const val PROFILE_WIZARD_PREF = "ProfileWizardPref"

        /**
         * Prefix for per-chat keys in messagesPref, as built by getLastChatMessageKeyForId.
         */
        private const val LAST_CHAT_MESSAGE_PREFS_PREFIX = "LAST_CHAT_MESSAGE_"

        ////////////////////////////////////////////////////////////////////////////
        // Types
        ////////////////////////////////////////////////////////////////////////////

        const val AGENDA_BLOCKS = 1
        /**
         * With AGENDA_BLOCKS, one of the two values AgendaType allows; setDisplayedAgendaType
         * stores them as plain ints.
         */
        const val AGENDA_LIST = 2
    }
}
