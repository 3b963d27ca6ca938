/*
 * Contract for unpaged lists that receive all items at once.
 */
package cc.dranovik.common.lists

interface ListRecycler<T : ItemViewModel> : BaseList<T> {
    fun handleResponse(response: List<T>)
}
