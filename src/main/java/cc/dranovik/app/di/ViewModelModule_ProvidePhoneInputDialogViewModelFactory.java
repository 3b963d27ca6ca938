/*
 * Supplies a PhoneInputDialogViewModel by handing a DataManager to ViewModelModule.INSTANCE. The
 * factory stores only the DataManager provider, because the module is reached through its static
 * INSTANCE.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidePhoneInputDialogViewModelFactory implements Factory<PhoneInputDialogViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ViewModelModule_ProvidePhoneInputDialogViewModelFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneInputDialogViewModel get() {
    // The DataManager is fetched on every get(), so whether dialogs share one DataManager depends
    // on how that provider is bound.
    return providePhoneInputDialogViewModel(dataManagerProvider.get());
  }

  public static ViewModelModule_ProvidePhoneInputDialogViewModelFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new ViewModelModule_ProvidePhoneInputDialogViewModelFactory(dataManagerProvider);
  }

  public static PhoneInputDialogViewModel providePhoneInputDialogViewModel(
      DataManager dataManager) {
    // Shared by get() and direct callers, so both paths throw a NullPointerException when the
    // module returns null instead of handing a null view model to the dialog.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePhoneInputDialogViewModel(dataManager));
  }
}
