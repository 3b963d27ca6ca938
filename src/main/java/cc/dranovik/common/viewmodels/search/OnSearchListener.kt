/*
 * Adds open and close notifications and a mutable stopped flag to the search callback.
 */
package cc.dranovik.common.viewmodels.search

interface OnSearchListener : OnSearch {

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean)
    fun onShowSearch()
    fun onCloseSearch()
    var stopped: Boolean
}
