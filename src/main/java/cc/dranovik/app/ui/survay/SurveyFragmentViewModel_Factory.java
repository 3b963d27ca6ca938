/*
 * Builds a SurveyFragmentViewModel from a DataManager and a LocalViewModelProvider supplied
 * through Provider objects. get() asks both providers again on every call and returns a new view
 * model each time. newInstance builds one from values the caller already holds, and create wraps
 * the providers in a new factory.
 */
package cc.dranovik.app.ui.survay;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.LocalViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyFragmentViewModel_Factory implements Factory<SurveyFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LocalViewModelProvider> viewModelProvider;

  public SurveyFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SurveyFragmentViewModel get() {
    // The providers are read only here, at request time, never in the constructor.
    return newInstance(dataManagerProvider.get(), viewModelProvider.get());
  }

  public static SurveyFragmentViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    return new SurveyFragmentViewModel_Factory(dataManagerProvider, viewModelProvider);
  }

  public static SurveyFragmentViewModel newInstance(DataManager dataManager,
      LocalViewModelProvider viewModelProvider) {
    return new SurveyFragmentViewModel(dataManager, viewModelProvider);
  }
}
