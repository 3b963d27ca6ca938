/*
 * Shows a list of suggested meeting places and returns the one the user picks to the caller. The
 * caller builds the start bundle with getStartBundle, and the no-argument afterViews reads that
 * list back from the intent and hands it to the view model. When the view model reports
 * PLACE_SELECTED through moveForward, the activity sets a result carrying the chosen place and
 * closes.
 */
package cc.dranovik.app.ui.meeting.placelist

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBinding
import cc.dranovik.app.model.MeetingPlaceList
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.Navigator

class SuggestedPlacesActivity : DranovikActivity() {

    override fun contentId(): Int = R.layout.endless_recycler_view_with_toolbar

    override fun beforeViews() {
        super.beforeViews()
        dataBindingEnabled = true
    }

    /**
     * This overload only sets up the views and does not read the intent extras.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()
        init()
        viewDataBinding?.executePendingBindings()
        // Rows are filled only when the intent carries a MeetingPlaceList; otherwise the list
        // keeps whatever the view model already holds.
        meetingListExtras?.let {
            viewModel.setData(it)
        }
    }

    private fun init() {
        setTitle(R.string.meeting_suggestedplaces_screen_title)
        viewDataBinding?.endlessRecyclerView?.recyclerView?.layoutManager = LinearLayoutManager(this)
        viewDataBinding?.endlessRecyclerView?.recyclerView?.addItemDecoration(ViewUtils.getItemDecorator())
        viewDataBinding?.endlessRecyclerViewModel = viewModel as EndlessRecyclerViewModel<*>
    }

    override fun createViewModel() = SuggestedPlacesViewModel(dataManager)

    override fun getViewModel(): SuggestedPlacesViewModel = super.getViewModel() as SuggestedPlacesViewModel

    override fun getViewDataBinding(): EndlessRecyclerViewWithToolbarBinding? =
            super.getViewDataBinding() as? EndlessRecyclerViewWithToolbarBinding

    /**
     * Returns null when the intent, its extras or the key is missing, or when the stored
     * Parcelable is not a MeetingPlaceList.
     */
    private val meetingListExtras: MeetingPlaceList?
        get() = if (intent != null && intent.extras != null && intent.extras?.containsKey(MEETING_PLACE_LIST) == true) {
            val meetingPlaceList = intent.getParcelableExtra<Parcelable>(MEETING_PLACE_LIST)
            if (meetingPlaceList is MeetingPlaceList) {
                meetingPlaceList
            } else {
                null
            }
        } else {
            null
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_suggested_places, menu)
        val floorPlanMapsItem = menu.findItem(R.id.action_floor_plan)
        floorPlanMapsItem.icon = dataManager.getDrawable(R.drawable.baseline_map_24, R.color.accent)
        val meetingListExtras = meetingListExtras
        // The floor plan action is shown only when there is at least one venue map, because the
        // venues screen lists those maps.
        floorPlanMapsItem.isVisible = meetingListExtras != null && meetingListExtras.venueMaps.isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_floor_plan) {
            viewModel.onShowVenuesClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * For PLACE_SELECTED, data[0] must be the Int result code and data[1] the chosen place as a
     * Parcelable. The row click listener in SuggestedPlacesViewModel sends -1, which is
     * Activity.RESULT_OK, and the MeetingPlace.
     */
    override fun moveForward(options: Navigator.Options?, vararg data: Any) {
        super.moveForward(options, *data)
        if (options == Navigator.Options.PLACE_SELECTED) {
            val intent = Intent()
            // The caller reads the chosen place from the result intent under MEETING_PLACE_KEY.
            intent.putExtra(MEETING_PLACE_KEY, data[1] as Parcelable)
            setResult(data[0] as Int, intent)
            finish()
        }
    }

    companion object {
        const val SELECT_MEETING_PLACE = 1
        const val MEETING_PLACE_KEY =
                "cc.dranovik.app.ui.meeting.placelist.SuggestedPlacesActivity.MEETING_PLACE_KEY"
        private const val MEETING_PLACE_LIST =
                "cc.dranovik.app.ui.meeting.placelist.SuggestedPlacesActivity.MEETING_PLACE_LIST"

        /**
         * Stores the list under the private key that meetingListExtras reads back.
         */
        fun getStartBundle(meetingPlaceList: MeetingPlaceList) = Bundle().apply {
            putParcelable(MEETING_PLACE_LIST, meetingPlaceList)
        }
    }
}
