/*
 * Fills the injected fields of a QuestionRegularFragment. injectMembers first sets the DataManager
 * through the DranovikFragment injector, then assigns mainViewModel from its own provider. Each
 * injectMembers call asks both providers for a value again.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionRegularFragment_MembersInjector implements MembersInjector<QuestionRegularFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SurveyFragmentViewModel> mainViewModelProvider;

  public QuestionRegularFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> mainViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<QuestionRegularFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> mainViewModelProvider) {
    return new QuestionRegularFragment_MembersInjector(dataManagerProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(QuestionRegularFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Writes the field directly, so mainViewModel in QuestionRegularFragment must stay visible to
   * this package.
   */
  public static void injectMainViewModel(QuestionRegularFragment instance,
      SurveyFragmentViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
