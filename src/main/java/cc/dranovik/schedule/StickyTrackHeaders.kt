/*
 * Composable content for a lazy list item that draws the block's track headers. It passes the
 * given PagerState and column spacing straight to TrackHeaders. The headers are padded on the
 * start side by timeLineWidth, so they begin after that width instead of at the list edge.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import cc.dranovik.schedule.compose.schedule.TrackHeaders
import cc.dranovik.schedule.compose.schedule.timeLineWidth

import com.google.accompanist.pager.PagerState

private class StickyTrackHeaders(
    private val block: Block,
    private val scrollState: PagerState,
    private val columnSpacing: Dp
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TrackHeaders(
            tracks = block.tracks,
            scrollState = scrollState,
            modifier = Modifier.padding(start = timeLineWidth),
            columnSpacing = columnSpacing
        )
    }
}
