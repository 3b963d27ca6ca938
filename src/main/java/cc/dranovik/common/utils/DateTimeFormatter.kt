package cc.dranovik.common.utils

import android.content.Context
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *    Class for formatting Date
 */
interface DateTimeFormatter {
    /**
     * Locale used by the date formatter
     */
    var locale: Locale

    /**
     * Current context to get current resources
     */
    var context: Context

    /**
     * Default time zone for medium date & time formatting
     */
    val timeZoneUTC: TimeZone

    /**
     * Return formatted Start To End date.
     *
     * @param startDate Start date
     * @param endDate End date
     * @param displayTimeZone Flag if show time zone
     */

    fun getFormattedStartToEndDate(
        startDate: Date?, endDate: Date?, timeZone: TimeZone?,
        showDateAlways: Boolean = true, showTime: Boolean = true,
        displayTimeZone: Boolean = false, is24HoursFormat: Boolean = false
    ): String

    /**
     * Return Date as Medium format.
     *
     * @param date Date to format
     * @param timeZone TimeZone to format
     * @param showWeekDay Flag if show weekday
     */
    fun getDateMedium(date: Date?, timeZone: TimeZone?, showWeekDay: Boolean = false): String

    /**
     * Return TimeAgo format for passed date.
     *
     * @param currentTime Current date
     * @param date Date to format
     * @param timeZone TimeZone to format
     */
    fun getItemTimeAgo(currentTime: Date?, date: Date, timeZone: TimeZone): String?

    /**
     * Return Date as medium Date & Time format.
     *
     * @param date Date(milliseconds) to format
     * @param timeZone TimeZone to format
     * @param displayTimeZone Flag if show timeZone at the end of string
     */

    fun getDateTimeMedium(date: Date?, timeZone: TimeZone? = timeZoneUTC, displayTimeZone: Boolean = false): String

    /**
     * Return Date as Short format.
     *
     * @param date Date to format
     * @param timeZone TimeZone to format
     * @param showWeekDay Flag if show weekday
     */
    fun getDateShort(date: Date?, timeZone: TimeZone, showWeekDay: Boolean = false): String

    /**
     * Return Date & Time as long format.
     *
     * @param date Date to format
     * @param timeZone TimeZone to format
     * @param displayTimeZone Flag if show time zone
     */
    fun getDateTimeLong(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean = false): String

    /**
     * Return Time as short format.
     *
     * @param date Date to format
     * @param timeZone TimeZone to format
     * @param displayTimeZone Flag if show time zone
     */

    fun getTimeShort(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean = false): String?
}
