/*
 * Fills an EventHomeFragment's injected fields from three providers: first the inherited
 * dataManager through DranovikFragment's injector, then the fragment's own vm and savePDFExecutor
 * fields.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.store.SavePDFExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHomeFragment_MembersInjector implements MembersInjector<EventHomeFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventHomeFragmentViewModel> vmProvider;

  private final Provider<SavePDFExecutor> savePDFExecutorProvider;

  public EventHomeFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<EventHomeFragmentViewModel> vmProvider,
      Provider<SavePDFExecutor> savePDFExecutorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.savePDFExecutorProvider = savePDFExecutorProvider;
  }

  public static MembersInjector<EventHomeFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<EventHomeFragmentViewModel> vmProvider,
      Provider<SavePDFExecutor> savePDFExecutorProvider) {
    return new EventHomeFragment_MembersInjector(dataManagerProvider, vmProvider, savePDFExecutorProvider);
  }

  @Override
  public void injectMembers(EventHomeFragment instance) {
    // The base-class field is set first, through the base injector's static setter, and then the
    // subclass fields. Each provider is called once per injectMembers call.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
    injectSavePDFExecutor(instance, savePDFExecutorProvider.get());
  }

  /**
   * Writes the field directly, so vm must be visible from this package. Being static, it can be
   * called without an instance of this injector.
   */
  public static void injectVm(EventHomeFragment instance, EventHomeFragmentViewModel vm) {
    instance.vm = vm;
  }

  public static void injectSavePDFExecutor(EventHomeFragment instance,
      SavePDFExecutor savePDFExecutor) {
    instance.savePDFExecutor = savePDFExecutor;
  }
}
