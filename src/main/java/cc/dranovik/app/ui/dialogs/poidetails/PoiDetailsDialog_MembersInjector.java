/*
 * Fills two injected fields of a PoiDetailsDialog from two providers. On each call, injectMembers
 * fetches a DataManager and a PoiDetailsViewModel and writes them through the static helpers,
 * dataManager first and vm second. The helpers assign the fields directly, so they also work with
 * objects obtained without a provider.
 */
package cc.dranovik.app.ui.dialogs.poidetails;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiDetailsDialog_MembersInjector implements MembersInjector<PoiDetailsDialog> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PoiDetailsViewModel> vmProvider;

  public PoiDetailsDialog_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<PoiDetailsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<PoiDetailsDialog> create(Provider<DataManager> dataManagerProvider,
      Provider<PoiDetailsViewModel> vmProvider) {
    return new PoiDetailsDialog_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(PoiDetailsDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectDataManager(PoiDetailsDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectVm(PoiDetailsDialog instance, PoiDetailsViewModel vm) {
    instance.vm = vm;
  }
}
