package cc.dranovik.common.lists

interface BaseList<T : ItemViewModel> : BaseListLayout {

    /**
     * Adapter for list items
     */
    override val adapter: ListAdapter<T>
    /**
     * Shown by checkEmptyState when the adapter has no items.
     */
    val emptyText: String

    val scrollPosition: Int

    /**
     * Show progress bar during query
     * @param visible if true progress bar is visible, otherwise - hidden
     */
    fun setSearchProgressVisible(visible: Boolean)

    /**
     * Loads data to list implementation
     * @param refreshing if true then loads data without progress indicator
     */
    fun loadData(refreshing: Boolean = false)

    /**
     * Shows the empty text if the list has no items, otherwise hides the loading view
     */
    fun checkEmptyState()
}
