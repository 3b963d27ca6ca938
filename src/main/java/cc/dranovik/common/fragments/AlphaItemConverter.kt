/*
 * Scroll listener that fades RecyclerView children by their distance from the list's vertical
 * center: after every scroll, rows near the center get an alpha near 1 and the others drop to
 * disabledItemAlpha.
 */
package cc.dranovik.common.fragments

import androidx.recyclerview.widget.RecyclerView

import androidx.core.view.children

class AlphaItemConverter(private val disabledItemAlpha: Float = 0.3F) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val centerY = (recyclerView.bottom - recyclerView.top) / 2
        for (view in recyclerView.children) {
            val viewHeight = view.bottom - view.top
            val bottomThresholdLine = (centerY + viewHeight / 2).toFloat()
            val topThresholdLine = (view.bottom - viewHeight / 2).toFloat()
            // Example with a list 400 tall and rows 100 tall: the band ends at 250; a row centered
            // at 225 gives percentage 0.5 and alpha 0.65, one centered at 175 gives 1.35, mirrored
            // to 0.65, and rows centered at 150 or less or at 250 or more get disabledItemAlpha.
            if (topThresholdLine < bottomThresholdLine && view.bottom + viewHeight / 2 > bottomThresholdLine) {
                val overlayPercentage =
                    if (centerY.toFloat() == 0F) {
                        1.0F
                    } else {
                        ((topThresholdLine - bottomThresholdLine) / (centerY - bottomThresholdLine)).let { percentageOfVisibleItem ->
                            // from disabledItemAlpha to 1
                            // normalAlphaValue = percentageOfVisibleItem * 1 + (1 - percentageOfVisibleItem) * disabledItemAlpha
                            percentageOfVisibleItem + disabledItemAlpha * (1 - percentageOfVisibleItem)
                        }
                    }
                // values above 1 are mirrored back below 1
                view.alpha =
                    if (overlayPercentage > 1) 2F - overlayPercentage else overlayPercentage
            } else view.alpha = disabledItemAlpha
        }
    }

}
