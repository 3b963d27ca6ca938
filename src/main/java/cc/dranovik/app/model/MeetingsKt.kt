/*
 * Extension helpers on Meeting, Participant and UserRemote that build display text, test a search
 * query and derive meeting state from participant statuses.
 */
@file:JvmName("MeetingsKt")

package cc.dranovik.app.model

import cc.dranovik.app.model.remote.UserRemote
import cc.dranovik.common.R
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.utils.Utils

import java.util.Date
import java.util.Locale

/**
 * A null receiver gives false, since null is not identical to UNKNOWN.
 */
fun Meeting?.isDefault(): Boolean {
    return this?.type === MeetingType.UNKNOWN
}

/**
 * Strict comparison: a now equal to endDate does not count as after.
 */
fun Meeting.isAfterMeeting(now: Date): Boolean {
    return now.after(endDate)
}

val Participant.displayName
    get() = "${this.first_name} ${this.last_name}"

/**
 * Gives an empty string when jaLocale is false or kanji is null.
 */
fun Participant.displayKanji(jaLocale: Boolean = true): String = if (jaLocale) this.kanji ?: "" else ""

/**
 * Position wins over company; with neither, the result is empty.
 */
val Participant.headlineForSearch
    get() = this.current_position ?: this.current_company ?: ""

/**
 * The match is a case-insensitive substring test. Name is checked first, then kanji only in the
 * Japanese app locale, then the headline. For example, "eng" matches position "Engineer".
 */
fun Participant.contains(query: String, locale: Locale): Boolean {
    val lowerCaseQuery = query.lowercase(locale)
    val lowerName = displayName.lowercase(locale)

    if (lowerName.contains(lowerCaseQuery)) return true
    if (Utils.isJaLocaleInApp && this.kanji?.lowercase(locale)?.contains(lowerCaseQuery) == true) return true

    val lowerPosition = headlineForSearch.lowercase(locale)
    return lowerPosition.contains(lowerCaseQuery)
}


val UserRemote.displayName
    get() = "${this.first_name} ${this.last_name}"

/**
 * Both values present gives the formatted s_at_s string, with position passed before company.
 */
fun Participant.getHeadlineText(dataManager: StringsResource): String   {
    return when {
        !Utils.isEmpty(this.current_company) && !Utils.isEmpty(this.current_position) -> {
            dataManager.getString(
                R.string.s_at_s,
                this.current_position ?: "",
                this.current_company ?: "",
            )
        }

        !Utils.isEmpty(this.current_company) -> {
            this.current_company ?: ""
        }

        !Utils.isEmpty(this.current_position) -> {
            this.current_position ?: ""
        }

        else -> ""
    }
}

/**
 * An empty participant list counts as accepted.
 */
val Meeting.isAccepted
    get() = this.participants.all { it.meetingStatus == MeetingStatus.ACCEPTED }

fun Meeting.isRejected(userId: Long): Boolean {
    if (this.isCancelled) {
        return true
    }
    // Only other participants count here; if the given user is the sole participant, this returns
    // true.
    return this.participants.filter { it.userId != userId }.all { it.meetingStatus == MeetingStatus.REJECTED }
}
