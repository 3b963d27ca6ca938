@file:JvmName("DateManagerKt")

package cc.dranovik.common.utils

import android.text.format.Time
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * This file is an extension to a Date model
 *
 */

/**
 * @return this [DateFormat] with the given time zone set
 */
fun DateFormat.withTimeZone(timeZone: TimeZone?) = apply { this.timeZone = timeZone }

/**
 * An unknown timeZoneId makes TimeZone.getTimeZone fall back to GMT.
 */
fun Date.formatDateTime(timeZoneId: String = TimeZone.getDefault().id, longFormat: Boolean = true, displayTimeZone: Boolean = false): String {
    return if (longFormat) {
        DateManager.getDateTimeLong(this, TimeZone.getTimeZone(timeZoneId), displayTimeZone)
    } else {
        DateManager.getDateTimeMedium(this, TimeZone.getTimeZone(timeZoneId), displayTimeZone)
    }
}

fun Date?.timeFormat(timeZone: TimeZone?): String {
    return if (this != null) DateManager.getTimeShort(this, timeZone) ?: "" else ""
}

/**
 * @return true - if is between <b>start</b> and <b>end</b> dates
 */
fun Date.isBetween(start: Date?, end: Date?): Boolean {
    // A missing bound always gives false. Both bounds are inclusive.
    if (start == null) return false
    if (end == null) return false

    return this >= start && this <= end
}

fun Date.isInFuture(current: Date): Boolean {
    return current < this
}

@JvmName("isInFutureOf")
fun isInFuture(date: Date, current: Date): Boolean = date.isInFuture(current)

fun Date.isInPast(current: Date): Boolean {
    return current > this
}

/**
 * Both ends are exclusive here, unlike isBetween.
 */
fun isActive(current: Date, start: Date, end: Date): Boolean {
    return current < end && current > start
}

/**
 * The current time is split in timeZone, and the checked date is moved to timeZone.
 */
fun Date?.isToday(currentTime: Date, timeZone: TimeZone): Boolean {
    val currentTimeDetails = Time(timeZone.id).apply { set(currentTime.time) }
    val currentYear = currentTimeDetails.year
    val currentMonth = currentTimeDetails.month
    val currentDay = currentTimeDetails.monthDay

    val date = Time().apply {
        set(this@isToday?.time ?: 0L)
        switchTimezone(timeZone.id)
    }

    return currentYear == date.year &&
            currentMonth == date.month &&
            currentDay == date.monthDay
}
