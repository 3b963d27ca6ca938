/*
 * Supplies SetDateDelegate objects by pulling a DataManager from the stored provider at each get()
 * and passing it to the constructor.
 */
package cc.dranovik.app.ui.meeting.createinvitation;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDateDelegate_Factory implements Factory<SetDateDelegate> {
  private final Provider<DataManager> dataManagerProvider;

  public SetDateDelegate_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetDateDelegate get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static SetDateDelegate_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SetDateDelegate_Factory(dataManagerProvider);
  }

  /**
   * Builds a delegate directly when the caller already holds the DataManager.
   */
  public static SetDateDelegate newInstance(DataManager dataManager) {
    return new SetDateDelegate(dataManager);
  }
}
