/*
 * Hosts a paged poll, binding the pollPager to the pager adapter of the injected
 * SurveyFragmentViewModel and turning navigator Options into loading-view, page and exit actions.
 * beforeViews reads the arguments written by newInstance, and createViewModel sets the screen type
 * and pager adapter. A fresh afterViews() shows a progress bar and, only for an attendee whose
 * poll is not yet sent, loads the stored answers from DataManager. The Next and Finish buttons
 * reach the question fragment on the current page. Going back to the poll list returns RESULT_OK
 * with the sent flag set.
 */
package cc.dranovik.app.ui.survay

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import cc.dranovik.app.R
import cc.dranovik.app.databinding.FragmentSurveyBinding
import cc.dranovik.common.architecture.Navigator.Options
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {

    @Inject
    lateinit var surveyFragmentViewModel: SurveyFragmentViewModel

    /**
     * When true, afterViews() does not load the poll.
     */
    private var isSent = false
    /**
     * These stay false and 0 if the fragment has no arguments.
     */
    internal var isAttendee = false
    internal var eventId: Long = 0
    internal var pollId: Long = 0

    override fun beforeViews() {
        super.beforeViews()
        // getIntentData runs here so the flags are set before either afterViews variant reads
        // them.
        setSaveInstanceStateEnabled(true)
        setDataBindingEnabled(true)
        getIntentData()
        setHasOptionsMenu(true)
    }

    /**
     * Unlike afterViews(), this variant rebinds without loading the poll and hides the loading
     * view.
     */
    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        viewDataBinding?.loadingView?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Only a recreated fragment restores view model state, and only after the base view
        // exists.
        if (savedInstanceState != null) {
            val viewModel = viewModel
            viewModel?.restoreInstanceState(savedInstanceState)
        }
        return view
    }

    override fun afterViews() {
        super.afterViews()
        init()
        viewDataBinding?.loadingView?.showProgressBar()

        // Example: isAttendee true and isSent false calls setData(eventId, pollId) and then
        // getPoll with the answers stored for pollId; any other pair leaves the progress bar
        // showing.
        if (!isSent && isAttendee) {
            val viewModel = viewModel
            viewModel?.setData(eventId, pollId)
            viewModel?.getPoll(dataManager.getSurveyAnswers(pollId))
        }
    }

    private fun init() {
        viewDataBinding?.viewModel = viewModel
        viewDataBinding?.pollPager?.adapter = viewModel?.pagerAdapter
    }

    private fun getIntentData() {
        if (arguments == null) return
        isAttendee = requireArguments().getBoolean(ARG_IS_ATTENDEE, false)
        isSent = requireArguments().getBoolean(ARG_IS_SENT, false)
        eventId = requireArguments().getLong(ARG_EVENT_ID, 0)
        pollId = requireArguments().getLong(ARG_POLL_ID, 0)
    }

    override fun createViewModel(): ViewModel {
        // A missing screen type becomes 0.
        surveyFragmentViewModel.setScreenType(arguments?.getInt(SCREEN_TYPE_KEY) ?: 0)
        surveyFragmentViewModel.createPagerAdapter(childFragmentManager)
        return surveyFragmentViewModel
    }

    override fun getViewModel(): SurveyFragmentViewModel? {
        return super.getViewModel() as? SurveyFragmentViewModel
    }

    override fun getViewDataBinding(): FragmentSurveyBinding? {
        return super.getViewDataBinding() as? FragmentSurveyBinding
    }

    override fun moveForward(options: Options, vararg data: Any?) {
        super.moveForward(options, *data)
        // Once the view is gone, only super handles the option.
        val binding = viewDataBinding ?: return
        when (options) {
            Options.LOADING_VIEW_FINISH_ACTIVITY -> {
                binding.loadingView.setShowProgressBarOnErrorClick(false)
                // Expects data[0] to be the message String; the button finishes the activity
                // instead of retrying.
                binding.loadingView.showError(data[0] as String, dataManager.getString(R.string.back_button)) { v -> activity?.finish() }
            }
            // data[0] must be a String and data[1] a View.OnClickListener, or the casts throw
            // ClassCastException.
            Options.LOADING_VIEW_SHOW_ERROR -> binding.loadingView.showError(data[0] as String, data[1] as View.OnClickListener)
            Options.LOADING_VIEW_HIDE -> binding.loadingView.hide()
            Options.LOADING_VIEW_SHOW -> binding.loadingView.show()
            Options.SET_ANIMATION -> {
                val animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in)
                binding.mainLayout.setAnimation(animation)
            }
            Options.SHOW_NEXT_PAGE -> binding.pollPager.goToNextPage()
            // Back on the first page leaves for the poll list instead of paging.
            Options.SHOW_PREVIOUS_PAGE -> if (binding.pollPager.isFirstPage) {
                navigateToPollList()
            } else {
                binding.pollPager.goToPreviousPage()
            }
            Options.GO_TO_POLL_LIST -> navigateToPollList()
            // data[0] must be the clicked view's Int id.
            Options.ON_NAVIGATION -> onNavigationClick(data[0] as Int)
            else -> {
            }
        }
    }

    private fun navigateToPollList() {
        val currentActivity = activity ?: return
        val intent = currentActivity.intent
        // Marks the activity's own intent as sent and returns it as the result, so the caller
        // reads ARG_IS_SENT as true.
        intent.putExtra(ARG_IS_SENT, true)
        currentActivity.setResult(Activity.RESULT_OK, intent)
        goBack()
    }

    private fun onNavigationClick(viewId: Int) {
        val viewModel = viewModel ?: return
        val pagerAdapter = viewModel.pagerAdapter
        // With no binding this falls back to page 0.
        val currentItem = viewDataBinding?.pollPager?.currentItem ?: 0
        // If there is no question fragment for the page, the method returns before hiding the
        // keyboard.
        val questionFragment = pagerAdapter.getQuestionFragment(currentItem) ?: return
        when (viewId) {
            R.id.startPoll -> {
                questionFragment.goToNextQuestion(viewModel)
            }
            R.id.nextPoll -> {
                questionFragment.goToNextQuestion(viewModel)
                // Example: Next on page 2 advances that page's question, then saves all answers
                // under pollId with their updatedAt time.
                dataManager.saveSurveyAnswers(pollId, viewModel.answersList, viewModel.answersList.updatedAt)
            }
            R.id.prevPoll, R.id.prevPollFinish -> {
                viewModel.getPrevPage()
            }
            R.id.finishPoll -> {
                questionFragment.finishPoll(viewModel)
            }
        }
        Utils.hideKeyboard(activity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the view model's saveInstanceState into a new Bundle that is not kept anywhere.
        onSaveInstanceState(Bundle())
    }

    override fun getContentId(): Int = R.layout.fragment_survey

    interface QuestionCallbacks {
        fun goToNextQuestion(surveyFragmentViewModel: SurveyFragmentViewModel)
        fun finishPoll(surveyFragmentViewModel: SurveyFragmentViewModel)
    }

    companion object {
        const val SCREEN_TYPE_KEY = "screenTypeKey"
        const val ARG_IS_SENT = "sent"
        private const val ARG_IS_ATTENDEE = "is_attendee"
        private const val ARG_EVENT_ID = "Event_ID"
        const val ARG_POLL_ID = "poll_ID"

        /**
         * ARG_IS_SENT and ARG_POLL_ID are public because callers also read them; ARG_IS_SENT is
         * the key navigateToPollList sets to true in the result.
         */
        fun newInstance(screenType: Int, eventID: Long, pollId: Long, isSent: Boolean, isAttendee: Boolean): SurveyFragment {
            val args = Bundle()
            args.putInt(SCREEN_TYPE_KEY, screenType)
            args.putLong(ARG_EVENT_ID, eventID)
            args.putLong(ARG_POLL_ID, pollId)
            args.putBoolean(ARG_IS_SENT, isSent)
            args.putBoolean(ARG_IS_ATTENDEE, isAttendee)
            val fragment = SurveyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
