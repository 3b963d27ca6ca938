/*
 * Maps a requested view model class to the code that builds it. The six poll and agenda view
 * models with dependencies come from injected assisted factories. BlockViewModel and
 * AgendaTrackItemViewModel are constructed directly. Any other class throws
 * IllegalArgumentException naming that class.
 */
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
    private val pollExtraScreenFactory: PollExtraScreenFragmentViewModel.DranovikViewModelFactory,
    private val altAgendaPageFactory: AltAgendaPageViewModel.DranovikViewModelFactory,
    private val gridPageFactory: GridPageViewModel.DranovikViewModelFactory,
    private val questionRegularFactory: QuestionRegularFragmentViewModel.DranovikViewModelFactory,
    private val questionMultipleFactory: QuestionMultipleFragmentViewModel.DranovikViewModelFactory,
    private val questionRateFactory: QuestionRateFragmentViewModel.DranovikViewModelFactory,
) : ViewModelProvider.Factory {

    /**
     * The when yields a ViewModel that the compiler cannot tie to T. The unchecked cast still
     * holds, because each branch builds exactly the class it tests for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        PollExtraScreenFragmentViewModel::class.java -> pollExtraScreenFactory.createPollExtraScreenFragmentViewModel()
        AltAgendaPageViewModel::class.java -> altAgendaPageFactory.createAltAgendaPageViewModel()
        GridPageViewModel::class.java -> gridPageFactory.createGridPageViewModel()
        QuestionRegularFragmentViewModel::class.java -> questionRegularFactory.createQuestionRegularFragmentViewModel()
        QuestionMultipleFragmentViewModel::class.java -> questionMultipleFactory.createQuestionMultipleFragmentViewModel()
        QuestionRateFragmentViewModel::class.java -> questionRateFactory.createQuestionRateFragmentViewModel()
        // These two need no dependencies, so each request gets a fresh instance.
        BlockViewModel::class.java -> BlockViewModel()
        AgendaTrackItemViewModel::class.java -> AgendaTrackItemViewModel()
        else -> throw IllegalArgumentException("Unknown view model class " + modelClass.name)
    } as T
}
