/*
 * Shows the schedule component for a list of days. Its tab background and text colours come from
 * the current MaterialTheme surface colours. Taps on an item or on its icon go to the caller's two
 * callbacks.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import cc.dranovik.schedule.Day
import cc.dranovik.schedule.Schedule
import cc.dranovik.schedule.compose.schedule.RangeItemImpl

/**
 * Callers must also opt in to ExperimentalFoundationApi to call this.
 */
@ExperimentalFoundationApi
@Composable
fun DranovikSchedule(
    content: List<Day>,
    onItemClick: (RangeItemImpl) -> Unit,
    onIconClicked: (RangeItemImpl) -> Unit,
){
    Schedule(
        days = content,
        tabsBackground = MaterialTheme.colors.surface,
        tabsTextColor = MaterialTheme.colors.onSurface,
        onItemClicked = onItemClick,
        onIconClicked = onIconClicked,
    )
}
