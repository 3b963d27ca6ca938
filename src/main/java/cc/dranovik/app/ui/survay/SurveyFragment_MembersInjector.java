/*
 * Fills a SurveyFragment's fields from two providers each time injectMembers runs. create and the
 * constructor only store the providers. Values are fetched per injection, so each fragment gets
 * whatever the providers return at that moment.
 */
package cc.dranovik.app.ui.survay;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SurveyFragment's fields: the dataManager inherited from DranovikFragment, then its own
 * view model.
 */
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SurveyFragmentViewModel> surveyFragmentViewModelProvider;

  public SurveyFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> surveyFragmentViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.surveyFragmentViewModelProvider = surveyFragmentViewModelProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SurveyFragmentViewModel> surveyFragmentViewModelProvider) {
    return new SurveyFragment_MembersInjector(dataManagerProvider, surveyFragmentViewModelProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    // Reuses DranovikFragment's injector for the inherited field rather than setting it here.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectSurveyFragmentViewModel(instance, surveyFragmentViewModelProvider.get());
  }

  public static void injectSurveyFragmentViewModel(SurveyFragment instance,
      SurveyFragmentViewModel surveyFragmentViewModel) {
    // This writes the field directly from another class, so surveyFragmentViewModel must not be
    // private.
    instance.surveyFragmentViewModel = surveyFragmentViewModel;
  }
}
