/*
 * Member injector for BaseDialog. It holds a DataManager provider and, on each injectMembers call,
 * takes one instance from it and writes it into the public dataManager field. The static
 * injectDataManager does only the assignment, so it can be used with an instance obtained
 * elsewhere.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseDialog_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseDialog> create(Provider<DataManager> dataManagerProvider) {
    return new BaseDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(BaseDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
