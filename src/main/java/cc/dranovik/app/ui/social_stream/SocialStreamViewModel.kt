/*
 * Pages a social stream into a RecyclerView and keeps a "new posts" label and an empty-state flag
 * for the layout to bind to. attachNavigator builds an RxPagedListBuilder over a factory that
 * makes a SocialStreamDataSource per load, starting at the saved timestamp, and hands each
 * PagedList to the inner Adapter on the main thread. onRefresh resets the timestamp and
 * invalidates the current source, so the paging library asks the factory for a fresh one. The
 * timestamp is saved and restored through the Bundle, so restoreInstanceState has to run before
 * attachNavigator for setInitialLoadKey to see it.
 */
package cc.dranovik.app.ui.social_stream

import androidx.constraintlayout.widget.ConstraintSet

import cc.dranovik.app.databinding.RowSocialStreamItemCardBinding
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.rxjava3.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.command
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy

/**
 * With a constraint set, the image visibility is written into the set before the set is applied,
 * so applying it keeps that visibility; without a set, only the card view's visibility is changed.
 */
fun bindSocialStreamRow(item: SocialStreamItemViewModel, viewDataBinding: RowSocialStreamItemCardBinding) {
    item.constraintSet?.let {
        it.setVisibility(viewDataBinding.content.squareCardView2.id, item.imageVisibility);
        viewDataBinding.content.constraintLayout.setConstraintSet(it);
    } ?: run {
        viewDataBinding.content.squareCardView2.visibility = item.imageVisibility
    }
}

/**
 * The event's social stream (Twitter and Instagram posts with its hashtag), paged by creation
 * time. Newer posts found while the list is open are counted and announced by a label.
 */
class SocialStreamViewModel(
    val dataManager: DataManager,
    val swipeRefreshViewModel: SwipeRefreshViewModel,
    var event: Event,
    private val constraintSet: ConstraintSet,
    private val constraintSetSmall: ConstraintSet
) : BaseViewModel() {
    /**
     * Count for the label; onRefresh and onNewItemsLabelClicked both reset it to 0.
     */
    var counterNewItems = 0
    var newestItemTime = 0L
    val newItemsLabelVisibility = ObservableBoolean(false)
    val newItemsText = ObservableField("")
    val emptyStateVisibility = ObservableBoolean(false)

    private var scrollTarget = 0
    val scrollToItem: Int
        get() = scrollTarget

    fun setScrollToItem(position: Int) {
        scrollTarget = position
    }

    /**
     * -1 is the "no saved position" key; onRefresh puts it back so the next data source is created
     * without a saved position.
     */
    private var socialStreamTimeStamp = -1L

    /**
     * Creation time of the post to reopen the list at (the one above the first visible row).
     */
    fun setSocialStreamTimeStamp(timestamp: Long) {
        socialStreamTimeStamp = timestamp
    }

    fun getSocialStreamTimeStamp() = socialStreamTimeStamp

    val adapter = Adapter()

    inner class Adapter : PagedListAdapter<SocialStreamItem, RowHolder>(DIFF) {
        public override fun getItem(position: Int): SocialStreamItem? = super.getItem(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(RowSocialStreamItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // getItem returns null only for placeholders, which the config disables, so this skip
            // is a guard.
            val item = getItem(position) ?: return
            // Each bind builds a new row view model, and executePendingBindings applies it at
            // once, so a recycled row does not keep the previous post's values until the next
            // frame.
            val row = SocialStreamItemViewModel(dataManager, constraintSet, constraintSetSmall).apply { model = item }
            holder.binding.viewModel = row
            bindSocialStreamRow(row, holder.binding)
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Only the latest source is kept, which is the one onRefresh invalidates.
     */
    private var dataSource: DataSource<Long, SocialStreamItem>? = null

    private val dataSourceFactory = object : DataSource.Factory<Long, SocialStreamItem>() {
        override fun create(): DataSource<Long, SocialStreamItem> = SocialStreamDataSource(this@SocialStreamViewModel).also { dataSource = it }
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        // Pages of 20 with no placeholders, so the list length grows only as pages arrive.
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
        // LATEST drops intermediate PagedLists if the main thread falls behind; only the newest is
        // submitted.
        subscribeEvent(RxPagedListBuilder(dataSourceFactory, config)
            .setInitialLoadKey(socialStreamTimeStamp)
            .buildFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.submitList(it) })
    }

    /**
     * An empty stream reloads once the socket has stored its first posts.
     */
    fun handleEmptyState(items: List<SocialStreamItem>) {
        // Shown only when the new page and the adapter are both empty, e.g. an empty reload over
        // rows already on screen keeps it hidden.
        emptyStateVisibility.set(items.isEmpty() && adapter.itemCount == 0)
        if (items.isEmpty()) {
            // take(1) ends this watch after the first non-empty update, but each call with an
            // empty list registers another one.
            subscribeEvent(dataManager.getSocialStreamUpdates(event.id)
                .filter { it.isNotEmpty() }
                .take(1)
                .subscribe { onRefresh() })
        }
    }

    /**
     * count is passed twice: once to pick the plural form and once as the format argument, e.g. 3
     * picks the "other" form and fills in 3.
     */
    fun getNewItemsText(count: Int): String =
        dataManager.getQuantityString(R.plurals.social_stream_new_items, count, count)

    /**
     * Reloads the stream from the newest posts and clears the "new posts" count.
     */
    fun onRefresh() {
        counterNewItems = 0
        newItemsLabelVisibility.set(false)
        socialStreamTimeStamp = -1L
        dataSource?.invalidate()
    }

    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        outState.putLong(TIMESTAMP_KEY, socialStreamTimeStamp)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
        super.restoreInstanceState(savedInstanceState)
        // Falls back to the current value when the key is missing.
        socialStreamTimeStamp = savedInstanceState.getLong(TIMESTAMP_KEY, socialStreamTimeStamp)
    }

    /**
     * The "new posts" label scrolls to the top and is hidden until more arrive.
     */
    fun onNewItemsLabelClicked() {
        counterNewItems = 0
        newItemsLabelVisibility.set(false)
        // With no navigator the label is still cleared, but nothing scrolls.
        navigator?.command(ScrollCommand(0))
    }

    class RowHolder(val binding: RowSocialStreamItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    class ScrollCommand(val position: Int) : Action()

    companion object {
        private const val PAGE_SIZE = 20
        private const val TIMESTAMP_KEY = "socialStreamTimeStamp"

        private val DIFF = object : DiffUtil.ItemCallback<SocialStreamItem>() {
            // Rows match by id and differ by equals, so an edited post with the same id is rebound
            // in place, not removed and reinserted.
            override fun areItemsTheSame(oldItem: SocialStreamItem, newItem: SocialStreamItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SocialStreamItem, newItem: SocialStreamItem) = oldItem == newItem
        }
    }
}
