/*
 * Fills the dataManager field of a SyncOnConnectionAvailable from a provider, asking the provider
 * again on every injectMembers call.
 */
package cc.dranovik.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOnConnectionAvailable_MembersInjector implements MembersInjector<SyncOnConnectionAvailable> {
  private final Provider<DataManager> dataManagerProvider;

  public SyncOnConnectionAvailable_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SyncOnConnectionAvailable> create(
      Provider<DataManager> dataManagerProvider) {
    return new SyncOnConnectionAvailable_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SyncOnConnectionAvailable instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, so dataManager must be visible within this package; it can also be
   * called with a value obtained elsewhere.
   */
  public static void injectDataManager(SyncOnConnectionAvailable instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
