/*
 * Draws a schedule with a time axis of hour labels and circles on the left, a grid of hour and
 * five-minute rules behind it, and horizontally paged track columns whose cells are placed and
 * sized in minutes. Block turns the start–end span into a minute count and a total height. Every
 * child is given the same minuteHeight and circleRadius, so cells, rules and hour marks line up.
 * TrackHeaders pages with whatever PagerState it is given, so headers stay in step with the
 * columns only when the caller passes it the same state as Block. Durations are whole minutes,
 * truncated by toMinutes.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import cc.dranovik.schedule.ui.ScheduleTheme
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Width kept for the time axis. Block pads the pager's start by this much so columns begin right
 * of the labels, and TimeLine sizes its label column and canvas to it.
 */
val timeLineWidth = 54.dp

/**
 * Stacks three layers in one ConstraintLayout: the grid rules, the pager of track columns, and the
 * time axis. TimeLine is emitted last, so it draws over any column content that reaches under the
 * axis.
 */
@Composable
fun Block(
    start: Date,
    end: Date,
    minuteHeight: Dp,
    items: List<BlockColumn>,
    circleRadius: Dp = 10.dp,
    scrollState: PagerState,
    cell: @Composable (Int, Int, RangeItem, Modifier) -> Unit,
    spacingBetweenTimeLines: Dp,
    columnSpacing: Dp
) {
    ConstraintLayout {
        val (timeLineRef, timeLinesRef, blocksRef) = createRefs()
        // Example: 8:00 to 10:30 gives 150 minutes. With minuteHeight 2.dp and circleRadius 10.dp
        // the height is 300 + 20 = 320.dp. The two extra radii leave room for the first and last
        // hour circles, because each child offsets minute 0 by circleRadius.
        val timeLength = end.time - start.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLength).toInt()
        val height = minuteHeight * minutes + circleRadius * 2
        // Height of one hour; Lines uses it to step its hour rules.
        val hourLineHeight = minuteHeight * 60.toFloat()
        Lines(
            height,
            circleRadius,
            minutes,
            minHeight = minuteHeight,
            hourHeight = hourLineHeight,
            Modifier.constrainAs(timeLinesRef) {
                top.linkTo(timeLineRef.top)
            }
        )
        // Page indices come from scrollState, so its page count must not exceed items.size or
        // items[blockIndex] throws.
        HorizontalPager(
            state = scrollState,
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(start = timeLineWidth)
                .constrainAs(blocksRef) {
                    top.linkTo(parent.top)
                },
            itemSpacing = columnSpacing
        ) { blockIndex ->
            TrackColumn(
                circleRadius = circleRadius,
                blockColumn = items[blockIndex],
                minuteHeight = minuteHeight,
                start = start,
                blockIndex = blockIndex,
                cell = cell,
                height = height,
                spacingBetweenTimeLines = spacingBetweenTimeLines
            )
        }
        TimeLine(
            start = start,
            modifier = Modifier.constrainAs(timeLineRef) {
                top.linkTo(parent.top)
                this.start.linkTo(parent.start)
            },
            circleRadius = circleRadius,
            minHeight = minuteHeight,
            height = height,
            minutes = minutes
        )
    }
}

/**
 * Lays out one track's items top to bottom, with a Spacer before each item equal to the idle
 * minutes before it. The top padding of circleRadius puts minute 0 level with the first hour
 * circle. Positions come only from the running sum of spacers and cells, so items are expected
 * sorted by start, not overlapping, and not earlier than start.
 */
@Composable
private fun TrackColumn(
    circleRadius: Dp,
    blockColumn: BlockColumn,
    minuteHeight: Dp,
    start: Date,
    blockIndex: Int,
    cell: @Composable (Int, Int, RangeItem, Modifier) -> Unit,
    height: Dp,
    spacingBetweenTimeLines: Dp
) {
    Column(
        modifier = Modifier
            .padding(top = circleRadius)
            .fillMaxWidth(0.8f)
            .height(height),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Example: block start 8:00, items 8:30–9:15 and 9:30–10:00 at 2.dp per minute. This gives
        // a 60.dp spacer, the first cell, then a 30.dp spacer before the second cell.
        blockColumn.items.forEachIndexed { index, column ->
            // Gap since the previous item ends, or since the block start for the first one
            if (index != 0) {
                val prevColumn = blockColumn.items[index - 1]
                Spacer(
                    Modifier.size(
                        toMinutes(
                            column.startDate.time,
                            prevColumn.endDate.time
                        ) * minuteHeight
                    )
                )
            } else {
                Spacer(
                    Modifier.size(
                        toMinutes(
                            column.startDate.time,
                            start.time
                        ) * minuteHeight
                    )
                )
            }
            // The cell height is its duration in minutes times minuteHeight, less twice
            // spacingBetweenTimeLines. For example, 45 minutes at 2.dp with 1.dp spacing gives
            // 88.dp.
            cell(
                blockIndex,
                index,
                column,
                Modifier
                    .fillMaxWidth()
                    .height(minuteHeight * column.minutesDuration() - spacingBetweenTimeLines * 2)
            )
        }
    }
}

/**
 * Pager of column headers, one BlockHeader per page, taken from items by page index.
 */
@Composable
fun TrackHeaders(
    items: List<BlockColumn>,
    scrollState: PagerState,
    modifier: Modifier = Modifier,
    itemSpacing: Dp
) {
    HorizontalPager(
        state = scrollState,
        modifier = modifier.fillMaxWidth(),
        itemSpacing = itemSpacing
    ) { blockIndex ->
        val blockColumn = items[blockIndex]
        BlockHeader(blockColumn.headerColor, blockColumn.headerText)
    }
}

typealias OnCellIconClicked = (RangeItemImpl) -> Unit

@Composable
fun Cell(
    rangeItem: RangeItemImpl,
    modifier: Modifier = Modifier,
    onIconClicked: OnCellIconClicked = {}
) {
    // Keeps the theme's large shape family but sets every corner to 4.dp.
    val shape = MaterialTheme.shapes.large.copy(CornerSize(4.dp))
    val borderStroke = BorderStroke(1.dp, MaterialTheme.colors.onBackground)
    Surface(
        modifier = modifier,
        shape = shape,
        border = borderStroke
    ) {
        // The item's backgroundColor fills the area inside the border. cellConstraints receives
        // the click callback for its icon.
        ConstraintLayout(
            modifier = Modifier.background(Color(rangeItem.backgroundColor))
        ) {
            cellConstraints(rangeItem, onIconClicked)
        }
    }
}

/**
 * Wraps the sample cell content in the app theme for preview.
 */
@Composable
fun CellPreview() {
    ScheduleTheme {
        cellPreviewContent()
    }
}

@Composable
fun NonLectureCellPreview() {
    ScheduleTheme {
        grayCellPreviewContent()
    }
}

/**
 * Truncates toward zero: 90,000 ms gives 1. A negative span gives a negative count.
 */
private fun toMinutes(end: Long, start: Long): Int {
    return TimeUnit.MILLISECONDS.toMinutes(end - start).toInt()
}

/**
 * Whole minutes from startDate to endDate, used for cell heights.
 */
fun RangeItem.minutesDuration(): Int {
    return toMinutes(endDate.time, startDate.time)
}

/**
 * The text is drawn in the theme's background colour on top of the header colour.
 */
@Composable
fun BlockHeader(color: Color, text: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = color
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth(0.8f),
            color = MaterialTheme.colors.background,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Custom layout that puts child i at startOffset + hourSize × i, shifted up by half the child's
 * height so the child is centred on that hour mark.
 */
@Composable
fun HoursLayout(
    modifier: Modifier = Modifier,
    startOffset: Dp,
    hourSize: Dp,
    height: Dp,
    children: @Composable () -> Unit,
) {
    Layout(
        content = children,
        modifier = modifier,
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Each child gets the incoming constraints unchanged.
                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints)
                }
                // The layout is as wide as its widest child.
                val width = placeables.maxOf { it.width }
                // The layout height comes from the height parameter, not from the children, so it
                // matches the canvas beside it.
                return layout(width, height.roundToPx()) {
                    // One child per hour, centred on its hour mark
                    placeables.forEachIndexed { index, placeable ->
                        placeable.place(
                            0,
                            (startOffset + hourSize * index).roundToPx() - placeable.height / 2
                        )
                    }
                }
            }
        }
    )
}

/**
 * Hour labels in a HoursLayout beside a canvas with a vertical line and one circle per hour. Both
 * are offset by circleRadius and stepped by 60 × minHeight, so each label sits level with its
 * circle.
 */
@Composable
fun TimeLine(
    start: Date,
    modifier: Modifier = Modifier,
    circleRadius: Dp = 10.dp,
    minHeight: Dp = 4.dp,
    height: Dp,
    minutes: Int,
) {
    // A single Calendar is moved forward one hour after each label, so label i shows start plus i
    // hours.
    val instance = Calendar.getInstance()
    instance.time = start
    val hourHeight = minHeight * 60.toFloat()
    Row(
        modifier = modifier
            .width(timeLineWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HoursLayout(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .width(timeLineWidth),
            startOffset = circleRadius,
            hourSize = hourHeight,
            height = height,
        ) {
            // Produces minutes / 60 + 1 labels. Example: 150 minutes iterates i = 0, 60, 120,
            // giving three labels, e.g. 8:00, 9:00 and 10:00 in the default locale's short time
            // format.
            for (i in 0..minutes step 60) {
                val formattedTime = SimpleDateFormat.getTimeInstance(
                    SimpleDateFormat.SHORT,
                ).format(instance.time)
                val style = MaterialTheme.typography.h5.copy(fontSize = 10.sp)
                val textColor = MaterialTheme.colors.onBackground
                val textModifier = Modifier
                    .fillMaxWidth()
                    .padding(end = circleRadius)
                Text(
                    formattedTime,
                    modifier = textModifier,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = style
                )
                instance.add(Calendar.HOUR, 1)
            }
        }
        val lineColor = MaterialTheme.colors.onBackground
        // Vertical padding of circleRadius moves canvas y = 0 down to the same offset HoursLayout
        // uses. The draw lambda is remembered on every value it reads, so it is only rebuilt when
        // one of them changes.
        Canvas(
            Modifier
                .height(height)
                .width(timeLineWidth)
                .padding(vertical = circleRadius),
            onDraw = remember(
                lineColor,
                height,
                minutes,
                circleRadius,
                hourHeight
            ) {
                {
                    drawLine(
                        lineColor,
                        Offset(0f, 0f),
                        Offset(0f, height.toPx())
                    )
                    // Circle centres start at the top and step by one hour, matching the label
                    // loop's count.
                    var hourLineHeight = 0.toFloat()
                    for (i in 0..minutes step 60) {
                        drawCircle(
                            color = lineColor,
                            radius = circleRadius
                                .toPx(),
                            center = Offset(
                                0f,
                                hourLineHeight
                            )
                        )
                        hourLineHeight += hourHeight.toPx()
                    }
                }
            }
        )
    }
}

/**
 * Background grid: a thin rule every five minutes and a thicker 2.dp rule every hour, padded by
 * circleRadius to match the time axis.
 */
@Composable
private fun Lines(
    height: Dp,
    circleRadius: Dp,
    minutes: Int,
    minHeight: Dp,
    hourHeight: Dp,
    modifier: Modifier = Modifier
) {
    // The provider block only reads ContentAlpha.medium back through LocalContentAlpha and stores
    // the faded colour in this variable. It does not change the alpha for the canvas itself.
    var fiveMinutesLineColor = MaterialTheme.colors.onBackground
    // Reads the medium content alpha to fade the five-minute lines
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        fiveMinutesLineColor = MaterialTheme.colors.onBackground.copy(alpha = LocalContentAlpha.current)
    }
    val hourLineColor = MaterialTheme.colors.onBackground
    Canvas(
        modifier
            .height(height)
            .fillMaxWidth()
            .padding(vertical = circleRadius),
        onDraw = {
            drawLine(
                color = Color.Black,
                start = Offset(0f, 0f),
                end = Offset(0f, height.toPx())
            )
            var minuteLineHeight = 0.toFloat()
            for (i in 0..minutes step 5) {
                // Each rule is placed from i directly, not accumulated. Example: i = 15 at 2.dp
                // per minute puts the rule at 30.dp.
                minuteLineHeight = (minHeight * i).toPx()
                drawLine(
                    color = fiveMinutesLineColor,
                    start = Offset(0f, minuteLineHeight),
                    end = Offset(size.width, minuteLineHeight),
                    strokeWidth = 1.dp.toPx()
                )
            }
            var hourLineHeight = 0.toFloat()
            for (i in 0..minutes step 60) {
                // Hour rules are drawn after the five-minute rules, so at each hour the thicker
                // line covers the five-minute line at the same y.
                drawLine(
                    color = hourLineColor,
                    start = Offset(0f, hourLineHeight),
                    end = Offset(size.width, hourLineHeight),
                    strokeWidth = 2.dp.toPx()
                )
                hourLineHeight += hourHeight.toPx()
            }
        }
    )
}
