/*
 * Holds the display state of one agenda block: it wraps an UltimateBlock, builds a TrackViewModel
 * per track and an AgendaTrackItemViewModel per track item, and hands them to list adapters.
 * provide gets the instance from a LocalViewModelProvider, fills its fields and then calls init,
 * which reads those fields to build the children. Later width, height and current-time changes go
 * through this object down to the child view models.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.os.Parcelable
import android.view.View

import androidx.databinding.BaseObservable

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.UltimateBlock
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.viewmodels.BaseItemViewModel

class BlockViewModel : BaseItemViewModel<UltimateBlock>() {

    lateinit var onLectureClick: View.OnClickListener

    lateinit var onLectureIconClick: View.OnClickListener

    lateinit var event: Event

    var trackViewModels: List<TrackViewModel> = listOf()

    private lateinit var provider: LocalViewModelProvider

    var minHeight = 1f

    var currentTimeObservable: BaseObservable = BaseObservable()

    var listState: Parcelable? = null

    var columnWidth: Int = 0
        set(value) {
            // Also pushes the width to tracks and items built by an earlier init; on a fresh
            // instance the list is empty here, so init passes the width itself.
            field = value
            trackViewModels.forEach { it.columnWidth = field
                it.trackItemViewModels.forEach { it.columnWidth = field } }
        }

    val adapter = object : BaseRecycleAdapter<TrackViewModel>() {
        override fun createViewItem(context: Context, viewType: Int): BaseItemView<TrackViewModel> {
            // Each track view is created with the column width current at that moment.
            return AgendaGridTrackView(context).apply { setCustomHWidth(this@BlockViewModel.columnWidth) }
        }
    }

    companion object {
        fun provide(event: Event, block: UltimateBlock, onLectureClick: View.OnClickListener,
                    onLectureIconClick: View.OnClickListener, minuteHeight: Float, columnWidth: Int,
                    provider: LocalViewModelProvider): BlockViewModel {
            // Keyed by getName(block.id); all fields are set before init runs because init reads
            // event, provider, minHeight and columnWidth.
            return provider.provide(getName(block.id), BlockViewModel::class.java)
                    .apply {
                        this.provider = provider
                        this.event = event
                        this.model = block
                        this.minHeight = minuteHeight
                        this.onLectureClick = onLectureClick
                        this.onLectureIconClick = onLectureIconClick
                        this.columnWidth = columnWidth
                    }.apply { init() }
        }

        /**
         * The key is the qualified class name with the id appended, e.g. id 42 gives
         * "cc.dranovik.app.ultimateagenda.BlockViewModel42".
         */
        fun getName(id: Long) = BlockViewModel::class.qualifiedName + id
    }

    /**
     * Rebuilds the children from the model on every call, replacing any earlier trackViewModels.
     */
    fun init() {
        // Propagate the block's time bounds to each of its tracks
        getModel()?.trackList?.forEach { track ->
            track.setBlockStartDate(model?.start)
            track.setBlockEndDate(model?.end)
        }
        trackViewModels = getModel()?.trackList?.map { track ->
            TrackViewModel(onLectureClick, onLectureIconClick, columnWidth).apply {
                model = track
                minuteHeight = this@BlockViewModel.minHeight
                // Items are sorted by start first, so item view models come out in start-time
                // order.
                track.trackItems = track.trackItems.sortedBy{ it.start }
                trackItemViewModels = track.trackItems.map {
                    AgendaTrackItemViewModel.provide(this@BlockViewModel.event, it, track.id,
                            this@BlockViewModel.columnWidth, this@BlockViewModel.provider).apply {
                        minuteHeight = this@BlockViewModel.minHeight
                    }
                }
                adapter.setItems(trackItemViewModels)
            } } ?: listOf()
        adapter.setItems(trackViewModels)
    }

    fun notifyHeightChanged(minuteHeight: Float) {
        // Kept so a later init uses the new height; only the item view models get it here.
        minHeight = minuteHeight
        trackViewModels.forEach { it.trackItemViewModels.forEach { it.minuteHeight = minHeight } }
    }

    fun notifyCurrentTimeChanged() {
        // Observers bound to currentTimeObservable are told that everything changed.
        currentTimeObservable.notifyChange()
    }

}
