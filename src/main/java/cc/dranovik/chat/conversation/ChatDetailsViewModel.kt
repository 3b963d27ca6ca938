/*
 * Runs the screen for one chat conversation: it shows the messages as a paged list from the local
 * store, syncs older pages from the server as the list reaches its end, fetches newer messages
 * when a received-message event names this conversation, and posts the typed draft. Control starts
 * in attachSystemInteractor, which marks the chat active, restores the draft, subscribes to bus
 * events and to the conversation record, and fetches messages newer than the last stored id. The
 * conversation stream is taken once and then switched to a paged list, and each emitted list is
 * submitted to adapter2. The paths share several pieces of state: conversation supplies the
 * attendees and the conversation-list row, lastItem carries the previous page's last row into the
 * next mapping, and loadingData keeps page syncs from overlapping. detachSystemInteractor clears
 * the active chat and disposes the running syncs.
 */
package cc.dranovik.chat.conversation

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.paging.PagedList
import androidx.paging.rxjava3.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil

import cc.dranovik.app.model.User
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.R
import cc.dranovik.chat.SetUpToolbar
import cc.dranovik.chat.ShowMessageDetailsDialog
import cc.dranovik.chat.toConversation
import cc.dranovik.chat.toMessage
import cc.dranovik.chat.toUser
import cc.dranovik.chat.conversationslist.createConversationTitle
import cc.dranovik.chat.conversationslist.getDisplayName
import cc.dranovik.chat.conversationslist.getOther
import cc.dranovik.chat.conversationslist.isRead
import cc.dranovik.chat_model.Conversation
import cc.dranovik.chat_model.Message
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.commands.ScrollListToTop
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.BaseList
import cc.dranovik.common.lists.BaseListViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.LinkClickedListener
import cc.dranovik.common.utils.isNotActive
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.views.loadingview.showError

import com.evvalia.sis.chat.SisFactoryChat

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.math.max

import timber.log.Timber

/**
 * [ViewModel] that represents a screen at which can user
 * manage one chat conversation.
 */
abstract class ChatDetailsViewModel (
    val repositoryManager: ChatRepositoryManager,
    val base: BaseListViewModel<MessageRow> = object : BaseListViewModel<MessageRow>() {
        override fun getDefaultErrorMessage() = repositoryManager.getString(cc.dranovik.common.R.string.Something_went_wrong)

        override val emptyText: String
            get() = repositoryManager.getString(R.string.empty_conversation)

        override fun retryActionText(): String =
            repositoryManager.getString(cc.dranovik.common.R.string.retry)

        /**
         * Does nothing, because loading is driven by subscribeToDatabase and the paged list's
         * boundary callback instead of the base list.
         */
        override fun loadData(refreshing: Boolean) {}
    }
) : BaseList<MessageRow> by base {

    /**
     * When this flag is set to true, data will not be loaded on every scroll event.
     */
    internal var loadingData: Boolean = false

    // Starts as repositoryManager.chatUser and is replaced by every chatStoredUserRx emission
    // after attach. It decides iAmAuthor and which attendee is the other person.
    var storedUserData: User = repositoryManager.chatUser

    // For saving to instance state

    @SIS
    var conversationId: Long = -1L
    // Read when a new list arrives: at 0 the list is scrolled to the top after the submit,
    // otherwise the current position is kept.
    val scrollY = ObservableInt()

    // Stays null until getConversation first emits. Until then createMessageRow finds no author
    // and updateRowOfConversationList does nothing.
    var conversation: Conversation? = null
    // Holds the latest page sync started by loadPage so detachSystemInteractor can dispose it.
    private  var subscribeSyncMessage: Disposable? = null
    // Holds the current fetch of newer messages, disposed before each new fetch and on detach, so
    // only one runs at a time.
    private var syncSinceDisposable: Disposable? = null
    // Model of the last row of the page mapped most recently, passed to getConversationViewModels
    // so the next page's first row can continue the same author run.
    private var lastItem: MessageRow.MessageViewModelModel? = null
    // Set to true when a received-message event names a different conversation; nothing in this
    // class resets it.
    var refreshConversationList: Boolean = false
    var onVideoCallClicked: ((View) -> Unit)? = null

    private val onAvatarClicked = View.OnClickListener {
        // The row is read from the view's tag; a view without a MessageRow tag ends the click
        // here, and only the other_image view reacts.
        val item: MessageRow? = (it?.tag as? MessageRow) ?: return@OnClickListener
        when (it.id) {
            R.id.other_image -> item?.model?.user?.toUser()?.let(::redirectToUserDetailsScreen)
        }
    }

    // A long press opens the options dialog for that message.
    private val onItemLongClick = object : ListAdapter.OnItemClickedListener<MessageRow> {
        override fun onItemClicked(item: MessageRow) {
            showMessageOptionsDialog(item.model)
        }
    }

    private val onItemClicked = object : ListAdapter.OnItemClickedListener<MessageRow> {
        override fun onItemClicked(item: MessageRow) { }
    }

    abstract fun redirectToUserDetailsScreen(user: User)

    // Open so subclasses can replace it. The default sends a ShowMessageDetailsDialog command, and
    // nothing happens while no system interactor is attached.
    open fun showMessageOptionsDialog(message: MessageRow.MessageViewModelModel) {
        systemInteractor?.execute(ShowMessageDetailsDialog(message))
    }

    /**
     * Set up for send message button.
     */
    var chatTypeMessageViewModel: ChatTypeMessageViewModel

    init {
        chatTypeMessageViewModel = ChatTypeMessageViewModel(repositoryManager)
        chatTypeMessageViewModel.message.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Every change of the draft is stored under the current conversationId, which
                    // lets attachSystemInteractor put the draft back.
                    repositoryManager.storeChatMessage(
                        conversationId, chatTypeMessageViewModel.message.get().orEmpty())
                }
            })

        // The send button posts the current draft through the default argument of postMessage.
        chatTypeMessageViewModel.onClickListener = View.OnClickListener { postMessage() }
    }

    // Paged adapter fed by subscribeToDatabase. Rows are matched by DIFF_CALLBACK.
    val adapter2 = BasePagedAdapter(onItemClicked, onItemLongClick, DIFF_CALLBACK)

    // Writes the message as the conversation's last message, sets readAt to its creation time and
    // persists the conversation.
    private fun updateRowOfConversationList(message: Message) {
        conversation?.let {
            it.lastMessage = message
            it.lastMessageId = message.id
            it.readAt = message.createdAt
            repositoryManager.updateConversation(it)
        }
    }

    private fun markAsRead(chatId: Long, message: Message) {
        // A failure is only logged, and the empty error handler in subscribe keeps it from
        // reaching the global RxJava handler. Each emission updates the conversation-list row.
        repositoryManager.markMessageAsRead(chatId).doOnError {
            Timber.e(it.message)
        }.doOnNext {
            updateRowOfConversationList(message)
        }.subscribe({ }, { })
    }

    /**
     * Maps the messages to list rows. A message is marked as first when its author
     * differs from the author of the previous message, and as own when it was
     * written by the stored user.
     */
    open fun getConversationViewModels(
        messages: List<Message>?,
        lastItem: MessageRow.MessageViewModelModel?
    ): List<MessageRow> {
        val result = mutableListOf<MessageRow>()
        messages?.let {
            if (messages.isNotEmpty()) {
                // Each message from index 1 on is compared with the one before it. For authors A,
                // A, B the second row gets isFirst false and the third gets true. The first
                // message is added afterwards at position 0 and is first unless lastItem, the row
                // before it when this page continues the list (lastItem is not older), has the
                // same author. A single message skips this loop, and a null or empty list returns
                // an empty result.
                if (messages.size >= 2) {
                    it.forEachIndexed { index, message ->
                        if (index != 0) {
                            val previous = messages[index - 1]
                            val currentMessage = it[index]

                            message.isFirst = previous.userId != currentMessage.userId
                            message.iAmAuthor = currentMessage.userId == storedUserData.id
                            result.add(createMessageRow(message))
                        }
                    }
                }
                val message = messages.first()
                // Besides a missing lastItem or another author, the row also starts a new run when
                // lastItem.hour is null or earlier than this message's createdAt.
                message.isFirst = lastItem == null || lastItem.userId != message.userId ||
                    lastItem.hour?.before(message.createdAt) != false
                message.iAmAuthor = message.userId == storedUserData.id
                val firstMessageRow = createMessageRow(message)
                // Inserted at index 0 so the result keeps the input order of messages.
                result.add(0, firstMessageRow)
            }
        }
        return result
    }

    private fun createMessageRow(message: Message): MessageRow {

        // The author is found among the attendees by userId. If none matches, the row gets userId
        // -1, an empty name and the image URL "-".
        val author = this.conversation?.attendees?.firstOrNull {
            it.id == message.userId
        }
        val model = MessageRow.MessageViewModelModel(
            id = message.id,
            userId = author?.id ?: -1,
            firstName = author?.toUser()?.getDisplayName().orEmpty(),
            text = message.text,
            imageUrl = author?.photo ?: "-",
            hour = message.createdAt,
            null,
            isFirst = message.isFirst,
            user = author)
        // An own message is outgoing, a message from a contact incoming.
        val messageType =
            if (message.iAmAuthor) MessageRowViewModel.OUT_MESSAGE
            else MessageRowViewModel.IN_MESSAGE
        val messageViewModel = MessageRowViewModel(
            model, messageType, repositoryManager, onItemClicked = onAvatarClicked)

        // Any link clicked in a message calls onVideoCallClicked with the clicked view, whatever
        // the link text; nothing happens if the callback is unset.
        messageViewModel.linkClickedListener = object : LinkClickedListener {
            override fun onLinkClicked(link: String, view: View) {
                onVideoCallClicked?.invoke(view)
            }
        }
        return messageViewModel
    }

    /**
     * Send message to chat and cleans up [chatTypeMessageViewModel] and update list.
     */
    protected fun postMessage(message: String = chatTypeMessageViewModel.message.get().orEmpty()) {
        // Locks the send view until the request ends. An error unlocks it (with a toast only for
        // ApiError), and success unlocks and clears it through clearAndEnableSendMessagePanel.
        chatTypeMessageViewModel.lockSendMessageView()
        repositoryManager
            .postMessage(conversationId, message)
            .doOnError {
                if(it is ApiError) {
                    repositoryManager.showToast(it.message ?: "", Toast.LENGTH_SHORT)
                }

                chatTypeMessageViewModel.unlockSendMessageView()
            }
            .doOnSuccess {
                // The response becomes the conversation's last message before the draft is cleared
                // and the list scrolls to the top.
                updateRowOfConversationList(it.toMessage())
                clearAndEnableSendMessagePanel()
                scrollToFirstItem()
            }
            .subscribe({ }, { })

    }

    private fun clearAndEnableSendMessagePanel() {
        chatTypeMessageViewModel.unlockSendMessageView()
        chatTypeMessageViewModel.message.set("")
        scrollToFirstItem()
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        // Base attach runs first so systemInteractor is set before the code below uses it.
        base.attachSystemInteractor(systemInteractor)

        repositoryManager.setActiveChat(conversationId)
        // Restores the draft saved by the property callback in init for this conversation.
        chatTypeMessageViewModel.message.set(repositoryManager.getLastChatMessage(conversationId))
        clearNotification(conversationId)

        // Observe on notifications (incoming messages).
        subscribeEvent(repositoryManager.subscribeEvent(BusEvent.Event.RECEIVED_MESSAGE).doOnNext {
            // The event carries the conversation id at index 0 and the message id at index 1.
            val incomingConversationId = it.objects[0] as Long
            val messageId = it.objects[1] as Long

            if (incomingConversationId == conversationId) {
                checkForNewMessages()
            } else {
                refreshConversationList = true
            }
        }.subscribe())
        subscribeEvent(repositoryManager.chatStoredUserRx.doOnNext {
            storedUserData = it
        }.subscribe())

        // The returned disposable is passed to subscribeEvent like the bus subscriptions above it.
        subscribeEvent(subscribeToDatabase())

        // Catches messages that arrived while the screen was not attached.
        checkForNewMessages()
    }

    /**
     * Fetches the messages newer than [sinceId], stores them and marks the
     * conversation as read.
     */
    private fun checkForNewMessages(sinceId: Long = repositoryManager.getLastChatMessageId(conversationId)) {
        // -1 means no newest id is stored yet. Nothing is fetched then, and the first load is left
        // to the paged list's boundary callback.
        if (sinceId != -1L) {
            safeDispose(syncSinceDisposable)
            syncSinceDisposable = repositoryManager.getMessageList(conversationId, sinceId)
                .observeOn(Schedulers.io())
                .doOnNext { page ->
                    val messageList = page.items.map { it.toMessage() }
                    // The item at index 0 is treated as the newest, so its id becomes the next
                    // sinceId and its message becomes the conversation's last message.
                    page.items.getOrNull(0)?.let {
                        repositoryManager.setLastChatMessageId(conversationId, it.id)
                    }
                    repositoryManager.storeChatMessages(conversationId, messageList)
                    val topMessage = messageList.firstOrNull()
                    topMessage?.let {
                        updateRowOfConversationList(it)
                        markAsRead(conversationId, it)
                    }
                }
                .subscribe()
        }
    }

    private fun subscribeToDatabase(): Disposable {
        // On error the error view's retry button resubscribes to this same chain.
        return repositoryManager.getConversation(conversationId)
            .doOnError {
                // Show the error view
                loadingView.showError(getErrorMessage(it, repositoryManager),
                    repositoryManager.getString(cc.dranovik.common.R.string.retry)) {
                    // retry the same request on click of retry button.
                    subscribeEvent(subscribeToDatabase())
                }
            }.doOnNext {
                // Only the first emission gets here, because of take(1) below, so later changes to
                // the conversation record do not replace this field through this stream.
                conversation = it
                // Setup the toolbar
                systemInteractor?.execute(SetUpToolbar())

                // An unread conversation is marked read using its stored last message.
                if (!it.isRead) {
                    it.lastMessage?.let { storedMessage ->
                        markAsRead(conversationId, storedMessage)
                    }
                }

                // Notifications are cleared by the other attendee's id as well as by the
                // conversation id cleared on attach.
                it.getOther(storedUserData)?.let { other ->
                    clearNotification(other.id)
                }
            }.take(1)
            .flatMap {
                // After the first conversation emission, the stream switches to the paged message
                // list.
                loadPagination()
            }
            .doOnNext {
                val isEmpty = it.isEmpty()
                // The loading view is hidden only for a non-empty list; the empty case is handled
                // by loadFirstPage through onZeroItemsLoaded.
                if (!isEmpty) {
                    loadingView.hide()
                }
                Timber.d("Data loaded from database")
                if (scrollY.get() == 0) {
                    adapter2.submitList(it) {
                        scrollToFirstItem()
                    }
                } else {
                    adapter2.submitList(it)
                }
                // Clearing the flag here lets the boundary callback start the next page sync.
                loadingData = false
                adapter2.hideProgress()
            }.subscribe()
    }

    private fun loadPagination(): Flowable<PagedList<MessageRow>> {
        // Pages of ITEMS_PER_PAGE (20) with prefetch distance 1 and no placeholders, starting at
        // key 1. mapByPage maps each page and updates lastItem for the next page.
        return RxPagedListBuilder(
            repositoryManager.getMessages(conversationId)
                .mapByPage {
                    getConversationViewModels(it, lastItem)
                        .let { items ->
                            lastItem = items.lastOrNull()?.model
                            items
                        }
                }
            , PagedList.Config.Builder()
            .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(ITEMS_PER_PAGE)
                .setPageSize(ITEMS_PER_PAGE)
                .setPrefetchDistance(1)
                .build()
        ).setInitialLoadKey(1)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<MessageRow>() {
                // Per-callback handle of the running page sync, checked with isNotActive so a
                // second sync is not started.
                private var syncDisposable: Disposable? = null
                var lastLoadedItem: MessageRow? = null

                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    // An empty local source triggers a server fetch of page 1.
                    loadFirstPage()
                }

                override fun onItemAtEndLoaded(itemAtEnd: MessageRow) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    // An end item with the same model as the last one handled is ignored, so one
                    // end is not synced twice.
                    if (itemAtEnd.model == lastLoadedItem?.model) return
                    lastLoadedItem = itemAtEnd
                    loadPage()
                }

                /**
                 * Syncs the next page of messages unless a load is already in progress
                 * or there is no further page.
                 */
                fun loadPage() {
                    if (loadingData) {
                        Timber.d("Loading attempted.")
                        return
                    }
                    loadingData = true
                    // Server page to fetch next, as stored by an earlier sync; -1 means there is
                    // no further page.
                    val page = repositoryManager.getMessagesLoadedPage(conversationId)
                    if (page == -1) return
                    Timber.d("Loading flag passed.")
                    if (syncDisposable.isNotActive) {
                        // Derived from the rows already shown, e.g. 45 items give 45 / 20 + 1 = 3.
                        // With a stored page of 2, index is max(2, 3) = 3.
                        val pageIndex = (adapter2.itemCount / ITEMS_PER_PAGE) + 1
                        val index = max(page, pageIndex)
                        adapter2.showProgress()
                        Timber.d("Sync started. Disposable is not active. Page $index")
                        syncDisposable = repositoryManager
                            .syncMessages(index, ITEMS_PER_PAGE, conversationId)
                            .doOnError {
                                Timber.d("Error occured. Page $index")
                                loadingData = false
                                // The flag is reset on error, and the placeholder's retry calls
                                // loadPage again.
                                adapter2.placeHolderLoadingViewModel.showError(it) {
                                    loadPage()
                                }
                            }.doOnSuccess {
                                Timber.d("Cuccess body. Page $index")
                                // The next page number is stored, or -1 when meta reports no next
                                // page, which makes later loadPage calls return early.
                                var nextPage = -1
                                if (it.meta.hasNext()) {
                                    nextPage = it.meta.next
                                }
                                repositoryManager.setMessagesLoadedPage(conversationId, nextPage)

                                // Set id of the topmost message to get sure, that there
                                // won't be missed any message.
                                if (it.meta.page == 1) {
                                    // Page 1 holds the newest messages, so its first id becomes
                                    // the sinceId that checkForNewMessages uses.
                                    it.items.getOrNull(0)?.let { message ->
                                        repositoryManager.setLastChatMessageId(
                                            conversationId, message.id)
                                    }
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                Timber.d("Success 2 body. Page $index")
                                // An empty page resets the flag and progress here; for other pages
                                // this happens when subscribeToDatabase receives the next list.
                                if (it.items.isEmpty()) {
                                    loadingData = false
                                    adapter2.hideProgress()
                                }
                            }
                            .subscribe()
                        // Kept in the field so detachSystemInteractor can dispose the sync.
                        subscribeSyncMessage = syncDisposable
                    }
                }
            })
            .buildFlowable(BackpressureStrategy.BUFFER)
    }

    // Fetches page 1 when the local list is empty. An empty answer shows the empty text, and a
    // non-empty one stores its first id as the newest message id.
    internal fun loadFirstPage() {
        loadingView.showProgress()
        adapter2.hideProgress()
        repositoryManager
            .getMessageList(1, ITEMS_PER_PAGE, conversationId)
            .doOnError {
                loadingView.showError(it) { loadFirstPage() }
            }.doOnSuccess {
                if (it.items.isEmpty())
                    loadingView.showInfoText(emptyText)

                if (it.items.isNotEmpty()) {
                    repositoryManager
                        .setLastChatMessageId(conversationId, it.items[0].id)
                }
            }.subscribe({ }, { })
    }

    // A null id is skipped, e.g. when the conversation has no other attendee.
    private fun clearNotification(otherId: Long?) {
        if (otherId != null) {
            repositoryManager.clearNotifications(otherId)
        }
    }

    // Clears the active chat and disposes the page sync and the newer-message fetch before the
    // base detach.
    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        repositoryManager.clearActiveChat()
        safeDispose(subscribeSyncMessage)
        safeDispose(syncSinceDisposable)
        base.detachSystemInteractor(systemInteractor)
    }

    override fun saveInstanceState(bundle: Bundle) {
        // Base state is written first, then the SIS fields of this instance, then the draft view
        // model; restoreInstanceState reads them in the same order.
        base.saveInstanceState(bundle)
        SisFactoryChat.saveSis(this, bundle)
        chatTypeMessageViewModel.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        base.restoreInstanceState(bundle)
        SisFactoryChat.restoreSis(this, bundle)
        chatTypeMessageViewModel.restoreInstanceState(bundle)
    }

    override fun getScreenTitle(): String {
        // Built from the loaded conversation, which may still be null, and the current stored
        // user.
        val title = createConversationTitle(
            repositoryManager, conversation?.toConversation(), storedUserData
        )

        return title
    }

    private fun scrollToFirstItem() {
        systemInteractor.execute(ScrollListToTop())
    }

    companion object {
        private const val ITEMS_PER_PAGE = 20

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageRow>() {
            // Rows count as the same item when their model ids match, and as unchanged when their
            // models are equal.
            override fun areItemsTheSame(oldItem: MessageRow, newItem: MessageRow): Boolean {
                return oldItem.model.id == newItem.model.id
            }

            override fun areContentsTheSame(oldItem: MessageRow, newItem: MessageRow): Boolean {
                return oldItem.model == newItem.model
            }

        }
        /**
         * Returns the key string which can be used in manager classes
         * to identify particular instance.
         */
        fun getKey(l: Long): String {
            // For example getKey(42) gives the class's qualified name followed by "_42", one key
            // per conversation id.
            return ChatDetailsViewModel::class.java.name + "_" + l
        }
    }
}
