/*
 * Dagger module that supplies chat, dialog, toolbar and participant-row view models, most of them
 * built around the injected DataManager, plus a list adapter for message rows. Six per-screen
 * factories are gathered into one ViewModelProvider.Factory, and that factory in turn backs a
 * LocalViewModelProvider. Because of this chain, the local provider can only be created in a graph
 * that can bind all six factory types. None of these methods carries a scope annotation, so Dagger
 * calls them again for every injection and each injection gets a new instance.
 */
package cc.dranovik.app.di

import cc.dranovik.app.DataManager
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.model.Participant
import cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel
import cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel
import cc.dranovik.app.ultimateagenda.GridPageViewModel
import cc.dranovik.chat.conversation.ChatDetailsScreen
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel
import cc.dranovik.chat.conversation.MessageRowViewModel
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.architecture.ViewModelProvider
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel
import cc.dranovik.common.lists.EndlessListAdapter

import dagger.Module
import dagger.Provides

@Module
object ViewModelModule {

    @Provides
    fun endlessListAdapter(): EndlessListAdapter<MessageRowViewModel> = EndlessListAdapter()


    @Provides
    fun provideChatDetailsScreen(dataManager: DataManager) = ChatDetailsScreen(dataManager)

    @Provides
    fun provideChatTypeMessageViewModel(dataManager: DataManager): ChatTypeMessageViewModel {
        return ChatTypeMessageViewModel(dataManager)
    }

    @Provides
    fun providePhoneInputDialogViewModel(dataManager: DataManager): PhoneInputDialogViewModel {
        return PhoneInputDialogViewModel(dataManager)
    }

    @Provides
    fun provideViewModelFactory(
        pollExtraScreenFactory: PollExtraScreenFragmentViewModel.DranovikViewModelFactory,
        altAgendaPageFactory: AltAgendaPageViewModel.DranovikViewModelFactory,
        gridPageFactory: GridPageViewModel.DranovikViewModelFactory,
        questionRegularFactory: QuestionRegularFragmentViewModel.DranovikViewModelFactory,
        questionMultipleFactory: QuestionMultipleFragmentViewModel.DranovikViewModelFactory,
        questionRateFactory: QuestionRateFragmentViewModel.DranovikViewModelFactory,
    ): ViewModelProvider.Factory {
        // The factories are passed by position, so this order must match the order of
        // DranovikViewModelProvider's constructor parameters.
        return DranovikViewModelProvider(pollExtraScreenFactory, altAgendaPageFactory, gridPageFactory, questionRegularFactory, questionMultipleFactory, questionRateFactory)
    }

    @Provides
    fun provideLocalViewModelProvider(factory: ViewModelProvider.Factory) =
        LocalViewModelProvider(factory)

    @Provides
    fun provideCollapseUserWithTagsToolbarViewModel(dataManager: DataManager) =
        CollapseUserWithTagsToolbarViewModel(dataManager)

    @Provides
    fun provideParticipantRowViewModel(dataManager: DataManager): ParticipantRowViewModel {
        // Each injected row view model gets its own Participant from the no-argument constructor,
        // so no participant object is shared between rows.
        val participant = Participant()
        return ParticipantRowViewModel(dataManager, participant)
    }
}
