/*
 * Turns a stored status string into MeetingStatus and back, mapping null or unknown names to
 * UNKNOWN.
 */
package cc.dranovik.app.model

class MeetingStatusConverter {
    fun from(value: String?): MeetingStatus = when (value) {
        null -> MeetingStatus.UNKNOWN
        else -> try {
            // valueOf matches the exact constant name, so "PENDING" gives PENDING while "pending"
            // falls to UNKNOWN.
            MeetingStatus.valueOf(value)
        } catch (_: IllegalArgumentException) {
            MeetingStatus.UNKNOWN
        }
    }

    fun to(type: MeetingStatus?): String? = type?.name
}
