/*
 * Composes the pieces of the schedule screen: a header of track names and, below it, each block's
 * time line with its items as cells. The header and every block take the same PagerState, so
 * paging one pages them all. The floating buttons change one shared minuteHeight state that every
 * block reads.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import cc.dranovik.schedule.compose.schedule.Cell
import cc.dranovik.schedule.compose.schedule.RangeItem
import cc.dranovik.schedule.compose.schedule.RangeItemImpl
import cc.dranovik.schedule.compose.schedule.TrackHeaders
import cc.dranovik.schedule.compose.schedule.timeLineWidth
import com.google.accompanist.pager.PagerState

/**
 * Spacing above and below each item inside its track.
 */
private val itemSpacing = 4.dp

/**
 * The sticky header of a block: its track names, paged together with the block's tracks.
 */
@Composable
fun BlockHeader(block: Block, scrollState: PagerState, columnSpacing: Dp) {
    // Starting after timeLineWidth lines the names up with the track columns, which sit to the
    // right of the time line.
    TrackHeaders(
        items = block.tracks,
        scrollState = scrollState,
        modifier = Modifier.padding(start = timeLineWidth),
        itemSpacing = columnSpacing
    )
}

/**
 * Each block as a time line with its tracks side by side, one page per track.
 */
@Composable
fun BlockTracks(
    blocks: List<Block>,
    minuteHeight: MutableState<Dp>,
    scrollState: PagerState,
    columnSpacing: Dp,
    onIconClicked: (RangeItemImpl) -> Unit,
    onItemClicked: (RangeItemImpl) -> Unit
) {
    // The composable is written with its full name because the unqualified Block here is this
    // package's type, used by the blocks list. Each block gets its own cell factory, so its cells
    // read items from that block.
    blocks.forEach { block ->
        cc.dranovik.schedule.compose.schedule.Block(
            start = block.start,
            end = block.end,
            minuteHeight = minuteHeight.value,
            items = block.tracks,
            scrollState = scrollState,
            cell = ScheduleItemContent(block, itemSpacing, onIconClicked, 0, onItemClicked),
            spacingBetweenTimeLines = itemSpacing,
            columnSpacing = columnSpacing
        )
    }
}

/**
 * The cell of one item of the block, found by track and item index: tapping it opens the item,
 * its icon goes to onIconClicked.
 */
fun ScheduleItemContent(
    block: Block,
    spacingBetweenTimeLines: Dp,
    onIconClicked: (RangeItemImpl) -> Unit,
    @Suppress("UNUSED_PARAMETER") dirty: Int,
    onItemClicked: (RangeItemImpl) -> Unit
): @Composable (Int, Int, RangeItem, Modifier) -> Unit = { trackIdx, itemIdx, _, modifier ->
    val item = block.tracks[trackIdx].items[itemIdx]
    Box(
        modifier = Modifier.padding(vertical = spacingBetweenTimeLines),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole cell opens the item on tap, and Cell sends taps on its icon to onIconClicked.
        // The item comes from block.tracks by track and item index, not from the ignored RangeItem
        // argument, so an index outside those lists throws.
        Cell(
            rangeItem = item,
            modifier = modifier.fillMaxWidth().clickable { onItemClicked(item) },
            onIconClicked = onIconClicked
        )
    }
}

@Composable
fun FabIcon(icon: Int) {
    Icon(painter = painterResource(icon), contentDescription = "")
}

@Composable
internal fun RemoveIcon(removeIcon: Painter) {
    Icon(painter = removeIcon, contentDescription = "")
}

internal fun onFabClick(minuteHeight: MutableState<Dp>) {
    // Each tap adds 1 dp per minute. BlockTracks reads minuteHeight.value during composition, so
    // the change recomposes every block with the new value.
    minuteHeight.value += 1.dp
}

internal fun onSmallFabClick(minuteHeight: MutableState<Dp>) {
    // Does the reverse of onFabClick, on the same state.
    minuteHeight.value -= 1.dp
}

internal fun ConstrainScope.configureFloatingButtonsConstraints() {
    // Pins the buttons to the parent's bottom end corner.
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
