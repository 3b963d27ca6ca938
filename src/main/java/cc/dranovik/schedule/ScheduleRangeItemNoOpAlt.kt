/*
 * Range-item callback that ignores the item and performs no action.
 */
package cc.dranovik.schedule

import cc.dranovik.schedule.compose.schedule.RangeItemImpl

private object ScheduleRangeItemNoOpAlt : (RangeItemImpl) -> Unit {
    override fun invoke(it: RangeItemImpl) {}
}
