package cc.dranovik.app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import cc.dranovik.schedule.Day
import cc.dranovik.app.compose.Schedule
import cc.dranovik.schedule.compose.schedule.RangeItemImpl

@ExperimentalFoundationApi
@Composable
fun DranovikSchedule(
    items: List<Day>,
    onItemClicked: (RangeItemImpl) -> Unit,
    onIconClicked: (RangeItemImpl) -> Unit,
){
    // Surface and onSurface come from the current theme, so the schedule follows the app's colors.
    Schedule(
        items = items,
        color = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        onItemClicked = onItemClicked,
        onIconClicked = onIconClicked,
    )
}
