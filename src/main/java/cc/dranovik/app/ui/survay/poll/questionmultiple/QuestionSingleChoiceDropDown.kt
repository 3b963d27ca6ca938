/*
 * Wraps a single-choice survey question as a bindable view model for a filterable spinner.
 * Assigning questionItem rebuilds the spinner's options from the question's answers and switches
 * search typing on or off. The header view model is derived from that same question. The spinner
 * keeps track of the selection, and selected and getSelectedAnswer read it back.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple

import android.text.InputType
import androidx.databinding.Bindable

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.surveys.QuestionAnswer
import cc.dranovik.app.backend.models.surveys.QuestionItem
import cc.dranovik.common.utils.BaseSpinnerAdapter
import cc.dranovik.common.utils.SpinnerItem
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.views.MaterialSpinnerViewModel

import javax.inject.Inject

class QuestionSingleChoiceDropDown @Inject constructor(val dataManager: DataManager) : BaseViewModel() {

    var questionItem: QuestionItem? = null
        set(value) {
            field = value
            answersViewModel.adapter.origin =
                value?.answers?.map { AnswerSpinnerItem(it) } ?: emptyList()
            answersViewModel.inputType = if (value?.enable_search == true) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
            // Only the header is announced as changed, and its getter builds a new
            // QuestionHeaderViewModel on every read.
            notifyPropertyChanged(BR.headerViewModel)
        }

    @get:Bindable
    val headerViewModel: QuestionHeaderViewModel?
        get() = questionItem?.let { QuestionHeaderViewModel(dataManager, it) }

    /**
     * Text input is enabled at first, and the questionItem setter replaces it.
     */
    val answersViewModel: MaterialSpinnerViewModel<AnswerSpinnerItem> = MaterialSpinnerViewModel(
        dataManager.getString(R.string.survey_question_answer_dropdown_hint),
        adapter = BaseSpinnerAdapter<AnswerSpinnerItem>(filteringEnabled = true),
        inputType = InputType.TYPE_CLASS_TEXT
    )

    val selected: Boolean
        get() = answersViewModel.selectedValue != null

    fun setSelectedItem(id: Long) {
        // Items are matched by answer id; if no item has that id, null is passed to the spinner.
        answersViewModel.setSelectedItem(answersViewModel.items.firstOrNull { it?.answer?.id == id })
    }

    val dropDownVisible: Boolean
        get() = questionItem?.enable_dropdown ?: false

    fun getSelectedAnswer() = answersViewModel.selectedValue?.answer

    /**
     * Each item shows the answer text and uses the answer id, as a string, as its code; toString
     * also returns the text.
     */
    class AnswerSpinnerItem(val answer: QuestionAnswer) : SpinnerItem {
        override val name: String get() = answer.value
        override val code get() = answer.id.toString()

        override fun toString() = name
    }
}
