/*
 * Builds OnlineMeetingsActivityViewModel from four providers: a DataManager, two
 * OnlineMeetingPageViewModel providers for the live-and-upcoming and past pages, and the assisted
 * factory that makes lecture row view models. get() asks every provider for a value on each call
 * and hands the results to newInstance, so the factory keeps no view model of its own.
 */
package cc.dranovik.app.onlinemeetings;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineMeetingsActivityViewModel_Factory implements Factory<OnlineMeetingsActivityViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Both page providers have the same type, so only argument position tells them apart; swapping
   * them in create or the constructor still compiles but gives each page the other's view model.
   */
  private final Provider<OnlineMeetingPageViewModel> liveAndUpcomingOnlineMeetingsPageViewModelProvider;

  private final Provider<OnlineMeetingPageViewModel> pastOnlineMeetingsPageViewModelProvider;

  /**
   * Stored as a provider, so the row factory is resolved only when get() runs, not when this
   * factory is built.
   */
  private final Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider;

  public OnlineMeetingsActivityViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingPageViewModel> liveAndUpcomingOnlineMeetingsPageViewModelProvider,
      Provider<OnlineMeetingPageViewModel> pastOnlineMeetingsPageViewModelProvider,
      Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.liveAndUpcomingOnlineMeetingsPageViewModelProvider = liveAndUpcomingOnlineMeetingsPageViewModelProvider;
    this.pastOnlineMeetingsPageViewModelProvider = pastOnlineMeetingsPageViewModelProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  @Override
  public OnlineMeetingsActivityViewModel get() {
    // The two page providers are called separately, so the activity view model gets two distinct
    // page view models unless the binding behind them returns one shared object.
    return newInstance(dataManagerProvider.get(), liveAndUpcomingOnlineMeetingsPageViewModelProvider.get(), pastOnlineMeetingsPageViewModelProvider.get(), viewModelsFactoryProvider.get());
  }

  public static OnlineMeetingsActivityViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingPageViewModel> liveAndUpcomingOnlineMeetingsPageViewModelProvider,
      Provider<OnlineMeetingPageViewModel> pastOnlineMeetingsPageViewModelProvider,
      Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider) {
    return new OnlineMeetingsActivityViewModel_Factory(dataManagerProvider, liveAndUpcomingOnlineMeetingsPageViewModelProvider, pastOnlineMeetingsPageViewModelProvider, viewModelsFactoryProvider);
  }

  public static OnlineMeetingsActivityViewModel newInstance(DataManager dataManager,
      OnlineMeetingPageViewModel liveAndUpcomingOnlineMeetingsPageViewModel,
      OnlineMeetingPageViewModel pastOnlineMeetingsPageViewModel,
      LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel viewModelsFactory) {
    return new OnlineMeetingsActivityViewModel(dataManager, liveAndUpcomingOnlineMeetingsPageViewModel, pastOnlineMeetingsPageViewModel, viewModelsFactory);
  }
}
