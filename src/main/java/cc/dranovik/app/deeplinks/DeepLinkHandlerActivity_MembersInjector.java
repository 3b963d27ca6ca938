/*
 * Fills a DeepLinkHandlerActivity's dataManager field. Each time injectMembers runs, it asks a
 * Provider for a DataManager and writes the result straight into that field.
 */
package cc.dranovik.app.deeplinks;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public DeepLinkHandlerActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DeepLinkHandlerActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    // get() is called on every injection, so whether activities share one DataManager depends on
    // the provider passed in.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay visible to this package and cannot be
   * private.
   */
  public static void injectDataManager(DeepLinkHandlerActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
