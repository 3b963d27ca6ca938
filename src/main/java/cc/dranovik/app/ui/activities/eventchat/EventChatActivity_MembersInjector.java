/*
 * Fills the injected fields of an EventChatActivity: the DataManager it inherits through
 * DranovikActivity and its own EventChatViewModel. injectMembers() reads one value from each
 * stored provider on every call and writes them in that order. injectVm() can also be called alone
 * to set only the view model.
 */
package cc.dranovik.app.ui.activities.eventchat;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventChatActivity_MembersInjector implements MembersInjector<EventChatActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventChatViewModel> vmProvider;

  public EventChatActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<EventChatViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<EventChatActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<EventChatViewModel> vmProvider) {
    return new EventChatActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(EventChatActivity instance) {
    // The inherited dataManager field is set through the DranovikActivity injector first, then vm
    // is set.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Writes the vm field directly, replacing any value already there, with no null check.
   */
  public static void injectVm(EventChatActivity instance, EventChatViewModel vm) {
    instance.vm = vm;
  }
}
