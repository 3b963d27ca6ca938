/*
 * Turns a stored type string into MeetingType and back, mapping null or unknown names to UNKNOWN.
 */
package cc.dranovik.app.model

class MeetingTypeConverter {
    fun from(value: String?): MeetingType = when(value) {
        null -> MeetingType.UNKNOWN
        else -> try {
            // Matching is exact, so "OPERATOR" gives OPERATOR while "operator" gives UNKNOWN.
            MeetingType.valueOf(value)
        } catch (_: IllegalArgumentException) {
            MeetingType.UNKNOWN
        }
    }

    fun to(type: MeetingType?): String? = type?.name
}
