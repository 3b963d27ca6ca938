/*
 * An event row view model that behaves like MainEventRowViewModel, except that its tickets label
 * is always hidden.
 */
package cc.dranovik.app.ui.fragments

import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.ui.events.MainEventRowViewModel
import javax.inject.Inject

class MainEventRowViewModelNoLabel @Inject constructor(dataManager: DataManager) : MainEventRowViewModel(dataManager) {
    override fun getTicketsLabelVisibility(): Int {
        return View.GONE
    }
}
