/*
 * Fills the vm, resourcesManager and adapterFactory fields of a MyTicketsActivity from three
 * providers held since construction. injectMembers fetches one value from each provider and hands
 * it to a static setter. Each setter assigns one field directly and can also be called alone to
 * set just that field, so those fields must stay reachable from this package.
 */
package cc.dranovik.app.ui.activities.mytickets;

import cc.dranovik.common.managers.ResourcesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsActivity_MembersInjector implements MembersInjector<MyTicketsActivity> {
  private final Provider<MyTicketsActivityViewModel> vmProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<TicketListAdapter.AdapterFactory> adapterFactoryProvider;

  public MyTicketsActivity_MembersInjector(Provider<MyTicketsActivityViewModel> vmProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<TicketListAdapter.AdapterFactory> adapterFactoryProvider) {
    this.vmProvider = vmProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<MyTicketsActivity> create(
      Provider<MyTicketsActivityViewModel> vmProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<TicketListAdapter.AdapterFactory> adapterFactoryProvider) {
    return new MyTicketsActivity_MembersInjector(vmProvider, resourcesManagerProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(MyTicketsActivity instance) {
    // The order is fixed: view model first, then resources manager, then adapter factory, with one
    // provider call each per injection.
    injectVm(instance, vmProvider.get());
    injectResourcesManager(instance, resourcesManagerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static void injectVm(MyTicketsActivity instance, MyTicketsActivityViewModel vm) {
    instance.vm = vm;
  }

  public static void injectResourcesManager(MyTicketsActivity instance,
      ResourcesManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  public static void injectAdapterFactory(MyTicketsActivity instance,
      TicketListAdapter.AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
