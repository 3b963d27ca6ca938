/*
 * A place's opening schedule as a list of open/close intervals.
 */
package cc.dranovik.app.model.poi

data class OpeningHours(
        val periods: List<Hours>
)
