/*
 * Shows one lecture inside a track column and keeps its visibility in sync with the bound view
 * model's `itemVisibility`. The view tag holds the bound `AgendaTrackItemViewModel`. Binding,
 * attach and detach all add or remove the same callback. This keeps one registration per attached
 * view and leaves none on detached or rebound views.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableInt

import cc.dranovik.app.ultimateagenda.views.UltimateLectureView
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.utils.Utils

class AgendaGridLectureView(context: Context, width: Int) : UltimateLectureView(context, width), BaseItemView<AgendaTrackItemViewModel> {

    private val visibilityListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            visibility = (sender as ObservableInt).get()
        }
    }

    override fun setData(position: Int, item: AgendaTrackItemViewModel?) {
        // Unregisters from the previously bound item before the tag is replaced, so that item can
        // no longer change this recycled view's visibility.
        getTag()?.itemVisibility?.removeOnPropertyChangedCallback(visibilityListener)
        setTag(item)
        item?.let {
            // Removing first avoids a second registration when the same item is bound again.
            it.itemVisibility.removeOnPropertyChangedCallback(visibilityListener)
            it.itemVisibility.addOnPropertyChangedCallback(visibilityListener)
            // The callback fires only on later changes, so the current value is applied now.
            visibility = it.itemVisibility.get()

            it.model?.let {
                trackItem = it
                setData(item.columnWidth, item, item.event.timezone)

                // Height is what `getHeight` returns for the lecture's start and end at the item's
                // minute height, less 2dp.
                val height = (getHeight(it.start, it.end, item.minuteHeight) - Utils.convertDpToPixel(2f))

                metrics.width = item.columnWidth
                metrics.height = height
            }
        }
    }

    /**
     * Returns null when the tag is unset or holds another type.
     */
    override fun getTag() = super.getTag() as? AgendaTrackItemViewModel


    override fun getView() = this

    override fun beforeViews() {
    }

    override fun afterViews() {
    }

    /**
     * Registers again after reattachment, because `onDetachedFromWindow` removed the callback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getTag()?.itemVisibility?.let {
            it.removeOnPropertyChangedCallback(visibilityListener)
            it.addOnPropertyChangedCallback(visibilityListener)
        }
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getTag()?.itemVisibility?.removeOnPropertyChangedCallback(visibilityListener)
    }
}
