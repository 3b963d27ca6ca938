package cc.dranovik.app.ui.dialogs.poidetails

import cc.dranovik.app.altagenda.getCalendarInTimeZone
import cc.dranovik.app.model.poi.OpeningHours
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.isBetween
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Periods whose open day matches today's weekday are checked against the open and close times read
 * for the date of now.
 */
fun OpeningHours.isOpenNow(now: Date, minutesOffset: Long): Boolean {
    val userTz = getTimeZoneFromOffset(minutesOffset)
    val calendarNow = getCalendarInTimeZone(now, userTz)

    return this.periods.any {
        // Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 gives 0 (Sunday) to 6 for
        // comparison with open.day.
        val dayMatch = it.open.day == calendarNow[Calendar.DAY_OF_WEEK] - 1
        if (!dayMatch) return@any false
        // This return leaves isOpenNow itself, so one unreadable time on a matching day makes the
        // whole result false.
        val openAt = DateManager.readTime24hFormat(userTz, it.open.time, now) ?: return false
        val closeAt = DateManager.readTime24hFormat(userTz, it.close.time, now) ?: return false

        isBetween(date = now, start = openAt, end = closeAt)
    }
}

fun getTimeZoneFromOffset(offset: Long): TimeZone =
    TimeZone.getTimeZone("UTC").apply {
        // A fixed offset from UTC, so there is no daylight saving; 120 minutes gives 7,200,000 ms.
        rawOffset = TimeUnit.MINUTES.toMillis(offset).toInt()
    }
