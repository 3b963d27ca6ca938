/*
 * Shows one event's location on a Google map with an event marker and clustered points of
 * interest, plus navigation, ride-request and recenter controls. newInstance packs the event into
 * the arguments, and onCreate reads it back to derive eventLatLng. afterViews creates the MapView
 * and calls init, which binds the view model, wires the buttons, sets the ride dropoff, starts the
 * async map setup and calls vm.fetchPoiFromBackend. The map callback stores gMap and
 * clusterManager, which refreshPoi reads later when moveForward receives a RefreshPoiAction
 * command. The lifecycle callbacks are forwarded to the MapView.
 */
package cc.dranovik.app.ui.location

import android.os.Bundle
import android.os.Handler
import android.view.View
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.FragmentLocationBinding
import cc.dranovik.app.pois.CustomMarker
import cc.dranovik.app.pois.CustomMarkerRenderer
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.views.updateSystemInsetTranslationDataBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.GridBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.uber.sdk.android.rides.RideParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {

    companion object {
        /**
         * The event is written with putEvent and read in onCreate with getEvent, both using a
         * DataManager.
         */
        fun newInstance(event: Event, dataManager: DataManager): LocationFragment {
            return LocationFragment()
                .also {
                    it.arguments = Bundle().also { bundle -> bundle.putEvent(event, dataManager) }
                }
        }
    }

    private var event: Event? = null
    private val eventMarkerOptions = MarkerOptions()
    /**
     * Stays at 0,0 when there are no arguments or the event has no coordinates, so the map would
     * then center on 0,0.
     */
    private var eventLatLng = LatLng(0.0, 0.0)
    /**
     * False on purpose: the first camera idle follows the initial moveCamera in showMap and must
     * not show the recenter button. Later idles, such as after the user pans, do show it, and
     * onBottomPanelClick resets the flag.
     */
    private var shouldRecenter = false

    /**
     * Assigned only inside the getMapAsync callback in showMap; refreshPoi checks isInitialized
     * before it uses it.
     */
    private lateinit var gMap: GoogleMap
    private lateinit var clusterManager: ClusterManager<CustomMarker>

    @Inject
    lateinit var animationHelper: LocationFragmentAnimationHelper

    @Inject
    lateinit var vm: LocationFragmentViewModel

    /**
     * Only ConnectionResult.SUCCESS counts as available; every other status returns false.
     */
    private fun checkGooglePlayServices(): Boolean {
        val result = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(ApplicationController.getInstance().applicationContext)
        return result == ConnectionResult.SUCCESS
    }

    override fun getContentId(): Int {
        return R.layout.fragment_location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips the argument parsing and the marker icon, so event stays null and
        // eventLatLng stays 0,0.
        if (!checkGooglePlayServices()) return

        val arguments = arguments

        // Requests the latest map renderer; the empty callback ignores which renderer was actually
        // chosen.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST) { }


        if (arguments != null) {
            event = arguments.getEvent(dataManager)
            // Each axis falls back to 0.0 on its own when the event or that field is null.
            eventLatLng = LatLng(
                event?.latitude?.toDouble() ?: 0.0,
                event?.longitude?.toDouble() ?: 0.0
            )
        }
        eventMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
    }

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        val mapViewLocation = viewDataBinding?.mapViewLocation
        // The MapView needs onCreate before getMapAsync and before the resume, pause and destroy
        // forwarding; null means no saved map state is restored.
        mapViewLocation?.onCreate(null)
        init()
    }

    fun init() {
        // getViewModel casts with as?, so init does nothing if the view model is missing or of
        // another type.
        val vm = viewModel ?: return
        viewDataBinding?.let { it.viewModel = vm }

        initListeners()
        viewDataBinding?.locationInfoPanel?.updateSystemInsetTranslationDataBinding(true)
        // The dropoff name and address are read once here, so later changes in the view model do
        // not reach the ride button.
        viewDataBinding?.uberButton?.setRideParameters(
            RideParameters.Builder()
                .setDropoffLocation(
                    eventLatLng.latitude, eventLatLng.longitude,
                    vm.event?.name, vm.locationAddressText
                )
                .build()
        )
        showMap()
        vm.fetchPoiFromBackend()
        viewDataBinding?.let {
            animationHelper.getFilterButtonHeight(it)
        }
        // Reacts to every change: VISIBLE runs the show animation, and any other value runs the
        // hide animation.
        vm.poiFilterViewModel.poiButtonsViewVisibility.addOnPropertyChanged {
            if (vm.poiFilterViewModel.poiButtonsViewVisibility.get() == View.VISIBLE) {
                viewDataBinding?.let { animationHelper.showFilterButtonAnimation(it) }
            } else {
                viewDataBinding?.let { animationHelper.hideFilterButtonAnimation(it) }
            }
        }
    }

    private fun initListeners() {

        viewDataBinding?.let { viewDataBinding ->
            viewDataBinding.navigationButton?.setOnClickListener { onNavigationClick() }
            viewDataBinding.recenterButton?.setOnClickListener { onBottomPanelClick() }
        }
    }

    override fun getViewModel(): LocationFragmentViewModel? {
        return super.getViewModel() as? LocationFragmentViewModel
    }

    /**
     * Gives the injected view model the event parsed in onCreate and returns it as this fragment's
     * view model.
     */
    override fun createViewModel(): ViewModel {
        vm.event = event
        return vm
    }

    override fun getViewDataBinding(): FragmentLocationBinding? {
        return super.getViewDataBinding() as? FragmentLocationBinding
    }

    private fun showMap() {
        if (!checkGooglePlayServices()) return
        // Centers on the event at zoom level 15.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(eventLatLng, 15f)
        viewDataBinding?.let { viewDataBinding ->
            viewDataBinding.mapViewLocation?.getMapAsync { googleMap ->
                gMap = googleMap
                gMap.moveCamera(cameraUpdate)
                gMap.uiSettings.isScrollGesturesEnabled = true
                gMap.uiSettings.isMapToolbarEnabled = false
                gMap.isBuildingsEnabled = false
                // marker
                eventMarkerOptions.position(eventLatLng)
                gMap.addMarker(eventMarkerOptions)
                // Clusters
                clusterManager =
                    ClusterManager<CustomMarker>(ApplicationController.getInstance(), gMap).also {
                        val algorithm = GridBasedAlgorithm<CustomMarker>()
                        it.setAlgorithm(PreCachingAlgorithmDecorator(algorithm))
                    }
                // On each idle after the first, shows the recenter button, then lets the cluster
                // manager re-cluster for the new camera position.
                gMap.setOnCameraIdleListener {
                    // recenter button logic
                    if (shouldRecenter) viewModel?.recenterButtonVisibility?.set(View.VISIBLE)
                    shouldRecenter = true
                    clusterManager.onCameraIdle()
                }
                // Marker clicks go to the cluster manager, which handles clicks on cluster items.
                gMap.setOnMarkerClickListener(clusterManager)
                clusterManager.renderer =
                    CustomMarkerRenderer(ApplicationController.getInstance(), gMap, clusterManager)
                // Opens the POI details dialog with the event id (0 when there is no event), the
                // event position and the item's poiId. Returning true marks the click as handled.
                clusterManager.setOnClusterItemClickListener { item ->
                    if (activity != null) {
                        DialogFactory.poiDetailsDialog(
                            childFragmentManager,
                            event?.id ?: 0L,
                            eventLatLng,
                            item.poiId
                        )
                    }
                    true

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        viewDataBinding?.mapViewLocation?.onResume()
    }

    private fun refreshPoi() {
        if (!::gMap.isInitialized) return
        // Posts to the current thread's looper, so the rebuild runs after the current call
        // returns.
        Handler().post {
            val vm = viewModel ?: return@post
            // clear removes every marker, including the event marker, so it is added again right
            // after; the cluster items are dropped too, so the list can be rebuilt.
            gMap.clear()
            clusterManager.clearItems()
            gMap.addMarker(eventMarkerOptions)
            vm.poiList?.items?.forEach { poiWrapper ->
                if (poiWrapper.type == vm.poiFilterViewModel.selectedCategoryId.get()) {
                    val marker = CustomMarker(
                        poiWrapper.latitude,
                        poiWrapper.longitude,
                        poiWrapper.type,
                        poiWrapper.is_featured,
                        poiWrapper.place_id
                    )
                    clusterManager.addItem(marker)
                }
            }
            // Recomputes and renders the clusters once all filtered items are added.
            clusterManager.cluster()
        }
        gMap.addMarker(eventMarkerOptions)

    }

    override fun onPause() {
        super.onPause()
        viewDataBinding?.mapViewLocation?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewDataBinding?.mapViewLocation?.onLowMemory()
    }

    override fun onDestroyView() {
        // Destroys the MapView before super.onDestroyView, while the binding still holds it.
        viewDataBinding?.mapViewLocation?.onDestroy()
        super.onDestroyView()
    }

    private fun onNavigationClick() {
        startActivity(
            Routing.getNavigationToLocation(activity, eventLatLng.latitude, eventLatLng.longitude)
        )
        // Hides the POI filter buttons after the navigation activity is started.
        viewModel?.poiFilterViewModel?.poiButtonsViewVisibility?.set(View.GONE)
    }

    private fun onBottomPanelClick() {
        val vm = viewModel ?: return
        // recenter button visible: hide it and move the camera back to the event
        if (vm.recenterButtonVisibility.get() == View.VISIBLE) {
            vm.recenterButtonVisibility.set(View.GONE)
            shouldRecenter = false
            // eventMarkerOptions.position was set to eventLatLng in showMap; newLatLng keeps the
            // current zoom.
            val cameraUpdate = CameraUpdateFactory.newLatLng(eventMarkerOptions.position)
            gMap.animateCamera(cameraUpdate)
        }
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any?) {
        super.moveForward(options, *data)
        // Only a command whose payload is a RefreshPoiAction rebuilds the markers; all other
        // options only go to the base class.
        if (options.isCommand() && options.getCommand(*data) is RefreshPoiAction) {
            refreshPoi()
        }
    }

}
