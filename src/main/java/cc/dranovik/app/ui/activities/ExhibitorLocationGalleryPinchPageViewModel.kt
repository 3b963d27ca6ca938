/*
 * Supplies the exhibitor location gallery with a single page: a map with the exhibitor's point
 * marked. The map comes from the exhibitor model the fragment sets before data is requested, and
 * with no model the gallery gets an empty list.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel
import cc.dranovik.app.gallerypinch.VenuePagerAdapter
import cc.dranovik.app.model.remote.ExhibitorMap
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.ui.exhibitors.ExhibitorLocationPhotoViewModel
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import timber.log.Timber

class ExhibitorLocationGalleryPinchPageViewModel @Inject constructor(val dataManager: DataManager,
                                                                     adapter: VenuePagerAdapter,
                                                                     loadingView: ProgressActionDecorator) :
    GalleryPinchPageViewModel(dataManager, adapter, loadingView) {

    var exhibitorModel: ExhibitorModel? = null

    override fun provideData(): Flowable<List<ImagePage>> {
        return exhibitorModel?.let {
            val exhibitorMap =
                    if (it.mapX == null || it.mapY == null) {
                        ExhibitorMap().also { map ->
                            map.setPoint(0.0f, 0.0f)
                            Timber.e("Exhibitor model shouldn't be empty at ExhibitorLocationGalleryFragment")
                        }
                    } else {
                        (it.map ?: ExhibitorMap()).apply {
                            setPoint(it.mapX, it.mapY)
                        }
                    }

            return Flowable.just(listOf(ExhibitorLocationPhotoViewModel(exhibitorMap)))
        } ?: Flowable.just(emptyList())
    }
}
