/*
 * Contract for lists fed paged responses; page defaults to 1.
 */
package cc.dranovik.common.lists

import cc.dranovik.common.models.PageList

interface EndlessRecycler<T : ItemViewModel> : BaseList<T> {
    fun handleResponse(response: PageList<T>, page: Int = 1)
}
