/*
 * Item view model for one answer option. It turns a QuestionAnswer into bindable label, hint and
 * visibility values, and holds the user's choice and typed text in observable fields.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.surveys.QuestionAnswer;

public class QuestionRowViewModel extends TypedBaseItemViewModelDranovik {
    QuestionAnswer questionAnswer;
    /**
     * checked starts false and customAnswer starts as an empty string; both are public observables
     * that bound views can read.
     */
    public ObservableBoolean checked;
    public ObservableField<String> customAnswer;
    int viewType;

    public QuestionRowViewModel(QuestionAnswer questionAnswer, int viewType) {
        this.questionAnswer = questionAnswer;
        this.checked = new ObservableBoolean();
        this.customAnswer = new ObservableField<>("");
        this.viewType = viewType;
    }

    @Override
    public int getType() {
        return viewType;
    }

    /**
     * When enable_text is set, the answer's value becomes the hint of a visible text field and the
     * label is empty. Otherwise the value is the label, the hint is empty, and the field is
     * INVISIBLE, so it still takes up its layout space.
     */
    @Bindable
    public String getText() {
        return questionAnswer.enable_text ? "" : questionAnswer.value;
    }

    @Bindable
    public int getViewEditTextVisibility() {
        return questionAnswer.enable_text ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getEditTextHint() {
        return questionAnswer.enable_text ? questionAnswer.value : "";
    }

    @Override
    public void setDataManager(DataManager dataManager) {

    }
}
