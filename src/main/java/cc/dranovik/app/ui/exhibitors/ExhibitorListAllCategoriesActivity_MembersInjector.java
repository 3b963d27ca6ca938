/*
 * Fills the two injected fields of ExhibitorListAllCategoriesActivity. The data manager declared
 * by DranovikActivity is set through that class's static injector, and the vm field is declared on
 * the activity itself. Each injectMembers call takes a new get() from both providers, so the
 * providers decide whether instances are shared.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorListAllCategoriesActivity_MembersInjector implements MembersInjector<ExhibitorListAllCategoriesActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExhibitorListAllCategoriesViewModel> vmProvider;

  public ExhibitorListAllCategoriesActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorListAllCategoriesViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ExhibitorListAllCategoriesActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorListAllCategoriesViewModel> vmProvider) {
    return new ExhibitorListAllCategoriesActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ExhibitorListAllCategoriesActivity instance) {
    // The base-class field is injected first, then the subclass field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity.vm")
  public static void injectVm(ExhibitorListAllCategoriesActivity instance,
      ExhibitorListAllCategoriesViewModel vm) {
    // The field is written directly, which is why vm cannot be private in the activity.
    instance.vm = vm;
  }
}
