/*
 * Renders one pager page of the schedule as a fixed-height row holding that page's track column.
 * An instance is itself the page-content lambda a pager expects, so the pager calls invoke with
 * its scope and page index, and every page shares the same sizes, start date, cell renderer and
 * spacing.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.PagerScope
import java.util.Date

class BlockColumnRow(
    private val height: Dp,
    private val items: List<BlockColumn>,
    private val circleRadius: Dp,
    private val minuteHeight: Dp,
    private val start: Date,
    private val cell: @Composable (date: Int, i: Int, item: RangeItem, modifier: Modifier) -> Unit,
    private val spacingBetweenTimeLines: Dp
) : @Composable PagerScope.(page: Int) -> Unit {

    @Composable
    override fun invoke(pagerState: PagerScope, page: Int) {
        Row(
            Modifier.height(height),
            Arrangement.Start,
            Alignment.Top
        ) {
            // The page index picks the column from items and is also passed on, so it must be a
            // valid index into items.
            TrackColumn(
                circleRadius,
                items[page], minuteHeight,
                start, page,
                cell, height, spacingBetweenTimeLines
            )
        }
    }
}
