/*
 * Builds the update-needed screen from systemCompatible: true shows the update button with one
 * message, false hides it and shows the unsupported-system message; the click opens the store page
 * through DataManager.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class UpdateNeededViewModel @Inject constructor(
        val dataManager: DataManager) : BaseViewModel() {
    var systemCompatible: Boolean = true

    fun onUpdateClick() {
        dataManager.openGooglePlayDranovikPage()
    }

    fun getUpdateButtonVisibility() = systemCompatible

    fun getMessage() = dataManager.getString(
            if (systemCompatible) {
                R.string.you_shall_not_pass_details
            } else {
                R.string.system_not_supported_anymore
            })
}
