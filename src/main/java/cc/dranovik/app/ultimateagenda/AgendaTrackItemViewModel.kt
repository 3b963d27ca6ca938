/*
 * View model for one track item as it appears in one track column. Instances are obtained by key
 * from a `LocalViewModelProvider`, so an item spanning several tracks gets a separate instance for
 * each track. Only the instance whose `trackId` matches the item's `xStart` stays visible; the
 * others are set to `GONE` the first time a model is assigned. The `itemVisibility` field is what
 * `AgendaGridLectureView` observes.
 */
package cc.dranovik.app.ultimateagenda

import android.view.View

import androidx.databinding.ObservableInt

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.viewmodels.BaseItemViewModel

class AgendaTrackItemViewModel : BaseItemViewModel<TrackItem>() {
    /**
     * Stays -1 until `provide` assigns it.
     */
    var trackId = -1L

    val itemVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    var columnWidth = 0

    lateinit var event: Event

    var minuteHeight: Float = 1f

    fun setVisibility(visibility: Int) {
        itemVisibility.set(visibility)
    }

    override fun setModel(model: TrackItem): BaseItemViewModel<TrackItem> {
        // Captured before `super.setModel`, so only the first assignment can hide the item. Later
        // calls keep whatever visibility is current.
        val firstInit = this.model == null
        val viewModel = super.setModel(model)

        if (firstInit && isSpanned() && !isFirstInGroup()) {
            setVisibility(View.GONE)
        }
        return viewModel
    }

    /**
     * For example, an item with span 2 and `xStart` 5 stays visible for `trackId` 5 and is hidden
     * for any other `trackId`.
     */
    fun isFirstInGroup() = model?.xStart == trackId

    fun isLastInGroup() = model?.column == trackId


    fun isSpanned(): Boolean {
        // A null model counts as span 0, so it is not spanned.
        return (model?.span ?: 0) > 1
    }

    companion object {
        fun provide(event: Event, trackItem: TrackItem, trackId: Long, columnWidth: Int, viewModelProvider: LocalViewModelProvider): AgendaTrackItemViewModel {
            // The key joins the class name, item id and `trackId`. If the provider returns an
            // instance that already has a model, `setModel` leaves its visibility as it is.
            return viewModelProvider.provide(AgendaTrackItemViewModel::class.qualifiedName + trackItem.id + "_trackId_" + trackId,
                    AgendaTrackItemViewModel::class.java).apply {
                this.trackId = trackId
                this.columnWidth = columnWidth
                this.event = event
                setModel(trackItem)
            }
        }
    }
}
