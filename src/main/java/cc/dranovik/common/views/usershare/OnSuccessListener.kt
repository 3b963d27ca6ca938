/*
 * Callback that receives one loaded page of rows, with its page number and query.
 */
package cc.dranovik.common.views.usershare

import cc.dranovik.common.models.PageList

interface OnSuccessListener {
    fun onSuccessData(page: Int, userPageList: PageList<RecommendEventRowViewModel>, searchQuery: String?)
}
