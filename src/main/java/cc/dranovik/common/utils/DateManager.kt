/*
 * Formats, parses and compares dates for the app through one shared object. The DateTimeFormatter
 * methods it implements are handed to a formatter supplied by setUp, and its locale and context
 * properties read and write that formatter's own. So setUp must run before any of them, and before
 * the lazy HHmm parser is first used. The rest works on Date and Calendar directly: parsing server
 * time strings and HHmm times, building duration text from plural resources, shifting dates and
 * comparing calendar days in a given or default time zone.
 */
package cc.dranovik.common.utils

import android.content.Context
import android.text.format.DateFormat
import cc.dranovik.common.R
import cc.dranovik.common.managers.Resource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object DateManager : DateTimeFormatter {

    const val TIMESTAMP_FORMAT_STATS = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"

    /**
     * Built on first use with the formatter's locale at that moment, and then reused by every
     * readTime24hFormat call, which resets its time zone each time.
     */
    private val time24HParser:  SimpleDateFormat by lazy { SimpleDateFormat("HHmm", locale) }

    /**
     * Stays uninitialized until setUp; reading locale, context or any delegated method before then
     * throws.
     */
    private lateinit var formatter: DateTimeFormatter

    /**
     * Holds the UTC zone.
     */
    override val timeZoneUTC: TimeZone = TimeZone.getTimeZone("UTC")

    var TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun setUp(
        formatter: DateTimeFormatter,
        context: Context = formatter.context,
        locale: Locale = formatter.locale
    ) {
        // Assigned first because the context and locale setters below write through to this
        // formatter.
        this.formatter = formatter
        this.context = context
        this.locale = locale
    }

    override var locale: Locale
        get() = formatter.locale
        set(value){ formatter.locale = value }

    override var context: Context
        get() = formatter.context
        set(value){ formatter.context = value }

    override fun getFormattedStartToEndDate(startDate: Date?, endDate: Date?, timeZone: TimeZone?,
                                            showDateAlways: Boolean, showTime: Boolean,
                                            displayTimeZone: Boolean, is24HoursFormat: Boolean)
        = formatter.getFormattedStartToEndDate(
            startDate, endDate, timeZone, showDateAlways, showTime,
            displayTimeZone, is24HourFormat(context))

    override fun getDateMedium(date: Date?, timeZone: TimeZone?, showWeekDay: Boolean)
            = formatter.getDateMedium(date, timeZone, showWeekDay)

    override fun getItemTimeAgo(currentTime: Date?, date: Date, timeZone: TimeZone)
            = formatter.getItemTimeAgo(currentTime, date, timeZone)

    override fun getDateTimeMedium(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean)
            = formatter.getDateTimeMedium(date, timeZone, displayTimeZone)

    override fun getDateShort(date: Date?, timeZone: TimeZone, showWeekDay: Boolean)
            = formatter.getDateShort(date, timeZone, showWeekDay)

    override fun getDateTimeLong(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean)
            = formatter.getDateTimeLong(date, timeZone, displayTimeZone)

    override fun getTimeShort(date: Date?, timeZone: TimeZone?, displayTimeZone: Boolean)
            = formatter.getTimeShort(date, timeZone, displayTimeZone)

    @Throws(ParseException::class)
    fun parseServerTime(date: String?): Date? {
        try {
            val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            return sdf.parse(date)
        } catch (e: Exception) {
            return null
        }

    }

    fun getDurationText(repository: Resource, startDate: Date, endDate: Date): String {
        var hours: Long
        var minutes: Long
        // A worked case: 5,400,000 ms gives 1 hour, then 1,800,000 ms left gives 30 minutes;
        // leftover seconds are dropped.
        val differenceBetweenDates = endDate.time - startDate.time

        hours = TimeUnit.MILLISECONDS.toHours(differenceBetweenDates)

        val differenceWithoutHours = differenceBetweenDates - TimeUnit.HOURS.toMillis(hours)

        minutes = TimeUnit.MILLISECONDS.toMinutes(differenceWithoutHours)

        // Exactly 2 hours gives only the hours part, 1h30 gives both parts, and anything under an
        // hour, including zero, gives only minutes.
        return if (hours != 0L && minutes == 0L) {
            "$hours ${getDurationTextHoursText(repository, hours)}"
        } else if (hours != 0L) {
            val hoursPart = "$hours ${getDurationTextHoursText(repository, hours)}"
            val minutesPart = "$minutes ${getDurationTextMinutesText(repository, minutes)}"
            "$hoursPart $minutesPart"
        } else {
            "$minutes ${getDurationTextMinutesText(repository, minutes)}"
        }
    }

    private fun getDurationTextHoursText(resource: Resource, l: Long): String {
        // The count is passed as an Int so the plural resource picks the matching word form.
        return resource.getQuantityString(R.plurals.hours, l.toInt())
    }

    private fun getDurationTextMinutesText(resource: Resource, l: Long): String {
        return resource.getQuantityString(R.plurals.minutes, l.toInt())
    }

    /**
     * Fixed millisecond steps in Long arithmetic, so addDays(1) adds exactly 86,400,000 ms
     * whatever the calendar day length is.
     */
    fun Date.addMinute(minute: Int) : Date {
        return Date(time + minute * 60L * 1000L)
    }

    fun Date.addHours(hours : Int): Date {
        return Date(time + hours * 60L * 60L * 1000L)
    }

    fun Date.addDays(days : Int): Date {
        return Date(time + days * 24L * 60L * 60L * 1000L)
    }

    /**
     * Both dates are cut to local midnight in the default zone. For an event ending on day D with
     * days = 2, the limit is midnight of D+3, and true comes only from D+4 onward, because a
     * current day starting exactly on the limit is not after it.
     */
    fun isMoreThenXDayAfterEventEnds(date: Date?, currentTime: Date?, days: Int): Boolean {
        val twoDaysAfterEventEnds = Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_MONTH, days + 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val currentDayStart = Calendar.getInstance().apply {
            time = currentTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return  currentDayStart.after(twoDaysAfterEventEnds)
    }

    @JvmStatic
    fun is24HourFormat(context: Context?) = DateFormat.is24HourFormat(context)

    /**
     * Return true if specific dates are in the same day
     */
    @JvmStatic
    fun isSameDay(firstDay: Date?, secondDay: Date?, timeZone: TimeZone = TimeZone.getDefault()) : Boolean {
        // Both calendars use the same zone, so the same instant can count as a different day under
        // a different zone.
        val calendar1 = Calendar.getInstance(timeZone)
        val calendar2 = Calendar.getInstance(timeZone)

        calendar1.time = firstDay
        calendar2.time = secondDay
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR))
    }

    @Deprecated("Usage only for api lvl 21 and lover.")
    @JvmStatic
    fun isSameYear(firstDay: Date?, secondDay: Date?) : Boolean {
        // Uses the default time zone for both years.
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = firstDay
        calendar2.time = secondDay
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR))
    }

    fun getDaysBetween(timeZone: TimeZone?, startDate: Date?, endDate: Date?): Long {

        val cal = Calendar.getInstance(timeZone)
        cal.time = startDate
        setMidnight(cal)
        val startMillis = cal.time.time

        cal.time = endDate
        setMidnight(cal)
        val endMillis = cal.time.time

        // Rounding absorbs daylight-saving days, so a 23-hour span counts as 1 day; abs makes the
        // order of the two dates irrelevant.
        return Math.round(Math.abs(endMillis - startMillis) / TimeUnit.DAYS.toMillis(1).toDouble())
    }

    private fun setMidnight(cal: Calendar) {
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Calendar.DATE adds calendar days in the default zone, rolling over month and year ends.
     */
    fun getNewDate(date: Date?, additionalDays: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, additionalDays)
        return cal.time
    }

    private fun Date.isAfterOrAtSameTime(date: Date): Boolean {
        // Equality compares the exact millisecond value.
        return this.after(date) || this == date
    }

    private fun Date.isBeforeOrAtSameTime(date: Date): Boolean {
        return this.before(date) || this == date
    }

    /**
     * @return True if first or second Event is not in the middle of second or first event time range, otherwise false.
     */
    fun isEventsInDifferentTime(firstEventStartDate: Date, firstEventEndDate: Date, secondEventStartDate: Date, secondEventEndDate: Date): Boolean {
        // Touching ranges count as separate: if the first ends at 10:00 and the second starts at
        // 10:00, the result is true.
        return firstEventEndDate.isBeforeOrAtSameTime(secondEventStartDate) || firstEventStartDate.isAfterOrAtSameTime(secondEventEndDate)
    }

    /**
     * Read string (4-digits) in time (24h) format.
     *
     * @param time string in HHmm format. Be sure to set right locale to format to work properly.
     * @param current current date. Used to set year, month and date to parsed time.
     * @return Parsed hours and minutes on the day of current, or null if parsing fails.
     */
    fun readTime24hFormat(timeZone : TimeZone?, time: String, current: Date = Date()): Date? {
        var date: Date? = null
        try {
            // The zone is set before parsing so that "0930" is read as 09:30 in that zone on the
            // parser's base day.
            time24HParser.timeZone = timeZone ?: TimeZone.getDefault()
            date = time24HParser.parse(time)
            if (timeZone != null) {
                time24HParser.timeZone = timeZone
            }
            date?.let {
                // The day of current is read and set in timeZone, or the default zone if null.
                val currentCal = Calendar.getInstance(timeZone ?: TimeZone.getDefault())
                currentCal.time = current
                val cal = Calendar.getInstance(timeZone ?: TimeZone.getDefault())
                cal.time = it
                // Only year, month and day come from current, so the parsed hour and minute are
                // kept on current's day in the same zone.
                cal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DAY_OF_MONTH))
                // Changes the parsed Date itself, which is then returned.
                it.time = cal.timeInMillis
            }
        } catch (e: Exception) {
            // Any parse or calendar failure makes the whole result null, not a partly built date.
            date = null
        }
        return date
    }

}
