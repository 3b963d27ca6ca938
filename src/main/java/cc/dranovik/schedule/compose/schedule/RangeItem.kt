/*
 * Smallest contract for an item that spans dates and has a label.
 */
package cc.dranovik.schedule.compose.schedule

import java.util.Date

interface RangeItem {
    val startDate: Date
    val endDate: Date
    val text: String
}
