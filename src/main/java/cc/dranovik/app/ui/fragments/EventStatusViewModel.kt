/*
 * Derives an event's status label: its text, its color and whether it is shown. The text and color
 * methods check the same flags in the same order: deleted, demo, private, featured, recommended.
 * The text and color therefore always come from the same status. The event must be assigned before
 * any call; a null event behaves like one with no flags set.
 */
package cc.dranovik.app.ui.fragments

import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import javax.inject.Inject

class EventStatusViewModel @Inject constructor(var dataManager: DataManager) {
    var event: Event? = null

    /**
     * Each flag is compared with == true, so a null event or a null flag counts as unset; with
     * nothing set, the text is empty.
     */
    fun getStatusText(): String {
        // Order of checks is important as the event may belong to multiple statuses at the same time
        if (event?.deleted == true) {
            return dataManager.getString(R.string.event_deleted_label_text);
        } else if (event?.is_demo == true) {
            return dataManager.getString(R.string.demo);
        } else if (event?.is_private == true) {
            return dataManager.getString(R.string.privateEvent);
        } else if (event?.is_featured == true) {
            return dataManager.getString(R.string.featured);
        } else if (event?.is_recommended == true) {
            return dataManager.getString(R.string.recommended_by_friend);
        } else return ""
    }

    fun getStatusColor(): Int {
        return dataManager.getColor(getStatusColorRes())
    }

    private fun getStatusColorRes(): Int {
        // Order of checks is important as the event may belong to multiple statuses at the same time
        return if (event?.deleted == true) {
            R.color.red
        } else if (event?.is_demo == true) {
            R.color.gray
        } else if (event?.is_private == true) {
            R.color.gray30
        } else if (event?.is_featured == true) {
            R.color.blue
        } else if (event?.is_recommended == true) {
            R.color.yellow
        } else {
            // Blue is the fallback when no status applies; statusLabelVisibility hides the label
            // in that case.
            R.color.blue
        }
    }

    /**
     * Visible exactly when one of the five flags used by the text and color methods is true, so a
     * visible label never has empty text.
     */
    fun statusLabelVisibility(): Int {
        return if (event?.is_featured == true || event?.is_demo == true || event?.is_private == true || event?.is_recommended == true || event?.deleted == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
