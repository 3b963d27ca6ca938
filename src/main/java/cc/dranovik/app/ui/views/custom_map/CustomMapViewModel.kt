/*
 * Holds one Event and exposes it to data-bound map views: a cached map image URI, Uber drop-off
 * parameters, a position and location text, plus visibility flags and strings for the map and
 * error layouts. setEvent stores the event and fills mapUrl only when the data manager already
 * caches an image for that id, position and location text; invalidateMapUrl resolves the file URI.
 * onResume checks Google Play services and switches between the map layout and the error layout,
 * and onErrorActionClicked rechecks when the error button is pressed.
 */
package cc.dranovik.app.ui.views.custom_map

import android.net.Uri
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.views.custom_map.screenshotdelegate.MapViewScreenshotDelegate
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.viewmodels.BaseViewModel

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.uber.sdk.android.rides.RideParameters

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class CustomMapViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val stringResource: StringsResource
) : BaseViewModel() {

    /**
     * Null until setEvent is called; the getters below then fall back to an empty string, 0.0
     * coordinates or null.
     */
    var model: Event? = null

    var mapUrl = ObservableField<Uri>()

    val mapLayoutVisibility = ObservableInt(View.VISIBLE)
    /**
     * A boolean, unlike the int visibilities; checkPlayAvailability sets it to the opposite of
     * mapLayoutVisibility in every branch.
     */
    val mapErrorLayoutVisibility = ObservableBoolean()
    val errorActionVisibility = ObservableInt(View.GONE)

    val errorText = ObservableField<String>("")
    val errorActionText = ObservableField<String>("")

    val locationData: String
        get() {
            // A null location text from the event also becomes "", so the cache key and the UI
            // never see null.
            return if (model == null) "" else model!!.getLocationData(stringResource) ?: ""
        }

    val position: LatLng
        get() {

            // A missing event or coordinate becomes 0.0, so with no event this yields LatLng(0.0,
            // 0.0); hasPosition tells callers whether the point is real.
            val lat: Double = model?.latitude?.toDouble() ?: 0.0
            val lon = model?.longitude?.toDouble() ?: 0.0
            return LatLng(lat, lon)
        }

    val rideParameters: RideParameters?
        get() {
            var parameters: RideParameters? = null
            // Null unless the event reports a position; the event name and location text become
            // the drop-off label and address.
            if (model != null && model!!.hasPosition()) {
                parameters = RideParameters.Builder().setDropoffLocation(
                    model?.latitude?.toDouble() ?: 0.0,
                    model?.longitude?.toDouble() ?: 0.0,
                    model?.name, model?.getLocationData(dataManager)
                ).build()
            }
            return parameters
        }

    fun setEvent(event: Event) {
        model = event
        val eventId: Long = event.id
        val lat: Float = event.latitude ?: 0f
        val lon: Float = event.longitude ?: 0f
        // Reads the getter, which uses the model assigned just above, so this line must stay after
        // the assignment.
        val locationData: String = locationData
        // The map URL is set only when a cached image already exists for this id, position and
        // location text. Otherwise mapUrl is cleared.
        val alredyCached = dataManager.isInCache(eventId, lat, lon, locationData)
        if (alredyCached) {
            invalidateMapUrl()
        } else {
            mapUrl.set(null)
        }
        // Needed because locationData, position and rideParameters are plain getters that bindings
        // only re-read on a full change notification.
        notifyChange()
    }

    fun invalidateMapUrl() {
        // Does nothing when no event has been set.
        val model = model ?: return

        val eventId: Long = model.id
        val lat: Float = model.latitude ?: 0f
        val lon: Float = model.longitude ?: 0f
        val locationData: String = locationData
        val poiiImageUri = MapViewScreenshotDelegate.getFileUri(
            dataManager, eventId, lat, lon, locationData
        )

        // When no file URI comes back, mapUrl keeps whatever value it already held.
        if (poiiImageUri != null) {
            mapUrl.set(poiiImageUri)
        }
    }

    fun hasPosition() = model?.hasPosition() == true

    override fun onResume() {
        super.onResume()
        checkPlayAvailability()
    }

    private fun checkPlayAvailability() {
        val status = dataManager.isGooglePlayServicesAvailable()
        when (status) {
            ConnectionResult.SUCCESS -> {
                // The map renderer is initialized only when services are available; the completion
                // callback is left empty.
                MapsInitializer.initialize(
                    ApplicationController.getInstance(),
                    MapsInitializer.Renderer.LATEST, { }
                )
                mapLayoutVisibility.set(View.VISIBLE)
                mapErrorLayoutVisibility.set(false)
            }
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                mapLayoutVisibility.set(View.GONE)
                mapErrorLayoutVisibility.set(true)
                errorActionVisibility.set(View.VISIBLE)
                // The update message has the localized word for maps formatted into it.
                errorText.set(
                    dataManager.getString(
                        R.string.common_google_play_services_update_text,
                        ApplicationController.getInstance().getString(R.string.maps)
                    )
                )
                errorActionText.set(
                    dataManager.getString(R.string.common_google_play_services_update_button).uppercase(
                        Locale.ROOT
                    )
                )
            }
            else -> {
                // Any other status is logged and shown as text, with the action button hidden.
                val errorString = dataManager.getGooglePlayErrorString(status)
                Timber.e(errorString)

                mapLayoutVisibility.set(View.GONE)
                mapErrorLayoutVisibility.set(true)
                errorText.set(errorString)

                errorActionVisibility.set(View.GONE)

            }
        }
    }

    fun onErrorActionClicked() {
        when (dataManager.isGooglePlayServicesAvailable()) {
            ConnectionResult.SUCCESS -> {
                // Re-notifies the unchanged URI so bound views reload it once services are
                // available; statuses other than these two cases do nothing.
                mapUrl.notifyChange()
                mapLayoutVisibility.set(View.VISIBLE)
                mapErrorLayoutVisibility.set(false)
            }
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                dataManager.handleGooglePlayError(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
            }
        }

    }


}
