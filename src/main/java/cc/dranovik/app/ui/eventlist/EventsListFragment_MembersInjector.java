/*
 * Injects the data manager and the events view model into an events list fragment, taking a fresh
 * value from each provider on every injectMembers call. The data manager goes through the base
 * fragment's injector first, then the view model is written straight into the fragment's field.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.events.myevents.EventsViewModel;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventsViewModel> vmProvider;

  public EventsListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<EventsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<EventsListFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<EventsViewModel> vmProvider) {
    return new EventsListFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  // Assigns the field directly with no null check, so the fragment's vm field must be reachable
  // from this package.
  public static void injectVm(EventsListFragment instance, EventsViewModel vm) {
    instance.vm = vm;
  }
}
