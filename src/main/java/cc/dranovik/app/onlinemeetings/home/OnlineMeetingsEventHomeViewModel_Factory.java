/*
 * Builds OnlineMeetingsEventHomeViewModel from a DataManager provider and a provider of the
 * assisted factory that makes lecture row view models. get() resolves both providers on each call
 * and passes the results to newInstance; create and the constructor only store the providers.
 */
package cc.dranovik.app.onlinemeetings.home;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineMeetingsEventHomeViewModel_Factory implements Factory<OnlineMeetingsEventHomeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * The value passed on is the factory object, not any row view model; rows come only from calling
   * its create with an event, item and two listeners.
   */
  private final Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider;

  public OnlineMeetingsEventHomeViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  @Override
  public OnlineMeetingsEventHomeViewModel get() {
    return newInstance(dataManagerProvider.get(), viewModelsFactoryProvider.get());
  }

  public static OnlineMeetingsEventHomeViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider) {
    return new OnlineMeetingsEventHomeViewModel_Factory(dataManagerProvider, viewModelsFactoryProvider);
  }

  public static OnlineMeetingsEventHomeViewModel newInstance(DataManager dataManager,
      LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel viewModelsFactory) {
    return new OnlineMeetingsEventHomeViewModel(dataManager, viewModelsFactory);
  }
}
