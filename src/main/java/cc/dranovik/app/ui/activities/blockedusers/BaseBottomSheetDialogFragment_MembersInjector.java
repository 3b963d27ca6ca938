/*
 * Fills a BaseBottomSheetDialogFragment's dataManager field from a DataManager provider. create()
 * wraps the provider. injectMembers() asks the provider for a value on each call and hands it to
 * the static setter, which other injectors can also call directly.
 */
package cc.dranovik.app.ui.activities.blockedusers;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Writes straight to the field, so the field must be visible from this package.
  public static void injectDataManager(BaseBottomSheetDialogFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
