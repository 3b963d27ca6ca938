/*
 * Supplies ProfileWizardFragmentViewModel instances to Dagger, each one built from a DataManager
 * taken from a provider.
 */
package cc.dranovik.app.ui.profilewizard;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileWizardFragmentViewModel_Factory implements Factory<ProfileWizardFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfileWizardFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileWizardFragmentViewModel get() {
    // Resolves the DataManager on each call and goes through newInstance, which holds the only
    // constructor call, so each get() returns a distinct view model.
    return newInstance(dataManagerProvider.get());
  }

  public static ProfileWizardFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ProfileWizardFragmentViewModel_Factory(dataManagerProvider);
  }

  public static ProfileWizardFragmentViewModel newInstance(DataManager dataManager) {
    return new ProfileWizardFragmentViewModel(dataManager);
  }
}
