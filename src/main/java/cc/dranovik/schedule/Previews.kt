/*
 * Builds a Compose schedule screen along with its sample data. Main keeps a dark-theme flag and
 * some mock days, and passes the days to Schedule. Schedule shows one tab per day, a lazy list of
 * the selected day's blocks, and zoom buttons layered on top. The selected tab index and the
 * per-minute height are MutableState values shared by the tabs, the list and the buttons, so a
 * write from any of them recomposes the screen. The mock helpers build two track columns, each
 * holding a single item.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Button
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cc.dranovik.schedule.compose.schedule.RangeItemImpl
import cc.dranovik.schedule.compose.schedule.TrackColumnImpl
import cc.dranovik.schedule.ui.ScheduleTheme
import com.google.accompanist.pager.PagerState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Short-style, time-only formatter for the default locale, created once when the file's class
 * loads.
 */
val dateTimeInstance: DateFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT)

@ExperimentalFoundationApi
@Composable
fun Main() {
    // remember keeps the flag across recompositions; it starts dark, so the first toggle switches
    // to light.
    val darkTheme = remember { mutableStateOf(true) }
    ScheduleTheme(
        darkTheme = darkTheme.value
    ) {
        Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
            Row {
                // Both buttons have empty content. The first flips the theme on each press, and
                // the second only forces dark.
                Button(onClick = {
                    darkTheme.value = !darkTheme.value
                }) {}
                Button(onClick = {
                    darkTheme.value = true
                }) {}
            }

            // The sample range covers the last two hours: fromTime is now minus two hours, end is
            // now, and the mock items start at fromTime. None of this is remembered, so it is
            // recomputed on every recomposition.
            val fromTime = Calendar.getInstance().apply { add(Calendar.HOUR, -2) }.time
            val tracksColumn = mockTracksColumn(Calendar.getInstance().apply { time = fromTime })
            val end = Calendar.getInstance().time
            // Three sample days cover a named day with one block, a day with no blocks (which
            // shows the empty message), and a day with two blocks sharing the same track columns.
            Schedule(
                days = listOf(Day("Hello Zero", listOf(Block(fromTime, end, tracksColumn))),
                    Day(blocks = listOf()),
                    Day("This is custom name", listOf(Block(fromTime,
                        end,
                        tracksColumn), Block(fromTime, end, tracksColumn))))
            )
        }
    }
}

@ExperimentalFoundationApi
@Composable
fun Schedule(
    minuteHeight: MutableState<Dp> = remember { mutableStateOf(10.dp) },
    days: List<Day>,
    tabsBackground: Color = MaterialTheme.colors.surface,
    tabsTextColor: Color = MaterialTheme.colors.onSurface,
    onItemClicked: (RangeItemImpl) -> Unit = {},
    onIconClicked: (RangeItemImpl) -> Unit = {},
) {

    // With no days there is nothing to index, so only a placeholder text is drawn and the function
    // returns early.
    if (days.isEmpty()) {
        Text(text = "Empty state")
        return
    }

    // Index into days, starting at the first day; only the tabs write it.
    val tabSelected = remember { mutableStateOf(0) }

    Box {
    Column {

        // Up to two days use a fixed TabRow. Three or more use a scrollable row with no edge
        // padding, whose primary-colored indicator is placed at the selected tab's position.
        if (days.size <= 2) {
            TabRow(backgroundColor = tabsBackground,
                selectedTabIndex = tabSelected.value
            ) {
                ScheduleTabs(days, tabSelected, tabsTextColor)
            }
        } else {
            ScrollableTabRow(backgroundColor = tabsBackground,
                selectedTabIndex = tabSelected.value,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[tabSelected.value]),
                        color = MaterialTheme.colors.primary
                    )
                }
            ) {
                ScheduleTabs(days, tabSelected, tabsTextColor)
            }

        }

        // For example, with three days, tapping the second tab sets the index to 1, so the list
        // shows days[1].blocks.
        val items = days[tabSelected.value].blocks

        if (items.isEmpty()) {
            Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                Text("No activity in this day",
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth())
            }

        } else {
            // The states are keyed on the selected tab and on every block's track count. Switching
            // tabs, or changing any block's number of tracks, builds fresh PagerState objects
            // whose page count equals that block's track count. Otherwise the existing states
            // survive recomposition. The list stays index-aligned with items.
            val pagerStates = remember(tabSelected.value, items.map { it.tracks.size }) {
                items.map { PagerState(it.tracks.size) }
            }
            LazyColumn(
                contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
            ) {
                // Each block adds one sticky header and one body item, and both get the same pager
                // state. The header stays pinned while its block's body scrolls beneath it.
                items.forEachIndexed { index, block ->
                    val pagerState = pagerStates[index]
                    stickyHeader {
                        BlockHeader(block, pagerState, 8.dp)
                    }

                    // A single-element list, so each block produces exactly one body item, which
                    // receives the minute height and both click callbacks.
                    items(listOf(block)) {
                        BlockTracks(listOf(it), minuteHeight, pagerState, 8.dp,
                            onIconClicked,
                            onItemClicked)
                    }
                }
            }
        }
    }
    // This is layered over the Column inside the same Box, so the buttons share its space.
    ConstraintWithFloatingButtons(minuteHeight)
    }
}

/**
 * Emits one Tab per day, and a tap stores that tab's index in the shared state. The label is the
 * day's custom name, or "Position tab N" when the name is empty. It is upper-cased with Locale.US
 * so the result does not depend on the device locale, and it is drawn in the primary color when
 * selected.
 */
@Composable
private fun ScheduleTabs(
    days: List<Day>,
    tabSelected: MutableState<Int>,
    tabsTextColor: Color,
) {
    days.onEachIndexed { index: Int, day: Day ->
        val isSelected = tabSelected.value == index

        Tab(
            selected = isSelected,
            onClick = { tabSelected.value = index },
            text = {
                Text(day.customName.ifEmpty { "Position tab $index" }.uppercase(Locale.US),
                    color = if (tabSelected.value == index) MaterialTheme.colors.primary else tabsTextColor)
            }
        )
    }
}

@Composable
private fun ConstraintWithFloatingButtons(minuteHeight: MutableState<Dp>) {
    // The layout fills the whole area given to it inside the Box, so the button column is placed
    // relative to the full screen space.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        val buttonsColumn = createRef()
        Column(modifier = Modifier
            .padding(8.dp)
            .constrainAs(buttonsColumn) { configureFloatingButtonsConstraints() }) {
            val buttonsModifier = Modifier
                .size(42.dp)
                .padding(2.dp)
            // The plus button hands the shared minute height to onFabClick.
            FloatingActionButton(onClick = {
                onFabClick(minuteHeight)
            }, modifier = buttonsModifier, backgroundColor = MaterialTheme.colors.primary) {
                FabIcon(icon = R.drawable.ic_baseline_add_24)
            }
            Spacer(modifier = Modifier.size(4.dp))
            // The painter is loaded once and reused by whichever branch below is drawn.
            val iconPainter = painterResource(R.drawable.ic_baseline_remove_24)
            // The zoom-out button is disabled once a minute is at most 1dp high
            if (minuteHeight.value > 1.dp) {
                FloatingActionButton(onClick = {
                    onSmallFabClick(minuteHeight)
                }, modifier = buttonsModifier, backgroundColor = MaterialTheme.colors.primary) {
                    RemoveIcon(iconPainter)
                }
            } else {
                // In place of a button, this draws a light-gray surface with no click handler.
                // CornerSize(50) is 50 percent, which rounds the 42dp square into a circle.
                Surface(modifier = buttonsModifier, shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
                    color = Color.LightGray) {
                    RemoveIcon(iconPainter)
                }
            }
        }
    }
}

/**
 * Both columns get their own item list, but those lists share the same Calendar object as their
 * start.
 */
internal fun mockTracksColumn(start: Calendar) = listOf(TrackColumnImpl(items = mockRangeItems(start)),
    TrackColumnImpl(items = mockRangeItems(start)))

/**
 * Builds a single item with id 0, using the remove drawable for both icons.
 */
fun mockRangeItems(start: Calendar) = listOf(RangeItemImpl(
    id = 0,
    start = start,
    icon = R.drawable.ic_baseline_remove_24,
    prelegentsText = "Some prelegents",
    prelegentIcon = R.drawable.ic_baseline_remove_24,
    backgroundColor = -1)
)

@ExperimentalFoundationApi
@Composable
fun DefaultPreview() {
    ScheduleTheme {
        Main()
    }
}

@ExperimentalFoundationApi
@Preview
@Composable
fun AppContentPreview() {
    ScheduleTheme {
        Main()
    }
}
