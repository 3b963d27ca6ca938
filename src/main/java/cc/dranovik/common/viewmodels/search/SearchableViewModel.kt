/*
 * Search state contract. By default isSearching is true whenever searchQuery is non-null, even if
 * it is empty.
 */
package cc.dranovik.common.viewmodels.search

interface SearchableViewModel : OnSearchListener {
    val emptySearchText: String
    val emptyPaginationText: String
        get() = ""
    val isOpen: Boolean
    val isSearching: Boolean get() = searchQuery != null
    var searchQuery: String?
}
