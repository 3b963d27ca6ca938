/*
 * Renders the agenda grid as a Compose schedule inside a ComposeView. The pager adapter's day
 * pages are converted into schedule Day, Block and track column models. That list lives in Compose
 * state, which is rebuilt whenever the adapter reports a data change through a DataSetObserver.
 * Item clicks and icon clicks are forwarded to the agenda view model's handlers.
 */
package cc.dranovik.app.ui.fragments

import android.database.DataSetObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import cc.dranovik.app.R
import cc.dranovik.app.compose.DranovikSchedule
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel
import cc.dranovik.app.ultimateagenda.AgendaTrackItemViewModel
import cc.dranovik.app.ultimateagenda.GridPageViewModel
import cc.dranovik.app.ultimateagenda.SchedulePagerAdapter
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.extensions.toColor
import cc.dranovik.schedule.Block
import cc.dranovik.schedule.Day
import cc.dranovik.schedule.compose.schedule.RangeItemImpl
import cc.dranovik.schedule.compose.schedule.TrackColumnImpl
import java.util.Calendar

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun ComposeView.displaySchedule(vm: AgendaGridFragmentViewModel, localViewModelProvider: LocalViewModelProvider) {
    setContent {
        DranovikAppTheme {
            // Reading .value here subscribes the composition to the state, so each adapter change
            // recomposes the schedule; vm.onIconClicked is passed positionally as the third
            // argument.
            DranovikSchedule(content = vm.pagerAdapter.asState(localViewModelProvider).value, onItemClick = vm.onItemClicked, vm.onIconClicked)
        }
    }
}

@Composable
private fun SchedulePagerAdapter.asState(localViewModelProvider: LocalViewModelProvider): State<List<Day>> {
    val adapter = this
    // The state is created once per adapter and provider pair and is seeded from the adapter's
    // current days; a different adapter or provider starts a fresh state.
    val state = remember(adapter, localViewModelProvider) { mutableStateOf(toSchedule(days, localViewModelProvider)) }
    // Keying the effect like remember ties the observer to that state. When either key changes or
    // the view leaves composition, the old observer is unregistered, so an old adapter no longer
    // writes into a discarded state.
    DisposableEffect(adapter, localViewModelProvider) {
        val observer = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                // Each change rebuilds the whole list from adapter.days rather than patching it.
                state.value = toSchedule(adapter.days, localViewModelProvider)
            }
        }
        adapter.registerDataSetObserver(observer)
        onDispose { adapter.unregisterDataSetObserver(observer) }
    }
    return state
}

/**
 * Each page becomes one Day, each block a Block and each track a column. A track whose color_2 is
 * null gets Color(0), which is fully transparent.
 */
private fun toSchedule(days: List<GridPageViewModel>, localViewModelProvider: LocalViewModelProvider): List<Day> {
    return days.map { vm ->
        Day(if (!vm.day.show_date) {
            ""
        } else {
            // Days with show_date false get an empty name, as do days whose name is null.
            vm.day.name ?: ""
        },
                vm.day.blocks.map { block ->
                    Block(block.start, block.end,
                            block.trackList.map { track ->
                                TrackColumnImpl(track.text, Color(track.color_2?.toColor() ?: 0),
                                        track.trackItems.map {
                                            AgendaTrackItemViewModel.provide(vm.event, it, track.id, 0, localViewModelProvider)
                                            // Each item's start is copied into a new Calendar, and
                                            // its click callback is an empty lambda.
                                            RangeItemImpl(it.id,
                                                    Calendar.getInstance().apply { time = it.start }, it.name, it.description, it.start, it.end, {},
                                                    when {
                                                        // The four branches cover every combination of
                                                        // limited and isAddedToMySchedule, so else never
                                                        // runs. Limited items show a signed-up or
                                                        // sign-up-required icon, and others show a filled or
                                                        // empty bookmark. Null prelegent names become an
                                                        // empty string, and non-lecture items get the
                                                        // non_lecture color instead of white.
                                                        it.limited && it.isAddedToMySchedule -> R.drawable.ic_signed_up_24dp
                                                        it.limited && !it.isAddedToMySchedule -> R.drawable.ic_sign_up_required_24dp
                                                        !it.limited && it.isAddedToMySchedule -> R.drawable.ic_bookmark_white_24dp
                                                        !it.limited && !it.isAddedToMySchedule -> R.drawable.ic_bookmark_border_white_24dp
                                                        else -> throw java.lang.IllegalArgumentException()
                                                    },it.prelegentsNames?:"", R.drawable.ic_schedule_prelegent, vm.dataManager.getColor(if (it.isNonLectureType()) R.color.non_lecture else R.color.white))
                                        })
                            })
                })
    }
}
