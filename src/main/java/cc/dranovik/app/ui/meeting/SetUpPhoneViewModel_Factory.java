/*
 * Builds SetUpPhoneViewModel instances from three providers: DataManager,
 * UserProfilePhoneNumberViewModel and PhoneInputDialogViewModel. get() asks each provider for one
 * value in that order and passes them to newInstance. newInstance calls the constructor with the
 * same argument order, and create only wraps the providers in a new factory.
 */
package cc.dranovik.app.ui.meeting;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUpPhoneViewModel_Factory implements Factory<SetUpPhoneViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the UserProfilePhoneNumberViewModel that the constructor receives as its second
   * argument, named bottomSheetViewModel here.
   */
  private final Provider<UserProfilePhoneNumberViewModel> bottomSheetViewModelProvider;

  private final Provider<PhoneInputDialogViewModel> phoneDialogViewModelProvider;

  public SetUpPhoneViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UserProfilePhoneNumberViewModel> bottomSheetViewModelProvider,
      Provider<PhoneInputDialogViewModel> phoneDialogViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    this.phoneDialogViewModelProvider = phoneDialogViewModelProvider;
  }

  @Override
  public SetUpPhoneViewModel get() {
    // A fresh SetUpPhoneViewModel is created on every call, with new values requested from all
    // three providers.
    return newInstance(dataManagerProvider.get(), bottomSheetViewModelProvider.get(), phoneDialogViewModelProvider.get());
  }

  public static SetUpPhoneViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UserProfilePhoneNumberViewModel> bottomSheetViewModelProvider,
      Provider<PhoneInputDialogViewModel> phoneDialogViewModelProvider) {
    return new SetUpPhoneViewModel_Factory(dataManagerProvider, bottomSheetViewModelProvider, phoneDialogViewModelProvider);
  }

  public static SetUpPhoneViewModel newInstance(DataManager dataManager,
      UserProfilePhoneNumberViewModel bottomSheetViewModel,
      PhoneInputDialogViewModel phoneDialogViewModel) {
    return new SetUpPhoneViewModel(dataManager, bottomSheetViewModel, phoneDialogViewModel);
  }
}
