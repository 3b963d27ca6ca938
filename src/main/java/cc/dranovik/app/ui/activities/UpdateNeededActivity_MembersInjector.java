/*
 * Fills an UpdateNeededActivity's injected fields from two providers: dataManager through the
 * DranovikActivity injector, then vm directly. The constructor and create() only hold the
 * providers. Each injectMembers call asks each provider for a value, so whether instances are
 * shared depends on how those providers are scoped.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNeededActivity_MembersInjector implements MembersInjector<UpdateNeededActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UpdateNeededViewModel> vmProvider;

  public UpdateNeededActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<UpdateNeededViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<UpdateNeededActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<UpdateNeededViewModel> vmProvider) {
    return new UpdateNeededActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(UpdateNeededActivity instance) {
    // If vmProvider.get() below throws, dataManager has already been assigned while vm stays
    // unset.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Plain field write, so vm must be visible from this package.
   */
  public static void injectVm(UpdateNeededActivity instance, UpdateNeededViewModel vm) {
    instance.vm = vm;
  }
}
