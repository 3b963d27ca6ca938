/*
 * Holds one track column's lecture models, per-minute height and column width, plus a list
 * adapter. Every row it creates is an AgendaGridLectureView sized by columnWidth and wired to both
 * click listeners, so a later columnWidth change affects only rows created afterwards.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.view.View
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.viewmodels.BaseItemViewModel

class TrackViewModel(val onClick: View.OnClickListener,
                     val onLectureIconClicked : View.OnClickListener,
                     var columnWidth: Int) : BaseItemViewModel<Track>() {

    var trackItemViewModels: List<AgendaTrackItemViewModel> = emptyList()
    var minuteHeight: Float = 1f

    val adapter = object: BaseRecycleAdapter<AgendaTrackItemViewModel>() {
        override fun createViewItem(context: Context?, viewType: Int): BaseItemView<AgendaTrackItemViewModel> {
            // context!! throws if a row is requested with a null context.
            return AgendaGridLectureView(context!!, columnWidth).apply {
                setOnClickListener(onClick)
                setOnMyLectureClickListener(onLectureIconClicked)
            }
        }

    }
}
