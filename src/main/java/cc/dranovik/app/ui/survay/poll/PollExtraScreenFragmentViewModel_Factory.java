/*
 * Creates PollExtraScreenFragmentViewModel instances, either from a DataManager provider or from a
 * DataManager passed in directly.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class PollExtraScreenFragmentViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public PollExtraScreenFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public PollExtraScreenFragmentViewModel get() {
    // Asks the provider for a DataManager on every call and builds a new view model each time.
    return newInstance(dataManagerProvider.get());
  }

  public static PollExtraScreenFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PollExtraScreenFragmentViewModel_Factory(dataManagerProvider);
  }

  public static PollExtraScreenFragmentViewModel newInstance(DataManager dataManager) {
    return new PollExtraScreenFragmentViewModel(dataManager);
  }
}
