/*
 * Fills a NewConversationActivity with a DataManager and a NewConversationViewModel, each taken
 * from a provider kept since construction. injectMembers sets the inherited dataManager field by
 * calling DranovikActivity's injector, then sets vm through injectVm.
 */
package cc.dranovik.app.ui.activities.newconversation;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewConversationActivity_MembersInjector implements MembersInjector<NewConversationActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NewConversationViewModel> vmProvider;

  public NewConversationActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<NewConversationViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<NewConversationActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NewConversationViewModel> vmProvider) {
    return new NewConversationActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(NewConversationActivity instance) {
    // dataManager belongs to DranovikActivity, so it is set through that class's injector, and
    // before vm.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // injectVm assigns only vm, so a caller that uses it alone must set dataManager separately.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(NewConversationActivity instance, NewConversationViewModel vm) {
    instance.vm = vm;
  }
}
