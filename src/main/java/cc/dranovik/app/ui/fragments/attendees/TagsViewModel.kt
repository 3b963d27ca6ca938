/*
 * Holds a list of selectable tag rows and keeps two selections: the live one stored on each row's
 * item, and an approved one that is copied over only when onFilter runs. setItems builds rows from
 * a fresh list, re-marks them from the approved tags, optionally sorts them, and hands them to the
 * base list as one page. Across state saves only the approved ids and the sort flag are kept. The
 * ids wait in restoredApprovedIds until the next setItems call turns them back into items.
 */
package cc.dranovik.app.ui.fragments.attendees

import android.content.Context
import android.os.Bundle
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.common.lists.BaseItemView
import java.util.ArrayList
import java.util.Collections

class TagsViewModel(
    dataManager: DataManager,
    private val titleRes: Int,
    private var showTags: Boolean = true
) : EndlessRecyclerViewModel<TagsRowViewModel>(dataManager) {

    val title: String
        get() = dataManager.getString(titleRes)

    /**
     * Selection confirmed by onFilter. When it is non-empty, setItems overwrites every new item's
     * isSelected from it.
     */
    var approvedSelectedTags: List<FilterableItem> = emptyList()

    /**
     * Ids read back from a saved Bundle. The next setItems consumes and clears them, and
     * clearSelection or onFilter drops them.
     */
    private var restoredApprovedIds: LongArray? = null

    val selectedTags: List<FilterableItem>
        get() {
            val items = mutableListOf<FilterableItem>()
            // Reads the flag stored on each row's item, so the result includes taps that onFilter
            // has not yet confirmed.
            adapter.items.mapNotNullTo(items) { if (it.item.isSelected) it.item else null }
            return items
        }

    val listWithAllTags: List<FilterableItem>
        get() = adapter.items.mapTo(mutableListOf()) { it.item }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<TagsRowViewModel> {
        val row = TagRow(context)
        row.setOnClickListener(onItemClick)
        return row
    }

    /**
     * Expects the clicked view's tag to hold its TagsRowViewModel. It flips that item's flag and
     * refreshes only that row.
     */
    val onItemClick = View.OnClickListener { v ->
        val vm = v.tag as TagsRowViewModel
        vm.item.isSelected = !vm.item.isSelected
        vm.notifyChange()
    }

    fun clearSelection() {
        for (vm in adapter.items) {
            vm.item.isSelected = false
            vm.notifyChange()
        }
        approvedSelectedTags = emptyList()
        // Pending ids are dropped too, so a later setItems cannot re-apply a selection restored
        // before the clear.
        restoredApprovedIds = null
    }

    fun setItems(filterableItems: List<FilterableItem>) {
        val rows = ArrayList<TagsRowViewModel>()
        restoredApprovedIds?.let { ids ->
            approvedSelectedTags = filterableItems.filter { ids.contains(it.id) }
            restoredApprovedIds = null
        }
        // With no approved tags, the items keep whatever isSelected value they already carry.
        if (approvedSelectedTags.isEmpty()) {
            for (item in filterableItems) {
                rows.add(TagsRowViewModel(item, dataManager, showTags.toVisibleOrGone()))
            }
        } else {
            for (item in filterableItems) {
                val row = TagsRowViewModel(item, dataManager, showTags.toVisibleOrGone())
                rows.add(row)
                // Every row is overwritten. For example, approved ids {2} select the row with id 2
                // and deselect all others.
                row.item.isSelected = approvedSelectedTags.any { it.id == row.id }
            }
        }
        if (sortTracksAlphabetic) {
            Collections.sort(rows, TagsRowViewModel.AlphabeticComparator())
        }
        // Delivers the whole list at once as the first page.
        handleResponse(rows, 1, false, "")
    }

    fun onFilter() {
        // The current selection becomes the approved one that survives reloads and state saves.
        approvedSelectedTags = selectedTags
        restoredApprovedIds = null
    }

    /**
     * Only setItems reads this flag, so a change takes effect on the next call.
     */
    private var sortTracksAlphabetic: Boolean = false

    fun setAlphabeticTagsSort(sortTracksAlphabetic: Boolean) {
        this.sortTracksAlphabetic = sortTracksAlphabetic
    }

    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        outState.putBoolean(SORT_ALPHABETIC_KEY, sortTracksAlphabetic)
        // Only ids are saved, because the items themselves are rebuilt by setItems.
        val ids = approvedSelectedTags.map { it.id }.toLongArray()
        outState.putLongArray(SELECTED_IDS_KEY, ids)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
        super.restoreInstanceState(savedInstanceState)
        sortTracksAlphabetic = savedInstanceState.getBoolean(SORT_ALPHABETIC_KEY)
        // Null when the key is absent, which leaves nothing pending.
        restoredApprovedIds = savedInstanceState.getLongArray(SELECTED_IDS_KEY)
    }

    companion object {
        private const val SORT_ALPHABETIC_KEY = "cc.dranovik.app.ui.fragments.attendees.TagsViewModel.sortAlphabeticKey"
        private const val SELECTED_IDS_KEY = "cc.dranovik.app.ui.fragments.attendees.TagsViewModel.selectedIds"
    }
}
