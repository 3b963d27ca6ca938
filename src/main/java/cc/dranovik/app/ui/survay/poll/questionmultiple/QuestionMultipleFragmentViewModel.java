/*
 * Shows one survey question as a list made of a header row followed by one row per answer, drawn
 * as radio rows when the question allows exactly one selection and as checkbox rows otherwise.
 * setQuestionItem fills the list and picks the row type. The row click listeners toggle each row's
 * checked flag, keep selectedAnswers and questionItem.answerCounter in step, and refresh the
 * bindable counter text and color. When the dropdown is visible, answer IDs and counts come from
 * questionSingleChoiceDropDown instead of selectedAnswers. goToNextQuestion and finishPoll check
 * the selection count and custom text before handing an AnswerItemMultiple to the survey view
 * model.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.KeyboardUtils;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.AnswerItem;
import cc.dranovik.app.backend.models.surveys.AnswerItemMultiple;
import cc.dranovik.app.backend.models.surveys.QuestionAnswer;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.TypedBaseItemViewModel;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class QuestionMultipleFragmentViewModel extends EndlessRecyclerViewModel<TypedBaseItemViewModelDranovik>
        implements SurveyFragmentViewModel.QuestionViewModel {

    /**
     * Bundle keys used by saveInstanceState and restoreInstanceState for the question, the last
     * radio position and the selected answer IDs.
     */
    public static final String QUESTION_ITEM_KEY =
            "cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel.questionItemKey";
    public static final String LAST_POSITION_KEY =
            "cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel.lastPositionKey";
    public static final String SELECTED_ANSWERS_KEY =
            "cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel.selectedAnswersKey";

    /**
     * The header is always at index 0 because getItemViewModels adds it before any answer row.
     */
    public static final int HEADER_POSITION = 0;
    public static final int HEADER_TYPE = 0;
    public static final int LIST_TYPE_CHECK = 1;
    public static final int LIST_TYPE_RADIO = 2;

    private QuestionItem questionItem;
    /**
     * Either LIST_TYPE_RADIO or LIST_TYPE_CHECK, chosen from isOneAnswer; it decides both the row
     * views and whether the counter shows.
     */
    private int type;
    /**
     * Adapter index of the radio row most recently toggled, so the next radio click can uncheck
     * it; setQuestionItem resets it to -1, meaning no row.
     */
    private int lastPosition;
    /**
     * IDs of the checked answers; radio handling keeps at most one, while setAnswerItem appends
     * without clearing.
     */
    public ObservableArrayList<Long> selectedAnswers;

    public final QuestionSingleChoiceDropDown questionSingleChoiceDropDown;
    /**
     * Switched to GONE while the soft keyboard is open and back to VISIBLE when it hides.
     */
    public ObservableField<Integer> footerVisibility;

    @AssistedInject
    public QuestionMultipleFragmentViewModel(DataManager dataManage,
                                             QuestionSingleChoiceDropDown questionSingleChoiceDropDown) {
        super(dataManage);
        this.questionSingleChoiceDropDown = questionSingleChoiceDropDown;
        saveInstanceStateDisabled = false;
        refreshingEnabled.set(false);
        selectedAnswers = new ObservableArrayList<>();
        footerVisibility = new ObservableField<>(View.VISIBLE);
    }

    @AssistedFactory
    public interface DranovikViewModelFactory {
        QuestionMultipleFragmentViewModel createQuestionMultipleFragmentViewModel();
    }

    /**
     * notifyChange is called after set because set alone notifies only when the value actually
     * changes, and this makes sure the binding re-reads the footer visibility.
     */
    private final KeyboardUtils.KeyboardCallbacks keyboardCallbacks = new KeyboardUtils.KeyboardCallbacks() {
        @Override
        public void onKeyboardOpen() {
            footerVisibility.set(View.GONE);
            footerVisibility.notifyChange();
        }

        @Override
        public void onKeyboardHide() {
            footerVisibility.set(View.VISIBLE);
            footerVisibility.notifyChange();
        }

        @Override
        public void onKeyboardHidden() {
        }

        @Override
        public void onKeyboardVisible() {
        }
    };

    public View.OnClickListener onArrowClickListener = view -> {
        Navigator navigator = getNavigator();
        if (navigator != null) {
            navigator.moveForward(Navigator.Options.SCROLL_TO_POSITION);
        }
    };

    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.moveForward(Navigator.Options.ON_SCROLL);
            }
        }
    };

    /**
     * Radio click: isChecked is read before toggling, so it holds the state the row is about to
     * take. A tap on the custom text field is treated as a tap on its parent row, which is why v
     * is swapped, and it can only check the row, never uncheck it. For example, tapping the text
     * of an already checked row leaves it checked, and updateSingleAnswerList returns early
     * because isCustomText and wasChecked are both true.
     */
    public View.OnClickListener onRadioRowClickListener = v -> {
        QuestionRowViewModel questionRowViewModel = (QuestionRowViewModel) v.getTag();
        boolean isChecked = !questionRowViewModel.checked.get();
        boolean isCustomText = false;
        if (R.id.customText == v.getId()) {
            v = ((View) v.getParent());
            isCustomText = true;
        }
        QuestionAnswer qAnswer = questionRowViewModel.questionAnswer;
        boolean isLastView = qAnswer.enable_text; // row lets the user enter a custom answer
        boolean wasChecked = questionRowViewModel.checked.get();
        if (!isCustomText) {
            questionRowViewModel.checked.set(!questionRowViewModel.checked.get());
        }
        // if edit text was clicked and it wasn't checked ->
        // need to check parent alternative answer view
        if (isCustomText && !questionRowViewModel.checked.get()) {
            questionRowViewModel.checked.set(!questionRowViewModel.checked.get());
        }

        // rows without custom text move the focus forward
        if (!isLastView) {
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.moveForward(Navigator.Options.REQUEST_FOCUS);
            }
        }
        onCustomClick(v, questionRowViewModel, isCustomText, isLastView);
        updateSingleAnswerList(isCustomText, isChecked, qAnswer, wasChecked, questionRowViewModel);
    };

    /**
     * Checkbox click: the same toggle rules as the radio listener, but the selection update uses
     * the row's final checked state and leaves other rows alone.
     */
    public View.OnClickListener onCheckboxRowClickListener = v -> {
        QuestionRowViewModel questionRowViewModel = (QuestionRowViewModel) v.getTag();
        boolean isCustomText = false;
        if (R.id.customText == v.getId()) {
            v = ((View) v.getParent());
            isCustomText = true;
        }
        QuestionAnswer qAnswer = questionRowViewModel.questionAnswer;
        boolean isLastView = qAnswer.enable_text; // row lets the user enter a custom answer

        if (!isCustomText) {
            questionRowViewModel.checked.set(!questionRowViewModel.checked.get());
        }
        // if edit text was clicked and it wasn't checked ->
        // need to check parent alternative answer view
        if (isCustomText && !questionRowViewModel.checked.get()) {
            questionRowViewModel.checked.set(!questionRowViewModel.checked.get());
        }
        // rows without custom text move the focus forward
        if (!isLastView) {
            Navigator navigator = getNavigator();
            if (navigator != null) {
                navigator.moveForward(Navigator.Options.REQUEST_FOCUS);
            }
        }
        onCustomClick(v, questionRowViewModel, isCustomText, isLastView);
        updateMultipleAnswerList(questionRowViewModel.checked.get(), qAnswer);
    };

    /**
     * Acts only when a row that allows custom text is tapped outside its text field. The custom
     * text is cleared on every such tap; a now-checked row takes focus and opens the keyboard,
     * while a now-unchecked row moves focus forward instead.
     */
    private void onCustomClick(View v, QuestionRowViewModel questionRowViewModel,
                               boolean isCustomText, boolean isLastView) {
        if (isLastView && !isCustomText) {
            // clear custom variable
            questionRowViewModel.customAnswer.set("");
            if (questionRowViewModel.checked.get()) {
                EditText editText = v.findViewById(R.id.customText);
                editText.requestFocus();
                Utils.showSoftKeyboard(editText);
            } else {
                Navigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.moveForward(Navigator.Options.REQUEST_FOCUS);
                }
            }
        }
    }

    /**
     * Radio selection update: the selection is replaced by the tapped answer or emptied, with
     * answerCounter set to 1 or 0. The row at lastPosition is then unchecked and its custom text
     * cleared if it differs from the tapped row. Example: lastPosition 2 and a tap on row 4
     * unchecks row 2 and sets lastPosition to 4; tapping row 4 again empties the selection and
     * keeps lastPosition at 4.
     */
    private void updateSingleAnswerList(boolean isCustomText, boolean isChecked, QuestionAnswer qAnswer,
                                        boolean wasChecked, QuestionRowViewModel questionRowViewModel) {
        if (isCustomText && wasChecked) {
            return;
        }

        if (isChecked) {
            questionItem.answerCounter = 1;
            selectedAnswers.clear();
            selectedAnswers.add(qAnswer.id);
        } else {
            questionItem.answerCounter = 0;
            selectedAnswers.clear();
        }
        invalidateCounterText();
        // clear old selection
        if (lastPosition != -1) {
            if (adapter.getItems().indexOf(questionRowViewModel) != lastPosition) {
                // clear previous selection
                QuestionRowViewModel viewModel = (QuestionRowViewModel) adapter.getItem(lastPosition);
                if (viewModel != null) {
                    viewModel.checked.set(false);
                    viewModel.customAnswer.set("");
                }
            }
        }
        lastPosition = adapter.getItems().indexOf(questionRowViewModel);
    }

    /**
     * Both counter properties depend on getAnswerCount, so they are re-read after every change to
     * the selection.
     */
    private void invalidateCounterText() {
        notifyPropertyChanged(BR.counterColor);
        notifyPropertyChanged(BR.counterText);
    }

    @Override
    public QuestionItem getQuestionItem() {
        return questionItem;
    }

    /**
     * The contains checks keep answerCounter equal to the number of distinct IDs, so a repeated
     * check or uncheck of the same answer changes nothing.
     */
    private void updateMultipleAnswerList(boolean isChecked, QuestionAnswer qAnswer) {
        if (isChecked) {
            if (!selectedAnswers.contains(qAnswer.id)) {
                questionItem.answerCounter += 1;
                selectedAnswers.add(qAnswer.id);
                invalidateCounterText();
            }
        } else {
            if (selectedAnswers.contains(qAnswer.id)) {
                questionItem.answerCounter -= 1;
                selectedAnswers.remove(qAnswer.id);
                invalidateCounterText();
            }
        }
    }

    /**
     * Rows are built with the current type, so type must be set before this call, as
     * setQuestionItem does. A null item or null answer list yields only the header.
     */
    private List<TypedBaseItemViewModelDranovik> getItemViewModels(QuestionItem item) {
        List<TypedBaseItemViewModelDranovik> viewModels = new ArrayList<>();
        viewModels.add(new QuestionHeaderViewModel(dataManager, item));
        if (item != null && item.answers != null) {
            for (QuestionAnswer answer : item.answers) {
                viewModels.add(new QuestionRowViewModel(answer, type));
            }
        }
        return viewModels;
    }

    /**
     * Each row view gets the click listener that matches its kind; a view type other than the
     * three constants throws.
     */
    @Override
    public BaseItemView<TypedBaseItemViewModelDranovik> createItemView(@NonNull Context context, int viewType) {
        switch (viewType) {
            case HEADER_TYPE:
                return new QuestionHeaderView(context);
            case LIST_TYPE_CHECK: {
                QuestionCheckboxRow view = new QuestionCheckboxRow(context);
                view.setOnClickListener(onCheckboxRowClickListener);
                return view;
            }
            case LIST_TYPE_RADIO: {
                QuestionRadioRow view = new QuestionRadioRow(context);
                view.setOnClickListener(onRadioRowClickListener);
                return view;
            }
            default:
                throw new IllegalArgumentException("Unsupported view type: " + viewType);
        }
    }

    /**
     * Position 0 is the header; every other position takes the row type of the whole question.
     */
    @Override
    public int getItemViewType(int position) {
        // if not header view -> type of list view
        return position == HEADER_POSITION ? HEADER_TYPE : type == LIST_TYPE_CHECK ? LIST_TYPE_CHECK : LIST_TYPE_RADIO;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    /**
     * Reads the custom text from the last list item, which is expected to be the answer row that
     * allows typing; if the last item is not an answer row, the result is an empty string.
     */
    public String getCustomAnswer() {
        Object item = adapter.getItem(getItemCount() - 1);
        return item instanceof QuestionRowViewModel ? ((QuestionRowViewModel) item).customAnswer.get() : "";
    }

    public void setCustomAnswer(String text) {
        QuestionRowViewModel viewModel = (QuestionRowViewModel) adapter.getItem(getItemCount() - 1);
        if (viewModel != null) {
            viewModel.customAnswer.set(text);
        }
    }

    /**
     * Passes unless the last answer is selected and allows text, in which case the custom text
     * must be non-empty. Example: when the last answer is an "other" choice with enable_text, has
     * been selected, and has blank text, the result is false.
     */
    public boolean validateCustomAnswer() {
        if (questionItem == null || Utils.isEmpty(questionItem.answers)) {
            return true;
        }
        QuestionAnswer lastAnswer = questionItem.answers.get(questionItem.answers.size() - 1);
        if (selectedAnswers.contains(lastAnswer.id) && lastAnswer.enable_text) {
            return !Utils.isEmpty(getCustomAnswer());
        }
        return true;
    }


    /**
     * Grey when the question is optional and nothing is chosen, the error color when the count is
     * below min_selected or above max_selected, and green otherwise. Example: with min 2 and max
     * 3, one selection gives the error color and three give green.
     */
    @Bindable
    public int getCounterColor() {
        if (!questionItem.required && (getAnswerCount() == 0)) {
            return dataManager.getColor(R.color.black12);
        } else if (getAnswerCount() < questionItem.min_selected) {
            return dataManager.getColor(R.color.text_error);
        } else if (getAnswerCount() > questionItem.max_selected) {
            return dataManager.getColor(R.color.text_error);
        }
        return dataManager.getColor(R.color.green);
    }

    /**
     * Shows the count against min_selected while below it and against max_selected after that.
     * Example: with min 2 and max 4, one selection formats with 1 and 2, and three selections
     * format with 3 and 4.
     */
    @Bindable
    public String getCounterText() {
        if (getAnswerCount() < questionItem.min_selected) {
            return dataManager.getString(R.string.survay_counter,
                    getAnswerCount(), questionItem.min_selected);
        } else {
            return dataManager.getString(R.string.survay_counter,
                    getAnswerCount(), questionItem.max_selected);
        }
    }

    @Bindable
    public int getCounterVisibility() {
        return type == LIST_TYPE_CHECK ? View.VISIBLE : View.GONE;
    }

    // exactly one answer has to be selected
    private boolean isOneAnswer() {
        return questionItem.min_selected == 1 && questionItem.max_selected == 1;
    }

    /**
     * The list path returns a new ArrayList, so callers do not share selectedAnswers; the dropdown
     * path returns zero or one ID.
     */
    List<Long> getAnswersIDs() {
        if (isDropDownVisible()) {
            QuestionAnswer selectedAnswer = questionSingleChoiceDropDown.getSelectedAnswer();
            if (selectedAnswer == null) {
                return Collections.emptyList();
            } else {
                return Collections.singletonList(selectedAnswer.id);
            }
        } else {
            return new ArrayList<>(selectedAnswers);
        }
    }

    /**
     * A HashSet counts distinct IDs, so duplicates appended by setAnswerItem are counted once.
     */
    int getAnswerCount() {
        if (isDropDownVisible()) {
            return questionSingleChoiceDropDown.getSelected() ? 1 : 0;
        } else {
            return new HashSet<>(selectedAnswers).size();
        }
    }

    private boolean isDropDownVisible() {
        return questionSingleChoiceDropDown.getDropDownVisible();
    }

    ObservableArrayList<Long> getSelectedAnswers() {
        return selectedAnswers;
    }

    /**
     * selectedAnswers is an ArrayList subtype, so it can be stored with putSerializable.
     */
    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putSerializable(QUESTION_ITEM_KEY, questionItem);
        outState.putInt(LAST_POSITION_KEY, lastPosition);
        outState.putSerializable(SELECTED_ANSWERS_KEY, selectedAnswers);
    }

    /**
     * The question item is restored first because the dropdown, isOneAnswer and the counter all
     * read it. The saved IDs are added only when the list is empty, so a selection already filled
     * in is not duplicated.
     */
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        questionItem = (QuestionItem) savedInstanceState.getSerializable(QUESTION_ITEM_KEY);
        questionSingleChoiceDropDown.setQuestionItem(questionItem);
        lastPosition = savedInstanceState.getInt(LAST_POSITION_KEY);
        if (selectedAnswers.isEmpty()) {
            //noinspection unchecked
            selectedAnswers.addAll((ArrayList<Long>) savedInstanceState.getSerializable(SELECTED_ANSWERS_KEY));
        }
        invalidateCounterText();
        this.type = isOneAnswer() ? LIST_TYPE_RADIO : LIST_TYPE_CHECK;
    }

    /**
     * For a count outside the min to max range, picks an "exactly" message when min equals max, an
     * "at least" message when below min, and an "at most" message otherwise. An optional question
     * with zero selections passes silently; in every other case an invalid count shows the toast.
     * Example: required with min 2 and max 2 and one selection shows the exactly-2 message and
     * returns false; the custom text check runs only if the count check passed.
     */
    private boolean validatePollChecks(int selectedAnswersCount, boolean isQRequired) {
        String text = "";
        boolean valid = true;
        if (selectedAnswersCount < getQuestionItem().min_selected ||
                selectedAnswersCount > getQuestionItem().max_selected) {
            if (getQuestionItem().min_selected == getQuestionItem().max_selected) {
                text = dataManager.getQuantityString(R.plurals.You_need_to_select_exactly_d_options,
                        getQuestionItem().min_selected, getQuestionItem().min_selected);
            } else if (selectedAnswersCount < getQuestionItem().min_selected) {
                text = dataManager.getQuantityString(R.plurals.You_need_to_select_at_least_d_option,
                        getQuestionItem().min_selected, getQuestionItem().min_selected);
            } else {
                text = dataManager.getQuantityString(R.plurals.You_need_to_select_at_most_d_options,
                        getQuestionItem().max_selected, getQuestionItem().max_selected);
            }
            valid = false;
        }
        if (isQRequired || selectedAnswersCount > 0) {
            if (!valid) {
                dataManager.showToastWithCenteredText(text, Toast.LENGTH_LONG);
            }
        } else {
            valid = true; // a not required question may stay without answers
        }
        // check if custom answers needs to be validated
        if (valid && !validateCustomAnswer()) {
            valid = false;
            dataManager.showToast(dataManager.getString(R.string.type_your_answer), Toast.LENGTH_LONG);
        }
        return valid;
    }

    /**
     * Packs the question ID, the set of chosen answer IDs and the custom text taken from the last
     * row.
     */
    private AnswerItemMultiple getAnswer() {
        AnswerItemMultiple answerItem = new AnswerItemMultiple();
        answerItem.setId(getQuestionItem().id);
        answerItem.answers = new HashSet<>(getAnswersIDs());
        if (getSelectedAnswers() != null) {
            answerItem.answer = getCustomAnswer();
        }
        return answerItem;
    }

    /**
     * The answer is stored and the next page requested only if validation passes; otherwise the
     * toast is the only result.
     */
    @Override
    public void goToNextQuestion(SurveyFragmentViewModel mainViewModel) {
        // check required or one selection has been done
        if (validatePollChecks(getAnswerCount(), getQuestionItem().required)) {
            mainViewModel.addAnswer(getAnswer(), getQuestionItem().id);
            mainViewModel.getNextPage();
        }
    }

    /**
     * Same validation as goToNextQuestion, but on success the survey is told that the last
     * question has been answered.
     */
    @Override
    public void finishPoll(SurveyFragmentViewModel mainViewModel) {
        // check required or one selection has been done
        if (validatePollChecks(getAnswerCount(), getQuestionItem().required)) {
            mainViewModel.addAnswer(getAnswer(), getQuestionItem().id);
            mainViewModel.onLastQuestionAnswered();
        }
    }

    /**
     * Restores an earlier answer; answer items of any other type are ignored. In dropdown mode
     * only the first ID is selected there. In list mode every row whose ID matches is checked, and
     * lastPosition ends at the last matching row in list order.
     */
    @Override
    public void setAnswerItem(AnswerItem answerItem) {
        if (!(answerItem instanceof AnswerItemMultiple)) {
            return;
        }
        AnswerItemMultiple answerItemMultiple = (AnswerItemMultiple) answerItem;
        if (!Utils.isEmpty(answerItemMultiple.answer)) {
            setCustomAnswer(answerItemMultiple.answer);
        }
        if (!Utils.isEmpty(answerItemMultiple.answers)) {
            selectedAnswers.addAll(answerItemMultiple.answers);
            if (questionItem.enable_dropdown && !selectedAnswers.isEmpty()) {
                questionSingleChoiceDropDown.setSelectedItem(selectedAnswers.get(0));
            } else {
                for (TypedBaseItemViewModel model : adapter.getItems()) {
                    if (model instanceof QuestionRowViewModel) {
                        QuestionRowViewModel rowViewModel = (QuestionRowViewModel) model;
                        for (Long id : answerItemMultiple.answers) {
                            if (rowViewModel.questionAnswer.id == id) {
                                rowViewModel.checked.set(true);
                                lastPosition = adapter.getItems().indexOf(model);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * questionItem and type are set before getItemViewModels because the rows take the current
     * type. lastPosition is reset so no stale row is unchecked. The counter is refreshed after the
     * list is handed to the base class, and the footer row is switched off.
     */
    @Override
    public void setQuestionItem(QuestionItem dataItem) {
        this.questionItem = dataItem;
        questionSingleChoiceDropDown.setQuestionItem(dataItem);
        this.type = isOneAnswer() ? LIST_TYPE_RADIO : LIST_TYPE_CHECK;
        lastPosition = -1;
        handleResponse(this, getItemViewModels(dataItem), 1, false,
                dataManager.getString(R.string.There_are_no_any_available_answers));
        invalidateCounterText();
        adapter.setShowFooterView(false);
    }

    @Override
    public long getId() {
        return questionItem.id;
    }
}
