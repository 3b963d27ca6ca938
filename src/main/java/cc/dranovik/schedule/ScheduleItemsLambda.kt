/*
 * Draws one schedule block for each list index inside a lazy list item scope. Each call takes the
 * block at that index, reads the current minute height from shared mutable state, and passes both
 * to Block together with the pager state and column spacing. The block's inner content comes from
 * ScheduleItemContent, which also receives the click callbacks and the dirty value.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cc.dranovik.schedule.compose.schedule.Block

import com.google.accompanist.pager.PagerState

class ScheduleItemsLambda(
    private val items: List<Block>,
    private val minuteHeight: MutableState<Dp>,
    private val scrollState: PagerState,
    private val columnSpacing: Float,
    private val onIconClicked: ((id: Long) -> Unit),
    private val dirty: Int,
    private val onItemClicked: ((id: Long) -> Unit)
) : @Composable LazyItemScope.(itemIndex: Int) -> Unit {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Indexing a List throws when index is outside items, so the caller must size the lazy
        // list to items.
        val item = items[index]
        // Same spacing is used by the block and by each item inside it
        val padding = 4.dp
        Block(
            startMinutes = item.start,
            endMinutes = item.end,
            minutesToDp = minuteHeight.value,
            tracksN = item.tracks,
            scrollState = scrollState,
            content = ScheduleItemContent(item, padding, onIconClicked, dirty, onItemClicked),
            horizontalPadding = padding,
            columnSpacing = columnSpacing
        )
    }
}
