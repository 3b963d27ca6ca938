/*
 * Slides the location screen's filter panel up and down by the measured height of its POI buttons
 * panel. getFilterButtonHeight must run first: it stores the height in filterButtonViewHeight and
 * hides the panel. After that, showFilterButtonAnimation and hideFilterButtonAnimation animate
 * translationY between 0 and minus that height.
 */
package cc.dranovik.app.ui.location

import android.view.ViewTreeObserver
import cc.dranovik.app.DataManager
import cc.dranovik.app.databinding.FragmentLocationBinding
import javax.inject.Inject

class LocationFragmentAnimationHelper @Inject constructor(
    val dataManager: DataManager) {

    /**
     * Stays 0 until the pre-draw callback runs, so hiding before then animates to translationY 0.
     */
    var filterButtonViewHeight: Int = 0

    // Measures the POI buttons panel once before drawing and moves the filter panel up by that height.
    fun getFilterButtonHeight(viewDataBinding: FragmentLocationBinding) {
        val observer = viewDataBinding.filterPanel.viewDataBinding.poiButtonsView.viewTreeObserver
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val poiFilterView = viewDataBinding.filterPanel.viewDataBinding.poiButtonsView
                // Removing itself keeps the measurement to a single pre-draw pass.
                poiFilterView.viewTreeObserver.removeOnPreDrawListener(this)
                filterButtonViewHeight = poiFilterView.height
                viewDataBinding.filterPanel.translationY = -filterButtonViewHeight.toFloat()
                return true
            }
        })
    }

    fun showFilterButtonAnimation(viewDataBinding: FragmentLocationBinding) {
        // Cancelling first stops a running slide from fighting the new one.
        viewDataBinding.filterPanel.animate().cancel()
        viewDataBinding.filterPanel.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
    }

    fun hideFilterButtonAnimation(viewDataBinding: FragmentLocationBinding) {
        viewDataBinding.filterPanel.animate().cancel()
        viewDataBinding.filterPanel.animate()
            .translationY(-filterButtonViewHeight.toFloat()).setDuration(ANIMATION_DURATION).start()
    }



    companion object {
        const val ANIMATION_DURATION: Long = 300
    }
}
