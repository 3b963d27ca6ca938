/*
 * A day number and time string; DayOfWeek starts at SUNDAY, ordinal zero.
 */
package cc.dranovik.app.model.poi

data class Period(
        val day: Int,
        val time: String
) {
    enum class DayOfWeek { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }
}
