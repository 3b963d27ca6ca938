/*
 * Holds every filterable item plus an approved list that keeps only the items selected when the
 * list is assigned. getSelectedIds maps the approved items to ids and returns null when none are
 * approved. clearSelection unselects every held item.
 */
package cc.dranovik.app.ui.fragments.attendees

import cc.dranovik.app.altagenda.FilterableItem

class FilterableViewModelDecorator : FilterableViewModel {

    private var filterableItems: List<FilterableItem>? = null
    var approvedFilterableItems: List<FilterableItem> = emptyList()
        get() {
            return field
        }
        set(value) {
            // Filtering happens only on assignment, so items selected later are missed until the
            // list is assigned again.
            field = value.filter { it.isSelected }
        }

    fun getSelectedIds(): List<Long>? {
        return if (approvedFilterableItems.isEmpty()) null else approvedFilterableItems.map { it.id }
    }

    override fun getFilterableItems(): List<FilterableItem>? = filterableItems

    fun setFilterableItems(filterableItems: List<FilterableItem>) {
        this.filterableItems = filterableItems
    }

    override fun getSelectedFilterableItems(): List<FilterableItem> = approvedFilterableItems

    override fun clearSelection() {
        filterableItems?.forEach { it.isSelected = false }
        approvedFilterableItems = emptyList()
    }

}
