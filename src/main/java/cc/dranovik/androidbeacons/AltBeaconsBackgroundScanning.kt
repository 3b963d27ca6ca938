/*
 * Monitors beacon regions in the background through AltBeacon's RegionBootstrap. It turns the
 * library's callbacks into status strings and passes them to two listener lists. `init` must run
 * first so the notifier can return a context, and `startBackgroundScan` must run before
 * `setRegions`, since adding regions uses the bootstrap it creates. Each callback overwrites
 * `lastStatus` before notifying region listeners. Enter events, and INSIDE states with a fully
 * identified region, also push a one-element beacon list to scan listeners.
 */
package cc.dranovik.androidbeacons

import android.content.Context
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap
import timber.log.Timber

class AltBeaconsBackgroundScanning(override var uuid: String) : BeaconBackgroundScanning {

    /**
     * Stays UNKNOW until the first monitoring callback arrives; after that, every callback
     * overwrites it.
     */
    override var lastStatus: String = OnRegionChanged.UNKNOW
    private lateinit var context: Context
    /**
     * Guards start and stop so that repeated calls are ignored; it becomes true before the
     * bootstrap is built.
     */
    var scanning = false
    internal lateinit var regionBootstrap: RegionBootstrap
    /**
     * The list last given to `setRegions`, kept so `clearRegions` can remove one region per beacon
     * it added.
     */
    internal lateinit var beacons  : List<BeaconScanner.Beacon>

    /**
     * Does nothing if `setRegions` was never called; otherwise it rebuilds each region from
     * `uuid`, major and minor and removes it.
     */
    override fun clearRegions() {
        if (this::beacons.isInitialized) {
            beacons.forEach {
                regionBootstrap.removeRegion(BeaconsManager.getRegion(uuid, it.major, it.minor))
            }
        }
    }
    /**
     * Old regions are removed first so beacons missing from the new list stop being monitored;
     * adding requires the bootstrap from `startBackgroundScan`.
     */
    override fun setRegions(beacons: List<BeaconScanner.Beacon>){
        clearRegions()
        this.beacons = beacons

        Timber.d("Set regions for beacons $beacons")
        beacons.forEach {
                regionBootstrap.addRegion(BeaconsManager.getRegion(uuid, it.major, it.minor))
        }
    }

    override fun init(app: Context) {
        context = app
    }

    /**
     * `status` is one of the companion constants below; `beacon` is null when the region lacks any
     * of its three identifiers.
     */
    interface OnRegionChanged {
        fun onRegionChanged(status: String,beacon: DranovikBeacon?)
        companion object {
            const val ENTERD = "ENTERED"
            const val UNKNOW = "UNKNOW"
            const val OUTSIDE = "OUTSIDE"
            const val INSIDE = "INSIDE"
            const val EXIT = "EXIT"
        }
    }

    private val notifier = object : BootstrapNotifier {

        // The bootstrap takes its context from here, so the lateinit `context` must already be set
        // by `init`.
        override fun getApplicationContext(): Context = context

        override fun didDetermineStateForRegion(state: Int, region: Region?) {
            Timber.d("didDetermineStateForRegion state $state region $region")
            val beacon = region.toBeacon()
            // Only OUTSIDE and INSIDE are mapped; any other state integer becomes UNKNOW.
            lastStatus =  when(state) {
                MonitorNotifier.OUTSIDE -> OnRegionChanged.OUTSIDE
                MonitorNotifier.INSIDE -> {
                    // Scan listeners are skipped when the region cannot be turned into a beacon.
                    beacon?.let { listOf(it) }?.let { beacons ->
                        beaconsScanCallbacks.forEach { it.onScannedBeacons(beacons) }
                    }
                    OnRegionChanged.INSIDE
                }
                else -> OnRegionChanged.UNKNOW
            }

            // Region listeners are called even when `beacon` is null.
            callbacks.forEach { it.onRegionChanged(lastStatus, beacon) }
        }

        override fun didEnterRegion(region: Region?) {
            Timber.d("Enter region $region")
            val beacon = region.toBeacon()
            beacon?.let { listOf(it) }?.let { beacons ->
                beaconsScanCallbacks.forEach { it.onScannedBeacons(beacons) }
            }
            lastStatus = OnRegionChanged.ENTERD
            callbacks.forEach{it.onRegionChanged(OnRegionChanged.ENTERD, region.toBeacon())}
        }

        override fun didExitRegion(region: Region?) {
            Timber.d("Left region $region")
            // Exiting notifies only region listeners; scan listeners get nothing.
            lastStatus = OnRegionChanged.EXIT
            callbacks.forEach{it.onRegionChanged(lastStatus, region.toBeacon())}
        }
    }

    private val callbacks: MutableList<OnRegionChanged> = mutableListOf()
 private val beaconsScanCallbacks  : MutableList<BeaconScanner.OnScannedBeacons> = mutableListOf()

    /**
     * Returns the same list object, so it reflects later register and unregister calls.
     */
    override val registeredListeners: List<BeaconScanner.OnScannedBeacons>
        get() = beaconsScanCallbacks

    /**
     * The lists allow duplicates: registering a callback twice makes it fire twice, and each
     * unregister removes one occurrence.
     */
    override fun registerListener(callback: OnRegionChanged) {
        callbacks.add(callback)
    }

    override fun registerListener(callback: BeaconScanner.OnScannedBeacons) {
        beaconsScanCallbacks.add(callback)
    }

    override fun unregisterListener(callback: OnRegionChanged) {
        callbacks.remove(callback)
    }

    override fun unregisterListener(callback: BeaconScanner.OnScannedBeacons) {
        beaconsScanCallbacks.remove(callback)
    }

    override fun startBackgroundScan() {
        if (scanning) return // ignore if already started
        scanning = true

        try {
            val beaconManager = BeaconManager.getInstanceForApplication(context)
            // Scheduled scan jobs are switched on only when no consumer is bound; exceptions from
            // this step are swallowed so the bootstrap is still created.
            if (!beaconManager.isAnyConsumerBound) {
                Timber.d("Enabled scheduled scan jobs")
                beaconManager.setEnableScheduledScanJobs(true)
            }
        } catch (ex: java.lang.Exception) {
        }

        Timber.d("Start background scan")
        // After a stop followed by a start, this replaces the earlier bootstrap.
        regionBootstrap = RegionBootstrap(notifier, BeaconsManager.getRegion(uuid))
   }

    override fun stopBackgroundScan() {
        if (!scanning) return //ignore if already stopped
        scanning = false

        // `scanning` can be true without a bootstrap if building it threw, so this check avoids
        // touching an uninitialized property.
        if (this::regionBootstrap.isInitialized) {
            Timber.d("Stop background scan")
            try {
                // A failure here is only logged, and `scanning` stays false.
                regionBootstrap.disable()
            } catch (ex: java.lang.Exception) {
                Timber.e(ex,"Problem with disable region bootStrap")
            }
        }
    }
}
