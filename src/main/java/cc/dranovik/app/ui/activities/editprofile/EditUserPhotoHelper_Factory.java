/*
 * Builds EditUserPhotoHelper instances from a DataManager provider, through get or directly
 * through newInstance.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUserPhotoHelper_Factory implements Factory<EditUserPhotoHelper> {
  private final Provider<DataManager> dataManagerProvider;

  public EditUserPhotoHelper_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditUserPhotoHelper get() {
    // The provider is queried on every call, so each call returns a new helper.
    return newInstance(dataManagerProvider.get());
  }

  public static EditUserPhotoHelper_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EditUserPhotoHelper_Factory(dataManagerProvider);
  }

  public static EditUserPhotoHelper newInstance(DataManager dataManager) {
    return new EditUserPhotoHelper(dataManager);
  }
}
