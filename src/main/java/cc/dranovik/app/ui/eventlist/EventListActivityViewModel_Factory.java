/*
 * Creates EventListActivityViewModel objects from four dependencies: a DataManager and three child
 * view models for QR codes, the navigation drawer and the total notification count. get() fetches
 * one value from each stored provider and passes them in that fixed order to newInstance, which
 * calls the constructor; create() only wraps the providers. Because the providers are asked on
 * every get(), whether child view models are shared depends on how those providers are bound.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel;
import cc.dranovik.app.viewmodels.QrCodeViewModel;
import cc.dranovik.app.viewmodels.TotalNotificationCountViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListActivityViewModel_Factory implements Factory<EventListActivityViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QrCodeViewModel> qrCodeViewModelProvider;

  private final Provider<NavigationDrawerViewModel> viewModelNavigationDrawerProvider;

  private final Provider<TotalNotificationCountViewModel> totalNotificationCountViewModelProvider;

  public EventListActivityViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<QrCodeViewModel> qrCodeViewModelProvider,
      Provider<NavigationDrawerViewModel> viewModelNavigationDrawerProvider,
      Provider<TotalNotificationCountViewModel> totalNotificationCountViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.qrCodeViewModelProvider = qrCodeViewModelProvider;
    this.viewModelNavigationDrawerProvider = viewModelNavigationDrawerProvider;
    this.totalNotificationCountViewModelProvider = totalNotificationCountViewModelProvider;
  }

  @Override
  public EventListActivityViewModel get() {
    // The argument order must match newInstance's parameters. Java evaluates the arguments left to
    // right, so if one provider throws, the providers after it are never asked.
    return newInstance(dataManagerProvider.get(), qrCodeViewModelProvider.get(), viewModelNavigationDrawerProvider.get(), totalNotificationCountViewModelProvider.get());
  }

  public static EventListActivityViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<QrCodeViewModel> qrCodeViewModelProvider,
      Provider<NavigationDrawerViewModel> viewModelNavigationDrawerProvider,
      Provider<TotalNotificationCountViewModel> totalNotificationCountViewModelProvider) {
    return new EventListActivityViewModel_Factory(dataManagerProvider, qrCodeViewModelProvider, viewModelNavigationDrawerProvider, totalNotificationCountViewModelProvider);
  }

  /**
   * Static, so a caller that already holds the four values can build the view model without any
   * providers.
   */
  public static EventListActivityViewModel newInstance(DataManager dataManager,
      QrCodeViewModel qrCodeViewModel, NavigationDrawerViewModel viewModelNavigationDrawer,
      TotalNotificationCountViewModel totalNotificationCountViewModel) {
    return new EventListActivityViewModel(dataManager, qrCodeViewModel, viewModelNavigationDrawer, totalNotificationCountViewModel);
  }
}
