/*
 * Fills PastOnlineMeetingPageFragment with a DataManager, through the DranovikFragment helper, and
 * with vm, the same OnlineMeetingsActivityViewModel type the other online meeting fragments take.
 * Both providers are read inside injectMembers, not at construction, so create only stores them.
 */
package cc.dranovik.app.onlinemeetings;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOnlineMeetingPageFragment_MembersInjector implements MembersInjector<PastOnlineMeetingPageFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OnlineMeetingsActivityViewModel> vmProvider;

  public PastOnlineMeetingPageFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<PastOnlineMeetingPageFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsActivityViewModel> vmProvider) {
    return new PastOnlineMeetingPageFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(PastOnlineMeetingPageFragment instance) {
    // A failing DataManager provider stops injection before vm is set, while a failing vm provider
    // leaves the DataManager already assigned.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(PastOnlineMeetingPageFragment instance,
      OnlineMeetingsActivityViewModel vm) {
    // Plain field write with no null check, so a null vm from the caller is stored as is.
    instance.vm = vm;
  }
}
