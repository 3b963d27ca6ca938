/*
 * Click handler for range items that does nothing when invoked.
 */
package cc.dranovik.schedule

import cc.dranovik.schedule.compose.schedule.RangeItemImpl

private object ScheduleRangeItemNoOp : (RangeItemImpl) -> Unit {
    override fun invoke(it: RangeItemImpl) {}
}
