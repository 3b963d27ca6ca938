/*
 * Single-method callback invoked with the latest query and whether to show progress.
 */
package cc.dranovik.common.viewmodels.search

fun interface OnSearch {
    fun onSearch(lastSearchedQuery: String?, showProgress: Boolean)
}
