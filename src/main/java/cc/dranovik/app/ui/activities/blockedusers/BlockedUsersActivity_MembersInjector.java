/*
 * Sets a BlockedUsersActivity's three injected fields from three providers. injectMembers() asks
 * each provider for one value per call and stores it. It leaves dataManager to DranovikActivity's
 * injector and writes vm and insetViewHelper itself through its static setters. The setters take
 * plain values, so they can be reused without a provider.
 */
package cc.dranovik.app.ui.activities.blockedusers;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;
import cc.dranovik.common.views.InsetViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersActivity_MembersInjector implements MembersInjector<BlockedUsersActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BlockedUsersViewModel> vmProvider;

  private final Provider<InsetViewHelper> insetViewHelperProvider;

  // The three providers are only stored here and are queried only when injectMembers() runs, so
  // building the injector fetches no values.
  public BlockedUsersActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<BlockedUsersViewModel> vmProvider,
      Provider<InsetViewHelper> insetViewHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.insetViewHelperProvider = insetViewHelperProvider;
  }

  public static MembersInjector<BlockedUsersActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<BlockedUsersViewModel> vmProvider,
      Provider<InsetViewHelper> insetViewHelperProvider) {
    return new BlockedUsersActivity_MembersInjector(dataManagerProvider, vmProvider, insetViewHelperProvider);
  }

  @Override
  public void injectMembers(BlockedUsersActivity instance) {
    // dataManager is declared on DranovikActivity, so that class's injector sets it. Supertype
    // fields are set before this class's own fields.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
    injectInsetViewHelper(instance, insetViewHelperProvider.get());
  }

  // Assigns the field directly with no null check, so a null from the provider is stored as it is.
  public static void injectVm(BlockedUsersActivity instance, BlockedUsersViewModel vm) {
    instance.vm = vm;
  }

  public static void injectInsetViewHelper(BlockedUsersActivity instance,
      InsetViewHelper insetViewHelper) {
    instance.insetViewHelper = insetViewHelper;
  }
}
