/*
 * Fills the dataManager field of a QrScannerActivity. create wraps a DataManager provider, and
 * injectMembers pulls one value from it on each call and passes it to the static
 * injectDataManager. Callers that already hold a DataManager can call injectDataManager directly.
 */
package cc.dranovik.app.ui.activities.qrscanner;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("FieldInjectorVisibility")
public final class QrScannerActivity_MembersInjector implements MembersInjector<QrScannerActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public QrScannerActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QrScannerActivity> create(Provider<DataManager> dataManagerProvider) {
    return new QrScannerActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QrScannerActivity instance) {
    // The provider is asked again on every call, so whether activities share one DataManager
    // depends on what the provider returns.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(QrScannerActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
