/*
 * Holds one rating question of a survey page. setData stores the question, builds its display text
 * with the red asterisk for required questions and keeps its tooltip, while rate holds the chosen
 * value. goToNextQuestion and finishPoll require a rate above 0 for required questions, then give
 * an AnswerItemRate to the survey view model and move on or send; otherwise a toast asks for a
 * rate. The scale's end labels come from the question's answers, and the question and the rate
 * survive through the saved state bundle.
 */
package cc.dranovik.app.ui.survay.poll;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import cc.dranovik.app.ui.views.RatingBarWithIndicator;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.AnswerItem;
import cc.dranovik.app.backend.models.surveys.AnswerItemRate;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModelKt;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/**
 * View model for a rating question of a survey: the chosen rate (0 = none yet) goes to the parent
 * survey view model when the user moves on or finishes.
 */
public class QuestionRateFragmentViewModel extends BaseViewModel implements SurveyFragmentViewModel.QuestionViewModel, RatingBarWithIndicator {
    public static final String QUESTION_ITEM_KEY = "cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel.questionItem";
    public static final String RATE_KEY = "cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel.rate";

    public QuestionItem questionItem;
    public CharSequence question;
    public String tooltip;
    /**
     * 0 means no rate chosen yet; isAnswerValid counts any value above 0 as an answer.
     */
    public ObservableInt rate = new ObservableInt(0);

    @Override
    public ObservableInt getRate() {
        return rate;
    }

    @Override
    public void setRate(ObservableInt rate) {
        this.rate = rate;
    }

    /**
     * The ends of the scale are the first and the last answer of the question.
     */
    @Override
    public String getLabelWorst() {
        // Example: with answers "Poor", "OK" and "Great" this gives "Poor" and getLabelBest gives
        // "Great"; with no question or no answers both labels are empty.
        return questionItem == null || questionItem.answers.isEmpty() ? "" : questionItem.answers.get(0).value;
    }

    @Override
    public String getLabelBest() {
        return questionItem == null || questionItem.answers.isEmpty() ? "" : questionItem.answers.get(questionItem.answers.size() - 1).value;
    }

    private final DataManager dataManager;

    @AssistedInject
    public QuestionRateFragmentViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setData(QuestionItem questionItem) {
        this.questionItem = questionItem;
        // The text is built once here, so it only changes through another setData call.
        question = SurveyFragmentViewModelKt.createQuestionItem(dataManager, questionItem);
        tooltip = questionItem.tooltip;
    }

    public CharSequence getQuestion() {
        return question;
    }

    public String getTooltip() {
        return tooltip;
    }

    @Bindable
    public int getTooltipVisibility() {
        // Hidden whenever Utils.isEmpty reports the tooltip empty.
        return Utils.isEmpty(tooltip) ? View.GONE : View.VISIBLE;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        // The question is saved as Serializable and the rate as a plain int; restoring rebuilds
        // the text through setData and sets the rate on the existing observable.
        outState.putSerializable(QUESTION_ITEM_KEY, questionItem);
        outState.putInt(RATE_KEY, rate.get());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        QuestionItem item = (QuestionItem) savedInstanceState.getSerializable(QUESTION_ITEM_KEY);
        if (item != null) {
            setData(item);
        }
        // A missing rate comes back as 0, the Bundle default, which means no rate.
        rate.set(savedInstanceState.getInt(RATE_KEY));
    }

    private boolean isAnswerValid() {
        // Example: a required question with rate 0 is refused, while an optional one with rate 0
        // passes and sends 0.
        return rate.get() > 0 || !questionItem.required;
    }

    private AnswerItemRate getAnswer() {
        AnswerItemRate answer = new AnswerItemRate();
        // The answer carries the question id and the current rate.
        answer.setId(questionItem.id);
        answer.rate = rate.get();
        return answer;
    }

    @Override
    public void goToNextQuestion(SurveyFragmentViewModel surveyFragmentViewModel) {
        if (isAnswerValid()) {
            surveyFragmentViewModel.addAnswer(getAnswer(), questionItem.id);
            Navigator navigator = getNavigator();
            if (navigator != null) {
                // The keyboard is hidden only when a navigator is attached; the page advances
                // either way.
                navigator.moveForward(Navigator.Options.HIDE_KEYBOARD);
            }
            surveyFragmentViewModel.getNextPage();
        } else {
            dataManager.showToast(dataManager.getString(R.string.rate_question_empty_error), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void finishPoll(SurveyFragmentViewModel surveyFragmentViewModel) {
        if (isAnswerValid()) {
            surveyFragmentViewModel.addAnswer(getAnswer(), questionItem.id);
            // The answer is added before onLastQuestionAnswered copies the answer map into the
            // request, so this last rate is sent.
            surveyFragmentViewModel.onLastQuestionAnswered();
        } else {
            dataManager.showToast(dataManager.getString(R.string.rate_question_empty_error), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void setAnswerItem(AnswerItem answerItem) {
        // An answer of any other type is ignored and the current rate stays.
        if (answerItem instanceof AnswerItemRate) {
            rate.set(((AnswerItemRate) answerItem).rate);
        }
    }

    @Override
    public QuestionItem getQuestionItem() {
        return questionItem;
    }

    @Override
    public void setQuestionItem(QuestionItem questionItem) {
        setData(questionItem);
    }

    @Override
    public long getId() {
        return questionItem.id;
    }

    /**
     * Dagger's assisted factory for this view model; the constructor needs only the injected
     * DataManager, so the factory method takes no arguments.
     */
    @AssistedFactory
    public interface DranovikViewModelFactory {
        QuestionRateFragmentViewModel createQuestionRateFragmentViewModel();
    }
}
