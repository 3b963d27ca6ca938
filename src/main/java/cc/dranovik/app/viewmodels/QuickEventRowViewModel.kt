/*
 * Row model for the quick-access list whose label groups events into upcoming or happening now by
 * comparing the start date with the current time.
 */
package cc.dranovik.app.viewmodels

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.events.MainEventRowViewModel

class QuickEventRowViewModel(dataManager: DataManager) : MainEventRowViewModel(dataManager) {
    fun getTimeLabelText(): String {
        // A missing item or start date falls back to the current time, which is not after itself,
        // so the label is happening now.
        return if ((item?.startDate ?: dataManager.currentTime).after(dataManager.currentTime))
            dataManager.getString(R.string.upcoming) else
            dataManager.getString(R.string.happening_now)
    }

    override fun getDateAndPlace(): String? {
        return item?.getDateAndPlace(dataManager, true)
    }
}
