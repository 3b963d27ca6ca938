/*
 * Holds one meeting place and the name of its floor plan, and formats that name for a data-bound
 * row. The object can be parcelled, but the DataManager is not saved with it.
 */
package cc.dranovik.app.ui.meeting.placelist

import android.os.Parcelable
import androidx.databinding.Bindable
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.model.MeetingPlace
import cc.dranovik.common.viewmodels.BaseViewModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class SuggestedPlacesRowViewModel(var model: MeetingPlace,
                                  private val floorPlanName: String) : BaseViewModel(), Parcelable, EndlessRecyclerViewModel.DataManagerIntegration {

    @IgnoredOnParcel
    private var dataManager: DataManager? = null

    override fun setDataManager(dataManager: DataManager?) {
        this.dataManager = dataManager
    }

    @Bindable
    fun getFloorPlanNameText() = if (floorPlanName.isNotEmpty()) {
        dataManager?.getString(R.string.floorPlanName, floorPlanName)
    } else {
        ""
    }
}
