/*
 * Data class for one schedule entry that carries an id, texts, icons, a background color and an
 * icon click callback beside its date range.
 */
package cc.dranovik.schedule.compose.schedule

import java.util.Calendar
import java.util.Date

data class RangeItemImpl(
    val id: Long,
    private val start: Calendar,
    override val text: String = "Item",
    val description: String = "Long description some some Long description some Long description some Long description some Long description some Long description some Long description some Long description some Long description some Long description some ",
    override val startDate: Date = (start.clone() as Calendar).apply { add(Calendar.MINUTE, 10) }.time,
    override val endDate: Date = (start.clone() as Calendar).apply { add(Calendar.MINUTE, 20) }.time,
    val onIconClicked: (() -> Unit) = {},
    val icon: Int,
    val prelegentsText: String,
    val prelegentIcon: Int,
    val backgroundColor: Int
) : RangeItem
