package cc.dranovik.app.backend.models.stats

/**
 * Used in [StatBuilder.getVirtualMeetingBundle] to differentiate between
 * Virtual Meeting types.
 */
enum class VirtualMeetingType(val typeName: String) {
    /**
     * typeName is the string stored under the TYPE bundle key.
     */
    EVENT("event"),
    LECTURE("lecture")
}
