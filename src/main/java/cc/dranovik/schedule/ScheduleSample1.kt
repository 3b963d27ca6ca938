/*
 * Builds three sample days and shows them in Schedule, with the theme's primary surface colour
 * behind the tabs.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import java.util.Calendar

@ExperimentalFoundationApi
@Composable
fun ScheduleSample1() {
    // Two hours are subtracted: if now is 14:30, every block starts at 12:30.
    val startTime = Calendar.getInstance().apply { add(Calendar.HOUR, -2) }.time
    // This separate Calendar gives mockTracksColumn the same start instant as the blocks.
    val startCalendar = Calendar.getInstance().apply { time = startTime }
    val columns = mockTracksColumn(startCalendar)
    // This is read after startTime, so each span is two hours plus the moment between the two
    // reads. Nothing is remembered, so both times are recomputed on every recomposition.
    val endTime = Calendar.getInstance().time
    // The middle day has no blocks, which exercises the empty case. The third day holds the same
    // block twice.
    val mockDays = arrayOf(
        Day("Hello Zero", listOf(Block(startTime, endTime, columns))),
        Day("", listOf()),
        Day("This is custom name", listOf(Block(startTime, endTime, columns), Block(startTime, endTime, columns)))
    )
    Schedule(
        days = mockDays.toList(),
        tabsBackground = MaterialTheme.colors.primarySurface
    )
}
