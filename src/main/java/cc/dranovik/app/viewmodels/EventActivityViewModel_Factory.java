/*
 * Builds EventActivityViewModel instances for Dagger from eight providers. The constructor only
 * stores the providers. get() pulls one value from each provider and passes them, in a fixed
 * order, to newInstance, which calls the EventActivityViewModel constructor. create() is the
 * static entry for wiring the factory. newInstance() lets code build the view model directly from
 * already resolved dependencies, without providers.
 */
package cc.dranovik.app.viewmodels;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel;
import cc.dranovik.common.security.SecurityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventActivityViewModel_Factory implements Factory<EventActivityViewModel> {
  /**
   * Providers are kept rather than their values, so dependencies are resolved at each get() call,
   * not when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TotalNotificationCountViewModel> totalNotificationCountViewModelProvider;

  private final Provider<NavigationDrawerViewModel> viewModelNavigationDrawerProvider;

  private final Provider<MyTagsViewModel> myTagsViewModelProvider;

  private final Provider<ProgressActionDecorator> actionDecoratorProvider;

  private final Provider<QrCodeViewModel> qrCodeViewModelProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<EventNavigationBarViewModel> navigationViewModelProvider;

  public EventActivityViewModel_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<TotalNotificationCountViewModel> totalNotificationCountViewModelProvider,
      Provider<NavigationDrawerViewModel> viewModelNavigationDrawerProvider,
      Provider<MyTagsViewModel> myTagsViewModelProvider,
      Provider<ProgressActionDecorator> actionDecoratorProvider,
      Provider<QrCodeViewModel> qrCodeViewModelProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<EventNavigationBarViewModel> navigationViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.totalNotificationCountViewModelProvider = totalNotificationCountViewModelProvider;
    this.viewModelNavigationDrawerProvider = viewModelNavigationDrawerProvider;
    this.myTagsViewModelProvider = myTagsViewModelProvider;
    this.actionDecoratorProvider = actionDecoratorProvider;
    this.qrCodeViewModelProvider = qrCodeViewModelProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  /**
   * Each call asks all eight providers for a value and constructs a new EventActivityViewModel, so
   * two get() calls give two distinct view models. Whether the dependencies inside them are shared
   * depends on how each provider is bound.
   */
  @Override
  public EventActivityViewModel get() {
    // The eight values are read in the same order as the newInstance parameters, which is also the
    // order the EventActivityViewModel constructor takes them.
    return newInstance(
        dataManagerProvider.get(),
        totalNotificationCountViewModelProvider.get(),
        viewModelNavigationDrawerProvider.get(),
        myTagsViewModelProvider.get(),
        actionDecoratorProvider.get(),
        qrCodeViewModelProvider.get(),
        securityManagerProvider.get(),
        navigationViewModelProvider.get());
  }

  public static EventActivityViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<TotalNotificationCountViewModel> totalNotificationCountViewModelProvider,
      Provider<NavigationDrawerViewModel> viewModelNavigationDrawerProvider,
      Provider<MyTagsViewModel> myTagsViewModelProvider,
      Provider<ProgressActionDecorator> actionDecoratorProvider,
      Provider<QrCodeViewModel> qrCodeViewModelProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<EventNavigationBarViewModel> navigationViewModelProvider) {
    // Equivalent to the public constructor; it stores the providers and resolves nothing yet.
    return new EventActivityViewModel_Factory(dataManagerProvider, totalNotificationCountViewModelProvider, viewModelNavigationDrawerProvider, myTagsViewModelProvider, actionDecoratorProvider, qrCodeViewModelProvider, securityManagerProvider, navigationViewModelProvider);
  }

  public static EventActivityViewModel newInstance(DataManager dataManager,
      TotalNotificationCountViewModel totalNotificationCountViewModel,
      NavigationDrawerViewModel viewModelNavigationDrawer, MyTagsViewModel myTagsViewModel,
      ProgressActionDecorator actionDecorator, QrCodeViewModel qrCodeViewModel,
      SecurityManager securityManager, EventNavigationBarViewModel navigationViewModel) {
    // No argument is checked; each value goes straight into the constructor.
    return new EventActivityViewModel(dataManager, totalNotificationCountViewModel, viewModelNavigationDrawer, myTagsViewModel, actionDecorator, qrCodeViewModel, securityManager, navigationViewModel);
  }
}
