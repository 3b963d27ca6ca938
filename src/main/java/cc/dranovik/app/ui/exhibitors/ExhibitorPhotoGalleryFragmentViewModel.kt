/*
 * Supplies the gallery pages for one exhibitor. The model's photo list is sorted by its sort
 * field, each photo is wrapped as an ExhibitorPhotoViewModel page, and the whole list is emitted
 * once through Flowable.just.
 */
package cc.dranovik.app.ui.exhibitors

import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel
import cc.dranovik.app.gallerypinch.VenuePagerAdapter
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.model.remote.ExhibitorPhotoModel
import cc.dranovik.app.viewmodels.ProgressActionDecorator

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class ExhibitorPhotoGalleryFragmentViewModel @Inject constructor(dataManager: DataManager,
                                                                 adapter:VenuePagerAdapter,
                                                                 loadingView: ProgressActionDecorator
):
    GalleryPinchPageViewModel(dataManager,adapter,
            loadingView) {

    var model: ExhibitorModel? = null

    override fun provideData(): Flowable<List<ImagePage>>  {
        return model?.exhibitorPhotoModels
                ?.apply {
                    // This sorts the model's own list in place, ascending by sort, so the stored
                    // order changes too. Photos with equal sort values keep their relative order,
                    // since sortWith is stable.
                    this.sortWith(Comparator<ExhibitorPhotoModel> { o1, o2 ->
                        when {
                            o1.sort < o2.sort -> -1
                            o1.sort == o2.sort -> 0
                            else -> 1
                        }
                    })
        }?.let {list->Flowable.just<List<ImagePage>>(list.map { ExhibitorPhotoViewModel(it) }) }
                ?: Flowable.just(emptyList())
    }

}
