/*
 * Ranges Bluetooth LE beacons through the AltBeacon library for one activity and hands each
 * ranging result to the registered listener as a list of DranovikBeacon. startScanning runs a
 * chain of steps: it checks for LE support and the foreground-service permission, sets foreground
 * or background mode, registers the Bluetooth state receiver and checks the location permission.
 * It then runs a Play services location settings check. When the settings pass, Bluetooth is
 * switched on or the internal consumer is bound, and onBeaconServiceConnect installs the range
 * notifier and starts ranging the region for uuid. Permission and settings dialogs resume the
 * chain only if the host activity forwards their results to onRequestPermissionsResult and
 * onActivityResults. The scanning flag and the stored notification are shared by startScanning,
 * stopScanning and the permission callback.
 */
package cc.dranovik.androidbeacons

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.util.UUID

import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region

import timber.log.Timber

/**
 * The activity field serves system services, the receiver's settings rerun and the consumer's
 * service binding, while the activity passed to startScanning and stopScanning is used for that
 * call's permissions, notification and receiver steps.
 */
class BeaconsManager(var activity: Activity, override var uuid: String) : BeaconScanner {
    override var onScannedBeacons: BeaconScanner.OnScannedBeacons? = null

    /**
     * The adapter is switched on without a user prompt, and the change arrives later as
     * ACTION_STATE_CHANGED, which bluetoothListener answers by rerunning the settings check that
     * then starts ranging.
     */
    override fun enableBluetooth() {
        val bluetoothManager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        bluetoothAdapter.enable()
    }

    /**
     * Guards against starting or stopping twice; it is reset only on the foreground permission
     * request path and in stopScanning.
     */
    var scanning: Boolean = false
    /**
     * Kept so the foreground permission callback can restart with the same notification, and so
     * stopScanning knows to turn foreground service scanning off.
     */
    private var notification: BeaconsManager.Notification? = null

    /**
     * The channel fields create the channel on API 26 and later, intent becomes the tap
     * PendingIntent, and id is the notification id passed to the beacon manager.
     */
    class Notification(val id: Int, val intent: Intent?, val icon: Int, val title: CharSequence?, val channelId: String,
                       val channelName: CharSequence, val channelImportance: Int)

    override fun startScanning(activity: Activity, notification: Notification?) {
        /**
         * The flag is set before the early returns below, so a second call is ignored even when
         * this one stopped at the Bluetooth LE check.
         */
        if (this.scanning) return
        this.scanning = true
        this.notification = notification

        if (!hasBluetoothLe()) {
            Timber.e("Device has not bluetooth le")
            return
        }
        if (!checkForegroundPermissions(activity)) {
            requestForegroundPermission(activity)
            // Reset so that the retry from onRequestPermissionsResult passes the guard at the top
            // instead of returning at once.
            this.scanning = false
            return
        }

        notification?.apply {
            val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(NotificationChannel(channelId, channelName, channelImportance))
            }

            // Create an intent to open up the activity when the foreground service is tapped on
            val repackedNotification = NotificationCompat.Builder(activity, channelId)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentIntent(PendingIntent.getActivity(activity, 0,
                            this.intent, PendingIntent.FLAG_UPDATE_CURRENT))

            // The mode is changed only while no consumer is bound to the shared manager; otherwise
            // the current mode stays and only an error is logged.
            if (!beaconManager.isAnyConsumerBound) {
                // Foreground scanning
                beaconManager.enableForegroundServiceScanning(repackedNotification.build(), id)
            } else {
                consumerBoundedError()
            }
        } ?: run {
            if (!beaconManager.isAnyConsumerBound) {
                // Background scanning
                beaconManager.disableForegroundServiceScanning()
            } else {
                consumerBoundedError()
            }
        }

        /**
         * Registered before the location steps so that a later switch-on by enableBluetooth is
         * seen and continues the chain.
         */
        activity.registerReceiver(bluetoothListener, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        /**
         * Without coarse location the chain pauses here, and onRequestPermissionsResult continues
         * it with the settings check once the permission is granted.
         */
        if (checkLocationPermissions(activity)) {
            requestEnableLocationService(activity)
        } else {
            requestLocationPermission(activity)
        }
    }

    private fun requestEnableLocationService(activity: Activity) {
        val builder = LocationSettingsRequest.Builder()
        // Makes the settings check also require BLE scanning to be allowed, not only location.
        builder.setNeedBle(true)
        builder.addLocationRequest(LocationRequest.create())
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                try {
                    // getResult throws ApiException when the settings are not satisfied; on
                    // success, if Bluetooth is off, ranging starts later from bluetoothListener
                    // rather than here.
                    task.getResult(ApiException::class.java)

                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    if (!isBluetoothEnabled()) enableBluetooth() else enableRanging()
                } catch (exception: ApiException) {
                    // Status codes other than the two below fall through silently, so the chain
                    // stops without a log.
                    when (exception.statusCode) {
                        // The dialog result comes back through the activity's onActivityResult;
                        // the request code used, 124, equals REQUEST_CHECK_SETTINGS, so forwarding
                        // it to onActivityResults with RESULT_OK reruns this check.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                // Cast to a resolvable exception.
                                val resolvable: ResolvableApiException = exception as ResolvableApiException
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable.startResolutionForResult(activity, PERMISSION_REQUEST_FOREGROUND_SERVICE)
                            } catch (e: IntentSender.SendIntentException) {
                                // Ignore the error.
                            } catch (e: ClassCastException) {
                                // Ignore, should be an impossible error.
                            }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Timber.e(exception, "Can not enable location settings.")
                    }
                }
            }
        })
    }

    override fun onActivityResults(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only an accepted settings dialog repeats the check; a cancelled one ends the chain.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            requestEnableLocationService(activity)
        }
    }

    override fun setBeaconsListener(onScannedBeacons: BeaconScanner.OnScannedBeacons) {
        this.onScannedBeacons = onScannedBeacons
    }

    private fun consumerBoundedError() {
        Timber.e("Can not set enableForegroundServiceScanning because some consumers are bounded to beacon manager")
    }

    private fun hasBluetoothLe() = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    private fun isBluetoothEnabled(): Boolean {
        val bluetoothManager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
        return bluetoothAdapter.isEnabled
    }

    override fun stopScanning(activity: Activity) {
        // Calling this twice, or before startScanning, does nothing.
        if (!this.scanning) return
        this.scanning = false
        // Any failure while unbinding or disabling is logged rather than thrown to the caller.
        try {
            disableRanging()
            if (notification != null) {
                // Turns foreground service scanning off so that a later start without a
                // notification scans in the background.
                beaconManager.disableForegroundServiceScanning()
                notification = null
            }
            // startScanning registers the receiver only after the LE check passes;
            // IllegalArgumentException, thrown when the receiver was never registered (for example
            // after the permission path returned early), is swallowed.
            if (hasBluetoothLe())
                try {
                    activity.unregisterReceiver(bluetoothListener)
                } catch (e: IllegalArgumentException) {
                }
        } catch (e: Exception) {
            Timber.e(e, "Problem with stop ranging")
        }
    }

    private val bluetoothListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Only STATE_ON is acted on; turning off, a missing extra (ERROR) and other states
                // are ignored, and ranging is not stopped here.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> {
                        if (!hasBluetoothLe()) {
                            Timber.e("Device has not bluetooth le")
                            return
                        }

                        // Reruns the settings check, which now finds Bluetooth on and binds the
                        // consumer; it uses the field activity, not the receiver's context.
                        if (checkLocationPermissions(context)) {
                            requestEnableLocationService(activity)
                        }

                    }
                }
            }
        }
    }

    private fun disableRanging() {
        Timber.d("Disable alt beacon monitoring")
        stopRanging()
    }

    /**
     * Lets AltBeacon bind its scanning service through the activity; binding completes
     * asynchronously in onBeaconServiceConnect.
     */
    private val consumer = object : BeaconConsumer {
        override fun unbindService(connection: ServiceConnection) {
            activity.unbindService(connection)
        }

        override fun bindService(intent: Intent?, connection: ServiceConnection, mode: Int): Boolean {
            return activity.bindService(intent, connection, mode)
        }

        override fun getApplicationContext(): Context {
            return activity
        }

        override fun onBeaconServiceConnect() {
            Timber.d("On alt beacon service connected")
            // Cleared first so repeated binds don't stack notifiers and deliver each ranging
            // result more than once.
            beaconManager.removeAllRangeNotifiers()
            beaconManager.addRangeNotifier { beacons, _ ->
                if (beacons.isNotEmpty()) {
                    for (beacon in beacons)
                        Timber.d("Discovered beacons: $beacon")

                    // id1 to id3 become uuid, major and minor; for example, a beacon with
                    // identifiers u, 1 and 2 at 1.5 m becomes DranovikBeacon(u, 1, 2, 1.5).
                    onScannedBeacons?.let { callback ->
                        callback.onScannedBeacons(beacons.map { beacon ->
                            DranovikBeacon(
                                    uuid = beacon.id1.toUuid().toString(),
                                    major = beacon.id2.toInt(),
                                    minor = beacon.id3.toInt(),
                                    distance = beacon.distance)
                        })
                    }
                } else {
                    onScannedBeacons?.onScannedBeacons(emptyList())
                }
            }

            try {
                // UUID.fromString throws IllegalArgumentException for a malformed uuid; the catch
                // logs it and ranging does not start.
                beaconManager.startRangingBeaconsInRegion(getRegion(uuid))
                Timber.d("Start alt beacon ranging")
            } catch (e: Exception) {
                Timber.e(e, "Failed start ranging alt beacon lib.")
            }
        }
    }

    private fun enableRanging() {
        Timber.d("Enable alt beacon monitoring")
        startRanging()
    }

    private fun startRanging() {
        // Binding is asynchronous; ranging begins in consumer.onBeaconServiceConnect.
        beaconManager.bind(consumer)
        Timber.d("Setup alt beacon ranging")
    }

    private fun stopRanging() {
        beaconManager.unbind(consumer)
        // Removes this session's notifiers from the shared manager so none stay attached after
        // unbinding.
        beaconManager.removeAllRangeNotifiers()
        Timber.d("Disable alFt beacon ranging")
    }

    override fun hasPermissions(): Boolean {
        TODO("not implemented. Check bluetooth le plus permission")
    }

    override fun init() {
        TODO("not implemented")
    }

    override val isConnected: Boolean
        get() = TODO("not implemented")

    override fun connect() {
        TODO("not implemented")
    }

    override fun disconnect() {
        TODO("not implemented")
    }

    /**
     * getInstanceForApplication returns one manager for the whole app, so bound consumers and
     * parsers are shared with every other user in the process, and isAnyConsumerBound reflects all
     * of them.
     */
    internal val beaconManager: org.altbeacon.beacon.BeaconManager = org.altbeacon.beacon.BeaconManager.getInstanceForApplication(activity)

    /**
     * Must stay below the beaconManager declaration, because Kotlin runs property initializers and
     * init blocks in textual order.
     */
    init {
        BeaconManager.setDebug(false)
        // The parser list belongs to the shared manager, so the parser added here remains after
        // this instance is gone.
        beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
    }

    private fun checkLocationPermissions(mainActivity: Context): Boolean {
        // Below API 23, runtime permissions are granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android M Permission check
            return true
        }
        return mainActivity.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkForegroundPermissions(mainActivity: Context): Boolean {
        // FOREGROUND_SERVICE exists from API 28 and is granted at install, so older versions pass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Android P Permission check
            return true
        }
        return (mainActivity.checkSelfPermission(android.Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestLocationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION),
                    PERMISSION_REQUEST_COARSE_LOCATION)

        }
    }

    private fun requestForegroundPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.requestPermissions(arrayOf(android.Manifest.permission.FOREGROUND_SERVICE),
                    PERMISSION_REQUEST_FOREGROUND_SERVICE)

        }
    }

    /**
     * The host activity must forward its permission results here; only the first grant result is
     * checked, since each request asks for one permission.
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_COARSE_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestEnableLocationService(activity)
                } else {
                    Timber.d("Permission not granted")
                }
            }
            PERMISSION_REQUEST_FOREGROUND_SERVICE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Restarts the whole chain with the stored notification; scanning was reset
                    // when the request was made, so the guard lets it through.
                    startScanning(activity, notification)
                } else {
                    Timber.d("Permission not granted")
                }
            }
        }
    }

    companion object {
        /**
         * Shares the value 124 with PERMISSION_REQUEST_FOREGROUND_SERVICE; the two are told apart
         * only by which activity callback delivers them.
         */
        const val REQUEST_CHECK_SETTINGS = 124
        const val PERMISSION_REQUEST_COARSE_LOCATION = 123
        const val PERMISSION_REQUEST_FOREGROUND_SERVICE = 124

        /**
         * With both major and minor, the region gets a unique id and three identifiers; for
         * example, getRegion(u, 1, 2) has the id "id_u_major_1_minor_2".
         */
        fun getRegion(uuid: String, major: Int? = null, minor: Int? = null): Region {
            if (major != null && minor != null) {
                return Region("id_${uuid}_major_${major}_minor_${minor}", Identifier.fromUuid(UUID.fromString(uuid)), Identifier.fromInt(major),
                        Identifier.fromInt(minor))
            }

            // Only id1 is set, so any major and minor under this uuid match, and the uuid itself
            // serves as the region id.
            return Region(uuid, mutableListOf(Identifier.fromUuid(UUID.fromString(uuid))))
        }
    }
}
