package cc.dranovik.common.lists

/**
 * Asks for the next page once a row within threshold of the end is bound. page is the page last
 * requested; a new request waits until items arrive, and stops when moreItems is false.
 */
abstract class EndlessAdapter<T>(private val threshold: Int) : BaseRecycleAdapter<T>() {

    var page = 1

    var moreItems = true

    var isShowFooterView = false

    private var loading = false

    protected abstract fun onStartLoad(page: Int)

    abstract fun onStopLoad()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (!loading && moreItems && position >= itemCount - threshold) {
            loading = true
            page++
            onStartLoad(page)
        }
    }

    override fun setItems(items: List<T>) {
        super.setItems(items)
        stopLoading()
    }

    override fun addItems(items: List<T>) {
        super.addItems(items)
        stopLoading()
    }

    private fun stopLoading() {
        if (loading) {
            loading = false
            onStopLoad()
        }
    }
}
