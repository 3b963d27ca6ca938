/*
 * Fills a QuestionMultipleFragment's fields from two Providers. The DataManager is set through the
 * static helper of the parent fragment's injector, and the SurveyFragmentViewModel is assigned
 * directly to mainViewModel. Each call to injectMembers asks both providers again.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionMultipleFragment_MembersInjector implements MembersInjector<QuestionMultipleFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SurveyFragmentViewModel> mainViewModelProvider;

  public QuestionMultipleFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> mainViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<QuestionMultipleFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> mainViewModelProvider) {
    return new QuestionMultipleFragment_MembersInjector(dataManagerProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(QuestionMultipleFragment instance) {
    // The field inherited from the parent fragment is set first, then this fragment's own field.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Writes straight to the field, so mainViewModel must be visible to classes in this package.
   */
  public static void injectMainViewModel(QuestionMultipleFragment instance,
      SurveyFragmentViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
