/*
 * Holds the state of one free-text survey question: the question text built from a QuestionItem,
 * its tooltip, and the answer the user types, which is bound through an ObservableField. setData
 * or restoreInstanceState must run before any other call, because the answer and id methods read
 * questionItem and would throw while it is null. When the user moves on, goToNextQuestion or
 * finishPoll checks the answer and hands an AnswerItemRegular to the shared
 * SurveyFragmentViewModel, keyed by the question id. It then either advances the page or ends the
 * poll; an invalid answer only shows a toast. setAnswerItem refills the text field from an answer
 * stored earlier.
 */
package cc.dranovik.app.ui.survay.poll;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.AnswerItem;
import cc.dranovik.app.backend.models.surveys.AnswerItemRegular;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModelKt;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.TextUtils;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

public class QuestionRegularFragmentViewModel extends BaseViewModel implements SurveyFragmentViewModel.QuestionViewModel {
    /**
     * Bundle keys shared by saveInstanceState and restoreInstanceState, so the two methods must
     * keep using the same keys.
     */
    public static final String QUESTION_ITEM_KEY = "cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel.questionItem";
    public static final String ANSWER_KEY = "cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel.answer_key";

    public QuestionItem questionItem;
    public CharSequence question;
    public String tooltip;
    /**
     * Starts as an empty string, so the first validity check sees "" rather than null.
     */
    public ObservableField<String> answer = new ObservableField<>("");

    private final DataManager dataManager;

    @AssistedInject
    public QuestionRegularFragmentViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setData(QuestionItem questionItem) {
        this.questionItem = questionItem;

        // The display text is derived from dataManager and the item through createQuestionItem,
        // and restoreInstanceState repeats the same derivation.
        question = SurveyFragmentViewModelKt.createQuestionItem(dataManager, questionItem);
        tooltip = questionItem.tooltip;
    }

    @Bindable
    public int getTooltipVisibility() {
        return Utils.isEmpty(tooltip) ? View.GONE : View.VISIBLE;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putSerializable(QUESTION_ITEM_KEY, questionItem);
        outState.putString(ANSWER_KEY, answer.get());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        // Only the item and the answer text are saved, so question and tooltip are rebuilt here
        // from the item; a bundle without QUESTION_ITEM_KEY would fail on the tooltip read.
        questionItem = (QuestionItem) savedInstanceState.getSerializable(QUESTION_ITEM_KEY);

        question = SurveyFragmentViewModelKt.createQuestionItem(dataManager, questionItem);
        tooltip = questionItem.tooltip;

        answer.set(savedInstanceState.getString(ANSWER_KEY));
    }

    private boolean isAnswerValid() {
        // Valid when the text is non-empty or the question is optional. For example, a required
        // question with "" fails, while an optional one with "" passes and is submitted as an
        // empty answer.
        return TextUtils.isNotEmpty(answer.get()) || !questionItem.required;
    }

    private AnswerItemRegular getAnswer() {
        String answerText = answer.get();

        AnswerItemRegular answerItemRegular = new AnswerItemRegular();

        // When invalid, this returns an AnswerItemRegular with no id and no text set; both callers
        // check validity first, so they get the filled one.
        if (this.isAnswerValid()) {
            answerItemRegular.setId(questionItem.id);
            answerItemRegular.answer = answerText;
        }

        return answerItemRegular;
    }

    @Override
    public void goToNextQuestion(SurveyFragmentViewModel surveyFragmentViewModel) {
        if (isAnswerValid()) {
            // The answer is added to the parent before getNextPage runs.
            surveyFragmentViewModel.addAnswer(getAnswer(), questionItem.id);
            Navigator navigator = getNavigator();
            // getNavigator can return null. In that case only the keyboard hide is skipped; the
            // answer and the page change still happen.
            if (null != navigator) {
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
            // The poll ends only after this question's answer has been added.
            surveyFragmentViewModel.onLastQuestionAnswered();
        } else {
            if (questionItem.required) {
                dataManager.showToast(dataManager.getString(R.string.rate_question_empty_error), Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void setAnswerItem(AnswerItem answerItem) {
        // Answers of any other subtype are ignored, leaving the current text in place.
        if (!(answerItem instanceof AnswerItemRegular))
            return;

        AnswerItemRegular answer = (AnswerItemRegular) answerItem;
        this.answer.set(answer.answer);
    }

    @Override
    public QuestionItem getQuestionItem() {
        return questionItem;
    }

    @Override
    public void setQuestionItem(QuestionItem questionItem) {
        // Replaces only the item; question and tooltip keep the values set by the earlier setData
        // or restore.
        this.questionItem = questionItem;
    }

    @Override
    public long getId() {
        return questionItem.id;
    }

    /**
     * Assisted factory with no assisted parameters, so the only dependency, DataManager, comes
     * from the injector.
     */
    @AssistedFactory
    public interface DranovikViewModelFactory {
        QuestionRegularFragmentViewModel createQuestionRegularFragmentViewModel();
    }

}
