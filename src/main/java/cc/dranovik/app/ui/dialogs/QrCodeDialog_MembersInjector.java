/*
 * Fills the dataManager field of a QrCodeDialog. On each call, injectMembers takes a DataManager
 * from the stored provider and passes it to injectDataManager, which writes the field.
 */
package cc.dranovik.app.ui.dialogs;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeDialog_MembersInjector implements MembersInjector<QrCodeDialog> {
  private final Provider<DataManager> dataManagerProvider;

  public QrCodeDialog_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QrCodeDialog> create(Provider<DataManager> dataManagerProvider) {
    return new QrCodeDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QrCodeDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the non-private field directly, so it works with a DataManager obtained from any
   * source.
   */
  public static void injectDataManager(QrCodeDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
