/*
 * Fills the injected dataManager field of an EventOtherNavigationView from a Dagger provider.
 * create wraps a provider, and injectMembers asks that provider for an instance on every call and
 * assigns it through the static injectDataManager, which can also be called directly.
 */
package cc.dranovik.app.ui.views;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventOtherNavigationView_MembersInjector implements MembersInjector<EventOtherNavigationView> {
  private final Provider<DataManager> dataManagerProvider;

  public EventOtherNavigationView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EventOtherNavigationView> create(
      Provider<DataManager> dataManagerProvider) {
    return new EventOtherNavigationView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EventOtherNavigationView instance) {
    // Calls get once per injection, so whether views share a DataManager depends on the provider's
    // scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EventOtherNavigationView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
