package cc.dranovik.app.backend.models.stats

import android.os.Bundle

import timber.log.Timber

/**
 * A builder easy use class, which is responsible for creation of objects for Facebook Analytics and
 * for Dranovik server.
 */
class StatBuilder(val name: String, val bundle: Bundle = Bundle(), private val cidParameterName: String? = null) {

    /**
     * Creates Facebook Analytics statistics object.
     */
    fun createFacebookStats() = FacebookStat(name, bundle)

    /**
     * Creates server statistics object.
     */
    fun createDranovikStats(): DranovikStat? {
        val stat = DranovikStat()
        // Only names listed in mapToDranovikStatsName produce a server stat. Any other name
        // returns null here, while createFacebookStats still works for it.
        if (name.mapToDranovikStatsName() != null) {
            stat.button = name.mapToDranovikStatsName()
        } else {
            Timber.e("${this::class.simpleName}: Invalid Dranovik Statistic name")
            return null
        }

        // If the cid parameter exists, map the Facebook parameter to the Dranovik statistic parameter
        // via parameter name
        cidParameterName?.let {
            // The cid is read from whichever bundle key the caller named. For example, with
            // cidParameterName = PARTNER_ID and getPartnerBundle(5, 9), cid becomes 9. If the key
            // is absent, cid keeps its default.
            if (bundle.containsKey(it)) stat.cid = bundle.getLong(cidParameterName)
        }

        // Bundles from getVirtualMeetingBundle carry no EVENT_ID, so event_id stays unset for
        // them.
        if (bundle.containsKey(EVENT_ID)) stat.event_id = bundle.getLong(EVENT_ID)

        return stat
    }

    /**
     * Matching is exact and case-sensitive. Unlisted names map to null, which makes
     * createDranovikStats drop the stat.
     */
    private fun String.mapToDranovikStatsName(): String? {
        return when (this) {
            "home_button_location" -> "location"
            "home_button_recommend_twitter" -> "twitter_share"
            "home_button_recommend_facebook" -> "fb_share"
            "home_button_recommend" -> "recommend_event"
            "home_button_twitter" -> "visit_twitter"
            "home_button_facebook" -> "visit_facebook"
            "home_button_linkedin" -> "visit_linkedin"
            "home_button_website" -> "visit_website"
            "partners_button_linkedin" -> "partner_linkedin_visit"
            "partners_button_website" -> "partner_website_visit"
            "partner_share" -> "partner_share"
            "lecture_share" -> "lecture_share"

            "event_menu_home" -> "home"
            "event_menu_schedule" -> "schedule"
            "event_menu_myschedule" -> "my_schedule"
            "event_menu_news" -> "news"
            "event_menu_speakers" -> "speakers"
            "event_menu_exhibitors" -> "exhibitors"
            "event_menu_attendees" -> "attendees"
            "event_menu_online_meetings" -> "online_meetings"
            "event_menu_meetings" -> "meetings"
            "event_menu_floorplan" -> "venue_maps"
            "event_menu_socialstream" -> "social_stream"
            "event_menu_activities" -> "activities"
            "event_menu_partners" -> "partners"
            "event_menu_qrspots" -> "qr_spots"
            "event_menu_voting" -> "votings"
            "event_menu_surveys" -> "surveys"

            else -> null
        }
    }

    companion object {
        const val EVENT_ID = "event_id"
        const val PARTNER_ID = "partner_id"
        const val LECTURE_ID = "lecture_id"
        /**
         * Only getVirtualMeetingBundle writes these two keys, so they stay private.
         */
        private const val TYPE_ID = "type_id"
        private const val TYPE = "type"

        /** Puts [eventId] to the Bundle as [EVENT_ID] */
        fun getEventBundle(eventId: Long) = Bundle().apply { putLong(EVENT_ID, eventId) }

        /** Puts [eventId] as [EVENT_ID] and [partnerId] as [PARTNER_ID] to the Bundle */
        fun getPartnerBundle(eventId: Long, partnerId: Long) = Bundle().apply {
            putLong(EVENT_ID, eventId)
            putLong(PARTNER_ID, partnerId)
        }

        /** Puts [eventId] as [EVENT_ID] and [lectureId] as [LECTURE_ID] to the Bundle */
        fun getLectureBundle(eventId: Long, lectureId: Long) = Bundle().apply {
            putLong(EVENT_ID, eventId)
            putLong(LECTURE_ID, lectureId)
        }

        /**
         * Writes typeId under TYPE_ID and type.typeName under TYPE, for example "lecture" for
         * LECTURE. No EVENT_ID is added.
         */
        fun getVirtualMeetingBundle(type: VirtualMeetingType, typeId: Long) = Bundle().apply {
            putLong(TYPE_ID, typeId)
            putString(TYPE, type.typeName)
        }
    }
}
