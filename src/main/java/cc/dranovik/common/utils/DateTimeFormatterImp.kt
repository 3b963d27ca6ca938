/*
 * Formats dates, times and date ranges as localized display strings, mostly by passing one instant
 * as both start and end to DateUtils.formatDateRange with different flag sets. Each call reads the
 * mutable locale property and builds a fresh Formatter, so output never accumulates across calls.
 * Most methods fall back to timeZoneUTC when no zone is given. When a zone label is requested, the
 * text from timeZoneFormat is appended to the Formatter's own buffer before it is converted to a
 * String. Ranges use ICU DateIntervalFormat with custom interval patterns, and "ago" strings use
 * DateUtils.getRelativeTimeSpanString.
 */
package cc.dranovik.common.utils

import android.content.Context
import android.icu.text.DateIntervalFormat
import android.icu.text.DateIntervalInfo
import android.icu.text.TimeZoneFormat
import android.icu.util.Calendar
import android.icu.util.DateInterval
import android.text.format.DateUtils
import java.text.FieldPosition
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

class DateTimeFormatterImp(override var context: Context) : DateTimeFormatter {
    override var locale: Locale = Locale.getDefault()
    /**
     * Fallback zone for the nullable timeZone parameters; TimeZone.getTimeZone returns GMT rather
     * than null for unknown ids, so the assertion cannot fail.
     */
    override val timeZoneUTC = TimeZone.getTimeZone("UTC")!!

    override fun getDateMedium(date: Date?, timeZone: TimeZone?, showWeekDay: Boolean): String {
        // A null date gives an empty string rather than the current time, unlike
        // getDateTimeMedium.
        if (date == null) return ""
        val startDate = date.time

        // Abbreviated month, plus an abbreviated weekday only when showWeekDay is set; 0 leaves
        // the flags unchanged.
        val flags =
            DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_ABBREV_MONTH or
                    if (showWeekDay) {
                        DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY
                    } else {
                        0
                    }

        // Equal start and end millis make formatDateRange render a single instant; the 50-char
        // StringBuffer is only an initial capacity.
        return DateUtils.formatDateRange(
            context,
            Formatter(StringBuffer(50), locale),
            startDate,
            startDate,
            flags,
            (timeZone ?: timeZoneUTC).id
        ).toString()
    }

    /**
     * The zone here is non-null, so there is no UTC fallback.
     */
    override fun getDateShort(date: Date?, timeZone: TimeZone, showWeekDay: Boolean): String {
        if (date == null) return ""
        val startDate = date.time

        val flags =
            DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_NUMERIC_DATE or if (showWeekDay) {
                    DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY
                } else {
                    0
                }

        return DateUtils.formatDateRange(
            context,
            Formatter(StringBuffer(20), locale),
            startDate,
            startDate,
            flags,
            timeZone.id
        ).toString()
    }

    override fun getDateTimeMedium(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean): String {
        // A null date is replaced by the current time, both for the text and for the zone label
        // below.
        val startDate = (date ?: Date()).time
        val formattedDate = DateUtils.formatDateRange(
            context,
            Formatter(StringBuffer(50), locale),
            startDate,
            startDate,
            DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_ABBREV_MONTH or
                    DateUtils.FORMAT_SHOW_TIME,
            (timeZone ?: timeZoneUTC).id
        )

        // formatDateRange returns the Formatter it was given, so out() is that call's StringBuffer
        // and the " <zone>" suffix lands after the date text.
        if (displayTimeZone) formattedDate.out()
            .append(timeZoneFormat(date ?: Date(), timeZone ?: timeZoneUTC, locale))
        return formattedDate.toString()
    }

    override fun getDateTimeLong(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean): String {
        if (date == null) return ""
        val startDate = date.time

        // Unlike the medium form, this always shows the year and uses the full weekday.
        val formattedDate = DateUtils.formatDateRange(
            context,
            Formatter(StringBuffer(50), locale),
            startDate,
            startDate,

            DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_SHOW_YEAR or
                    DateUtils.FORMAT_SHOW_WEEKDAY or
                    DateUtils.FORMAT_SHOW_TIME,
            (timeZone ?: timeZoneUTC).id
        )

        if (displayTimeZone) formattedDate.out()
            .append(timeZoneFormat(date, timeZone ?: timeZoneUTC, locale))
        return formattedDate.toString()
    }

    override fun getTimeShort(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean): String {
        if (date == null) return ""
        val startDate = date.time

        val formattedDate = DateUtils.formatDateRange(
            context,
            Formatter(StringBuffer(50), locale),
            startDate,
            startDate,
            DateUtils.FORMAT_SHOW_TIME,
            (timeZone ?: timeZoneUTC).id
        )

        if (displayTimeZone) formattedDate.out()
            .append(timeZoneFormat(date, timeZone ?: timeZoneUTC, locale))
        return formattedDate.toString()
    }

    override fun getFormattedStartToEndDate(
        startDate: Date?,
        endDate: Date?,
        timeZone: TimeZone?,
        showDateAlways: Boolean,
        showTime: Boolean,
        displayTimeZone: Boolean, is24HoursFormat: Boolean
    ): String {
        // If either end is missing, the result is an empty string instead of an open-ended range.
        if ((startDate == null) || (endDate == null)) return ""

        val dt = DateInterval(startDate.time, endDate.time)
        val out = StringBuffer("")
        val pos = FieldPosition(-1)
        // The same-day check uses the given zone or the device default, matching the zone set on
        // fmt below.
        val sameDay = DateManager.isSameDay(startDate, endDate, timeZone ?: TimeZone.getDefault())
        // Same-day ranges with showTime use the hour-minute skeleton; all others use the full-date
        // skeleton, whatever showDateAlways is.
        val isTimeShort = sameDay && showDateAlways && showTime || sameDay && showTime
        val fmt = DateIntervalFormat.getInstance(
            if (isTimeShort) {
                "Hm"
            } else {
                "yMMMMd"
            }, locale
        )

        // Unlike the other methods, a null zone falls back to the device default, not UTC. The
        // Java zone is mapped to an ICU zone by id.
        fmt.setTimeZone(android.icu.util.TimeZone.getTimeZone((timeZone ?: TimeZone.getDefault()).id))

        if (showTime) {
            val timeFormat = if (is24HoursFormat) "H:mm" else "h:mm a"

            val intervalInfo = DateIntervalInfo(locale)
            // This delimiter only appears in the showDateAlways and multi-day patterns; the
            // time-only pattern always uses a hyphen.
            val delimiter = if (locale == Locale.JAPAN) "~" else " - "
            // In a time-only range with 24-hour format, the pattern is "H:mm-H:mm z", so the
            // output is the start time, a hyphen, the end time and then the short zone name.
            val hmPattern = if (showDateAlways) {
                "d MMMM yyyy $timeFormat$delimiter${timeFormat} z"
            } else {
                "$timeFormat-${timeFormat} z"
            }
            // The interval pattern is chosen by the largest calendar field that differs, so both
            // minute-only and hour differences are covered for the "Hm" skeleton.
            intervalInfo.setIntervalPattern(
                "Hm",
                Calendar.MINUTE,
                hmPattern
            )

            intervalInfo.setIntervalPattern(
                "Hm",
                Calendar.HOUR_OF_DAY,
                hmPattern
            )

            // For ranges that cross days, months or years, the full date, time and zone are
            // repeated on both sides of the delimiter.
            val dayPattern = "d MMMM yyyy $timeFormat z$delimiter" +
                    "d MMMM yyyy $timeFormat z"
            intervalInfo.setIntervalPattern("yMMMMd", Calendar.YEAR, dayPattern)
            intervalInfo.setIntervalPattern("yMMMMd", Calendar.MONTH, dayPattern)
            intervalInfo.setIntervalPattern("yMMMMd", Calendar.DATE, dayPattern)

            // Without showTime, ICU's own locale patterns for "yMMMMd" are used unchanged.
            fmt.setDateIntervalInfo(intervalInfo)
        }

        // FieldPosition(-1) asks for no field offsets; only the text in out is used.
        fmt.format(dt, out, pos)
        return out.toString()
    }

    override fun getItemTimeAgo(
        currentTime: Date?,
        date: Date,
        timeZone: TimeZone
    ): String? {
        return currentTime?.let {
            // Same-day items show the clock time with its zone instead of a relative span.
            if (DateManager.isSameDay(currentTime, date)) {
                getTimeShort(date, timeZone, true)
            } else {
                DateUtils.getRelativeTimeSpanString(
                    date.time,
                    if (currentTime.time == date.time) currentTime.time + 1 else currentTime.time,
                    1_000L
                ).toString()
            }
        } ?: kotlin.run {
            // With no reference time, the span is measured against the device's current time
            // through the Context overload.
            DateUtils.getRelativeTimeSpanString(
                context,
                date.time
            ).toString()
        }
    }

    companion object {
        /**
         * Returns a leading space plus the specific short zone name at the given instant, so
         * daylight and standard time follow the date. It is meant to be appended directly after
         * formatted text.
         */
        fun timeZoneFormat(date: Date, timeZone: TimeZone, locale: Locale): String {
            return " " + TimeZoneFormat.getInstance(locale).format(
                TimeZoneFormat.Style.SPECIFIC_SHORT,
                android.icu.util.TimeZone.getTimeZone(timeZone.id),
                date.time
            )
        }

    }
}
