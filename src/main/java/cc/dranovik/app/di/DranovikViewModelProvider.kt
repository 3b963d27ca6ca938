package cc.dranovik.app.di

import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel
import cc.dranovik.app.ultimateagenda.AgendaTrackItemViewModel
import cc.dranovik.app.ultimateagenda.BlockViewModel
import cc.dranovik.app.ultimateagenda.GridPageViewModel
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.architecture.ViewModelProvider

/**
 * Creates the page view models through their injected factories, picked by the requested class.
 */
class DranovikViewModelProvider(
    private val factory1: PollExtraScreenFragmentViewModel.DranovikViewModelFactory,
    private val factory2: AltAgendaPageViewModel.DranovikViewModelFactory,
    private val factory3: GridPageViewModel.DranovikViewModelFactory,
    private val factory4: QuestionRegularFragmentViewModel.DranovikViewModelFactory,
    private val factory5: QuestionMultipleFragmentViewModel.DranovikViewModelFactory,
    private val factory6: QuestionRateFragmentViewModel.DranovikViewModelFactory,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        PollExtraScreenFragmentViewModel::class.java -> factory1.createPollExtraScreenFragmentViewModel()
        AltAgendaPageViewModel::class.java -> factory2.createAltAgendaPageViewModel()
        GridPageViewModel::class.java -> factory3.createGridPageViewModel()
        QuestionRegularFragmentViewModel::class.java -> factory4.createQuestionRegularFragmentViewModel()
        QuestionMultipleFragmentViewModel::class.java -> factory5.createQuestionMultipleFragmentViewModel()
        QuestionRateFragmentViewModel::class.java -> factory6.createQuestionRateFragmentViewModel()
        BlockViewModel::class.java -> BlockViewModel()
        AgendaTrackItemViewModel::class.java -> AgendaTrackItemViewModel()
        else -> throw IllegalArgumentException("Unknown view model class " + modelClass.name)
    } as T
}
