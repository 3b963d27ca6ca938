/*
 * Sets the vm, dataManager and savePDFExecutor fields of a TicketListFragment, taking one value
 * from each of three providers stored at construction. injectMembers runs the three static setters
 * in that order. Each setter only assigns one field, so one can be used alone, for example to hand
 * the fragment a view model built elsewhere.
 */
package cc.dranovik.app.ui.activities.mytickets;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.store.SavePDFExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketListFragment_MembersInjector implements MembersInjector<TicketListFragment> {
  private final Provider<TicketListViewModel> vmProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SavePDFExecutor> savePDFExecutorProvider;

  public TicketListFragment_MembersInjector(Provider<TicketListViewModel> vmProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SavePDFExecutor> savePDFExecutorProvider) {
    this.vmProvider = vmProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.savePDFExecutorProvider = savePDFExecutorProvider;
  }

  public static MembersInjector<TicketListFragment> create(Provider<TicketListViewModel> vmProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SavePDFExecutor> savePDFExecutorProvider) {
    return new TicketListFragment_MembersInjector(vmProvider, dataManagerProvider, savePDFExecutorProvider);
  }

  @Override
  public void injectMembers(TicketListFragment instance) {
    // Each injection calls every provider once, so injecting two fragments asks each provider
    // twice; whether they then share objects depends on how the providers are bound.
    injectVm(instance, vmProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSavePDFExecutor(instance, savePDFExecutorProvider.get());
  }

  public static void injectVm(TicketListFragment instance, TicketListViewModel vm) {
    instance.vm = vm;
  }

  public static void injectDataManager(TicketListFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSavePDFExecutor(TicketListFragment instance,
      SavePDFExecutor savePDFExecutor) {
    instance.savePDFExecutor = savePDFExecutor;
  }
}
