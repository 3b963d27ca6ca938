/*
 * Names the preference entries the program stores, each giving a string key and a flag marking it
 * secret. An entry with a null value uses its enum name as its key, so GUEST_USER stores under
 * "GUEST_USER" while USER stores under "userDetails". toString returns the same key, so an entry
 * can be used where a string key is expected.
 */
package cc.dranovik.common.base

enum class PreferencesKey
/**
 * Constructor
 *
 * @param value  when value = null name of entry is going to be used
 * instead
 * @param secret is it something intimidating or private?
 */
constructor(private val value: String?, val secret: Boolean = false) {

    USER("userDetails", true),
    GUEST_USER(null, true),
    AUTH_PREFS_API_KEY("ApiKey", true),
    AUTH_PREFS_UNIQUE_ID("UniqueId", true),
    UNSENT_MESSAGE(null, true),
    UNSENT_MESSAGE_QA(null, true),
    EVENT(null, true),
    MEETING(null, true),
    APPLE_ID_LAST_NAME(null, true),
    APPLE_ID_FIRST_NAME(null, true),
    LAST_LATITUDE(null, true),
    LAST_LONGITUDE(null, true),
    COUNTRY_CODE(null, true),

    SPLASH_SCREEN_DISPLAYED(null),
    LAST_SOCIAL_STREAM_SYNC(null),
    NOTIFICATIONS_COUNT(null),
    MESSAGES_COUNT(null),
    RECOMMENDATIONS_COUNT(null),
    INVITATIONS_COUNT(null),
    CHAT_OLDEST_MESSAGE_ID(null),
    LAST_LIVE_QUESTION_SYNC(null),
    SHOULD_HIDE_PAST_ITEMS(null),
    LAST_VISITED_EVENT_ID(null),
    LAST_VISITED_EVENT_TIME(null),
    CONVERSATIONS_PAGE(null),
    WEB_VIEW_AUTHORITY(null),
    INCOGNITO_MODE_ENABLED_BY_USER_EVENT_CHAT(null),
    INCOGNITO_MODE_ENABLED_BY_USER_LIVE_QA(null),
    TWA_LAUNCH_PLACE(null),
    BLOCKED_USERS_IDS(null),
    VERSION_PREFS_LAST_CHECKED_TIME("LastCheckedTime"),
    AGENDA_PREFS_DISPLAYED_AGENDA_TYPE("AgendaType"),
    AGENDA_FIRST_TIME_CHECKED("AgendaFirstTimeChecked"),
    RATE_PREFS_APP_LAUNCHED_COUNT("AppLaunchedCount"),
    RATE_PREFS_CRASHES_NUMBER("CrashesNumber"),
    NEWS_READ_IDS("ReadedIds")

    ;

    // Computed on each read; renaming an entry whose value is null changes its stored key, so data
    // saved under the old name is no longer read.
    val key: String
        get() = value ?: name

    override fun toString(): String {
        return key
    }

}
