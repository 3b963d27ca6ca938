/*
 * Describes one app stat record made of a button tag, an event id and a cid, plus a user id and a
 * creation time kept outside the constructor. Going by the annotation on userId, Gson writes each
 * field under its own name except user_id. The companion holds fixed string tags.
 */
package cc.dranovik.app.backend.models.stats

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only these three properties take part in equals, hashCode, toString and copy. userId and time do
 * not, so copy() yields userId 0 and a new time, and two stats that differ only in those two
 * compare equal.
 */
data class DranovikStat(
    var button: String? = null,
    var event_id: Long = 0,
    var cid: Long = -1
) : BaseStat {

    /**
     * Private and settable only through setUserId; it stays 0 until that call, and the annotation
     * makes Gson use the key user_id.
     */
    @SerializedName("user_id")
    private var userId: Long = 0
    /**
     * Stamped once when the object is built, so it records creation time rather than any later
     * moment.
     */
    var time = Date()

    override fun setUserId(userId: Long) {
        this.userId = userId
    }

    companion object {
        const val QR_SPOTS = "qr_spots"
        const val STATS_SOCIAL_STREAM = "social_stream"

        const val MY_SCHEDULE = "my_schedule"
        const val SPEAKER = "speaker"
        const val LECTURE = "lecture"
        const val PARTNER_SHARE = "partner_share"
        const val LECTURE_SHARE = "lecture_share"

        const val STAT_BUTTON_WEB = "visit_website"
        const val STAT_BUTTON_FACEBOOK = "visit_facebook"
        const val STAT_BUTTON_SURVEYS = "surveys"
        const val STAT_BUTTON_VOTINGS = "votings"
        const val STAT_BUTTON_HOME = "home"
        const val STAT_BUTTON_SCHEDULE = "schedule"
        const val STAT_BUTTON_SPEAKERS = "speakers"
        const val STAT_BUTTON_EXHIBITORS = "exhibitors"
        const val STAT_BUTTON_PARTNERS = "partners"

        const val STAT_BUTTON_LINKEDIN = "visit_linkedin"
        const val STAT_ONLINE_MEETINGS = "online_meetings"
        const val STAT_BUTTON_FB = "fb_share"
        const val STAT_BUTTON_TW = "twitter_share"
        const val STAT_BUTTON_LOCATION = "location"
        const val STAT_BUTTON_VENUE_MAPS = "venue_maps"
        const val STAT_BUTTON_RECOMMEND = "recommend_event"
        const val STAT_BUTTON_ATTENDEES = "attendees"
        const val STAT_BUTTON_TWITTER = "visit_twitter"
        const val STAT_BUTTON_NEWS = "news"
        const val STATS_ACTIVITIES = "activities"
        const val STATS_MEETINGS = "meetings"


        //exhibitor detail
        const val STAT_BUTTON_EXHIBITOR_WEBSITE_VISIT = "exhibitor_website_visit"
        /**
         * Here and on the virtual booth tag, the value's ending differs from the name's (click,
         * enter), so code comparing text must use the value.
         */
        const val STAT_BUTTON_EXHIBITOR_MATERIALS_VISIT = "exhibitor_materials_click"
        const val STAT_BUTTON_EXHIBITOR_FACEBOOK_VISIT = "exhibitor_facebook_visit"
        const val STAT_BUTTON_EXHIBITOR_TWITTER_VISIT = "exhibitor_twitter_visit"
        const val STAT_BUTTON_EXHIBITOR_LINKEDIN_VISIT = "exhibitor_linkedin_visit"
        const val STAT_BUTTON_EXHIBITOR_VIRTUAL_BOOTH_VISIT = "exhibitor_virtual_booth_enter"
        const val STAT_BUTTON_EXHIBITOR_CLICK = "exhibitor_click"
        const val STAT_BUTTON_EXHIBITOR_EMAIL_CLICK = "exhibitor_email_click"
        const val EXHIBITOR_GALLERY_CLICK = "exhibitor_gallery_click"
        const val EXHIBITOR_VIDEO_CLICK = "exhibitor_video_click"


        //partner detail
        const val STAT_BUTTON_PARTNER_WEB = "partner_website_visit"
        const val STAT_BUTTON_PARTNER_LINKEDIN = "partner_linkedin_visit"
        const val STAT_BUTTON_PARTNER_CLICK = "partner_click"

        //online meetings
        //request
        const val EXHIBITOR_REQUEST_MEETING_CLICK = "exhibitor_request_meeting_click"
        const val EXHIBITOR_REQUEST_MEETING_SEND = "exhibitor_request_meeting_send"

    }
}
