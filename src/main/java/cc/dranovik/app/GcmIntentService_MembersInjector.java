/*
 * Dagger members injector for GcmIntentService. injectMembers takes a DataManager from the
 * provider and writes it straight into the service's dataManager field. The static
 * injectDataManager sets that field from an instance the caller already holds.
 */
package cc.dranovik.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmIntentService_MembersInjector implements MembersInjector<GcmIntentService> {
  private final Provider<DataManager> dataManagerProvider;

  public GcmIntentService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GcmIntentService> create(Provider<DataManager> dataManagerProvider) {
    return new GcmIntentService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GcmIntentService instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(GcmIntentService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
