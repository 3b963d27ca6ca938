/*
 * Takes a range item and performs no action with it.
 */
package cc.dranovik.schedule.compose.schedule

object CellItemHandler : (RangeItemImpl) -> Unit {
    override fun invoke(it: RangeItemImpl) {
    }
}
