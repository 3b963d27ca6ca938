/*
 * A paged data source: a page number, optional search text and a query map give a Flowable.
 */
package cc.dranovik.common.views.usershare

import io.reactivex.rxjava3.core.Flowable

interface ProvideData<T : Any> {
    var newsPublished: Boolean
    fun provideData(page: Int, searchQuery: String? = null, queries: Map<String, String>? = null): Flowable<T>
}
