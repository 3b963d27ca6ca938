/*
 * Builds a new `QrCodeViewModel` each time `get` is called, passing the `DataManager` the provider
 * returns at that moment. `create` and `newInstance` are static entry points for making the
 * factory or the view model directly.
 */
package cc.dranovik.app.viewmodels;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public QrCodeViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QrCodeViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static QrCodeViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new QrCodeViewModel_Factory(dataManagerProvider);
  }

  public static QrCodeViewModel newInstance(DataManager dataManager) {
    return new QrCodeViewModel(dataManager);
  }
}
