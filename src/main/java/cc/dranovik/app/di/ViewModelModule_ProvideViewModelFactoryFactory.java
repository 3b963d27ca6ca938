/*
 * Produces one ViewModelProvider.Factory from the per-screen factories for the poll extra screen,
 * the alternate agenda page, the grid page and the regular, multiple-choice and rate question
 * screens. get() pulls from the six providers in field order and passes the results to the static
 * provideViewModelFactory. That method hands them to ViewModelModule.INSTANCE and rejects a null
 * result. Its return type is the one that ViewModelModule.provideLocalViewModelProvider takes as
 * input.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel;
import cc.dranovik.app.ultimateagenda.GridPageViewModel;
import cc.dranovik.common.architecture.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines six per-screen DranovikViewModelFactory instances into one ViewModelProvider.Factory.
 * All six providers are resolved on every get(), so building the combined factory touches each of
 * them even if only one screen is shown.
 */
public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The six provider fields are set once in the constructor and never reassigned. Each is read
   * once per get().
   */
  private final Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> pollExtraScreenFactoryProvider;

  private final Provider<AltAgendaPageViewModel.DranovikViewModelFactory> altAgendaPageFactoryProvider;

  private final Provider<GridPageViewModel.DranovikViewModelFactory> gridPageFactoryProvider;

  private final Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> questionRegularFactoryProvider;

  private final Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> questionMultipleFactoryProvider;

  private final Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> questionRateFactoryProvider;

  /**
   * The parameters are positional and mirror the argument order passed to the module. All six
   * types differ, so a reordered call fails to compile instead of mixing up screens.
   */
  public ViewModelModule_ProvideViewModelFactoryFactory(
      Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> pollExtraScreenFactoryProvider,
      Provider<AltAgendaPageViewModel.DranovikViewModelFactory> altAgendaPageFactoryProvider,
      Provider<GridPageViewModel.DranovikViewModelFactory> gridPageFactoryProvider,
      Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> questionRegularFactoryProvider,
      Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> questionMultipleFactoryProvider,
      Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> questionRateFactoryProvider) {
    this.pollExtraScreenFactoryProvider = pollExtraScreenFactoryProvider;
    this.altAgendaPageFactoryProvider = altAgendaPageFactoryProvider;
    this.gridPageFactoryProvider = gridPageFactoryProvider;
    this.questionRegularFactoryProvider = questionRegularFactoryProvider;
    this.questionMultipleFactoryProvider = questionMultipleFactoryProvider;
    this.questionRateFactoryProvider = questionRateFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are resolved left to right before the module is called. If the third one, the
    // grid page factory, throws, the combined factory is never built and the three question
    // factories are never requested.
    return provideViewModelFactory(pollExtraScreenFactoryProvider.get(), altAgendaPageFactoryProvider.get(), gridPageFactoryProvider.get(), questionRegularFactoryProvider.get(), questionMultipleFactoryProvider.get(), questionRateFactoryProvider.get());
  }

  /**
   * create only stores the providers and resolves nothing, so none of the six factories is built
   * until get() runs.
   */
  public static ViewModelModule_ProvideViewModelFactoryFactory create(
      Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> pollExtraScreenFactoryProvider,
      Provider<AltAgendaPageViewModel.DranovikViewModelFactory> altAgendaPageFactoryProvider,
      Provider<GridPageViewModel.DranovikViewModelFactory> gridPageFactoryProvider,
      Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> questionRegularFactoryProvider,
      Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> questionMultipleFactoryProvider,
      Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> questionRateFactoryProvider) {
    return new ViewModelModule_ProvideViewModelFactoryFactory(pollExtraScreenFactoryProvider, altAgendaPageFactoryProvider, gridPageFactoryProvider, questionRegularFactoryProvider, questionMultipleFactoryProvider, questionRateFactoryProvider);
  }

  /**
   * Direct path for callers that already hold the six resolved factories. It skips the Provider
   * layer but keeps the same null check on the module's result.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      PollExtraScreenFragmentViewModel.DranovikViewModelFactory pollExtraScreenFactory,
      AltAgendaPageViewModel.DranovikViewModelFactory altAgendaPageFactory,
      GridPageViewModel.DranovikViewModelFactory gridPageFactory,
      QuestionRegularFragmentViewModel.DranovikViewModelFactory questionRegularFactory,
      QuestionMultipleFragmentViewModel.DranovikViewModelFactory questionMultipleFactory,
      QuestionRateFragmentViewModel.DranovikViewModelFactory questionRateFactory) {
    // A null combined factory from the module throws a NullPointerException here, rather than
    // later when a screen asks for a view model.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideViewModelFactory(pollExtraScreenFactory, altAgendaPageFactory, gridPageFactory, questionRegularFactory, questionMultipleFactory, questionRateFactory));
  }
}
