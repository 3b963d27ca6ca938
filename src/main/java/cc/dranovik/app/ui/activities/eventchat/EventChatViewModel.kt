/*
 * Runs an event chat over a WebSocket. It opens the connection when a navigator attaches, sends
 * JSON requests tagged with per-request UUIDs, and folds the replies into an endless, newest-first
 * list of message rows plus one pinned-message slot. Adapter paging becomes load_history or since
 * requests, and each reply is routed by its type and UUID. The list and the pin slot share state:
 * moving a message into or out of the slot removes or adds its row, and each insert or removal
 * recomputes the isFirst grouping flag of its neighbours. event and eventChatId must be set before
 * setUp or attachNavigator.
 */
package cc.dranovik.app.ui.activities.eventchat

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.command
import cc.dranovik.app.onlinemeetings.home.handleError
import cc.dranovik.app.ui.activities.eventchat.model.EventChatModel
import cc.dranovik.app.ui.activities.eventchat.model.Message
import cc.dranovik.app.ui.activities.liveqa.LiveChat
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.survay.SurveyActivity
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel
import cc.dranovik.app.ui.views.LectureRateViewModel
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.chat.conversation.MessageRowViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.PreferencesKey
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.EndlessListAdapter
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.lists.OnPageLoadListener
import cc.dranovik.common.utils.LinkClickedListener
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.loadingview.showError
import cc.dranovik.common.websocket.WebSocketObject
import com.google.gson.JsonObject
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.WebSocket

/**
 * Several members used here but not declared here, such as chatTypeMessageViewModel,
 * loadingViewViewModel, bannerViewModel and isModeEnabled, come from the delegated LiveChat or the
 * base class. The adapter created below is handed to the delegate in init.
 */
class EventChatViewModel @Inject constructor(
        val dataManager: DataManager,
        list: LiveChat
) : BaseViewModel(), LiveChat by list, ChatWithPinnedMessage {

    /**
     * Must be assigned before setUp, showOptionsDialog or building any row. hasDataBeenRead
     * reports whether it has been.
     */
    lateinit var event: Event
    /**
     * Stays -1 until the caller sets it. openConnection passes it to dataManager.eventChat.
     */
    var eventChatId: Long = -1L

    /**
     * Each request kind carries its own random UUID, and replies echo it back. This lets the
     * handlers tell a since reply from other history, and the user's own sent message from other
     * replies.
     */
    private val loadFirstPage = UUID.randomUUID().toString()
    val uuidSendMessage = UUID.randomUUID().toString()
    private val uuidLoadHistory = UUID.randomUUID().toString()
    private val uuidLoadNewMessages = UUID.randomUUID().toString()
    internal val uuidDeleteMessages = UUID.randomUUID().toString()
    internal val uuidPinMessages = UUID.randomUUID().toString()

    /**
     * Rows are kept newest first: index 0 is the latest message and the last item is the oldest
     * one loaded.
     */
    var adapterImp = EndlessListAdapter<MessageRowViewModel>()

    private val onLongItemClicked = object : ListAdapter.OnItemClickedListener<MessageRowViewModel> {
        override fun onItemClicked(item: MessageRowViewModel) {
            showOptionsDialog(item)
        }
    }

    override var pinnedItem = ObservableField<MessageRow?>()

    init {
        list.adapter = adapterImp

        // Page 1 is the newest end. Before any history reply has arrived it requests the first
        // page; after that it asks only for messages changed since the newest row. Higher pages
        // fetch older history.
        adapterImp.onPageLoadListener = object : OnPageLoadListener {
            override fun onPageLoad(page: Int) {
                if (page == 1) {
                    if (loadedMessages) {
                        loadNewItems()
                    } else {
                        loadFirstPage()
                    }
                } else {
                    loadHistory()
                }
            }
        }

        // Sends the typed text with the current incognito mode and locks the input. A status or
        // error reply carrying uuidSendMessage unlocks it again. A null text goes out as an empty
        // string, and without a socket only a toast appears.
        chatTypeMessageViewModel.onClickListener = View.OnClickListener {
            val ws = webSocket
            if (ws != null) {
                ws.sendJsonMessage {
                    addProperty("type", "message")
                    addProperty("message", chatTypeMessageViewModel.message.get() ?: "")
                    addProperty("uuid", uuidSendMessage)
                    addProperty("is_incognito", isModeEnabled())
                }
                chatTypeMessageViewModel.lockSendMessageView()
            } else {
                dataManager.showToast(R.string.internet_connection_error)
            }
        }

        adapterImp.onLongItemClicked = object : ListAdapter.OnItemClickedListener<MessageRowViewModel> {
            override fun onItemClicked(item: MessageRowViewModel) {
                showOptionsDialog(item)
            }
        }
    }

    fun hasDataBeenRead() = ::event.isInitialized

    /**
     * Reads event, so it must run after event is assigned. Incognito defaults to off when the
     * event has no group chat room.
     */
    fun setUp() {
        setUp(event.id,
                event.groupChatRoom?.incognitoModeEnabled ?: false,
                PreferencesKey.INCOGNITO_MODE_ENABLED_BY_USER_EVENT_CHAT
        )
    }

    /**
     * last_id is the id of the oldest loaded row, so the server answers with messages before it.
     * With an empty list the field is left out. The footer stays visible until handleHistory or
     * handleError replaces it.
     */
    private fun loadHistory() {
        adapterImp.showFooterView()
        webSocket?.sendJsonMessage {
            addProperty("type", "load_history")
            addProperty("uuid", uuidLoadHistory)
            adapterImp.items.lastOrNull()?.let { addProperty("last_id", it.model.id) }
        }
    }

    private fun loadNewItems() {
        webSocket?.sendJsonMessage {
            addProperty("type", "since")
            // Takes the row with the latest updatedAt, falling back to its hour, and sends that
            // time in whole seconds; for example, 90500 ms becomes since=90. Rows with neither
            // time count as 0, and with no rows since is left out.
            adapterImp.items.maxByOrNull { it.model.updatedAt?.time ?: it.model.hour?.time ?: 0L }?.let {
                addProperty("since", TimeUnit.MILLISECONDS.toSeconds(it.model.updatedAt?.time ?: it.model.hour?.time ?: 0))
            }
            addProperty("uuid", uuidLoadNewMessages)
        }
    }

    /**
     * Same request type as loadHistory, but with no last_id, its own UUID, and no footer.
     */
    private fun loadFirstPage() {
        webSocket?.sendJsonMessage {
            addProperty("type", "load_history")
            addProperty("uuid", loadFirstPage)
        }
    }

    /**
     * Re-evaluated through notifyPropertyChanged whenever pinnedItem changes, via the listener
     * added in attachNavigator.
     */
    @get:Bindable
    override val pinnedItemVisibility: Int
        get() = (pinnedItem.get() != null).mapToVisibility()

    /**
     * isInput true selects the incoming pin layout and false the outgoing one. An empty slot makes
     * both checks false.
     */
    @get:Bindable
    override val pinnedMessageInVisibility: Int
        get() = (pinnedItem.get()?.isInput == true).mapToVisibility()

    @get:Bindable
    override val pinnedMessageOutVisibility: Int
        get() = (pinnedItem.get()?.isInput == false).mapToVisibility()


    private var connection: Disposable? = null
    /**
     * Becomes true after the first history reply and stays true, which switches page-1 loads to
     * since requests.
     */
    var loadedMessages = false
    /**
     * Set only while the connection reports OPEN. Every sender uses a safe call, so requests made
     * while it is null are dropped.
     */
    private var webSocket: WebSocket? = null

    private fun showOptionsDialog(item: MessageRowViewModel) {
        // Only operators get the options dialog. A null isOperator counts as not an operator.
        if (event.isOperator != true)
            return
        val nav = navigator

        if (nav != null) {
            val model = item.model
            // isPinned is fixed when the dialog opens. The pin action reads the slot again at
            // click time, so it unpins the pinned message and pins any other one.
            val isPinned = pinnedItem.get()?.model?.id == item.model.id
            val pinAction = View.OnClickListener {
                val shouldPinMessage = !(pinnedItem.get()?.model?.id == item.model.id)
                sendPinMessageAction(item, shouldPinMessage)
            }
            // Deletion needs confirmation; only the positive button sends the delete request.
            val deleteAction = View.OnClickListener {
                navigator?.showInfo(
                        dataManager.getString(R.string.delete_message_dialog_title_text),
                        dataManager.getString(R.string.delete_message_dialog_content_text),
                        dataManager.getString(R.string.delete_message_positive_button_text),
                        DialogInterface.OnClickListener() { dialog, _ ->
                            sendDeleteMessageAction(item)
                            dialog.safeDismissDialog()
                        },
                        dataManager.getString(R.string.cancel),
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.safeDismissDialog()
                        })
            }
            nav.command(ShowMessageOptionsDialog(event, model, isPinned, pinAction, deleteAction))
        }
    }

    /**
     * Only sends the request. The local list and pin slot are not changed here.
     */
    private fun sendPinMessageAction(item: MessageRowViewModel, shouldPin: Boolean) {
        webSocket?.sendJsonMessage {
            addProperty("type", "pin")
            addProperty("is_pinned", shouldPin)
            addProperty("id", item.model.id)
            addProperty("uuid", uuidPinMessages)
        }
    }

    private fun sendDeleteMessageAction(item: MessageRowViewModel) {
        webSocket?.sendJsonMessage {
            addProperty("id", item.model.id)
            addProperty("type", "delete")
            addProperty("uuid", uuidDeleteMessages)
        }
    }

    /**
     * Builds a Gson object from the property block and sends it as one text frame.
     */
    private fun WebSocket.sendJsonMessage(body: JsonObject.() -> Unit) {
        send(JsonObject().apply(body).toString())
    }

    /**
     * The listeners are registered before openConnection, so the first replies already update the
     * pin bindings.
     */
    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        subscribeEvent(listenForIncognitoModeChanged())
        subscribeEvent(pinnedItem.addOnPropertyChanged {
            notifyPropertyChanged(BR.pinnedItemVisibility)
            notifyPropertyChanged(BR.pinnedMessageInVisibility)
            notifyPropertyChanged(BR.pinnedMessageOutVisibility)
        })
        subscribeEvent(createSubscriptionToIncognitoModeEnabledByUser())

        openConnection()
    }

    /**
     * After this, no more replies are handled and later sends are skipped until the next attach
     * opens a new connection.
     */
    override fun detachNavigator() {
        super.detachNavigator()
        webSocket = null
        safeDispose(connection)
    }


    /**
     * Any earlier subscription is disposed first, so only one connection feeds the list. A first
     * load shows full-screen progress; a reconnect over existing rows shows only a processing
     * banner.
     */
    private fun openConnection() {
        safeDispose(connection)
        if (adapterImp.isEmpty) {
            loadingViewViewModel.showProgress()
        } else {
            bannerViewModel.text.set(dataManager.getString(R.string.processing))
            bannerViewModel.visibility.set(View.VISIBLE)
        }
        connection = dataManager.eventChat(eventChatId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { handleError(it) }
                .doOnNext {
                    // The first OPEN event has no response and starts loading. Later OPEN events
                    // each carry one server reply.
                    if (it.status == WebSocketObject.Status.OPEN) {

                        this@EventChatViewModel.webSocket = it.webSocket
                        bannerViewModel.visibility.set(View.GONE)
                        if (it.response == null) {
                            // A visible footer means an older page was pending when the link
                            // dropped, so that request is sent again. Otherwise paging restarts
                            // from page 1.
                            if (adapterImp.footer.isVisible) {
                                loadHistory()
                            } else {
                                adapterImp.onStartLoad(1)
                            }
                        } else {
                            loadingViewViewModel.hide()
                            val chatResponse = it.response?.type ?: Error("No response")
                            when (chatResponse) {
                                is EventChatModel.Type.Error -> {
                                    navigator.handleError(dataManager, Throwable(chatResponse.message))
                                    if (chatResponse.uuid == this@EventChatViewModel.uuidSendMessage) {
                                        this@EventChatViewModel.chatTypeMessageViewModel.unlockSendMessageView()
                                    }
                                }
                                is EventChatModel.Type.SingleMessage -> handleSingleMessage(chatResponse)
                                is EventChatModel.Type.History -> handleHistory(chatResponse)
                                is EventChatModel.Type.Status -> {
                                    // A status reply matching uuidSendMessage means the sent
                                    // message was accepted, so the input is unlocked and cleared.
                                    // An enabled reply with enabled false closes the screen with
                                    // RESULT_OK.
                                    if (chatResponse.type == "status") {
                                        if (chatResponse.uuid == this@EventChatViewModel.uuidSendMessage) {
                                            chatTypeMessageViewModel.unlockSendMessageView()
                                            chatTypeMessageViewModel.message.set("")
                                        }
                                    } else if (chatResponse.type == "enabled" && !chatResponse.enabled) {
                                        navigator?.let {
                                            it.setResult(Activity.RESULT_OK, Bundle())
                                            it.finish()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any status other than OPEN drops the socket and reports the connection
                        // error.
                        webSocket = null
                        handleError()

                    }
                }.subscribe()
    }

    /**
     * With no rows, the error fills the screen and its retry reopens the whole connection. With
     * rows, the list stays and a banner shows the error. A pending older-page footer also gets a
     * retry, which reloads history only if the socket is back.
     */
    private fun handleError(error: Throwable? = null) {
        val errorText = dataManager.getString(R.string.internet_connection_error)
        if (adapterImp.isEmpty) {
            loadingViewViewModel.showError(error ?: Throwable(errorText)) {
                openConnection()
            }
            bannerViewModel.visibility.set(View.GONE)
            webSocket = null
        } else {
            if (adapterImp.footer.visibility.get() == View.VISIBLE) {
                adapterImp.footer.showError(
                        errorText,
                        dataManager.getString(R.string.retry),
                        {
                            if (webSocket == null) {
                                dataManager.showToast(R.string.internet_connection_error)
                            } else {
                                loadHistory()
                            }
                        })
            }
            bannerViewModel.text.set(errorText)
            bannerViewModel.visibility.set(View.VISIBLE)
            loadingViewViewModel.hide()
        }
    }

    fun handleSingleMessage(chatResponse: EventChatModel.Type.SingleMessage) {
        // Only the user's own unpinned messages ask the activity to scroll to the last position.
        navigator?.command(LiveQuestionsActivity.SetShouldScrollToLastPosition(!chatResponse.message.pinned && chatResponse.message.userId == dataManager.storedUser.id))
        if (chatResponse.message.deleted) {
            removeMessage(chatResponse.message.id)
        } else if (!chatResponse.message.pinned) {
            addMessage(toMessageRowViewModel(chatResponse.message, false))
        } else if (chatResponse.message.pinned) {
            pinnedItem.get()?.let {
                addMessage(it as MessageRowViewModel)
            }
            removeMessage(chatResponse.message.id)
            pinnedItem.set(toMessageRowViewModel(chatResponse.message, true))
        }
        // Index 0 holds the newest row, so every single-message update ends at the top.
        scrollToBeginning()
    }

    /**
     * A message that arrives unpinned may be the one in the pin slot, so the slot is cleared
     * first. The row goes before the first row that is not newer, since the list is newest first,
     * so of messages from one second the last to arrive comes first. A null hour never matches, so
     * the row is appended at the end. The neighbours' isFirst flags are then recomputed.
     */
    private fun addMessage(message: MessageRowViewModel) {
        if (pinnedItem.get()?.model?.id == message.model.id) {
            pinnedItem.set(null)
        }
        val index = adapterImp.items.indexOfFirst {
            message.model.hour?.before(it.model.hour)?.not() ?: false
        }
        if (index != -1) {
            // Only the new row and its two neighbours can change grouping. Out-of-range positions
            // are ignored by fixIsFirstFlag.
            adapterImp.addItem(message, index, true)
            fixIsFirstFlag(adapterImp.items, index - 1)
            fixIsFirstFlag(adapterImp.items, index)
            fixIsFirstFlag(adapterImp.items, index + 1)
        } else {
            adapterImp.addItem(message)
            // Appended at the oldest end, so only the new row and the previous last row need
            // refreshing.
            fixIsFirstFlag(adapterImp.items, adapterImp.items.size - 1)
            fixIsFirstFlag(adapterImp.items, adapterImp.items.size - 2)
        }
    }

    /**
     * isFirst is true for incognito rows, and when the next, older row is from another user or
     * does not exist. Example: users [u1, u1, u2] give false, true, true.
     */
    private fun fixIsFirstFlag(items: List<MessageRowViewModel>, position: Int) {
        items.getOrNull(position)?.let {
            it.model.isFirst = it.model.incognito || !(items.getOrNull(position + 1)?.model?.userId == it.model.userId)
            it.notifyChange()
        }
    }

    /**
     * An id that is not in the list may belong to the pinned message; in that case the slot is
     * emptied.
     */
    private fun removeMessage(id: Long) {
        val itemIndex = adapterImp.items.withIndex().firstOrNull { (_, item) ->
            item.model.id == id
        }
        if (itemIndex == null) {
            if (pinnedItem.get()?.model?.id == id) {
                pinnedItem.set(null)
            }
        } else {
            adapterImp.removeItem(itemIndex.index)
            // After removal the old next row has shifted into itemIndex.index, and the row before
            // it now has a new older neighbour, so both are refreshed.
            fixIsFirstFlag(adapterImp.items, itemIndex.index)
            fixIsFirstFlag(adapterImp.items, itemIndex.index - 1)
            fixIsFirstFlag(adapterImp.items, itemIndex.index + 1)
        }
    }

    /**
     * Rows already shown are updated in place. A deleted or now-pinned message loses its row; any
     * other message gets a new model that keeps its existing isFirst. Only unknown messages go on
     * to be inserted.
     */
    fun handleHistory(chatResponse: EventChatModel.Type.History) {

        val toAdd = mutableListOf<Message>()

        for (message in chatResponse.messages) {
            val index =
                adapterImp.items.withIndex().firstOrNull { (_, model) -> model.model.id == message.id }?.index
            if (index != null) {
                if (message.deleted || message.pinned)
                    adapterImp.removeItem(index)
                else {
                    adapterImp.items.getOrNull(index)?.let {
                        it.model = messageViewModelModel(message, adapterImp.items.getOrNull(index)?.model?.isFirst
                                ?: false)
                    }
                }
            } else {
                toAdd.add(message)
            }
        }


        // The no-items text appears only when nothing is new and the list is empty. That path also
        // skips the pin update.
        if (toAdd.isEmpty() && adapterImp.isEmpty) {
            loadingViewViewModel.showInfoText(dataManager.getString(R.string.no_items))
        } else {

            loadingViewViewModel.hide()
            // The pin slot follows every history reply and is cleared when pinned is null. The
            // exception is debug builds, where a pinned message with id 0 leaves the slot as it
            // is.
            if (!(chatResponse.pinned?.id == 0L && dataManager.isDebug()))
                pinnedItem.set(chatResponse.pinned?.let { toMessageRowViewModel(it, true) })

            // New rows are ordered newest first by creation time. A row gets isFirst when it is
            // incognito, is last, or is followed by another user's message.
            val sortedMessages = toAdd.filter { !it.deleted && !it.pinned }
                    .sortedByDescending { it.createdAt }
            val sortedItems = sortedMessages.mapIndexed { index, message ->
                        toMessageRowViewModel(message, message.incognito || index == sortedMessages.size - 1 || sortedMessages[index + 1].userId != message.userId)
                    }
            if (adapterImp.isEmpty) {
                // The initial load fills an empty list only on page 1, and only before any history
                // has arrived.
                if (adapterImp.page == 1 && !loadedMessages) {
                    adapterImp.setItems(sortedItems)
                    if (toAdd.isEmpty()) {
                        adapterImp.setNoMoreItems()
                    }
                }
            } else if (adapterImp.page == 1) {
                if (sortedItems.isNotEmpty()) {
                    navigator?.command(LiveQuestionsActivity.SetShouldScrollToLastPosition(false))
                    // For a since reply, only the leading rows newer than the current newest row
                    // go to the top; in a newest-first list these form a prefix. Example: newest
                    // shown 10:00 and reply [10:05, 10:02, 09:58] give index 1, so two rows are
                    // added.
                    if (chatResponse.uuid == uuidLoadNewMessages) {
                        val index = sortedItems.indexOfLast {
                            it.model.hour?.after(adapterImp.items.first().model.hour) ?: false
                        }
                        if (index != -1) {
                            adapterImp.addItems(0, sortedItems.subList(0, index + 1))
                        }
                    } else {
                        // Any other page-1 reply is appended at the older end.
                        adapterImp.addItems(sortedItems)
                        if (sortedItems.isEmpty()) {
                            adapterImp.setNoMoreItems()

                        }
                    }
                    scrollToBeginning()
                }
            } else {
                // On later pages a since reply is treated as new messages at the top. Any other
                // reply is older history: the footer is hidden, the rows are appended, and an
                // empty reply ends paging.
                if (chatResponse.uuid == uuidLoadNewMessages) {
                    handleNewMessages(sortedItems)
                } else {
                    if (sortedItems.isEmpty()) {
                        adapterImp.setNoMoreItems()
                    }
                    adapterImp.hideFooterView()
                    adapterImp.addItems(sortedItems)
                }
            }
        }
        loadedMessages = true
    }

    /**
     * Uses the same newer-than-newest prefix rule as the page-1 since branch. items.first() has a
     * row to read because this is reached only when the adapter is not empty.
     */
    private fun handleNewMessages(sortedItems: List<MessageRowViewModel>) {
        navigator?.command(LiveQuestionsActivity.SetShouldScrollToLastPosition(false))
        val index = sortedItems.withIndex().findLast { (_, item) ->
            item.model.hour?.after(adapterImp.items.first().model.hour) ?: false
        }
        if (index != null) {
            adapterImp.addItems(0, sortedItems.subList(0, index.index + 1))
        }
        scrollToBeginning()
    }

    private fun scrollToBeginning() {
        navigator.command(LiveQuestionsActivity.ScrollToPosition(0))
    }

    /**
     * A null flag on the event counts as not an operator.
     */
    internal fun isOperator() = event.isOperator ?: false

    private fun toMessageRowViewModel(
            message: Message,
            isFirst: Boolean,
            clickable: Boolean = isOperator(),
            listener: ListAdapter.OnItemClickedListener<MessageRowViewModel> = onLongItemClicked
    ): EventChatMessageRowViewModel {

        val model = messageViewModelModel(message, isFirst)
        // row is declared before it is assigned so that the long-click lambda can refer to the
        // finished row.
        var row: EventChatMessageRowViewModel? = null
        row = EventChatMessageRowViewModel(
                clickable,
                message,
                this,
                model,
                // view type: OUT_MESSAGE for the stored user's own messages, IN_MESSAGE for
                // everyone else's
                if (message.userId == dataManager.storedUser.id) MessageRowViewModel.OUT_MESSAGE else MessageRowViewModel.IN_MESSAGE,
                dataManager,
                dataManager.getColor(if (!message.createdByOperator && message.userId == dataManager.storedUser.id) R.color.white else R.color.black60
                )
        )
        // Incognito styling needs both the mode switched on and incognito enabled for this chat.
        row.incognitoModeEnabled = this@EventChatViewModel.isModeEnabled() && this@EventChatViewModel.isIncognitoModeEnabled
        // Long press is wired only for clickable rows, which by default means the viewer is an
        // operator. The default listener opens the options dialog.
        row.onLongClicked = if (!clickable) null else View.OnLongClickListener {
            listener.onItemClicked(row!!)
            true
        }
        row.linkClickedListener = object : LinkClickedListener {

            override fun onLinkClicked(link: String, widget: View) {

                // The checks run in order, so a link containing both rate and survey is treated as
                // a rate link. The last path segment is the track item id. It is used to fetch the
                // lecture before the dialog opens with the current rate and comment.
                if (link.contains("rate")) {
                    val trackItemId = link.split("/").lastOrNull()?.toLong() ?: return
                    dataManager.getLectureFromServer(event.id, trackItemId)
                            .doOnError { dataManager.showToast(it.getErrorMessage(dataManager)) }
                            .doOnSuccess { trackItem ->
                                navigator.command(
                                        ShowRateLectureDialog(
                                                trackItemId,
                                                trackItem.rate,
                                                trackItem.comment
                                        ) { dialog, rate, comment ->
                                            val model = LectureRateViewModel(dataManager)
                                            // Saving goes through a LectureRateViewModel filled
                                            // from the dialog values. The dialog is dismissed from
                                            // its success callback.
                                            model.eventId = event.id
                                            model.trackItem = trackItem
                                            model.rate.set(rate)
                                            model.commentText.set(comment)
                                            model.onClickSaveRate()
                                            model.onRateSuccessChanged = object : LectureRateViewModel.Callback {
                                                override fun onChanged() {
                                                    dialog.dismiss()
                                                }
                                            }
                                        })

                            }.subscribe()
                } else if (link.contains("voting")) {
                    // screen type 1 opens voting
                    handleSurveyLink(link, SurveysListFragmentViewModel.VOTING_SCREEN_TYPE)
                } else if (link.contains("survey")) {
                    // screen type 0 opens a survey
                    handleSurveyLink(link, SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE)
                }
            }

            // The last path segment of the link is passed as the survey id, along with the event
            // id and the screen type.
            private fun handleSurveyLink(link: String, screenType: Int) {
                val nav = navigator ?: return
                val startBundle = SurveyActivity.getStartBundle(
                        screenType,
                        event.id,
                        link.split("/").last().toLong(),
                        false,
                        true
                )

                nav.startActivity(SurveyActivity::class.java, startBundle)
            }
        }
        return row
    }

    /**
     * Incognito messages hide the author behind a generic label. Others show the first and last
     * name joined by a space.
     */
    fun messageViewModelModel(
            message: Message,
            isFirst: Boolean
    ) = MessageRow.MessageViewModelModel(
            message.id,
            message.userId,
            if (message.incognito) {
                dataManager.getString(R.string.incognito_user_name)
            } else {
                "${message.firstName} ${message.lastName}"
            },
            message.message, "",
            message.createdAt,
            message.updatedAt, isFirst,
            null,
            message.createdByOperator,
            message.incognito
    )

    /**
     * The view model's own state and the adapter's rows are restored from the same bundle, in the
     * same order they are saved.
     */
    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
        adapterImp.restoreInstanceState(bundle)
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)
        adapterImp.saveInstanceState(bundle)
    }

    /**
     * Divider colours switch to white while incognito mode is on.
     */
    fun getDividerColor(): Int =
            dataManager.getColor(if (isModeEnabled()) R.color.white else R.color.white50)

    fun getDividerTextColor(): Int =
            dataManager.getColor(if (isModeEnabled()) R.color.white else R.color.black54)

}
