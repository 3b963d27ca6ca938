/*
 * Runs one survey or voting shown as pager pages: page 0 welcomes, pages 1 to N hold the N
 * questions, and the page after them confirms sending. createPagerAdapter must run before getPoll,
 * which loads the questions, hands them with any saved answers to the adapter and binds each
 * question's page view model. Question pages store their answer through addAnswer and then call
 * getNextPage or, on the last question, onLastQuestionAnswered, which sends every answer. showPage
 * sets the start, next and finish button visibility from the page index. Ids, questions and
 * answers survive through the saved state bundle.
 */
package cc.dranovik.app.ui.survay

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.surveys.AnswerItem
import cc.dranovik.app.backend.models.surveys.AnswersList
import cc.dranovik.app.backend.models.surveys.QuestionItem
import cc.dranovik.app.backend.models.surveys.QuestionsList
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

/**
 * A survey or voting being filled in: its questions as pages (welcome, questions, sent), the
 * answers given so far, and sending them after the last question.
 */
class SurveyFragmentViewModel @Inject constructor(
    val dataManager: DataManager,
    private val viewModelProvider: LocalViewModelProvider
) : BaseViewModel() {

    /**
     * Must be created by createPagerAdapter before getPoll runs, since getPoll uses it unchecked
     * and an unset lateinit property throws.
     */
    lateinit var pagerAdapter: PollPagerAdapter
    /**
     * Answers per question id live in its questionMap. getPoll and restoreInstanceState replace
     * the whole object, and outside code can only read it.
     */
    var answersList = AnswersList()
        private set
    /**
     * The survey type is the default; the voting type switches the load and send calls to the
     * voting ones.
     */
    private var screenType = SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE
    private var eventId = 0L
    private var pollId = 0L
    private var questionsList: QuestionsList? = null
    /**
     * Index of the shown pager page, where 0 is the welcome page.
     */
    private var page = 0
    val startVisibility = ObservableInt(View.GONE)
    val nextVisibility = ObservableInt(View.GONE)
    val finishVisibility = ObservableInt(View.GONE)

    fun getViewModelProvider(): LocalViewModelProvider = viewModelProvider

    fun setScreenType(screenType: Int) {
        this.screenType = screenType
    }

    fun createPagerAdapter(fragmentManager: FragmentManager) {
        // The adapter takes the screen type and event id current at this moment; a later setData
        // updates only its event id, and a later setScreenType does not reach it.
        pagerAdapter = PollPagerAdapter(fragmentManager).also {
            it.provider = viewModelProvider
            it.screenType = screenType
            it.eventId = eventId
        }
    }

    fun setData(eventId: Long, pollId: Long) {
        this.eventId = eventId
        this.pollId = pollId
        // setData can run before the adapter exists, as it does from restoreInstanceState, so the
        // adapter's id is only updated once the adapter has been created.
        if (::pagerAdapter.isInitialized) {
            pagerAdapter.eventId = eventId
        }
    }

    private val isVoting: Boolean
        get() = screenType == SurveysListFragmentViewModel.VOTING_SCREEN_TYPE

    /**
     * Loads the questions; answers saved earlier for this survey are put back into their pages.
     */
    fun getPoll(savedAnswers: AnswersList?) {
        // The error branch replaces the loading view with an error view whose click runs getPoll
        // again with the same saved answers.
        navigator?.moveForward(Navigator.Options.LOADING_VIEW_SHOW)
        val source = if (isVoting) dataManager.getVoting(eventId, pollId) else dataManager.getPoll(eventId, pollId)
        source
            .doOnError { throwable ->
                navigator?.moveForward(
                    Navigator.Options.LOADING_VIEW_SHOW_ERROR,
                    throwable.message ?: dataManager.getString(R.string.Something_went_wrong),
                    View.OnClickListener { getPoll(savedAnswers) }
                )
            }
            .doOnNext { questions ->
                questionsList = questions
                // Saved answers replace any answers given so far in this instance; without them
                // the survey starts with no answers.
                answersList = savedAnswers ?: AnswersList()
                pagerAdapter.eventId = eventId
                pagerAdapter.setData(questions, answersList)
                // Each question's page gets its question and, where one exists, its earlier
                // answer, and then the welcome page is shown even when answers were restored.
                questions.questions.forEach { question -> bindQuestion(question) }
                showPage(0)
                navigator?.moveForward(Navigator.Options.LOADING_VIEW_HIDE)
                navigator?.moveForward(Navigator.Options.SET_ANIMATION)
            }.subscribe()
    }

    private fun bindQuestion(question: QuestionItem) {
        // A question the adapter has no page view model for is skipped.
        val page = pagerAdapter.getQuestionViewModel(question) ?: return
        page.setQuestionItem(question)
        answersList.questionMap[question.id]?.let { page.setAnswerItem(it) }
    }

    fun addAnswer(answerItem: AnswerItem, questionId: Long) {
        answersList.addAnswer(questionId, answerItem)
    }

    fun getNextPage() {
        // The button state is set for the next page before the navigator is asked to show it, so
        // it is already right when the page appears.
        showPage(page + 1)
        navigator?.moveForward(Navigator.Options.SHOW_NEXT_PAGE)
    }

    fun getPrevPage() {
        // On the welcome page the index stays at 0, but the navigator is still asked to go back.
        if (page > 0) showPage(page - 1)
        navigator?.moveForward(Navigator.Options.SHOW_PREVIOUS_PAGE)
    }

    fun onNavigationClick(view: View) {
        // The navigator receives the clicked view's id and chooses the action from it.
        navigator?.moveForward(Navigator.Options.ON_NAVIGATION, view.id)
    }

    /**
     * The welcome page starts, question pages go back and on, the last question sends; the sent
     * page has no buttons.
     */
    private fun showPage(page: Int) {
        this.page = page
        // Example with 3 question pages: page 0 shows start, pages 1 and 2 show next, page 3 shows
        // finish and page 4, the sent page, shows none. With no questions, page 0 shows only
        // start, because finish needs a page above 0.
        val lastQuestion = pagerAdapter.getQuestionPageCount()
        startVisibility.set(if (page == 0) View.VISIBLE else View.GONE)
        nextVisibility.set(if (page in 1 until lastQuestion) View.VISIBLE else View.GONE)
        finishVisibility.set(if (page > 0 && page == lastQuestion) View.VISIBLE else View.GONE)
    }

    /**
     * Sends every answer given; on success the "sent" page follows and the saved draft is
     * dropped.
     */
    fun onLastQuestionAnswered() {
        // The map's values are copied into the questions list just before sending, so the request
        // carries every answer collected by addAnswer, including the one added right before this
        // call.
        answersList.questions = answersList.questionMap.values.toList()
        navigator?.showProgress(dataManager.getString(R.string.processing))
        val send = if (isVoting) dataManager.sendVoting(eventId, pollId, answersList)
        else dataManager.sendPoll(eventId, pollId, answersList)
        subscribeEvent(send
            .doOnError { throwable ->
                navigator?.hideProgress()
                // On failure the answers are kept, so the finish button can send them again.
                navigator?.showError(throwable.message ?: dataManager.getString(R.string.Something_went_wrong))
            }
            .doOnNext {
                navigator?.hideProgress()
                // On success the stored answers for this poll are replaced by an empty list, and
                // getNextPage moves to the page after the last question.
                dataManager.saveSurveyAnswers(pollId, AnswersList(), null)
                getNextPage()
            })
    }

    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        outState.putParcelable(ANSWERS_KEY, answersList)
        // Questions are only saved once loaded.
        questionsList?.let { outState.putParcelable(QUESTIONS_KEY, it) }
        outState.putLong(EVENT_ID_KEY, eventId)
        outState.putLong(POLL_ID_KEY, pollId)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
        super.restoreInstanceState(savedInstanceState)
        savedInstanceState.getParcelable<AnswersList>(ANSWERS_KEY)?.let { answersList = it }
        // Missing ids come back as 0, the Bundle default for an absent long.
        setData(savedInstanceState.getLong(EVENT_ID_KEY), savedInstanceState.getLong(POLL_ID_KEY))
        savedInstanceState.getParcelable<QuestionsList>(QUESTIONS_KEY)?.let { questions ->
            questionsList = questions
            // Restored questions go to the adapter and are rebound only if it already exists;
            // otherwise they are just kept in questionsList.
            if (::pagerAdapter.isInitialized) {
                pagerAdapter.restoreQuestionsList(questions)
                questions.questions.forEach { bindQuestion(it) }
            }
        }
    }

    /**
     * A page of the survey that holds one question and hands its answer to the survey.
     */
    interface QuestionViewModel : ViewModel {
        /**
         * Implemented by each question page's view model. The survey is passed in so the page can
         * store its answer with addAnswer and then call getNextPage or onLastQuestionAnswered.
         */
        fun goToNextQuestion(surveyFragmentViewModel: SurveyFragmentViewModel)
        fun finishPoll(surveyFragmentViewModel: SurveyFragmentViewModel)
        fun setAnswerItem(answerItem: AnswerItem)
        fun getQuestionItem(): QuestionItem?
        fun setQuestionItem(questionItem: QuestionItem)
        fun getId(): Long
    }

    companion object {
        /**
         * Bundle keys for the saved state, prefixed with the class name so they stay apart from
         * keys of the page view models.
         */
        private const val ANSWERS_KEY = "cc.dranovik.app.ui.survay.SurveyFragmentViewModel.answers"
        private const val QUESTIONS_KEY = "cc.dranovik.app.ui.survay.SurveyFragmentViewModel.questions"
        private const val EVENT_ID_KEY = "cc.dranovik.app.ui.survay.SurveyFragmentViewModel.eventId"
        private const val POLL_ID_KEY = "cc.dranovik.app.ui.survay.SurveyFragmentViewModel.pollId"
    }
}

/**
 * The question's text as shown on its page; a required question ends with a red asterisk.
 */
fun createQuestionItem(dataManager: DataManager, questionItem: QuestionItem): CharSequence {
    // A null question becomes empty text, so a required one then shows only the asterisk.
    val text = SpannableStringBuilder(questionItem.question.orEmpty())
    if (questionItem.required) {
        val start = text.length
        text.append(" *")
        // Only the appended " *", its space included, takes the red color; with
        // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does not.
        text.setSpan(ForegroundColorSpan(dataManager.getColor(R.color.red)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
