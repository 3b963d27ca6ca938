/*
 * Turns a MeetingPlaceList into row view models for the endless list, handles row taps, and opens
 * the venues screen. setData keeps the whole list as the view model state, so restoreInstanceState
 * can rebuild the rows and onShowVenuesClicked can read the venue maps. A tapped row's place goes
 * to the navigator as a PLACE_SELECTED result.
 */
package cc.dranovik.app.ui.meeting.placelist

import android.content.Context
import android.os.Bundle
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Venue
import cc.dranovik.app.backend.models.toVenue
import cc.dranovik.app.model.MeetingPlace
import cc.dranovik.app.model.MeetingPlaceList
import cc.dranovik.app.ui.activities.VenuesActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView

class SuggestedPlacesViewModel(dataManager: DataManager) : EndlessRecyclerViewModel<SuggestedPlacesRowViewModel>(dataManager) {

    init {
        refreshingEnabled.set(false)
    }

    // View type -2 is created by the base list; every other type is a place row
    override fun createItemView(context: Context?, viewType: Int): BaseItemView<SuggestedPlacesRowViewModel> = when (viewType) {
        EndlessRecyclerViewModel.FOOTER_VIEW_TYPE -> {
            super.createItemView(context, viewType)
        }
        else -> {
            SuggestedPlacesRow(context).also {
                it.setOnClickListener(onRowClickListener)
            }
        }
    }


    private val onRowClickListener = View.OnClickListener { view ->
        if (view.tag is SuggestedPlacesRowViewModel) {
            val model = view.tag as SuggestedPlacesRowViewModel
            // -1 is passed as the result code that the activity hands to setResult.
            navigator?.moveForward(Navigator.Options.PLACE_SELECTED, -1, model.model)
        }
    }

    fun setData(meetingPlaceList: MeetingPlaceList) {
        // The state is saved before the rows are built, so a later restore or venues click sees
        // the same list.
        setViewModelState(meetingPlaceList)
        val meetingPlaces = meetingPlaceList.meetingPlaces.map { mp ->
            getFloor(mp, meetingPlaceList.venueMaps.map { it.toVenue() }).let {
                SuggestedPlacesRowViewModel(mp, it).apply {
                    setDataManager(dataManager)
                }
            }
        }
        EndlessRecyclerViewModel.handleResponse(this, meetingPlaces, 1, false, dataManager.getString(R.string.suggested_places_list_is_empty))
    }

    /**
     * Returns the about text of the one venue whose id matches the place's mapId. It returns ""
     * when no venue matches, or when two or more match, because singleOrNull gives null for both.
     */
    private fun getFloor(meetingPlace: MeetingPlace, venueMaps: List<Venue>) = venueMaps.filter {
        it.id == meetingPlace.mapId
    }.map {
        it.about
    }.singleOrNull() ?: ""

    /**
     * If there is no saved state, or it has another type, an empty MeetingPlaceList is used, so
     * callers never get null.
     */
    override fun getViewModelState(): MeetingPlaceList = super.getViewModelState() as? MeetingPlaceList ?: MeetingPlaceList()

    fun onShowVenuesClicked() {
        val venues = with(viewModelState.venueMaps) {
            // Only maps used by at least one suggested place are kept. For example, with maps A
            // and B and every place on A, only A is passed on.
            filter { venue -> viewModelState.meetingPlaces.any { it.mapId == venue.id } }
        }
        // The list is copied into an ArrayList to suit VenuesActivity.getStartBundle.
        val venueArrayList = ArrayList(venues.map { it.toVenue() })
        navigator?.startActivity(VenuesActivity::class.java, VenuesActivity.getStartBundle(venueArrayList))
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // The rows are rebuilt from the restored state, because row view models hold a DataManager
        // that is not saved when they are parcelled.
        setData(viewModelState)
    }
}
