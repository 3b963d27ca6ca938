/*
 * RecyclerView adapter that adds a footer row after its items and asks for the next page when
 * binding comes near the end. checkState runs on every bind and calls onStartLoad with the current
 * page through OnPageLoadListener. It only does so when no load or refresh is pending and more
 * items are expected. addItems and setItems advance the page and clear the loading flag. Paging
 * state and footer state can be saved to a Bundle and restored from it.
 */
package cc.dranovik.common.lists

import android.os.Bundle
import cc.dranovik.common.lists.ListAdapter.DataBindingViewHolder

/**
 * This is the number of rows from the end, footer included, at which the next page is requested.
 */
open class EndlessListAdapter<T : ItemViewModel>(
    private var itemsBeforeEnd: Int = 3,
    onItemClicked: ListAdapter.OnItemClickedListener<T>? = null
) : ListAdapter<T>(onItemClicked) {

    private var isRefreshing = false

    var onPageLoadListener: OnPageLoadListener? = null
        set

    val footer = FooterViewModel().apply { hide() }

    /**
     * Holds the real item count when the last load began; -1 means no load has been recorded.
     */
    private var previousCount = -1

    private var hasMoreItems = true

    var page = 1

    /**
     * Starts true, but the first checkState clears it, because -1 is below any item count.
     */
    private var isLoadingData = true

    open fun onStartLoad(page: Int) {
        onPageLoadListener?.onPageLoad(page)
    }

    fun resetStates() {
        previousCount = -1
        isLoadingData = false
        page = 1
        isRefreshing = false
        hasMoreItems = true
    }

    fun setRefreshingData(refreshingData: Boolean) {
        isRefreshing = refreshingData
    }

    /**
     * Resets paging, empties the list and asks for page 1 immediately.
     */
    fun startRefreshingData() {
        previousCount = -1
        page = 1
        isRefreshing = true
        hasMoreItems = true
        clearItems()
        onStartLoad(page)
    }

    fun stopRefreshingData() {
        isRefreshing = false
    }

    fun setNoMoreItems() {
        hasMoreItems = false
    }

    public override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The position equal to items.size is the extra footer row that getItemCount adds.
        if (position == items.size) {
            bindItem(holder, footer)
        } else {
            super.onBindViewHolder(holder, position)
        }
        checkState(position)
    }

    private fun checkState(position: Int) {
        // Example: 10 items give itemCount 11, so with itemsBeforeEnd 3, binding position 8 (11 -
        // 8 = 3) requests the page.
        if (itemCount - position <= itemsBeforeEnd && !isLoadingData && hasMoreItems && !isRefreshing) {
            onStartLoad(page)
            isLoadingData = true
            previousCount = super.getItemCount()
        }
        // If the real item count has grown since the load began, the load counts as finished and
        // both pending flags clear.
        if (previousCount < super.getItemCount()) {
            isLoadingData = false
            isRefreshing = false
            previousCount = super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) footer.itemType else super.getItemViewType(position)
    }

    override fun addItems(items: List<T>) {
        // Increments before adding, so the next request asks for the following page.
        page++
        super.addItems(items)
        isLoadingData = false
    }

    override fun setItems(items: List<T>) {
        super.setItems(items)
        // Treats the given list as page 1, so the next request is page 2.
        page = 2
        isLoadingData = false
    }

    override fun getItemCount(): Int {
        // Adds one for the footer, even when there are no items or the footer is hidden.
        return super.getItemCount() + 1
    }

    fun showFooterView() {
        footer.showProgress()
    }

    fun hideFooterView() {
        footer.hide()
    }

    fun saveInstanceState(bundle: Bundle) {
        bundle.putInt(ITEMS_BEAFORE_END_KEY, itemsBeforeEnd)
        bundle.putBoolean(LOADING_DATA_KEY, isLoadingData)
        bundle.putInt(PREVIOUS_COUNT_KEY, previousCount)
        bundle.putBoolean(MORE_ITEMS_KEY, hasMoreItems)
        bundle.putInt(PAGE_KEY, page)
        bundle.putBoolean(IS_REFRESHING_DATA_KEY, isRefreshing)
        val footerBundle = Bundle()
        footer.saveInstanceState(footerBundle)
        bundle.putBundle(SHOW_FOOTER_VIEW_KEY, footerBundle)
    }

    fun restoreInstanceState(bundle: Bundle) {
        // Unlike the other values, this one is read without a fallback, so a bundle lacking the
        // key sets it to 0.
        itemsBeforeEnd = bundle.getInt(ITEMS_BEAFORE_END_KEY)
        isLoadingData = bundle.getBoolean(LOADING_DATA_KEY, isLoadingData)
        previousCount = bundle.getInt(PREVIOUS_COUNT_KEY, previousCount)
        hasMoreItems = bundle.getBoolean(MORE_ITEMS_KEY, hasMoreItems)
        page = bundle.getInt(PAGE_KEY, page)
        isRefreshing = bundle.getBoolean(IS_REFRESHING_DATA_KEY, isRefreshing)
        val footerBundle = bundle.getBundle(SHOW_FOOTER_VIEW_KEY)
        if (footerBundle != null) {
            footer.restoreInstanceState(footerBundle)
        }
    }

    companion object {

        /**
         * Both save and restore use these keys, so renaming one stops state saved earlier from
         * being restored.
         */
        const val ITEMS_BEAFORE_END_KEY = "itemsBeaforeEndKey"
        const val LOADING_DATA_KEY = "loadingDataKey"
        const val PREVIOUS_COUNT_KEY = "previousCountKey"
        const val MORE_ITEMS_KEY = "moreItemsKey"
        const val SHOW_FOOTER_VIEW_KEY = "showFooterViewKey"
        const val PAGE_KEY = "pageKey"
        const val IS_REFRESHING_DATA_KEY = "isRefreshingDataKey"
    }
}
