/*
 * Builds ProfileEditViewModel objects for Dagger by taking one value from each of five providers
 * and passing them, in a fixed order, to the view model's constructor. The providers are stored at
 * construction and read only when get() runs, so each get() call asks every provider again.
 * Whether that yields new or shared objects depends on how each provider is bound. create() is the
 * static way to obtain a factory, and newInstance() builds the view model directly when the caller
 * already holds all five dependencies.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EditUserPhotoHelper> editUserPhotoHelperProvider;

  private final Provider<GenderAdapter> genderSpinnerAdapterProvider;

  private final Provider<YearOfBirthAdapter> yearOfBirthAdapterProvider;

  private final Provider<CountryAdapter> countryAdapterProvider;

  public ProfileEditViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<EditUserPhotoHelper> editUserPhotoHelperProvider,
      Provider<GenderAdapter> genderSpinnerAdapterProvider,
      Provider<YearOfBirthAdapter> yearOfBirthAdapterProvider,
      Provider<CountryAdapter> countryAdapterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.editUserPhotoHelperProvider = editUserPhotoHelperProvider;
    this.genderSpinnerAdapterProvider = genderSpinnerAdapterProvider;
    this.yearOfBirthAdapterProvider = yearOfBirthAdapterProvider;
    this.countryAdapterProvider = countryAdapterProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // The order here must match newInstance() and the constructor: data manager, photo helper,
    // gender, year of birth, country. Each adapter has its own type, so a swap would fail to
    // compile.
    return newInstance(
        dataManagerProvider.get(),
        editUserPhotoHelperProvider.get(),
        genderSpinnerAdapterProvider.get(),
        yearOfBirthAdapterProvider.get(),
        countryAdapterProvider.get());
  }

  public static ProfileEditViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<EditUserPhotoHelper> editUserPhotoHelperProvider,
      Provider<GenderAdapter> genderSpinnerAdapterProvider,
      Provider<YearOfBirthAdapter> yearOfBirthAdapterProvider,
      Provider<CountryAdapter> countryAdapterProvider) {
    return new ProfileEditViewModel_Factory(dataManagerProvider, editUserPhotoHelperProvider, genderSpinnerAdapterProvider, yearOfBirthAdapterProvider, countryAdapterProvider);
  }

  public static ProfileEditViewModel newInstance(DataManager dataManager,
      EditUserPhotoHelper editUserPhotoHelper, GenderAdapter genderSpinnerAdapter,
      YearOfBirthAdapter yearOfBirthAdapter, CountryAdapter countryAdapter) {
    return new ProfileEditViewModel(dataManager, editUserPhotoHelper, genderSpinnerAdapter, yearOfBirthAdapter, countryAdapter);
  }
}
