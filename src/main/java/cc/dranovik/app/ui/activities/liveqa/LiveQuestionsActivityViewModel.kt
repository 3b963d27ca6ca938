/*
 * Runs a live question screen for one lecture: the user can post questions, like other questions
 * or take a like back, and watch the list change. attachNavigator starts the work. It sets a timer
 * that closes input one hour after the track item ends, and opens a websocket sync whose status
 * shows or hides a banner. It also opens a stream of the event and the questions that, on each
 * change, counts the user's pending questions, updates input state and hint, and diffs new rows
 * into the adapter. The model must be assigned before setUp or attachNavigator, since both read
 * it. The typed draft is stored per qaId on every change.
 */
package cc.dranovik.app.ui.activities.liveqa

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.stats.FacebookStat
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.command
import cc.dranovik.app.model.LiveQuestionStatus
import cc.dranovik.app.model.LiveQuestionWithLikes
import cc.dranovik.app.onlinemeetings.home.handleError
import cc.dranovik.chat.conversation.MessageRowViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.PreferencesKey
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.websocket.WebSocketObject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import timber.log.Timber

/**
 * Members used here but not declared, such as chatTypeMessageViewModel, loadingViewViewModel,
 * bannerViewModel, incognitoModeEnabledByUser and adapter, must come from BaseViewModel or from
 * the LiveChat interface, which is delegated to webSocketList.
 */
class LiveQuestionsActivityViewModel @Inject constructor(
    private val adapterImp: LiveQuestionAdapter,
    val dataManager: DataManager,
    webSocketList: LiveChat
) : BaseViewModel(), LiveChat by webSocketList {

    /**
     * Launch arguments for the screen, kept as a Parcelable; assign an instance to model before
     * calling setUp or attachNavigator.
     */
    @Parcelize
    data class LiveQuestionsActivityViewModelModel(
        val eventId: Long,
        val qaId: Long,
        val trackItemEndDate: Date,
        val isIncognitoEnabled: Boolean
    ) : Parcelable

    lateinit var model: LiveQuestionsActivityViewModelModel
    /**
     * Set after a successful post and read by the next list emission, which asks the activity to
     * scroll to the last position once and then clears the flag.
     */
    private var messagePostByUser = false
    /**
     * Holds only the latest post request; a new post disposes the previous one, and
     * detachNavigator disposes it too.
     */
    private var postMessageDisposable: Disposable? = null
    /**
     * Holds only the latest like request; it is replaced the same way as the post request and
     * disposed on detach.
     */
    private var likeMessageDisposable: Disposable? = null
    /**
     * Used by the click listener, the pending count and the row mapping to recognise the user's
     * own questions and likes.
     */
    private var storedUserData: User
    /**
     * Null until the first combined emission, which takes it from the event; each row receives it
     * so times show in the event's time zone.
     */
    private var timeZone : TimeZone?=null
    private val onMessageClickListener: View.OnClickListener

    init {
        adapter = adapterImp
        // Each row view carries its LiveQuestionRowViewModel as its tag. likeByUser is the
        // isDeleted flag of the user's own like, or true when the user has no like. For example,
        // no like gives true, and an active like with isDeleted false gives false.
        onMessageClickListener = View.OnClickListener { v ->
            val liveQuestionRowViewModel = v.tag as LiveQuestionRowViewModel
            val likeByUser = liveQuestionRowViewModel?.liveQuestionWithLikes?.likes
                ?.find { like -> like.userId == storedUserData.userId }
                ?.isDeleted ?: true
            likeMessage(
                liveQuestionId = liveQuestionRowViewModel.messageRowViewModel.model.id,
                likeByUser = likeByUser,
                status = liveQuestionRowViewModel.liveQuestionWithLikes.liveQuestionModel?.status
            )
        }

        adapterImp.onMessageClickListener = onMessageClickListener
        // The maximum question length comes from an integer resource.
        chatTypeMessageViewModel.maxTextLength.set(dataManager.getInteger(R.integer.live_qa_max_question_length))
        chatTypeMessageViewModel.onClickListener = View.OnClickListener { postMessage() }
        // Starts with the default "type your question" hint, which stays until data arrives.
        setTypeQuestionViewHint(false, 0)
        // Assigned last; the click listener reads storedUserData only when a row is tapped, so the
        // order is fine.
        storedUserData = dataManager.storedUser
    }

    /**
     * Needs model set first; it passes the incognito settings along and restores the draft saved
     * for this qaId.
     */
    fun setUp() {
        setUp(model.qaId, model.isIncognitoEnabled, PreferencesKey.INCOGNITO_MODE_ENABLED_BY_USER_LIVE_QA)

        chatTypeMessageViewModel.message.set(dataManager.getLiveQuestionLastMessage(model.qaId))

        dataManager.getLiveQuestionLastMessage(model.qaId)
            .takeIf { !it.isNullOrBlank() }.let {
                chatTypeMessageViewModel.message.set(it)
            }
    }

    /**
     * Skipped when the window has already closed, because the list stream disables input in that
     * case. Example: end at 10:00 and now 10:20 gives a 40 minute delay, so at 11:00 send is
     * disabled and the hint changes.
     */
    private fun startLiveQuestionTimer() {
        if (!isAfterLiveQuestion()) {
            // Questions can be asked until one hour after the track item ends
            val timeInterval = model.trackItemEndDate.time + DateUtils.HOUR_IN_MILLIS - dataManager.currentTime.time
            subscribeEvent(
                dataManager.doWithDelay(timeInterval) {
                    chatTypeMessageViewModel.sendEnable.set(false)
                    chatTypeMessageViewModel.hintText.set(R.string.lecture_is_over_you_cannot_ask_questions)
                }
            )
        }
    }

    /**
     * True only strictly after the end plus one hour; exactly at end plus one hour it is still
     * false.
     */
    private fun isAfterLiveQuestion(): Boolean {
        return dataManager.currentTime.after(Date(model.trackItemEndDate.time + DateUtils.HOUR_IN_MILLIS))
    }

    /**
     * The send view is locked and the keyboard hidden before the request, and the view is unlocked
     * again on error or success. The error consumer passed to subscribe logs the error, so a
     * failure does not end the app with an unhandled error.
     */
    private fun postMessage() {
        chatTypeMessageViewModel.lockSendMessageView()
        navigator?.command(HideKeyboard())

        safeDispose(postMessageDisposable)
        val isIncognitoEnabled = isModeEnabled()

        postMessageDisposable = dataManager.postLiveQuestionMessage(
            model.eventId,
            model.qaId,
            chatTypeMessageViewModel.message.get(),
            isIncognitoEnabled
        ).doOnError { error ->
                navigator.handleError(dataManager, error)
                chatTypeMessageViewModel.unlockSendMessageView()
            }
            .doOnNext {
                // The stat name depends on whether qaId is greater than -1.
                dataManager.addStat(
                    FacebookStat(
                        if (model.qaId > -1) "live_questions_new_question_new" else "live_questions_new_question",
                        StatBuilder.getLectureBundle(model.eventId, qaId)
                    )
                )
                // Clearing the draft also clears the stored draft, through the change listener set
                // in attachNavigator.
                chatTypeMessageViewModel.message.set("")
                chatTypeMessageViewModel.unlockSendMessageView()
                messagePostByUser = true
            }
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * A null status does nothing. An archived question shows a toast and sends no request. Any
     * other status replaces the previous like request with a new one.
     */
    private fun likeMessage(liveQuestionId: Long, status : LiveQuestionStatus?, likeByUser: Boolean) {
        status?.also {
            if(it != LiveQuestionStatus.ARCHIVED){
                safeDispose(likeMessageDisposable)
                likeMessageDisposable = dataManager.putLiveQuestionMessageLike(
                    model.eventId,
                    model.qaId,
                    liveQuestionId,
                    likeByUser
                )
                    .doOnError { throwable ->
                        dataManager.showToast(throwable.message, Toast.LENGTH_SHORT)
                    }.subscribe({ }, { Timber.e(it) })
            }
            else
            {
                dataManager.showToast(R.string.the_question_has_been_archived, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        // Every subscription here goes through subscribeEvent, which tracks it.
        subscribeEvent(listenForIncognitoModeChanged())

        subscribeEvent(
            chatTypeMessageViewModel.message.addOnPropertyChanged {
                // Saves each edit of the draft under qaId so it survives leaving the screen.
                dataManager.setLiveQuestionLastMessage(model.qaId, chatTypeMessageViewModel.message.get())
            }
        )

        // The timer starts before the streams so that input closes on time even if no list update
        // arrives.
        startLiveQuestionTimer()
        openWebSocket()
        openDataBaseConnection()

        subscribeEvent(createSubscriptionToIncognitoModeEnabledByUser())

        // The info text turns white while the user has incognito on, and black otherwise. Each
        // later toggle applies the colour again, pushes the flag into every row and redraws the
        // whole list.
        loadingViewViewModel.infoTextColor.set(dataManager.getColor(if (incognitoModeEnabledByUser.get()) R.color.white else R.color.black_transparent_87))
        subscribeEvent(incognitoModeEnabledByUser.addOnPropertyChanged { incognitoModeEnabledByUser ->
            loadingViewViewModel.infoTextColor.set(dataManager.getColor(if (incognitoModeEnabledByUser.get()) R.color.white else R.color.black_transparent_87))
            adapterImp.items.forEach {
                it.incognitoModeEnabled = incognitoModeEnabledByUser.get()
            }
            adapterImp.notifyDataSetChanged()
        })
    }

    /**
     * Shows progress until the first list arrives. combineLatest emits only after both sources
     * have emitted, then again on every change of either; the event is used only for its time
     * zone.
     */
    private fun openDataBaseConnection() {
        loadingViewViewModel.showProgress()

        subscribeEvent(
            Flowable.combineLatest(
                    dataManager.getEvent(model.eventId),
                    dataManager.loadLiveQuestionLikesWithLikes(model.qaId,storedUserData.id),
                    BiFunction<Event, List<LiveQuestionWithLikes>, List<LiveQuestionWithLikes>> { event, liveQuestions ->
                        timeZone = event.timezone
                        liveQuestions
                    }
                ).doOnError { Timber.e(it) }
                    .doOnNext { liveQuestions ->
                        val pendingUserMessagesCount = getPendingUserQuestionCount(liveQuestions)
                        // Example: 5 pending questions disable input and show the limit hint; 4
                        // pending questions before the window closes keep input enabled.
                        chatTypeMessageViewModel.typeMessageViewEnabled.set(
                            pendingUserMessagesCount < QUESTION_LIMIT && !isAfterLiveQuestion())

                        setTypeQuestionViewHint(
                            isAfterLiveQuestion(),
                            pendingUserMessagesCount
                        )

                        navigator?.command(LiveQuestionsActivity.SetShouldScrollToLastPosition(messagePostByUser))
                        messagePostByUser = false

                        mapToLiveQuesitionRowViewModel(
                            liveQuestions = liveQuestions,
                            pendingUserMessagesCount = pendingUserMessagesCount
                        ).run {
                            // The rows are diffed into the adapter first, then the loading view is
                            // updated, then the list scrolls.
                            addItems(this)
                            handleLoadingViewAfterLoadItems()
                            navigator?.command(LiveQuestionsActivity.ScrollToPosition())
                        }
                    }
        )
    }

    /**
     * A finished lecture takes precedence over the question limit.
     */
    private fun setTypeQuestionViewHint(lectureIsOver: Boolean, pendingUserMessagesCount: Int) {
        when {
            lectureIsOver -> {
                chatTypeMessageViewModel.hintText.set(R.string.lecture_is_over_you_cannot_ask_questions)
            }
            pendingUserMessagesCount >= QUESTION_LIMIT -> {
                chatTypeMessageViewModel.hintText.set(R.string.asked_questions_limit_wait_for_moderation)
            }
            else ->
                chatTypeMessageViewModel.hintText.set(R.string.type_your_question)
        }
    }

    /**
     * Only the user's own questions with status PENDING are counted; a question with a null model
     * is not counted.
     */
    private fun getPendingUserQuestionCount(liveQuestions: List<LiveQuestionWithLikes>): Int {
        return liveQuestions
            .filter {
                    it.liveQuestionModel?.userId == storedUserData.id && it.liveQuestionModel?.status == LiveQuestionStatus.PENDING
            }
            .count()
    }

    /**
     * The rows come out in the natural order of LiveQuestionRowViewModel. The incognito flag is
     * true only when both the user toggle and isIncognitoModeEnabled are true.
     */
    private fun mapToLiveQuesitionRowViewModel(
        liveQuestions: List<LiveQuestionWithLikes>,
        pendingUserMessagesCount: Int
    ):
            List<LiveQuestionRowViewModel> =
        liveQuestions
            .asSequence()
            .map { liveQuestion ->
                LiveQuestionRowViewModel(
                    dataManager,
                    storedUserData,
                    liveQuestion,
                    pendingUserMessagesCount,
                    // Row type: OUT_MESSAGE for the user's own questions, IN_MESSAGE for others
                    if (liveQuestion.liveQuestionModel?.userId == storedUserData.userId) MessageRowViewModel.OUT_MESSAGE else MessageRowViewModel.IN_MESSAGE,
                    incognitoModeEnabledByUser.get() && isIncognitoModeEnabled
                ).apply {
                    messageRowViewModel.timeZone = timeZone
                }
            }
            .sorted()
            .toList()

    private fun addItems(viewModelList: List<LiveQuestionRowViewModel>) {
        // Compares the adapter's current rows with the new list; the result and the list are
        // passed to the adapter together.
        DiffUtil.calculateDiff(LiveQuestionWithLikesDiff(adapterImp.items, viewModelList))
            .also {
                adapterImp.setItems(viewModelList, it)
            }
    }

    private val qaId get() = model.qaId

    /**
     * When apiKey or uniqueId is null, an empty string is sent instead. An error opens a dialog
     * whose button finishes the screen. The banner is hidden only while the status is OPEN, and
     * any other status shows it.
     */
    private fun openWebSocket() {
        subscribeEvent(
            dataManager.syncLiveQuestions(
                model.qaId,
                dataManager.apiKey ?: "",
                dataManager.uniqueId ?: ""
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    navigator?.showInfo(
                        dataManager.getString(R.string.error),
                        getErrorMessage(error, dataManager),
                        dataManager.getString(R.string.Ok)
                    ) { _, _ ->
                        navigator?.finish()
                    }
                }


                .doOnNext {
                    if (it.status == WebSocketObject.Status.OPEN) {
                        bannerViewModel.visibility.set(View.GONE)
                    } else {
                        bannerViewModel.visibility.set(View.VISIBLE)
                    }
                }
        )
    }

    private fun handleLoadingViewAfterLoadItems() {
        // An empty list shows the empty state text instead of hiding the loading view.
        if (adapterImp.isEmpty()) {
            loadingViewViewModel.showInfoText(dataManager.getString(R.string.live_quesiton_list_empty_state))
        } else {
            loadingViewViewModel.hide()
        }
    }

    /**
     * Saving runs the base class first and the chat input second; restoring runs them in reverse
     * order.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)

        chatTypeMessageViewModel.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        chatTypeMessageViewModel.restoreInstanceState(bundle)

        super.restoreInstanceState(bundle)
    }

    /**
     * Cancels any outstanding post and like requests, which are not registered through
     * subscribeEvent, before the base class detaches.
     */
    override fun detachNavigator() {
        safeDispose(postMessageDisposable)
        safeDispose(likeMessageDisposable)
        super.detachNavigator()
    }

    companion object {
        /**
         * The maximum number of the user's questions that can wait for moderation at once;
         * reaching it disables input.
         */
        const val QUESTION_LIMIT: Int = 5
    }
}
