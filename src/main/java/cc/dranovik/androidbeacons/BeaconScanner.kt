/*
 * Declares Activity-bound beacon scanning. It covers connect and disconnect with `isConnected`,
 * permission and Bluetooth checks, and starting and stopping scans with an optional notification.
 * Results are delivered through OnScannedBeacons, an interface that background scanning reuses.
 */
package cc.dranovik.androidbeacons

import android.app.Activity
import android.content.Intent

interface BeaconScanner {

    var uuid: String

    fun init()

    fun connect()
    fun disconnect()

    val isConnected: Boolean

    fun hasPermissions(): Boolean
    fun enableBluetooth()
    fun startScanning(activity: Activity, notification: BeaconsManager.Notification? = null)
    fun stopScanning(activity: Activity)
    var onScannedBeacons: OnScannedBeacons?

    fun onActivityResults(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?)


    fun setBeaconsListener(onScannedBeacons: OnScannedBeacons)

    interface OnScannedBeacons {

        fun onScannedBeacons(beacons: List<Beacon>)
    }

    /**
     * Background monitoring builds its regions from `uuid` and this beacon's `major` and `minor`.
     */
    interface Beacon {
        val major: Int
        val minor: Int
        val distance: Double

        val uuid: String

    }
}
