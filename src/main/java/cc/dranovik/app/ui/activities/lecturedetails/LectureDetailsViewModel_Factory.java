/*
 * Builds LectureDetailsViewModel instances from four providers. get() pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the constructor.
 * create() wraps the providers for the component. newInstance can also be used on its own when the
 * four arguments are already at hand.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel;
import cc.dranovik.app.ui.views.LectureRateViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LectureDetailsViewModel_Factory implements Factory<LectureDetailsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OnlineMeetingDelegation> onlineMeetingDelegationProvider;

  // Supplies the assisted factory for LectureOnlineMeetingRowViewModel rather than row view
  // models, so the view model can create rows later itself.
  private final Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider;

  private final Provider<LectureRateViewModel> lectureRateViewModelProvider;

  public LectureDetailsViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingDelegation> onlineMeetingDelegationProvider,
      Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider,
      Provider<LectureRateViewModel> lectureRateViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.onlineMeetingDelegationProvider = onlineMeetingDelegationProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
    this.lectureRateViewModelProvider = lectureRateViewModelProvider;
  }

  @Override
  public LectureDetailsViewModel get() {
    // Each get() call asks every provider again, so whether dependencies are shared depends on how
    // each provider is scoped. The argument order must match newInstance's parameter list.
    return newInstance(dataManagerProvider.get(), onlineMeetingDelegationProvider.get(), viewModelsFactoryProvider.get(), lectureRateViewModelProvider.get());
  }

  public static LectureDetailsViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingDelegation> onlineMeetingDelegationProvider,
      Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> viewModelsFactoryProvider,
      Provider<LectureRateViewModel> lectureRateViewModelProvider) {
    return new LectureDetailsViewModel_Factory(dataManagerProvider, onlineMeetingDelegationProvider, viewModelsFactoryProvider, lectureRateViewModelProvider);
  }

  // Takes dependencies that are already resolved, so tests or other factories can build the view
  // model without providers.
  public static LectureDetailsViewModel newInstance(DataManager dataManager,
      OnlineMeetingDelegation onlineMeetingDelegation,
      LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel viewModelsFactory,
      LectureRateViewModel lectureRateViewModel) {
    return new LectureDetailsViewModel(dataManager, onlineMeetingDelegation, viewModelsFactory, lectureRateViewModel);
  }
}
