/*
 * Builds a TicketListViewModel from four dependencies: a DataManager, a Resource, the
 * MyTicketsActivityViewModel and a GuestBlockedScreenViewModel. get reads each provider once, in
 * constructor argument order, and passes the results to newInstance, which calls the constructor
 * directly. create and the public constructor are two equal ways to obtain a factory.
 */
package cc.dranovik.app.ui.activities.mytickets;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.GuestBlockedScreenViewModel;
import cc.dranovik.common.managers.Resource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketListViewModel_Factory implements Factory<TicketListViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Resource> resourceProvider;

  private final Provider<MyTicketsActivityViewModel> myTicketsActivityViewModelProvider;

  private final Provider<GuestBlockedScreenViewModel> guestBlockedScreenProvider;

  public TicketListViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Resource> resourceProvider,
      Provider<MyTicketsActivityViewModel> myTicketsActivityViewModelProvider,
      Provider<GuestBlockedScreenViewModel> guestBlockedScreenProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.resourceProvider = resourceProvider;
    this.myTicketsActivityViewModelProvider = myTicketsActivityViewModelProvider;
    this.guestBlockedScreenProvider = guestBlockedScreenProvider;
  }

  @Override
  public TicketListViewModel get() {
    // Taking the MyTicketsActivityViewModel through a provider gives this view model a handle on
    // the activity-level view model; whether both see the same instance depends on how that
    // provider is bound.
    return newInstance(dataManagerProvider.get(), resourceProvider.get(), myTicketsActivityViewModelProvider.get(), guestBlockedScreenProvider.get());
  }

  public static TicketListViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Resource> resourceProvider,
      Provider<MyTicketsActivityViewModel> myTicketsActivityViewModelProvider,
      Provider<GuestBlockedScreenViewModel> guestBlockedScreenProvider) {
    return new TicketListViewModel_Factory(dataManagerProvider, resourceProvider, myTicketsActivityViewModelProvider, guestBlockedScreenProvider);
  }

  /**
   * Arguments must stay in this order to match the TicketListViewModel constructor, since the
   * Resource and view model types cannot be swapped by accident only because they differ.
   */
  public static TicketListViewModel newInstance(DataManager dataManager, Resource resource,
      MyTicketsActivityViewModel myTicketsActivityViewModel,
      GuestBlockedScreenViewModel guestBlockedScreenViewModel) {
    return new TicketListViewModel(dataManager, resource, myTicketsActivityViewModel, guestBlockedScreenViewModel);
  }
}
