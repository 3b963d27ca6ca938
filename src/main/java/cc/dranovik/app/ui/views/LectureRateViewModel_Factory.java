/*
 * A Dagger factory for LectureRateViewModel. get asks the provider for a DataManager each time and
 * passes it through newInstance, so each call builds a new view model. create wraps a provider,
 * and newInstance can be called directly with a DataManager.
 */
package cc.dranovik.app.ui.views;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureRateViewModel_Factory implements Factory<LectureRateViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public LectureRateViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LectureRateViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LectureRateViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LectureRateViewModel_Factory(dataManagerProvider);
  }

  public static LectureRateViewModel newInstance(DataManager dataManager) {
    return new LectureRateViewModel(dataManager);
  }
}
