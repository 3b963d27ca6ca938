/*
 * Shows an error as a titled dialog through the navigator, or as a toast when the navigator is
 * null, using the throwable's message or a generic fallback text.
 */
@file:JvmName("AttendeeDescriptionViewModelKt")

package cc.dranovik.app.onlinemeetings.home

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.architecture.Navigator

fun Navigator?.handleError(dataManager: DataManager, throwable: Throwable) {
    val message = throwable.message ?: dataManager.getString(R.string.Something_went_wrong)
    if (this == null) {
        dataManager.showToast(message)
    } else {
        showError(dataManager.getString(R.string.error), message)
    }
}
