/*
 * Creates QuestionRateFragmentViewModel instances, either from a DataManager provider or from a
 * DataManager passed in directly.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class QuestionRateFragmentViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public QuestionRateFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public QuestionRateFragmentViewModel get() {
    // Asks the provider for a DataManager on every call and builds a new view model each time.
    return newInstance(dataManagerProvider.get());
  }

  public static QuestionRateFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new QuestionRateFragmentViewModel_Factory(dataManagerProvider);
  }

  public static QuestionRateFragmentViewModel newInstance(DataManager dataManager) {
    return new QuestionRateFragmentViewModel(dataManager);
  }
}
