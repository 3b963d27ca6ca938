/*
 * Fills the injected fields of a QuestionRateFragment: the DataManager it inherits and the
 * SurveyFragmentViewModel it declares. Each injection pulls its values from the two providers
 * given at construction.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionRateFragment_MembersInjector implements MembersInjector<QuestionRateFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SurveyFragmentViewModel> mainViewModelProvider;

  public QuestionRateFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> mainViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<QuestionRateFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> mainViewModelProvider) {
    return new QuestionRateFragment_MembersInjector(dataManagerProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(QuestionRateFragment instance) {
    // The DataManager field is inherited, so it is set through DranovikFragment_MembersInjector.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The inherited field is set first, then mainViewModel; both come from fresh provider calls
    // each time injectMembers runs.
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectMainViewModel(QuestionRateFragment instance,
      SurveyFragmentViewModel mainViewModel) {
    // Writes the package-private field directly, which works only because this class sits in the
    // same package.
    instance.mainViewModel = mainViewModel;
  }
}
