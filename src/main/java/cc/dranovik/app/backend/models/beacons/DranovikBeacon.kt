/*
 * Holds a scanned beacon's identifiers and distance along with its name, range and event data, and
 * picks the action that applies at a given moment.
 */
package cc.dranovik.app.backend.models.beacons

import cc.dranovik.androidbeacons.BeaconScanner
import cc.dranovik.app.model.BaseModel
import java.util.Date

data class DranovikBeacon(
        override val uuid: String = "",
        override val major: Int = 0,
        override val minor: Int = 0,
        override val distance: Double
): BaseModel(), BeaconScanner.Beacon {
    var name: String? = null
    var max_detection_range: Int = 0
    var actions: List<DranovikBeaconAction>? = null
    var event_id: Long = 0
    var event_name: String? = null

    fun getActionForDate(date: Date): DranovikBeaconAction? {
        actions?.let {
            if (it.size == 0) return null
            for (action in it) {
                // Both bounds are strict: a date equal to start or end matches nothing, and the
                // first match in list order wins.
                if (date.after(action.start) && date.before(action.end)) {
                    // Stamps this beacon's event id and name onto the returned action, changing
                    // the object stored in the list.
                    action.event_id = event_id
                    action.event_name = event_name
                    return action
                }
            }
        }

        return null
    }
}
