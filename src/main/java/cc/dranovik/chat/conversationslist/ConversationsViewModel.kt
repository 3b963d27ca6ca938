/*
 * Shows a paged list of conversation rows and keeps it filled by syncing pages from
 * chatRepositoryManager. loadPage requests one page at a time and records the next page number.
 * subscribeToChat builds a paged flowable over getConversationsList and hands each list to the
 * adapter, so rows reach the screen only through that flowable. attachSystemInteractor connects
 * refresh, incoming messages and user changes to loadPage, and starts the list subscription once a
 * non-default user arrives. Loading and error state is kept in loadingView, which this class also
 * exposes through LoadingAction.
 */
package cc.dranovik.chat.conversationslist

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.paging.PagedList
import androidx.paging.rxjava3.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil

import cc.dranovik.app.model.User
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.conversation.BasePagedAdapter
import cc.dranovik.chat_model.Conversation
import cc.dranovik.common.R
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.BaseListLayout
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.lists.RefreshViewModel
import cc.dranovik.common.lists.Refreshable
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.isNotActive
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.loadingview.LoadingAction
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.Disposable

/**
 * key is passed to every syncConversations call, and the refreshable delegate supplies the
 * refreshing flag that loadPage clears.
 */
abstract class ConversationsViewModel(
        var chatRepositoryManager: ChatRepositoryManager,
        private val rowLayoutRes: Int,
        val key: String = "",
        refreshable: Refreshable = RefreshViewModel(),
        loadingView: LoadingViewViewModel = LoadingViewViewModel(),
) : BaseViewModel(), ListAdapter.OnItemClickedListener<ConversationRow>, Refreshable by refreshable,
    LoadingAction, BaseListLayout {


    /**
     * Every LoadingAction member below forwards to this instance, so bindings on this view model
     * and on loadingView show the same state.
     */
    override val loadingView: LoadingViewViewModel = loadingView
    override val searchProgressState = ObservableInt(View.GONE)


    /**
     * Rows are matched by model id and compared by model equality.
     */
    override val adapter =
            BasePagedAdapter<ConversationRow>(this,
                diffCallback = DIFF_CALLBACK
            )

    /**
     * Set on each chatStoredUserRx emission before subscribeToChat runs, so the user!! in the row
     * mapping sees a value.
     */
    private var user: User? = null

    /**
     * While this is active, loadPage drops new requests instead of queueing them.
     */
    private var syncDisposable: Disposable? = null
    private var userSubscription: Disposable? = null
    private var chatSubscription: Disposable? = null

    /**
     * Set true when page 1 comes back with no items.
     */
    var fabActionEmptyStateIndicatorVisibility = ObservableBoolean(false)
    val fabButtonVisibility = ObservableBoolean(false)

    // -1 means there is no further page to load
    var page = 1

    /**
     * Called once per item by the paged mapping in subscribeToChat; subclasses override it to
     * supply a different row type.
     */
    open fun getRowViewModel(conversation: Conversation, user: User): ConversationRow {
        return ConversationRowViewModel(
                rowLayoutRes,
            conversation,
            chatRepositoryManager,
            user
        )
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ConversationRow>() {
            override fun areItemsTheSame(
                    oldItem: ConversationRow,
                    newItem: ConversationRow
            ): Boolean {
                return oldItem.model.id == newItem.model.id
            }

            override fun areContentsTheSame(
                    oldItem: ConversationRow,
                    newItem: ConversationRow
            ): Boolean {
                return oldItem.model == newItem.model
            }
        }
    }


    /**
     * page is restored from the repository first, so the end-of-list check resumes where an
     * earlier instance stopped.
     */
    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        page = chatRepositoryManager.conversationsLoadedPage
        // refreshing.set(false) in loadPage also fires this callback, but get() is then false, so
        // it does not loop.
        subscribeEvent(refreshing.addOnPropertyChanged {
            if (refreshing.get()) {
                page = 1
                loadPage(true, 1)
            }
        })
        // Each received message reloads page 1 without clearing data; if a sync is already
        // running, the reload is dropped.
        subscribeEvent(chatRepositoryManager.subscribeEventReceivedMessage()
            .doOnNext {
                (loadPage(false, 1))
            })
        // skip(1) leaves the first emission to userSubscription below; later user changes reset
        // paging and clear data.
        subscribeEvent(chatRepositoryManager.chatStoredUserRx.skip(1)
            .doOnNext {
                page = 1
                loadPage(true, 1)
            })
        // This subscription is held separately so that detachNavigator can dispose it.
        userSubscription = chatRepositoryManager.chatStoredUserRx
            .doOnNext { t ->
                user = t
                // A default user gets no sync and no list subscription, and the FAB stays hidden.
                if (!t.isDefaultUser) {
                    loadPage(shouldClearData = false, page = 1)
                    subscribeToChat()
                }
                fabButtonVisibility.set(!t.isDefaultUser)
            }
            .subscribe()
    }

    /**
     * Disposes the user subscription and any sync still in flight.
     */
    override fun detachNavigator() {
        super.detachNavigator()
        userSubscription.safeDispose()
        syncDisposable.safeDispose()
    }


    private fun subscribeToChat() {
        // Disposes any earlier list subscription, so a retry does not leave two flowables feeding
        // the adapter.
        chatSubscription.safeDispose()
        subscribeEvent(
            RxPagedListBuilder(
                chatRepositoryManager.getConversationsList("").mapByPage { it ->
                    it.map { getRowViewModel(it, user!!) }
                },
                PagedList.Config.Builder()
                    .setEnablePlaceholders(true)
                    .setInitialLoadSizeHint(adapter.itemCount.coerceAtLeast(20))
                    .setPageSize(20)
                    .setPrefetchDistance(1)
                    .build()
            ).setBoundaryCallback(object : PagedList.BoundaryCallback<ConversationRow>() {
                // An empty source triggers a fetch of page 1 from the repository.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    loadPage(false, 1)
                }

                override fun onItemAtEndLoaded(itemAtEnd: ConversationRow) {
                    super.onItemAtEndLoaded(itemAtEnd)

                    // The page is derived from the row count, not from page, which is only used as
                    // a stop flag; 40 rows give 40/20+1 = 3, and 45 rows also give 3.
                    if (page != -1) {
                        loadPage(
                            shouldClearData = false,
                            page = adapter.itemCount / 20 + 1
                        )
                    }

                }
            }).buildFlowable(BackpressureStrategy.BUFFER)
                .doOnError { it ->
                    loadingView.showError(it.getErrorMessage(chatRepositoryManager),
                        chatRepositoryManager.getString(R.string.retry)
                    ) { subscribeToChat() }
                }
                .doOnNext {
                    adapter.submitList(it)
                    // An empty list leaves the loading view as it is; it is hidden later by a
                    // successful page-1 load.
                    if (!it.isEmpty()) {
                        loadingView.hide()
                        adapter.hideProgress()
                    }
                }
                .subscribe().also { chatSubscription = it })
    }


    fun loadPage(
            shouldClearData: Boolean = false,
            page: Int
    ) {
        // Ignored while a sync is running or once paging has reached its end (-1).
        if (syncDisposable.isNotActive && page != -1) {

            // Page 1 uses the loading view, while later pages show the adapter's progress row.
            if (page != 1) {
                adapter.showProgress()
            }

            syncDisposable = chatRepositoryManager.syncConversations(
                    page,
                    20,
                    key,
                    shouldClearData
                )
                .doOnSuccess {
                    // Runs before observeOn, so it runs on the thread where the sync emits; both
                    // copies become -1 when meta reports no next page.
                    chatRepositoryManager.conversationsLoadedPage = if (it.meta.hasNext()) it.meta.next else -1
                    this.page = if (it.meta.hasNext()) it.meta.next else -1
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    refreshing.set(false)
                    // The retry reloads the same page without clearing data, even when the failed
                    // call was a clearing refresh.
                    showError(shouldClearData, it) {
                        loadPage(
                            shouldClearData = false,
                            page = page
                        )
                    }
                }
                .doOnSuccess {
                    refreshing.set(false)
                    // Only page 1 updates the empty-state indicator and hides the loading view.
                    if (page == 1) {
                        fabActionEmptyStateIndicatorVisibility.set(it.items.isEmpty())
                        loadingView.hide()
                    }
                }
                .subscribe({ }, { })
        }
    }

    /**
     * A clearing load shows its error on the adapter's placeholder loading view; any other load
     * shows it through this class's LoadingAction showError, which forwards to loadingView.
     */
    open fun showError(
            shouldClearData: Boolean,
            it: Throwable,
            action1: View.OnClickListener
    ) {
        (if (shouldClearData) adapter.placeHolderLoadingViewModel else this).showError(
            it.getErrorMessage(
                chatRepositoryManager
            ),
            chatRepositoryManager.getString(R.string.retry),
            action1
        )
    }


    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)

    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Forwards only to loadingView and does not call the base implementation.
     */
    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        loadingView.detachSystemInteractor(systemInteractor)
    }

    override val visibility: ObservableInt
        get() = loadingView.visibility

    override val progressVisibility: ObservableInt
        get() = loadingView.progressVisibility

    override val infoTextVisibility: ObservableInt
        get() = loadingView.infoTextVisibility

    override val infoTextColor: ObservableInt
        get() = loadingView.infoTextColor

    override val infoText: ObservableField<CharSequence?>
        get() = loadingView.infoText

    override val actionVisibility: ObservableInt
        get() = loadingView.actionVisibility

    override val actionText: ObservableField<String>
        get() = loadingView.actionText

    override var action: View.OnClickListener?
        get() = loadingView.action
        set(listener) {
            loadingView.action = listener
        }

    override fun show() {
        loadingView.show()
    }

    override fun hide() {
        loadingView.hide()
    }

    override fun hideProgress() {
        loadingView.hideProgress()
    }

    override fun showProgress() {
        loadingView.showProgress()
    }

    override fun showError(message: String, actionText: String, action: View.OnClickListener) {
        loadingView.showError(message, actionText, action)
    }

    override fun showInfoText(text: CharSequence) {
        loadingView.showInfoText(text)
    }

    override fun onActionClicked(view: View) {
        loadingView.onActionClicked(view)
    }
}
