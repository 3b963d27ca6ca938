/*
 * Draws one event marker on a Google MapView, waits for the map to finish loading or for the
 * camera to settle, and saves a PNG snapshot into the app cache so later calls can skip the map
 * entirely. showMap checks for a cached file first; on a miss it requests the map asynchronously,
 * and handleMapReady stores the GoogleMap, draws the marker, arms a map-loaded callback and a
 * debounced camera-idle stream, then moves the camera. Either trigger calls getSnapshot, which
 * replaces the event's cache directory with the new image, hides the MapView and notifies
 * onScreenshotReady. handleMapReady reads the key field, so showMap must set it before the map is
 * delivered. release detaches every listener and drops the map reference.
 */
package cc.dranovik.app.ui.views.custom_map.screenshotdelegate

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.views.EventInfoWindow
import cc.dranovik.common.utils.safeDispose
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import timber.log.Timber

/**
 * Manage screenshot for the google map.
 * Instantiate one inside your Activity/Fragment
 * and don't forget to call [release] when you finish with it
 */
class MapViewScreenshotDelegate(
    context: Context
) {

    /** Google Map instance brought by the [onMapReadyCallback] callback */
    private var googleMap: GoogleMap? = null
    /**
     * Event key that handleMapReady hands to both snapshot triggers; only showMap sets it, so
     * invalidate reuses the last shown key, and it stays 0 until then.
     */
    private var key: Long = 0L
    /**
     * Installed as the map's info window adapter in handleMapReady; released and nulled in
     * release.
     */
    private var eventInfoWindow : EventInfoWindow? = EventInfoWindow(context)

    /** Setup map's markers and listeners */
    private var onMapReadyCallback: OnMapReadyCallback? = null

    /** Take snapshot callback */
    private var snapshotReadyCallback: GoogleMap.SnapshotReadyCallback? = null
    /**
     * Holds the single live camera-idle stream; it is disposed before a replacement is built and
     * in release, so at most one stream listens at a time.
     */
    private var makeScreenshotDisposable: Disposable? = null

    /**
     * Called from the snapshot callback only after the PNG has been written successfully.
     */
    var onScreenshotReady: OnScreenshotReady? = null

    /**
     * Take a screenshot once the map has finished loading its tiles.
     * */
    private fun setOnMapLoadedCallback(mapView: MapView, key: Long, lat: Float, longitude: Float, displayText: String) {
        // Does nothing while no map is stored; handleMapReady stores the map before calling this.
        googleMap?.let { gMap ->
            gMap.setOnMapLoadedCallback {
                getSnapshot(mapView, gMap, key, lat, longitude, displayText)
            }
        }
    }

    private fun setOnCameraChangeListener(
            mapView: MapView,
            googleMap: GoogleMap,
            key: Long, lat: Float, longitude: Float,
            displayText: String):Unit {
        // Disposing the old stream runs its cancellable, which clears the camera-idle listener
        // before a new one is registered.
        makeScreenshotDisposable.safeDispose()
        // Each camera-idle event emits Unit, and debounce lets one through only after a full
        // second with no further idle event. For example, idles at 0 ms and 400 ms produce a
        // single snapshot at about 1400 ms. LATEST keeps only the newest pending event.
        makeScreenshotDisposable = Flowable
                .create({ emitter: FlowableEmitter<Unit> ->
                    googleMap.setOnCameraIdleListener{
                        emitter.onNext(Unit)
                    }
                    // Runs on dispose, so a disposed stream stops receiving events from the map.
                    emitter.setCancellable {
                        googleMap.setOnCameraIdleListener(null)
                    }
                }, BackpressureStrategy.LATEST)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    getSnapshot(mapView, googleMap, key, lat, longitude, displayText)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * Check if the file exist in the local cache directory.
     * If it is not, set up the map to create it.
     */
    fun showMap(key: Long, mapView: MapView, latLng: LatLng, locationText: String) {
        // skip if the screenshot is already cached
        if (isInCache(key, latLng.latitude.toFloat(), latLng.longitude.toFloat(), locationText)) {
            // On a cache hit the key field is not updated, no map is requested and no callback
            // fires.
            return
        }

        this.key = key

        // Setup the map
        if (onMapReadyCallback == null) {
            // Built only on the first call; the lambda captures this call's latLng and
            // locationText, and later calls reuse it, so invalidate is the path that replaces
            // them.
            this.onMapReadyCallback = OnMapReadyCallback{ gMap ->
                handleMapReady(latLng, locationText, mapView, gMap)
            }
        }

        // The map is requested only while none is stored; once handleMapReady has run, showMap no
        // longer redraws, and invalidate handles updates.
        if (googleMap == null) {
            // Check Google Play services availability and get the map
            if (checkGooglePlayServices()) {
                // A getMapAsync failure is logged and swallowed, leaving googleMap null.
                try {
                    onMapReadyCallback?.let { mapView.getMapAsync(it) }
                } catch (e: Exception) {
                    Timber.e(e, "Show map exception.")
                }
            }
        }
    }

    private fun clearCacheDirectory(key: Long) {
        // Resolves to cacheDir/event_home_map_url/event_id_<key>.
        val eventDir = getEventFileDir(key)
        if (!eventDir.exists()) return

        // Removes the whole per-key directory, so any older screenshot of this event with other
        // coordinates or text is deleted too.
        eventDir.deleteRecursively()
    }

    private fun getEventFileDir(key: Long) : File {
        val eventDir =
            File(getCacheFileUri(ApplicationController.getInstance(), getEventMapCacheDirectory(key)))
        return eventDir
    }

    /**
     * Acts only once a map exists: it redraws at once with the new position and text, then
     * replaces the ready callback and requests the map again, which runs handleMapReady a second
     * time with the same values.
     */
    fun invalidate(mapView: MapView, latLng: LatLng, locationText: String) {
        // update screenshot of marker
        if (googleMap != null) {
            // update markers position
            handleMapReady(latLng, locationText, mapView, googleMap!!)
            onMapReadyCallback = OnMapReadyCallback { gMap ->
                handleMapReady(latLng, locationText, mapView, gMap)
            }

            // Check Google Play services availability and get the map
            if (checkGooglePlayServices()) {
                try {
                    onMapReadyCallback?.let { mapView.getMapAsync(it) }
                } catch (e: Exception) {
                    Timber.e(e, "Show map exception.")
                }
            }
        }
    }

    private fun checkGooglePlayServices(): Boolean {
        val gservice = GoogleApiAvailability.getInstance()
        val status = gservice.isGooglePlayServicesAvailable(ApplicationController.getInstance()
                .applicationContext)
        // Any status other than SUCCESS, including states the user could resolve, counts as
        // unavailable, and the map is not requested.
        return status == ConnectionResult.SUCCESS
    }

    /**
     * Setup map.
     * Add marker for the event.
     * Move camera.
     */
    private fun handleMapReady(latLng : LatLng, displayText : String, mapView: MapView, gMap: GoogleMap) {
        // Once this is stored, showMap stops requesting the map and invalidate and release can
        // reach it.
        googleMap = gMap

        with(gMap) {
            // disable scrolling and buildings
            uiSettings.isScrollGesturesEnabled = false
            isBuildingsEnabled = false

            val markerOptions = MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))

            setInfoWindowAdapter(eventInfoWindow)
            // With empty text the marker gets no snippet and no info window is opened.
            if (displayText.isNotEmpty()) markerOptions.snippet(displayText)

            // remove the previous marker before adding the current one
            clear()
            addMarker(markerOptions)?.also { marker ->
                if (displayText.isNotEmpty()) {
                    marker.showInfoWindow()
                }
            }

            // The camera centre is offset 0.0015 degrees north of the marker at zoom 15. For
            // example, a marker at latitude 48.0000 gives a centre at 48.0015, which places the
            // marker below the middle of the view.
            val latLongOffset = 0.0015f
            val zoom = 15f
            val update = CameraUpdateFactory.newLatLngZoom(
                LatLng(latLng.latitude + latLongOffset, latLng.longitude), zoom)

            // Both triggers are armed before the camera moves. Each can call getSnapshot, so one
            // map setup may save the screenshot more than once.
            setOnMapLoadedCallback(mapView, key, latLng.latitude.toFloat(), latLng.longitude.toFloat(), displayText)
            setOnCameraChangeListener(
                    mapView, gMap,
                    key, latLng.latitude.toFloat(), latLng.longitude.toFloat(),
                    displayText)

            moveCamera(update)
        }
    }

    /**
     * Create and save screenshot to cached file.
     */
    private fun getSnapshot(mapView: MapView, gMap: GoogleMap, key: Long, lat: Float, longitude: Float, displayText: String) {
        // Rebuilt on every call, so the key, coordinates and text it saves under are the ones
        // passed this time.
        run {
            snapshotReadyCallback = GoogleMap.SnapshotReadyCallback {
                // A null bitmap ends the callback without touching the cache or the view.
                it ?: return@SnapshotReadyCallback

                // The directory is wiped and then recreated, so after a successful save it holds
                // only this screenshot.
                clearCacheDirectory(key)
                val file = getEventFileDir(key)
                if (!file.exists()) file.mkdirs()

                // On IOException the partly written file is deleted, so isInCache does not report
                // a broken image as cached.
                val saved = try {
                    it.save(getCacheFileUri(ApplicationController.getInstance(), getMapUrl(key, lat, longitude, displayText)))
                    true
                } catch (e: IOException) {
                    Timber.e(e)
                    getFile(key, lat, longitude, displayText).delete()
                    false
                }
                // The bitmap is recycled whether or not the save succeeded, so it must not be used
                // after this point.
                if (!it.isRecycled) {
                    it.recycle()
                }
                if (!saved) return@SnapshotReadyCallback

                // invalidate for if some reason Picasso returns the local cache
                Picasso.with(mapView.context)
                    .invalidate(Uri.fromFile(getFile(key, lat, longitude, displayText)))

                // Hide the map view, but don't remove it
                mapView.visibility = View.GONE

                // Only runs when the file was saved.
                onScreenshotReady?.onReady()
            }
        }

        // Made visible before the snapshot is taken; the callback hides the view again on success.
        mapView.visibility = View.VISIBLE

        snapshotReadyCallback?.let{

            // The snapshot is requested only while the view tree's lifecycle is at least RESUMED.
            // With no lifecycle owner the check is null, so no snapshot is taken and the view
            // stays visible. Exceptions from the map are logged, not rethrown.
            try{
                // take the snapshot only while the view's lifecycle is at least resumed
                if(mapView.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    gMap.snapshot(it)
                }
            } catch (iex: java.lang.IllegalStateException) {
                Timber.e(iex)
            } catch (npe: NullPointerException) {
                Timber.e(npe)
            }

        }
    }

    /**
     * Drops every callback, the camera stream and the info window. The map's own listeners and
     * markers are cleared only if a map was delivered.
     */
    fun release() {
        onMapReadyCallback = null
        snapshotReadyCallback = null
        makeScreenshotDisposable.safeDispose()
        onScreenshotReady = null
        eventInfoWindow?.release()
        eventInfoWindow = null

        if (googleMap == null) return
        googleMap!!.setOnMapLoadedCallback(null)
        googleMap!!.setOnCameraIdleListener(null)
        googleMap!!.clear()
        googleMap = null
    }

    /**
     * Implemented by the caller; invoked from the map's snapshot callback once the cached file
     * exists.
     */
    interface OnScreenshotReady{
        fun onReady()
    }

    companion object {

        /**
         * Get the cache directory path of the event's map screenshots
         */
        private fun getEventMapCacheDirectory(
            key: Long
        ): String {
            // For example, key 42 gives event_home_map_url/event_id_42, using the platform
            // separator.
            return "event_home_map_url${File.separator}event_id_${key}"
        }

        /**
         * Coordinates and text are part of the file name, so changing any of them gives a new name
         * and a cache miss. For example, key 42, lat 48.1 and long 11.5 give
         * event_id_42/lat_48.1_long_11.5_display_text_ followed by the URL-safe Base64 of the
         * UTF-8 text and .png.
         */
        fun getMapUrl(key: Long, lat: Float, longitude: Float, displayText: String): String {
            return "${getEventMapCacheDirectory(key)}" +
                    "${File.separator}lat_${lat}_long_${longitude}" +
                    "_display_text_${Base64.encodeToString(displayText.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)}.png"
        }

        private fun getCacheFileUri(context: Context, filename: String): String {
            // Returns a plain filesystem path joined with "/", not a parsed Uri.
            return context.cacheDir.toString() + "/" + filename
        }

        /**
         * This public overload resolves the name under the given context's cache dir and only
         * prints an IOException, unlike the private overload used by getSnapshot, which throws it.
         */
        fun Bitmap.save(context: Context, filename: String) {
            try {
                this.save(getCacheFileUri(context, filename))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun Bitmap.save(pathName: String) {
            // use closes the stream even if compress throws; PNG is lossless, so the quality value
            // of 100 has no effect.
            FileOutputStream(File(pathName)).use {
                this.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }

        /**
         * Get the cached file of the map's screenshot
         */
        fun getFile(
            key: Long, lat: Float, longitude: Float, displayText: String
        ): File {
            // Resolves against the application instance's cache directory, so callers need no
            // Context.
            return File(getCacheFileUri(ApplicationController.getInstance(), getMapUrl(key, lat, longitude, displayText)))
        }

        /**
         * The Uri is built entirely by DataManager; this class only forwards the arguments.
         */
        fun getFileUri(dataManager: DataManager, key: Long, lat: Float, longitude: Float, displayText: String): Uri {
            return dataManager.getFileUri(
                key, lat, longitude, displayText
            )
        }

        /**
         * Check if the map's screenshot in local cache
         */
        fun isInCache(key: Long, lat: Float, longitude: Float, locationText: String): Boolean {
            // Only existence is checked. A failed save deletes its file, so a hit means a save
            // completed.
            return getFile(key, lat, longitude, locationText).exists()
        }
    }
}
