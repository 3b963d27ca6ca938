/*
 * Abuse report payload whose nullable fields Gson serializes under snake_case keys, plus two enums
 * of report choices that share the ReportOption contract. Each constant pairs English key text
 * with a string resource id. getById turns a list position into a constant by ordinal and falls
 * back to UNKNOWN when the position is out of range.
 */
package cc.dranovik.app.backend.models

import cc.dranovik.app.R
import cc.dranovik.app.model.BaseModel
import com.google.gson.annotations.SerializedName

class ReportAbuseModel : BaseModel() {
    var email: String? = null
    var description: String? = null
    @SerializedName("event_id") var eventId: Long? = null
    var reason: String? = null
    @SerializedName("user_id") var userId: Long? = null


    fun setEventId(eventId: Long) {
        this.eventId = eventId
    }

    /**
     * UNKNOWN carries resource id 0, so callers must check isUnknown before resolving its text.
     */
    enum class AbuseReasonsKey(private var key: String, private var id: Int,): ReportOption {
        OFFENSIVE_CONTENT("Content is offensive or illegal", R.string.report_abuse_offencive_content),
        EVENT_IS_UNAUTHORIZED("Event is unauthorized", R.string.report_abuse_non_permission_to_use_event),
        VIOLATES_COPYRIGHT("Event violates copyright",R.string.report_abuse_authority_rights),
        SPAM("It's spam",R.string.report_abuse_spam),
        OTHER_REASON("Other",R.string.report_abuse_other_reason),
        UNKNOWN("unknown",0);

        override fun getId(): Int = id

        override fun getKey(): String = key

        /**
         * Enum constants are single shared instances, so setId and setKey change the value
         * everywhere in the process.
         */
        fun setId(id: Int) {
            this.id = id
        }

        fun setKey(key: String) {
            this.key = key
        }

        override fun isUnknown(): Boolean = this == UNKNOWN

        override fun hasTextField(): Boolean = this == OTHER_REASON

        companion object {
            /**
             * Position is the ordinal: 4 gives OTHER_REASON, while -1 or 6 give UNKNOWN, and 5
             * also gives UNKNOWN.
             */
            fun getById(position: Int): AbuseReasonsKey {
                return if (position >= 0 && position < values().size) {
                    values()[position]
                } else {
                    UNKNOWN
                }
            }
        }
    }

    /**
     * Constant names repeat those of AbuseReasonsKey although the texts differ; only ordinal and
     * resource id tie a choice to its text.
     */
    enum class ReportUserOption(private var key: String, private var id: Int): ReportOption {
        OFFENSIVE_CONTENT("Fake account or personal details", R.string.report_abuse_user_option_fake),
        EVENT_IS_UNAUTHORIZED("Publishing inappropriate content", R.string.report_abuse_user_option_inappropriate),
        VIOLATES_COPYRIGHT("Impersonating you or other person",R.string.report_abuse_user_option_impersonate),
        SPAM("Unsuitable user age",R.string.report_abuse_user_option_inapropriate_age),
        OTHER_REASON("Other",R.string.report_abuse_other_reason),
        UNKNOWN("unknown",0);

        override fun getId(): Int = id

        override fun getKey(): String = key

        fun setId(id: Int) {
            this.id = id
        }

        fun setKey(key: String) {
            this.key = key
        }

        override fun isUnknown(): Boolean = this == UNKNOWN

        /**
         * Only OTHER_REASON asks for free text.
         */
        override fun hasTextField(): Boolean = this == OTHER_REASON

        companion object {
            fun getById(position: Int): ReportUserOption {
                return if (position >= 0 && position < values().size) {
                    values()[position]
                } else {
                    UNKNOWN
                }
            }
        }
    }
}
