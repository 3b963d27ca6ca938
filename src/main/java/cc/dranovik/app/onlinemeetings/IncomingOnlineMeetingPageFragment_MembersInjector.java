package cc.dranovik.app.onlinemeetings;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of IncomingOnlineMeetingPageFragment. The data manager belongs to the
 * DranovikFragment level and is set first, then vm.
 */
public final class IncomingOnlineMeetingPageFragment_MembersInjector implements MembersInjector<IncomingOnlineMeetingPageFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OnlineMeetingsActivityViewModel> vmProvider;

  public IncomingOnlineMeetingPageFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<IncomingOnlineMeetingPageFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsActivityViewModel> vmProvider) {
    return new IncomingOnlineMeetingPageFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(IncomingOnlineMeetingPageFragment instance) {
    // The shared DranovikFragment injector sets the base-class field, so this class does not
    // repeat that assignment.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Each call takes a fresh get() from the provider. Whether all fragments share one view model
    // depends on the provider's scope, not on this class.
    injectVm(instance, vmProvider.get());
  }

  /**
   * Writes the field directly, so vm must stay visible to this package and cannot be private.
   */
  public static void injectVm(IncomingOnlineMeetingPageFragment instance,
      OnlineMeetingsActivityViewModel vm) {
    instance.vm = vm;
  }
}
