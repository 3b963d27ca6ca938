/*
 * Declares the contract for a component that scans for beacons in the background, syncs beacon
 * data and can hold the current Activity.
 */
package cc.dranovik.app.beacons

import android.app.Activity
import android.content.Context
import cc.dranovik.androidbeacons.BeaconBackgroundScanning
import cc.dranovik.androidbeacons.BeaconScanner
import cc.dranovik.app.DataManager

interface BeaconsManager {
    val beaconsScanner: BeaconBackgroundScanning
    val dataManager: DataManager
    var activity: Activity?
    val onScannedBeacons: BeaconScanner.OnScannedBeacons?
    val isConnected: Boolean

    fun init(context: Context)
    /**
     * The default attach only stores the Activity reference, and detachFromActivity nulls it so
     * the reference is not kept.
     */
    fun attachToActivity(context: Activity) {
        activity = context
    }
    fun detachFromActivity() {
        activity = null
    }

    fun syncBeacons(forceSync: Boolean = false)
    fun syncBeaconsJoinEvent(eventId: Long)

    fun scheduleSync()
    fun stopScheduledSync()

    fun startScanning()

    fun stopScanning()
    fun stopListenForUser()
    fun stopSyncingBeacons()

    fun cancelJoinByBeacon()
    fun hasBeaconsForListen(): Boolean

    /**
     * Empty by default, so implementations with nothing to free need not override it.
     */
    fun release() {}
}
