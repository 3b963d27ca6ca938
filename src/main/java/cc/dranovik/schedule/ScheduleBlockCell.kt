/*
 * Renders one schedule item for a block. It takes a track index and an item index, looks the item
 * up in the block, wraps it in a Box with vertical padding, and shows it as a clickable Cell. Taps
 * on the cell go to onItemClicked, and the remove-icon handler is passed unchanged to Cell.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import cc.dranovik.schedule.compose.schedule.BlockColumn
import cc.dranovik.schedule.compose.schedule.Cell
import cc.dranovik.schedule.compose.schedule.RangeItem
import cc.dranovik.schedule.compose.schedule.RangeItemImpl

private class ScheduleBlockCell(
    private val block: Block,
    private val spacingBetweenTimeLines: Dp,
    private val onIconClicked: (RangeItemImpl) -> Unit,
    private val onItemClicked: (RangeItemImpl) -> Unit
) : @Composable (Int, Int, RangeItem, Modifier) -> Unit {
    /**
     * The item is read from block by index, so trackIdx and itemIdx must be valid for block.tracks
     * and that track's items. The casts throw if the track is not a BlockColumn or the item is not
     * a RangeItemImpl.
     */
    @Composable
    override fun invoke(
        trackIdx: Int,
        itemIdx: Int,
        _item: RangeItem,
        modifier: Modifier
    ) {
        // this demo is using Cell to render item, see RangeItemImpl
        val item = (block.tracks[trackIdx] as BlockColumn).items[itemIdx] as RangeItemImpl

        // Layout handle item placing from top, we use padding to implement inset
        Box(
            modifier = Modifier.padding(vertical = spacingBetweenTimeLines),
            contentAlignment = Alignment.TopStart
        ) {
            Cell(
                item = item,
                modifier = modifier.fillMaxWidth().clickable { onItemClicked(item) },
                removeIcon = onIconClicked
            )
        }
    }
}
