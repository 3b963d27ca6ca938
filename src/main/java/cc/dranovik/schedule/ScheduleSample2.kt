/*
 * Shows Schedule with the same three mock days, with the primary surface colour behind the tabs.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import java.util.Calendar

@ExperimentalFoundationApi
@Composable
fun ScheduleSample2() {
    // The start is two hours before now, so 09:00 gives a start of 07:00.
    val startTime = Calendar.getInstance().apply { add(Calendar.HOUR, -2) }.time
    // A Calendar copy of that instant lets mockTracksColumn start from the same time as the
    // blocks.
    val startCalendar = Calendar.getInstance().apply { time = startTime }
    val columns = mockTracksColumn(startCalendar)
    // This is taken after startTime and is not remembered, so both ends move forward on each
    // recomposition.
    val endTime = Calendar.getInstance().time
    // The days cover one named day with one block, an unnamed empty day, and a day repeating one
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
