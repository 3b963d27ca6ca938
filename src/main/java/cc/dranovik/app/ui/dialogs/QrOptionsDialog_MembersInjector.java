/*
 * Fills the dataManager field of a QrOptionsDialog. On each call, injectMembers takes a
 * DataManager from the stored provider and passes it to injectDataManager, which writes the field.
 */
package cc.dranovik.app.ui.dialogs;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrOptionsDialog_MembersInjector implements MembersInjector<QrOptionsDialog> {
  private final Provider<DataManager> dataManagerProvider;

  public QrOptionsDialog_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QrOptionsDialog> create(
      Provider<DataManager> dataManagerProvider) {
    return new QrOptionsDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QrOptionsDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the non-private field directly, so it also works with a DataManager obtained without
   * the provider.
   */
  public static void injectDataManager(QrOptionsDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
