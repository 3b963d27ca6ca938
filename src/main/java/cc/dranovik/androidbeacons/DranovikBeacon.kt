/*
 * Carries one ranged beacon's uuid, major, minor and distance, plus mutable fields that the
 * data-class equality ignores.
 */
package cc.dranovik.androidbeacons

data class DranovikBeacon(
    override val uuid: String = "",
    override val major: Int = 0,
    override val minor: Int = 0,
    override val distance: Double = 0.0
) : BeaconScanner.Beacon {
    var event_id: Long = 0
    var max_detection_range: Int = 0
    var name: String? = null
    var event_name: String? = null
}
