/*
 * Builds a survey page for a rating question, whose layout shows the question text and a tooltip
 * with tappable links. newInstance stores only the event id and the question id in the arguments.
 * createViewModel uses those ids to get a QuestionRateFragmentViewModel from the injected parent
 * survey view model's provider, under a name made from both. Data binding and saved instance state
 * are switched on before the views exist. Both view hooks then attach the application's link
 * handler and bind the view model.
 */
package cc.dranovik.app.ui.survay.poll;

import android.os.Bundle;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.databinding.FragmentSurveyQuestionRateBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.survay.PollPagerAdapter;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.common.architecture.ViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class QuestionRateFragment extends Hilt_QuestionRateFragment {

    /**
     * Shared with QuestionRegularFragment, which stores its question id under the same key.
     */
    public static final String QUESTION_ID_KEY = "cc.dranovik.app.ui.survay.poll.QuestionRateFragment_questionIdKey";

    @Inject
    SurveyFragmentViewModel mainViewModel;

    public QuestionRateFragment() {
    }

    public static QuestionRateFragment newInstance(final long eventId, final QuestionItem questionItem) {
        var fragment = new QuestionRateFragment();
        var args = new Bundle();
        EventActivityKt.putEventId(args, eventId);
        // Only the id is kept from the question item; nothing else of it goes into the arguments.
        args.putLong(QUESTION_ID_KEY, questionItem.id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        // Both afterViews variants run the same setup, so links and binding are ready whichever
        // one the base class calls.
        initViews();

    }

    @Override
    public void afterViews() {
        super.afterViews();

        initViews();
    }

    private void initViews() {

        getViewDataBinding().pollQText.setMovementMethod(ApplicationController.getInstance().linkHandler);
        getViewDataBinding().pollQTooltip.setMovementMethod(ApplicationController.getInstance().linkHandler);

        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public ViewModel createViewModel() {
        var args = getArguments();
        if (args == null) {
            // With no arguments there are no ids to name a shared view model, so a standalone one
            // is built with the inherited DataManager.
            return new QuestionRateFragmentViewModel(dataManager);
        }

        // getLong returns 0 when the key is missing, so a Bundle without an id names the view
        // model with question id 0.
        var questionId = args.getLong(QUESTION_ID_KEY);
        var eventId = EventActivityKt.getEventId(getArguments());

        return mainViewModel
                .getViewModelProvider()
                .provide(PollPagerAdapter.getName(eventId, questionId), QuestionRateFragmentViewModel.class);
    }

    @Override
    public QuestionRateFragmentViewModel getViewModel() {
        return (QuestionRateFragmentViewModel) super.getViewModel();
    }

    @Override
    public FragmentSurveyQuestionRateBinding getViewDataBinding() {
        return (FragmentSurveyQuestionRateBinding) super.getViewDataBinding();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_survey_question_rate;
    }
}
