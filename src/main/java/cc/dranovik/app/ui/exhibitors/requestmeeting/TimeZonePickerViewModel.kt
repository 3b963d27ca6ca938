/*
 * Shows a searchable list of time zones built once from dataManager.timeZonesList, and returns the
 * chosen zone's id to the calling screen. The full list is kept in allItems. Searching filters it
 * into the adapter, and closing the search puts the full list back. A tap on an item sets an OK
 * result holding the zone id under RESULT_KEY and then finishes the screen.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.viewmodels.TextItem
import cc.dranovik.common.lists.BaseListLayout
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.removeDiacriticsSigns
import cc.dranovik.common.viewmodels.BaseItemViewModel
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.search.OnSearchListener
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

import java.util.TimeZone

import javax.inject.Inject

class TimeZonePickerViewModel @Inject constructor(val dataManager: DataManager) :
    BaseViewModel(),
    BaseListLayout, OnSearchListener, SearchDecorator.OnSearchListener
{
    companion object {
        const val RESULT_KEY = "TIMEZONE_RESULT_KEY"
    }

    override val loadingView = LoadingViewViewModel()
    // The result is set before finish so the caller receives the id. If navigator is null, the tap
    // does nothing.
    override var adapter = ListAdapter<TimeZoneItemViewModel>(object : ListAdapter.OnItemClickedListener<TimeZoneItemViewModel> {
        override fun onItemClicked(item: TimeZoneItemViewModel) {
            navigator?.setResult(Activity.RESULT_OK, Bundle().apply {
                putString(RESULT_KEY, item.model.id)
            })
            navigator?.finish()
        }
    })
    override val refreshingEnabled = ObservableBoolean(false)
    override val refreshing = ObservableBoolean(false)
    override val searchProgressState = ObservableInt(View.GONE)
    override var stopped: Boolean = false
    // The unfiltered item list. Every search filters from it, so earlier filters never narrow
    // later ones.
    private var allItems : List<TimeZoneItemViewModel>

    init {
        loadingView.hide()
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown id still
        // yields an item.
        allItems = dataManager.timeZonesList.map { TimeZoneItemViewModel(TimeZone.getTimeZone(it)) }

        adapter.setItems(allItems)
        stopped = true
    }

    // Both the item text and the query go through this, so they are compared in the same
    // normalised form.
    private fun String.prepareForSearch(): String {
        return this.trim().removeDiacriticsSigns()
    }

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        adapter.setItems(
            allItems.filter {
                // A null query becomes "", and every string contains "", so all items with text
                // match. Items whose text is null never match, because the comparison is against
                // true. Case is ignored, so the query "europe/" matches "Europe/Paris".
                it.text.get()?.prepareForSearch()?.contains(lastSearchedQuery?.prepareForSearch() ?: "", true) == true
            }
        )
        // An empty result shows the no-results text in place of a blank list.
        if (adapter.isEmpty) loadingView.showInfoText(dataManager.getString(R.string.no_results_for_query))
        else loadingView.hide()
    }

    override fun onShowSearch() {}

    override fun onCloseSearch() {
        // Restores the full list and hides any no-results text left by the last search.
        adapter.setItems(allItems)
        loadingView.hide()
    }

    class TimeZoneItemViewModel(timeZone: TimeZone) : BaseItemViewModel<TimeZone>(), ItemViewModel, TextItem {
        init {
            model = timeZone
        }

        override val itemType = R.layout.text_item
        /**
         * The label is computed once at construction and is what the search matches against.
         */
        override val text = ObservableField(timeZone.toFormattedName())
    }
}
