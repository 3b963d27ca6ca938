/*
 * Checks RangeItemImpl.minutesDuration on items that start on a whole minute and end a given
 * number of milliseconds later.
 */
package cc.dranovik.schedule.compose.schedule

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class RangeItemDurationTest {

    private fun item(startMinute: Int, endMillis: Long): RangeItemImpl {
        val start = Calendar.getInstance().apply { set(2024, 0, 1, 10, startMinute, 0); set(Calendar.MILLISECOND, 0) }
        return RangeItemImpl(
            id = 1,
            start = start,
            startDate = start.time,
            endDate = java.util.Date(start.timeInMillis + endMillis),
            icon = 0,
            prelegentsText = "",
            prelegentIcon = 0,
            backgroundColor = 0
        )
    }

    @Test
    fun durationCountsWholeMinutesOnly() {
        assertEquals(30, item(0, 30 * 60_000L).minutesDuration())
        // 30 minutes less one second gives 29, so a partial minute is dropped rather than rounded.
        assertEquals(29, item(0, 30 * 60_000L - 1_000L).minutesDuration())
    }

    @Test
    fun itemEndingBeforeItStartsHasNegativeDuration() {
        // Starting at minute 30 and ending five minutes earlier gives -5, so an end before the
        // start is not clamped to zero.
        assertEquals(-5, item(30, -5 * 60_000L).minutesDuration())
    }
}
