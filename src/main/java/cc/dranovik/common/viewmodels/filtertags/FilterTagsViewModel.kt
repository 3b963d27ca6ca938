package cc.dranovik.common.viewmodels.filtertags

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.ui.fragments.attendees.TagsViewModel
import cc.dranovik.common.R

/**
 * An endless list filtered by tags chosen in a drawer: tagsViewModel holds the tags, the approved
 * selection is what the list shows.
 */
abstract class FilterTagsViewModel<T>(dataManager: DataManager) :
    EndlessRecyclerViewModel<T>(dataManager), FilterTags, FilterIndicator {

    val tagsViewModel = TagsViewModel(dataManager, R.string.tags, true)

    override val drawerOpen = ObservableBoolean()

    @get:Bindable
    override val selectedFilterableItems: MutableList<FilterableItem>
        get() = tagsViewModel.approvedSelectedTags.toMutableList()

    @get:Bindable
    override val filterIndicatorSubTitle: String?
        get() = ""

    @get:Bindable
    override val filterableItems: MutableList<FilterableItem>
        get() = tagsViewModel.listWithAllTags.toMutableList()

    abstract fun onShowAllButtonClicked()

    abstract fun onFilterButtonClicked()

    override fun clearSelection() = onShowAllButtonClicked()

    override fun onFilterIndicatorClearClicked() = onShowAllButtonClicked()
}
