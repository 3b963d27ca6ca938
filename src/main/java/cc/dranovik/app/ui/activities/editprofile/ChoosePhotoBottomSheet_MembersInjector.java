/*
 * Fills the dataManager field of a ChoosePhotoBottomSheet from a single provider.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChoosePhotoBottomSheet_MembersInjector implements MembersInjector<ChoosePhotoBottomSheet> {
  private final Provider<DataManager> dataManagerProvider;

  public ChoosePhotoBottomSheet_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChoosePhotoBottomSheet> create(
      Provider<DataManager> dataManagerProvider) {
    return new ChoosePhotoBottomSheet_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ChoosePhotoBottomSheet instance) {
    // The provider is asked once for each injectMembers call.
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Writes the field directly, so dataManager must be visible within the package.
  public static void injectDataManager(ChoosePhotoBottomSheet instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
