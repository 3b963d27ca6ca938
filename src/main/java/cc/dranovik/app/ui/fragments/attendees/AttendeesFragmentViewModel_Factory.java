/*
 * Builds AttendeesFragmentViewModel instances for Dagger, taking a DataManager and a
 * SetupProfileCardViewModel from their providers on each get() call, so every call constructs a
 * new view model. create wraps the two providers in a factory, and newInstance calls the
 * constructor with values already in hand.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesFragmentViewModel_Factory implements Factory<AttendeesFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SetupProfileCardViewModel> setupProfileCardViewModelProvider;

  public AttendeesFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SetupProfileCardViewModel> setupProfileCardViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.setupProfileCardViewModelProvider = setupProfileCardViewModelProvider;
  }

  @Override
  public AttendeesFragmentViewModel get() {
    return newInstance(dataManagerProvider.get(), setupProfileCardViewModelProvider.get());
  }

  public static AttendeesFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SetupProfileCardViewModel> setupProfileCardViewModelProvider) {
    return new AttendeesFragmentViewModel_Factory(dataManagerProvider, setupProfileCardViewModelProvider);
  }

  /**
   * Calls the constructor directly with the given instances and does not use any provider.
   */
  public static AttendeesFragmentViewModel newInstance(DataManager dataManager,
      SetupProfileCardViewModel setupProfileCardViewModel) {
    return new AttendeesFragmentViewModel(dataManager, setupProfileCardViewModel);
  }
}
