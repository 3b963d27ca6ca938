/*
 * Item view model for the header row of a multiple-choice question, holding the question text and
 * tooltip taken from a QuestionItem. The question text is built with createQuestionItem from a
 * DataManager and rebuilt whenever setDataManager is called, while the tooltip is copied only
 * once, in the constructor. getType reports 0 for this header item.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.view.View;

import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModelKt;
import cc.dranovik.common.utils.Utils;

public class QuestionHeaderViewModel extends TypedBaseItemViewModelDranovik {

    public CharSequence question;
    public String tooltip;

    private QuestionItem questionItem;

    public QuestionHeaderViewModel(DataManager dataManager, QuestionItem questionItem) {
        this.questionItem = questionItem;
        this.question = SurveyFragmentViewModelKt.createQuestionItem(dataManager, questionItem);
        this.tooltip = questionItem.tooltip;
    }

    @Bindable
    public int getTooltipVisibility() {
        return Utils.isEmpty(tooltip) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getQuestionVisibility() {
        // Empty question text hides the question view, just as an empty tooltip hides the tooltip
        // view.
        return Utils.isEmpty(question) ? View.GONE : View.VISIBLE;
    }

    @Override
    public void setDataManager(DataManager dataManager) {
        // Only the question text depends on the DataManager, so it is the only value rebuilt here.
        this.question = SurveyFragmentViewModelKt.createQuestionItem(dataManager, questionItem);
    }

    @Override
    public int getType() {
        return 0;
    }
}
