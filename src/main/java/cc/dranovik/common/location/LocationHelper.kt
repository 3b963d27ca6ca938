/*
 * Wraps a fused-location request so that a caller's listener gets the first location delivered,
 * after which the wrapper unregisters itself from a connected client. The first
 * requestLocationUpdatesOnce call builds the wrapper and remembers the API client. release()
 * removes the wrapper from a connected client, clears both fields and marks the helper destroyed
 * so that later requests are ignored.
 */
package cc.dranovik.common.location

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationHelper() {
    companion object {
        /**
         * Returns a new request on each call with fixed values: 10 ms interval and fastest
         * interval, 0.1 m minimum displacement and balanced power priority.
         */
        fun createLocationRequest(): LocationRequest {
            return LocationRequest()
                    .setInterval(10L)
                    .setFastestInterval(10L)
                    .setSmallestDisplacement(0.1f)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        }
    }

    private var locationListener: LocationListener? = null
    private var destroyed = false
    private var apiClient: GoogleApiClient? = null

    /**
     * Only the first call builds the wrapper, and later calls reuse it and its client while the
     * helper is live; nothing is requested once the helper is released or while the client is
     * disconnected.
     */
    fun requestLocationUpdatesOnce(locationRequest: LocationRequest?, locationListener: LocationListener, apiClient: GoogleApiClient) {
        if (this.locationListener == null) {
            this.apiClient = apiClient
            // Wrapper that forwards the first location and then unregisters itself
            this.locationListener = LocationListener {
                locationListener.onLocationChanged(it)
                if (apiClient.isConnected) LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this.locationListener!!)
            }
        }
        if(!destroyed && apiClient.isConnected) LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest!!, this.locationListener!!)
    }

    fun release() {
        apiClient?.let {
            if (it.isConnected) LocationServices.FusedLocationApi.removeLocationUpdates(it, locationListener!!)
        }
        locationListener = null
        apiClient = null
        destroyed = true
    }
}
