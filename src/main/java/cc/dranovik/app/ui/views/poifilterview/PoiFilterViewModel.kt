/*
 * Bindable state for the map's point-of-interest filter: observable fields read by the layout, and
 * click handlers that either change local state or forward to a PoiActions callback. The callback
 * is set through setPoiActions and cleared in detachNavigator, after which the forwarding handlers
 * do nothing.
 */
package cc.dranovik.app.ui.views.poifilterview

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

/**
 * The filter of points of interest on the event map: the category buttons, the chosen category
 * (-1 = all), and the loading / error state of the points.
 */
class PoiFilterViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {
    val selectedCategoryId = ObservableInt(-1)
    val poiButtonsViewVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.GONE)
    val poiLoadingError = ObservableBoolean(false)
    val poiLoadingErrorText = ObservableField("")

    private var poiActions: PoiActions? = null

    fun setPoiActions(poiActions: PoiActions) {
        this.poiActions = poiActions
    }

    fun setPoiLoadingErrorText(text: String?) {
        // A null text falls back to the generic error string from DataManager, so the error field
        // never holds null.
        poiLoadingErrorText.set(text ?: dataManager.getString(R.string.Something_went_wrong))
    }

    fun onFilterButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Any value other than VISIBLE counts as hidden, so the first click shows the buttons and
        // the next hides them.
        poiButtonsViewVisibility.set(if (poiButtonsViewVisibility.get() == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    fun onSelectPoiClick(view: View) {
        poiActions?.onSelectPoiClick(view)
    }

    fun onClickActionButton(@Suppress("UNUSED_PARAMETER") view: View) {
        poiActions?.onClickActionButton()
    }

    override fun detachNavigator() {
        super.detachNavigator()
        // After this the view model no longer holds the callback, so later clicks reach nothing.
        poiActions = null
    }
}
