/*
 * Keeps beacon scanning matched to the stored user's events and turns sightings of known beacons
 * into throttled action notifications and entry stats. scheduleSync watches the stored user and,
 * for a non-default user, starts the background scan and calls syncBeacons, which loads each
 * event's beacons through DataManager, stores them and starts or leaves scanning. Each scan batch
 * arrives at onScannedBeacons, which matches beacons by major and minor, picks the action for the
 * current time and passes it to triggerActionIfPossible. For joining an event,
 * syncBeaconsJoinEvent swaps background monitoring for ranging through the activity-bound scanner,
 * and cancelJoinByBeacon swaps back.
 */
package cc.dranovik.app.beacons

import android.app.Activity
import android.content.Context

import androidx.work.WorkManager

import cc.dranovik.androidbeacons.AltBeaconsBackgroundScanning
import cc.dranovik.androidbeacons.BeaconBackgroundScanning
import cc.dranovik.androidbeacons.BeaconScanner
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.beacons.DranovikBeacon
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction
import cc.dranovik.app.backend.models.join.JoinEventBeacon
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.utils.safeDispose

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class DranovikBeaconsManager : BeaconsManager {
    companion object {
        private const val SCAN_BEACON_WORK_TAG: String = "scanForTagsTag"
        const val UUID = "767d4b9c-1106-4d7a-b598-61f2738aa642"
    }

    override val dataManager: DataManager by lazy { DataManager.provide() }
    /**
     * Created on first access and already initialised with the application instance before
     * init(context) can run.
     */
    override val beaconsScanner: BeaconBackgroundScanning by lazy { (AltBeaconsBackgroundScanning(UUID)).apply { init(ApplicationController.getInstance()) } }
    override var activity: Activity? = null
        get() = field
        set(value) {
            field = value
            // The first non-null activity creates the ranging scanner, wired to the same listener
            // as background scanning; later activities are handed to that scanner, and setting
            // null leaves it as it was.
            value?.let { activity ->
                val beaconsRanger = beaconsRangeScanner
                if (beaconsRanger == null) {
                    beaconsRangeScanner = cc.dranovik.androidbeacons.BeaconsManager(activity, UUID).apply {
                        setBeaconsListener(this@DranovikBeaconsManager.onScannedBeacons)
                    }
                } else {
                    beaconsRanger.activity = activity
                }
            }
        }
    /**
     * Stays null until a non-null activity is set, so switching to ranging or back to monitoring
     * does no ranging work before then.
     */
    var beaconsRangeScanner: cc.dranovik.androidbeacons.BeaconsManager?=null
    private var scanning = false
    /**
     * Five minutes, used outside dev flavors as both the sync throttle and the minimum gap between
     * triggers of one action.
     */
    private val ACTION_INTERVAL = TimeUnit.MINUTES.toMillis(5)
    private var userDisposable: Disposable? = null
    /**
     * Beacons of the event being joined; they are added to the monitored regions and checked
     * separately in each scan batch.
     */
    private var beaconsJoinEvent: MutableList<DranovikBeacon> = mutableListOf()
    private var hasBeacons: Boolean = false
    private var beacons: List<DranovikBeacon> = mutableListOf()
    /**
     * Zero makes the first sync due at once, because 0 plus the interval is at most the current
     * time.
     */
    private var lastTimeSync: Long = 0
    private var lastTrigger: Long = 0
    private var syncInProgress: Boolean = false
    private val SEND_STATS_TIME_INTERVAL = TimeUnit.SECONDS.toMillis(30)
    private var syncBeaconsJoinEventDisposable: Disposable? = null
    private var syncBeaconsDisposable: Disposable? = null
    /**
     * Holds the time each action last passed the stat gate; both the trigger gate and the stat
     * gate measure from this one timestamp.
     */
    private val scannedActions: MutableMap<DranovikBeaconAction, Long> = mutableMapOf()
    override val onScannedBeacons = object : BeaconScanner.OnScannedBeacons {
        override fun onScannedBeacons(scannedBeacons: List<BeaconScanner.Beacon>) {
            for (scanned in scannedBeacons) {
                // Matching ignores the uuid, and the first synced beacon with the same major and
                // minor wins.
                val beaconModel = beacons.firstOrNull { it.minor == scanned.minor && it.major == scanned.major }
                if (beaconModel != null) {
                    val calendar = dataManager.currentTime
                    val action = beaconModel.getActionForDate(calendar)
                    action?.let { triggerActionIfPossible(it, scanned) }
                    if (action == null) {
                        Timber.d("Beacon matches but no action! Beacon major -> ${scanned.major} beacon minor -> ${scanned.minor} uuid -> ${scanned.uuid}")
                    }
                }
                if (beaconModel == null) {
                    Timber.d("Unknown beacon! Beacon major -> ${scanned.major} beacon minor -> ${scanned.minor} uuid -> ${scanned.uuid}")
                }
            }
            // Each join beacon seen in this batch posts its own event carrying just that beacon,
            // and it does so again on every later batch that contains it.
            if (beaconsJoinEvent.isNotEmpty()) {
                for (beacon in beaconsJoinEvent) {
                    val foundBeacon = scannedBeacons.firstOrNull { it.minor == beacon.minor && it.major == beacon.major }
                    if (foundBeacon != null) {
                        dataManager.postEvent(BusEvent.Event.COLLECTED_BEACONS_FOR_JOIN_EVENT, JoinEventBeacon().apply {
                            addBeacon(beacon.minor, beacon.major, beacon.uuid)
                        })
                    }
                }
            }
        }

    }

    override fun startScanning() {
        // With Bluetooth off, the flag stays false and no listener is registered.
        if (!dataManager.isBluetoothEnabled()) {
            Timber.e("Can not start scanning because bluetooth is not enabled")
            return
        }
        scanning = true
        beaconsScanner.startBackgroundScan()
        beaconsScanner.registerListener(onScannedBeacons)
        invalidateRegions()
    }

    private fun invalidateRegions() {
        // Regions are the synced beacons followed by the join-event beacons, so a beacon in both
        // lists appears twice.
        beaconsScanner.setRegions(beacons + beaconsJoinEvent)
    }

    override fun stopScanning() {
        beaconsScanner.stopBackgroundScan()
        beaconsScanner.unregisterListener(onScannedBeacons)
        scanning = false
    }

    override fun init(context: Context) {
        beaconsScanner.init(context)
    }


    override fun syncBeacons(forceSync: Boolean) {
        // Example outside dev: lastTimeSync 1,000,000 and now 1,200,000 gives 1,300,000 > now, so
        // no sync; a sync already in progress also blocks, unless forced.
        val shouldSync = forceSync || (!syncInProgress && (lastTimeSync + getActionTimeInterval() <= dataManager.currentTimeMilliSeconds))
        if (!shouldSync) {
            // A throttled call still restarts scanning if the last successful sync found beacons.
            if (!scanning && hasBeacons) {
                startScanning()
            }
            return
        }
        syncInProgress = true
        Timber.d("Sync beacons.")
        // Subscribed on the io scheduler, so the per-event fetches and startScanning run on that
        // thread.
        syncBeaconsDisposable = dataManager.eventsWithBeacons
            .subscribeOn(Schedulers.io())
            .doOnError {
                // lastTimeSync is left unchanged, so the next call retries at once.
                syncInProgress = false
                Timber.e(it, "Failed sync beacons")
            }
            .doOnNext { myEventsWithBeacons ->
                syncInProgress = false
                lastTimeSync = dataManager.currentTimeMilliSeconds
                hasBeacons = myEventsWithBeacons.hasBeacons()
                // An empty result returns here, keeping the previous beacons and leaving any
                // running scan untouched.
                if (!myEventsWithBeacons.hasBeacons()) {
                    return@doOnNext
                }
                val beaconList:MutableList<DranovikBeacon> = mutableListOf()
                myEventsWithBeacons.items?.forEach {
                    // One blocking fetch per event; each beacon is stamped with its event's id and
                    // name before being collected.
                    val eventsWithBeacons = dataManager.getBeaconsSynchronous(it)
                    eventsWithBeacons.beacons.forEach {
                        it.event_id = eventsWithBeacons.event_id
                        it.event_name = eventsWithBeacons.event_name
                    }
                    beaconList.addAll(eventsWithBeacons.beacons)
                }
                // The new list replaces the old one rather than merging with it.
                beacons = beaconList
                if (hasBeacons) {
                    Timber.d("Synced beacons. Scanning for ${beaconList.size} beacons")
                    startScanning()
                } else {
                    Timber.d("No need to scan. User has not any events with beacons")
                    if (scanning) {
                        stopScanning()
                    }
                }
            }
            .subscribe({ }, { })
    }

    override fun stopSyncingBeacons() {
        // Only the main sync is disposed; a join-event sync keeps running.
        syncBeaconsDisposable.safeDispose()
    }

    override fun scheduleSync() {
        // Drops any earlier user subscription so that only one is active.
        stopListenForUser()
        // For each non-default user emission, the background scan restarts, regions are
        // reapplied and the beacons are synced, which registers the listener once they arrive.
        userDisposable = dataManager.getStoredUserRx()
            .doOnNext { user ->
                if (!user.isDefaultUser()) {
                    beaconsScanner.startBackgroundScan()
                    invalidateRegions()
                    syncBeacons()
                }
            }
            .subscribe()
    }

    override fun stopScheduledSync() {
        stopListenForUser()
        // Stops the user listener first so that a new emission cannot restart the scan right after
        // it is stopped.
        stopScanning()
        stopPeriodicWork()
    }

    /**
     * Reports the scanning flag rather than any connection state.
     */
    override val isConnected: Boolean
        get() = scanning

    override fun hasBeaconsForListen(): Boolean {
        return hasBeacons
    }

    override fun stopListenForUser() {
        userDisposable.safeDispose()
    }

    override fun syncBeaconsJoinEvent(eventId: Long) {
        Timber.d("Sync beacons for join event: $eventId")
        syncBeaconsJoinEventDisposable = dataManager.getBeaconsAsync(eventId)
            .doOnError {
                Timber.e(it, "Error sync beacons for join event: $eventId")
            }
            .doOnNext {
                it.beacons.forEach { beacon ->
                    beacon.event_id = it.event_id
                    beacon.event_name = it.event_name
                }
                Timber.d("Sync success beacons event: $eventId. Start monitoring for ${it.beacons.size}")
                // Holds the model's own list, which cancelJoinByBeacon later clears in place.
                beaconsJoinEvent = it.beacons
                switchToRanging()
            }
            .subscribe({ }, { })
    }

    private fun switchToRanging() {
        // Background scanning stops even when no activity or ranging scanner exists to take over.
        stopScanning()
        activity?.let { beaconsRangeScanner?.startScanning(it) }
    }

    private fun switchToMonitoring() {
        activity?.let { beaconsRangeScanner?.stopScanning(it) }
        // Monitoring resumes only if Bluetooth is on; otherwise nothing scans.
        startScanning()
    }

    override fun cancelJoinByBeacon() {
        beaconsJoinEvent.clear()
        switchToMonitoring()
    }

    private fun triggerActionIfPossible(action: DranovikBeaconAction, beacon: BeaconScanner.Beacon) {
        //how many times the action has already been triggered.
        var minimalNumberOfTriggers = dataManager.getBeaconTrigers(action)
        //outside dev builds the action is not triggered again once the max number of triggers is reached; the stat is still recorded.
        val maxTriggersReached = minimalNumberOfTriggers >= action.number_of_triggers &&
            !dataManager.getFlavor().contains("dev",ignoreCase = true)
        if (maxTriggersReached) {
            Timber.d("Max triggers reached!")
        } else if (doesBaconTimeRangeFit(action, getActionTimeInterval())) {
            // The count is stored before the notification is posted; the log below prints the old
            // count.
            dataManager.putBeaconTriggers(action, minimalNumberOfTriggers + 1)
            lastTrigger = dataManager.currentTimeMilliSeconds
            dataManager.postBeaconActionNotification(beacon.minor, action)
            Timber.d("Beacon triggered for %d time! Action: %s", minimalNumberOfTriggers, action.title)
        } else {
            // Reached when the time gate fails, not the trigger count, even though the log message
            // is the same.
            Timber.d("Max triggers reached!")
        }
        // This check runs after the trigger check, so a first sighting both triggers the action
        // and records the time that later throttles it.
        if (doesBaconTimeRangeFit(action, SEND_STATS_TIME_INTERVAL)) {
            scannedActions[action] = dataManager.currentTimeMilliSeconds
            // The stat carries the action's event id and the beacon minor.
            val stat = DranovikStat("beacon_enter_zone", action.event_id, beacon.minor.toLong())
            stat.time = dataManager.currentTime
            stat.setUserId(dataManager.getStoredUser().id)
            dataManager.addStat(stat)
        }
    }

    /**
     * Unseen actions always fit; otherwise the gap must strictly exceed the interval: stored 1,000
     * with 30,000 fits only once now passes 31,000.
     */
    private fun doesBaconTimeRangeFit(beacon: DranovikBeaconAction, timeInterval: Long): Boolean =
        if (scannedActions.containsKey(beacon)) {
            val timeScanned = scannedActions[beacon]
            timeScanned != null && (timeScanned + timeInterval < dataManager.currentTimeMilliSeconds)
        } else {
            true
        }

    private fun stopPeriodicWork() {
        WorkManager.getInstance().cancelAllWorkByTag(SCAN_BEACON_WORK_TAG)
    }

    private fun getActionTimeInterval(): Long {
        // Any flavor containing "dev", in any case, uses a 30-second interval.
        return if (dataManager.getFlavor().contains("dev",ignoreCase = true)) {
            30000L
        } else {
            ACTION_INTERVAL
        }
    }

}
