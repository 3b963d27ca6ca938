/*
 * Holds the data for a survey info page: header and body text from a PollExtraScreenFragmentArg, a
 * label saying whether the survey or vote is anonymous or public, and whether that label shows.
 * The argument arrives through setData or restoreInstanceState, and it must be set before any
 * getter that reads it. As a SurveyFragmentViewModel.QuestionViewModel it passes next-page and
 * finish requests to the parent view model and ignores answers.
 */
package cc.dranovik.app.ui.survay.poll;

import android.os.Bundle;
import android.view.View;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.AnswerItem;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;
import cc.dranovik.common.viewmodels.BaseViewModel;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

public class PollExtraScreenFragmentViewModel extends BaseViewModel implements SurveyFragmentViewModel.QuestionViewModel {

    private final DataManager dataManager;

    private PollExtraScreenFragmentArg argModel;

    /**
     * Kept apart from argModel; it changes only through setQuestionItem.
     */
    private QuestionItem questionItem;

    @AssistedFactory
    public interface DranovikViewModelFactory {
        PollExtraScreenFragmentViewModel createPollExtraScreenFragmentViewModel();
    }

    @AssistedInject
    public PollExtraScreenFragmentViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public long getId() {
        // Fixed at 0 for every instance, whatever argument has been set.
        return 0;
    }

    public void setData(PollExtraScreenFragmentArg argModel) {
        this.argModel = argModel;
    }

    @Override
    public void setAnswerItem(AnswerItem response) {
        //IGNORE
    }

    public String getContent() {
        return argModel.getContent();
    }

    public String getHeader() {
        return argModel.getHeader();
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        // Saved under the same key the fragment uses for its arguments, and restoreInstanceState
        // reads it back from that key.
        outState.putParcelable(PollExtraScreenFragment.ARG_KEY, argModel);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        argModel = savedInstanceState.getParcelable(PollExtraScreenFragment.ARG_KEY);
    }

    @Override
    public void goToNextQuestion(SurveyFragmentViewModel mainViewModel) {
        // A null parent makes this a no-op, and finishPoll below behaves the same way.
        if (mainViewModel != null) {
            mainViewModel.getNextPage();
        }
    }

    public String getAnonymousLabelText() {
        // The screen type picks the string family and the anonymous flag picks the variant. An
        // anonymous survey screen gives R.string.anonymous_survey; a non-anonymous screen of any
        // other type gives R.string.public_voting.
        return dataManager.getString(argModel.getScreenType() == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE ? getPollLabelAnonymousText() : getVotingLabelAnonymousText());
    }

    private int getPollLabelAnonymousText() {
        return argModel.isAnonymousScreen() ? R.string.anonymous_survey : R.string.public_survey;
    }

    private int getVotingLabelAnonymousText() {
        return argModel.isAnonymousScreen() ? R.string.anonymous_voting : R.string.public_voting;
    }

    public int getAnonymousLabelVisibility() {
        // The label shows only on the first screen; on later screens it is removed from layout.
        return argModel.isFirstScreen() ? View.VISIBLE : View.GONE;
    }

    @Override
    public void finishPoll(SurveyFragmentViewModel mainViewModel) {
        if (mainViewModel != null) {
            mainViewModel.onLastQuestionAnswered();
        }
    }

    @Override
    public QuestionItem getQuestionItem() {
        // Never returns null: with no item set, each call returns a fresh empty QuestionItem, so
        // changes made to it are not kept.
        return questionItem == null ? new QuestionItem() : questionItem;
    }

    @Override
    public void setQuestionItem(QuestionItem questionItem) {
        this.questionItem = questionItem;
    }

}
