/*
 * Builds OpenPdfExecutor objects that need a Fragment given at call time plus a DataManager from a
 * provider. It does not implement Dagger's Factory, because its get needs an argument; the
 * assisted factory implementation calls it instead.
 */
package cc.dranovik.app.ui.activities.launcher.startpage;

import androidx.fragment.app.Fragment;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class OpenPdfExecutor_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public OpenPdfExecutor_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The data manager provider is queried on every call, so each executor gets whatever that
   * provider returns at that moment.
   */
  public OpenPdfExecutor get(Fragment fragment) {
    return newInstance(fragment, dataManagerProvider.get());
  }

  public static OpenPdfExecutor_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OpenPdfExecutor_Factory(dataManagerProvider);
  }

  public static OpenPdfExecutor newInstance(Fragment fragment, DataManager dataManager) {
    return new OpenPdfExecutor(fragment, dataManager);
  }
}
