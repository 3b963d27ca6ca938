/*
 * Holds one stat as a name plus an Android Bundle of parameters, and meets BaseStat by writing the
 * user id into that bundle. The name stays outside the bundle, so the two are kept apart. The
 * companion lists fixed string names grouped by screen: event menu, home buttons, partners,
 * notifications, lectures and live questions, schedule modes and side menu.
 */
package cc.dranovik.app.backend.models.stats

import android.os.Bundle

/**
 * Open so subclasses can extend it. When no bundle is given, each instance builds its own empty
 * one, but a passed-in Bundle is held as the same object, so later changes on either side are
 * shared.
 */
open class FacebookStat(
    val name: String,
    val bundle: Bundle = Bundle()) : BaseStat {

    /**
     * putLong replaces any earlier user_id entry, so calling this twice leaves only the last id;
     * other keys in the bundle are kept.
     */
    override fun setUserId(userId: Long) {
        bundle.putLong("user_id", userId)
    }

    companion object {
        //stats names
        const val EVENT_MENU_SCHEDULE = "event_menu_schedule"
        const val EVENT_MENU_SPEAKERS = "event_menu_speakers"
        const val EVENT_MENU_ACTIVITIES = "event_menu_activities"
        const val EVENT_MENU_EXHIBITORS = "event_menu_exhibitors"
        const val EVENT_MENU_ATTENDEES = "event_menu_attendees"
        const val EVENT_MENU_MYSCHEDULE = "event_menu_myschedule"
        const val EVENT_MENU_HOME = "event_menu_home"
        const val EVENT_MENU_SURVEYS = "event_menu_surveys"
        const val EVENT_MENU_PARTNERS = "event_menu_partners"
        const val EVENT_MENU_NEWS = "event_menu_news"
        const val EVENT_MENU_MEETINGS = "event_menu_meetings"
        const val EVENT_MENU_ONLINE_MEETINGS = "event_menu_online_meetings"
        /**
         * The EVENT_ prefix is on the name only; the value starts with home_button_ like the home
         * button group below.
         */
        const val EVENT_HOME_BUTTON_ONLINE_MEETING = "home_button_online_meeting"
        const val EVENT_MENU_VOTING = "event_menu_voting"
        const val EVENT_MENU_SOCIALSTREAM = "event_menu_socialstream"
        const val EVENT_MENU_FLOORPLAN = "event_menu_floorplan"
        const val EVENT_MENU_QRSPOTS = "event_menu_qrspots"

        const val HOME_BUTTON_WEBSITE = "home_button_website"
        const val HOME_BUTTON_TWITTER = "home_button_twitter"
        const val HOME_BUTTON_FACEBOOK = "home_button_facebook"
        const val HOME_BUTTON_REGISTER = "home_button_register"
        const val HOME_BUTTON_JOIN = "home_button_join"
        const val HOME_BUTTON_RECOMMEND = "home_button_recommend"
        const val HOME_BUTTON_LINKEDIN = "home_button_linkedin"
        const val HOME_BUTTON_LEAVE = "home_button_leave"
        const val HOME_BUTTON_RECOMMEND_DRANOVIK = "home_button_recommend_dranovik"
        const val HOME_BUTTON_LOCATION = "home_button_location"
        const val HOME_BUTTON_RECOMMEND_OTHER = "home_button_recommend_other"
        const val HOME_BUTTON_RECOMMEND_FACEBOOK = "home_button_recommend_facebook"
        const val HOME_BUTTON_RECOMMEND_TWITTER = "home_button_recommend_twitter"

        const val PARTNERS_BUTTON_WEBSITE = "partners_button_website"
        const val PARTNERS_BUTTON_LINKEDIN = "partners_button_linkedin"

        const val NOTIFICATIONS_BUTTON_MARK_ALL_AS_READ = "notifications_button_mark_all_as_read"

        /**
         * Lecture actions share the lecture_button_ prefix; the two live question tags that follow
         * differ only by the trailing _new.
         */
        const val LECTURE_BUTTON_RATE = "lecture_button_rate"
        const val LECTURE_BUTTON_CALENDAR = "lecture_button_calendar"
        const val LECTURE_BUTTON_LIVE_QUESTIONS = "lecture_button_live_questions"
        const val LECTURE_BUTTON_MYSCHEDULE = "lecture_button_myschedule"
        const val LIVE_QUESTIONS_NEW_QUESTION = "live_questions_new_question"
        const val LIVE_QUESTIONS_NEW_QUESTION_NEW = "live_questions_new_question_new"
        /**
         * Same strings as the DranovikStat constants of the same names; the two sets are defined
         * apart, so a change here does not carry over.
         */
        const val PARTNER_SHARE = "partner_share"
        const val LECTURE_SHARE = "lecture_share"
        /**
         * One tag per schedule view mode, list or grid.
         */
        const val SCHEDULE_MODE_LIST = "schedule_mode_list"
        const val SCHEDULE_MODE_GRID = "schedule_mode_grid"
        /**
         * The side menu tags here and below all start with sidemenu_ and match their names in
         * lower case.
         */
        const val SIDEMENU_USE_PASSCODE = "sidemenu_use_passcode"
        const val SIDEMENU_LOGIN = "sidemenu_login"

        const val SIDEMENU_DISCOVER = "sidemenu_discover"
        const val SIDEMENU_ABOUT = "sidemenu_about"
        const val SIDEMENU_MYEVENTS = "sidemenu_myevents"
        const val SIDEMENU_QRCODE_SCANNER = "sidemenu_qrcode_scanner"
        const val SIDEMENU_QRCODE_IMAGE = "sidemenu_qrcode_image"
        const val SIDEMENU_MYTICKETS = "sidemenu_mytickets"
        const val SIDEMENU_MYPROFILE = "sidemenu_myprofile"
        const val SIDEMENU_FRIENDS = "sidemenu_friends"
        const val SIDEMENU_MESSAGES = "sidemenu_messages"
        const val SIDEMENU_NOTIFICATIONS = "sidemenu_notifications"
        const val SIDEMENU_RECOMMENDATIONS = "sidemenu_recommendations"

        /**
         * Unlike the rest, this value carries no screen prefix and drops the JOIN_ of its name.
         */
        const val JOIN_VIRTUAL_MEETING = "virtual_meeting"
    }
}
