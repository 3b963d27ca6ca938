/*
 * Fills a DiscoverFragment's injected fields. On each call, injectMembers takes a DataManager and
 * a DiscoverViewModel from the stored providers. It passes the first to the base fragment's
 * injector and the second to injectVm, the only field this class writes itself.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DiscoverViewModel> vmProvider;

  public DiscoverFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DiscoverViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<DiscoverFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<DiscoverViewModel> vmProvider) {
    return new DiscoverFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // dataManager belongs to the base fragment, so DranovikFragment_MembersInjector sets it. It is
    // set before vm.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(DiscoverFragment instance, DiscoverViewModel vm) {
    instance.vm = vm;
  }
}
