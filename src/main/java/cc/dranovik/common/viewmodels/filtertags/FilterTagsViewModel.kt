/*
 * Adds tag filtering to an endless list view model. One TagsViewModel supplies both the full tag
 * list and the approved selection, and an observable flag opens or closes the drawer. Both clear
 * actions route to onShowAllButtonClicked.
 */
package cc.dranovik.common.viewmodels.filtertags

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.ui.fragments.attendees.TagsInterface
import cc.dranovik.app.ui.fragments.attendees.TagsViewModel
import cc.dranovik.common.R

/**
 * An endless list filtered by tags chosen in a drawer: tagsViewModel holds the tags, the approved
 * selection is what the list shows.
 */
abstract class FilterTagsViewModel<T>(dataManager: DataManager) :
    EndlessRecyclerViewModel<T>(dataManager), FilterTags, FilterIndicator, TagsInterface {

    private val tagsViewModel = TagsViewModel(dataManager, R.string.tags, true)

    private val drawerOpen = ObservableBoolean()

    override fun getTagsViewModel(): TagsViewModel = tagsViewModel

    override fun getDrawerOpen(): ObservableBoolean = drawerOpen

    /**
     * Toggles the drawer; bound views follow because ObservableBoolean notifies its observers on
     * set.
     */
    override fun onFloatingButtonClicked() = drawerOpen.set(!drawerOpen.get())

    override fun getColorPressed(): Int = dataManager.getColor(R.color.accentDark)

    override fun getColorNormal(): Int = dataManager.getColor(R.color.accent)

    /**
     * Returns a fresh mutable copy on each read, so edits to the result never reach tagsViewModel;
     * the same holds for filterableItems below.
     */
    @get:Bindable
    override val selectedFilterableItems: MutableList<FilterableItem>
        get() = tagsViewModel.approvedSelectedTags.toMutableList()

    /**
     * Always the empty string, never null.
     */
    @get:Bindable
    override val filterIndicatorSubTitle: String?
        get() = ""

    @get:Bindable
    override val filterableItems: MutableList<FilterableItem>
        get() = tagsViewModel.listWithAllTags.toMutableList()

    override fun clearSelection() = onShowAllButtonClicked()

    override fun onFilterIndicatorClearClicked() = onShowAllButtonClicked()
}
