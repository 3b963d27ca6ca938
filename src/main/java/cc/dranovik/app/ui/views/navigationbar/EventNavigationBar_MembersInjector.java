/*
 * Injects EventNavigationBar's dataManager field: injectMembers fetches a DataManager from the
 * provider on each call and passes it to the static injectDataManager, which assigns the field
 * directly, so that field must be visible from this package.
 */
package cc.dranovik.app.ui.views.navigationbar;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventNavigationBar_MembersInjector implements MembersInjector<EventNavigationBar> {
  private final Provider<DataManager> dataManagerProvider;

  public EventNavigationBar_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EventNavigationBar> create(
      Provider<DataManager> dataManagerProvider) {
    return new EventNavigationBar_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EventNavigationBar instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EventNavigationBar instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
