/*
 * Sets the two injected fields of OnlineMeetingsFragment: the DataManager held at the
 * DranovikFragment level and the activity view model vm. injectMembers reads both providers again
 * on each call, so injecting one fragment twice stores whatever the providers return at that
 * moment.
 */
package cc.dranovik.app.onlinemeetings;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMeetingsFragment_MembersInjector implements MembersInjector<OnlineMeetingsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OnlineMeetingsActivityViewModel> vmProvider;

  public OnlineMeetingsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<OnlineMeetingsFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsActivityViewModel> vmProvider) {
    return new OnlineMeetingsFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(OnlineMeetingsFragment instance) {
    // The base-level helper writes the DataManager, so that state is in place before vm is
    // assigned.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a view model can set vm without a provider.
   */
  public static void injectVm(OnlineMeetingsFragment instance, OnlineMeetingsActivityViewModel vm) {
    instance.vm = vm;
  }
}
