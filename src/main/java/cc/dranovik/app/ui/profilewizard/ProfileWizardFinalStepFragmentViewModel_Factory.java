/*
 * Supplies ProfileWizardFinalStepFragmentViewModel instances to Dagger from two providers, one for
 * DataManager and one for EditUserPhotoHelper. create wraps the providers in a factory, get
 * resolves both and hands them to newInstance, and newInstance holds the only constructor call. A
 * change to the view model's constructor arguments therefore has to be matched in newInstance and
 * in get.
 */
package cc.dranovik.app.ui.profilewizard;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.editprofile.EditUserPhotoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileWizardFinalStepFragmentViewModel_Factory implements Factory<ProfileWizardFinalStepFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EditUserPhotoHelper> editUserPhotoHelperProvider;

  public ProfileWizardFinalStepFragmentViewModel_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<EditUserPhotoHelper> editUserPhotoHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.editUserPhotoHelperProvider = editUserPhotoHelperProvider;
  }

  @Override
  public ProfileWizardFinalStepFragmentViewModel get() {
    // Arguments are resolved in constructor order, data manager first and photo helper second, and
    // each call builds a new view model.
    return newInstance(dataManagerProvider.get(), editUserPhotoHelperProvider.get());
  }

  public static ProfileWizardFinalStepFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<EditUserPhotoHelper> editUserPhotoHelperProvider) {
    return new ProfileWizardFinalStepFragmentViewModel_Factory(dataManagerProvider, editUserPhotoHelperProvider);
  }

  public static ProfileWizardFinalStepFragmentViewModel newInstance(DataManager dataManager,
      EditUserPhotoHelper editUserPhotoHelper) {
    return new ProfileWizardFinalStepFragmentViewModel(dataManager, editUserPhotoHelper);
  }
}
