/*
 * Fills an EventListActivity's injected fields. On each call, injectMembers draws a DataManager
 * and an EventListActivityViewModel from the stored providers. It hands the first to the base
 * activity's injector and writes the second through injectVm. The constructor and create() only
 * hold the providers, so nothing is fetched before injectMembers.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListActivity_MembersInjector implements MembersInjector<EventListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventListActivityViewModel> vmProvider;

  public EventListActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<EventListActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<EventListActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<EventListActivityViewModel> vmProvider) {
    return new EventListActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(EventListActivity instance) {
    // dataManager belongs to the base activity, so DranovikActivity_MembersInjector sets it. It is
    // set before vm.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's vm field cannot be private.
   */
  public static void injectVm(EventListActivity instance, EventListActivityViewModel vm) {
    instance.vm = vm;
  }
}
