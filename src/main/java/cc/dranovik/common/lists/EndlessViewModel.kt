/*
 * Supplies the retry label, default error message and empty-list text for endless lists by reading
 * them from the injected StringsResource.
 */
package cc.dranovik.common.lists

import cc.dranovik.common.R
import cc.dranovik.common.architecture.StringsResource

abstract class EndlessViewModel<T : ItemViewModel>(private val stringsResource: StringsResource) : BaseEndlessViewModel<T>() {

    override fun retryActionText(): String {
        return stringsResource.getString(R.string.retry)
    }

    override val defaultErrorMessage: String
        get() = stringsResource.getString(R.string.Something_went_wrong)

    /**
     * This generic text becomes the pagination empty text in BaseSearchViewModel.
     */
    override val emptyText: String
        get() = stringsResource.getString(R.string.no_items)
}
