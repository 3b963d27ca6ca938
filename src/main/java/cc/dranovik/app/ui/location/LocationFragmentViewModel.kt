/*
 * Backs the location screen by giving data binding the event's name, address and ride-button
 * visibility, and drives the embedded POI filter. attachNavigator installs the filter's click
 * handlers, which update the filter state and send RefreshPoiAction through the navigator.
 * fetchPoiFromBackend loads the event's POIs into poiList and reports progress and errors on the
 * filter view model. detachNavigator tears down the filter and the pending request.
 */
package cc.dranovik.app.ui.location

import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.PoiList
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.views.poifilterview.PoiActions
import cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.joinText
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class LocationFragmentViewModel @Inject constructor(
    val dataManager: DataManager,
    val poiFilterViewModel: PoiFilterViewModel
) : BaseViewModel() {

    var poiList: PoiList? = null
    /**
     * Assigning an event refreshes both bound texts and recomputes uberButtonVisibility from the
     * event's location data.
     */
    var event: Event? = null
        set(value) {
            field = value
            notifyPropertyChanged(cc.dranovik.app.BR.locationNameText)
            notifyPropertyChanged(cc.dranovik.app.BR.locationAddressText)
            uberButtonVisibility.set(field?.getLocationData(dataManager).isNullOrBlank()
                .not().mapToVisibility())
        }

    val uberButtonVisibility = ObservableInt(View.GONE)

    var recenterButtonVisibility = ObservableInt(View.GONE)

    @get:Bindable
    val locationNameText: String
        get() {
            // With no event or no place name, the unknown-place string is used, and a virtual
            // event then gets that name wrapped with the virtual-location text.
            var text: String = event?.placeName
                    ?: dataManager.getString(R.string.unknown_place)
            if (event?.is_virtual == true) {
                text = dataManager.getString(R.string.virtual_and_real_location_text,
                    text,
                    dataManager.getString(R.string.virtual_location_text))
            }
            return text
        }

    @get:Bindable
    val locationAddressText: String?
     get() =
          event?.run {
                joinText(
                    arrayOf(
                        placeName,
                        joinText(
                            arrayOf(
                              address_1, address_2
                            ), separator = " "
                        ),
                        city
                    ),
                    separator = ", "
                )
            }


    private var poiSubscription: Disposable? = null

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)

        poiFilterViewModel.setPoiActions(object : PoiActions {
            override fun onSelectPoiClick(v: View) {
                poiFilterViewModel.poiButtonsViewVisibility.set(View.GONE)
                // The clicked view's tag must hold an integer string, since Integer.valueOf parses
                // it as the category id.
                poiFilterViewModel.selectedCategoryId.set(
                    Integer.valueOf(v.tag.toString()))

                navigator?.command(RefreshPoiAction())
            }

            override fun onClickActionButton() {
                // After a failed load the action button retries the fetch; otherwise it closes the
                // buttons panel and resets the category to -1.
                if (poiFilterViewModel.poiLoadingError.get()) {
                    fetchPoiFromBackend()
                } else {
                    poiFilterViewModel.poiButtonsViewVisibility.set(View.GONE)
                    if (poiFilterViewModel.selectedCategoryId.get() != -1) {
                        poiFilterViewModel.selectedCategoryId.set(-1)
                    }
                    navigator?.command(RefreshPoiAction())
                }
            }

        })

        poiFilterViewModel.attachNavigator(navigator)
    }

    fun fetchPoiFromBackend() {
        poiFilterViewModel.progressVisibility.set(View.VISIBLE)
        poiFilterViewModel.poiLoadingError.set(false)
        poiSubscription.unsubscribe()
        poiSubscription =
            dataManager.getEventPois(event?.id ?: -1L)
                .doOnError { throwable: Throwable ->
                    dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
                    poiFilterViewModel.progressVisibility.set(View.GONE)
                    poiFilterViewModel.poiLoadingError.set(true)
                    poiFilterViewModel.setPoiLoadingErrorText(throwable.localizedMessage)
                }
                .doOnNext {
                    poiFilterViewModel.progressVisibility.set(View.GONE)
                    poiFilterViewModel.poiLoadingError.set(false)
                    poiList = it
                }
                .subscribe({ }, { })
    }

    override fun detachNavigator() {
        // The filter is detached and the request disposed before the base class drops the
        // navigator.
        poiFilterViewModel.detachNavigator()
        poiSubscription.safeDispose()
        super.detachNavigator()
    }
}
