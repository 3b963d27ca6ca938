/*
 * Declares background monitoring: a context given through `init`, start and stop, a watched beacon
 * list that `setRegions` replaces, and two listener kinds, one for region status strings and one
 * for scanned beacons.
 */
package cc.dranovik.androidbeacons

import android.content.Context

interface BeaconBackgroundScanning {

    /**
     * Holds the most recent region status string.
     */
    var lastStatus : String

    val registeredListeners: List<BeaconScanner.OnScannedBeacons>

    var uuid: String


    fun clearRegions()
    fun setRegions(beacons: List<BeaconScanner.Beacon>)

    fun init(app: Context)

    fun registerListener(callback: AltBeaconsBackgroundScanning.OnRegionChanged)

    fun registerListener(callback: BeaconScanner.OnScannedBeacons)

    fun unregisterListener(callback: AltBeaconsBackgroundScanning.OnRegionChanged)

    fun unregisterListener(callback: BeaconScanner.OnScannedBeacons)

    fun startBackgroundScan()

    fun stopBackgroundScan()

}
