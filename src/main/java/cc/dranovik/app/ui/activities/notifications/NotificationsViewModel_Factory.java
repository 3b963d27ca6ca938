/*
 * Dagger factory for NotificationsViewModel: get() takes a DataManager from the provider on each
 * call and builds the model through newInstance, which can also be called directly with an
 * existing DataManager.
 */
package cc.dranovik.app.ui.activities.notifications;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public NotificationsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NotificationsViewModel_Factory(dataManagerProvider);
  }

  public static NotificationsViewModel newInstance(DataManager dataManager) {
    return new NotificationsViewModel(dataManager);
  }
}
