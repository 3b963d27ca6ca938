/*
 * Builds a MyTicketsActivityViewModel for dependency injection by pulling a DataManager from its
 * provider on each get call and passing it to the constructor.
 */
package cc.dranovik.app.ui.activities.mytickets;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsActivityViewModel_Factory implements Factory<MyTicketsActivityViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MyTicketsActivityViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTicketsActivityViewModel get() {
    // Each call asks the provider again and goes through newInstance, so this factory keeps no
    // view model of its own between calls.
    return newInstance(dataManagerProvider.get());
  }

  public static MyTicketsActivityViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MyTicketsActivityViewModel_Factory(dataManagerProvider);
  }

  public static MyTicketsActivityViewModel newInstance(DataManager dataManager) {
    return new MyTicketsActivityViewModel(dataManager);
  }
}
