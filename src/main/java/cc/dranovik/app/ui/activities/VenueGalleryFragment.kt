/*
 * Shows venue floor plans in a pinch gallery. The fragment fills its view model from its
 * arguments, with either a ready list of venues or an event id, and the view model turns whichever
 * it receives into image pages.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.backend.models.Venue
import cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel
import cc.dranovik.app.gallerypinch.VenuePagerAdapter
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

@AndroidEntryPoint
class VenueGalleryFragment : Hilt_VenueGalleryFragment() {

    @Inject
    lateinit var vm: VenueGalleryFragmentViewModel

    override fun createViewModel(): ViewModel {
        val args = arguments
        vm.venues =
                args?.getParcelableArrayList<Venue>(VenuesActivity.EVENT_VENUE_MAPS)
        // Tries the EVENT long first and treats -1 as absent. It then falls back to the id of an
        // event stored under EVENT_ID, and finally to -1.
        vm.eventId = (args?.getLong(VenuesActivity.EVENT, -1)
                ?.takeIf { it != -1L } ?: args?.getEvent(dataManager)?.id ?: -1L)

        return vm
    }

    class VenueGalleryFragmentViewModel @Inject constructor(val dataManager: DataManager,
                                                            adapter: VenuePagerAdapter,
                                                            loadingView: ProgressActionDecorator) :
        GalleryPinchPageViewModel(dataManager, adapter, loadingView) {

        var venues: ArrayList<Venue>? = null

        override fun provideData(): Flowable<List<ImagePage>> {
            // Venues that were passed in take priority over a fetch by event id. Each page is
            // cloned, and a null fetch result or null maps list becomes an empty list.
            return venues?.let { Flowable.just(it.map { it.clone() }) }
                    ?: dataManager.getVenues(eventId)
                            .map { it?.mapsList?.map { it.clone() } ?: emptyList() }
        }
    }
}
