/*
 * Shows a dialog with the details of one point of interest near an event. createViewModel passes
 * the fragment arguments to restoreSis before returning the injected view model. Each onStart then
 * asks that view model to load the point using eventId, eventLatLng and poiId.
 */
package cc.dranovik.app.ui.dialogs.poidetails

import android.os.Bundle
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.DialogPoiDetailsBinding
import com.google.android.gms.maps.model.LatLng
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PoiDetailsDialog :
    Hilt_PoiDetailsDialog<DialogPoiDetailsBinding, PoiDetailsViewModel>() {


    /**
     * Maps the type string in the data, matched on typeName, to the string resource shown as its
     * category.
     */
    enum class PoiType(val id: Int, val typeName: String, val typeStringRes: Int) {
        RESTAURANTS(0, "restaurants", R.string.poi_pubs_and_restaurants),
        HEALTHCARE(1, "healthcare", R.string.poi_healthcare),
        SHOPS(2, "shops", R.string.poi_shops),
        ATMS(3, "atms", R.string.poi_atms),
        ACCOMODATIONS(4, "accomodations", R.string.poi_accomodation),
        TRANSPORT(5, "transport", R.string.poi_transport);
    }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var vm: PoiDetailsViewModel

    var eventId = -1L
    var poiId: String? = null
    var eventLatLng: LatLng? = null

    override fun createViewModel(): PoiDetailsViewModel {
        arguments?.let {
            IntentFactoryDranovikApp.restoreSis(this, it)
        }

        return vm
    }

    override fun getContentId(): Int {
        return R.layout.dialog_poi_details
    }

    override fun onStart() {
        super.onStart()

        val lastLatLng = eventLatLng
        // With no event position the dialog closes instead of loading. A null poiId is sent as an
        // empty string.
        if (lastLatLng != null) {
            viewModel?.loadData(eventId, lastLatLng, poiId ?: "")
        } else {
            dismiss()
        }
    }

}
