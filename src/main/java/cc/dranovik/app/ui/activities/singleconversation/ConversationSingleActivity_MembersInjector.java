/*
 * Fills three fields of a ConversationSingleActivity (its view model, DataManager and
 * ChatDetailsScreen) from providers handed in at construction. create and the constructor only
 * store the providers, so nothing is fetched until injectMembers runs. injectMembers asks each
 * provider once per call and passes the value to a static setter. The setters write straight to
 * the activity's fields, so those fields must be reachable from this package, and the setters can
 * also be called on their own with values already in hand.
 */
package cc.dranovik.app.ui.activities.singleconversation;

import cc.dranovik.app.DataManager;
import cc.dranovik.chat.conversation.ChatDetailsScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationSingleActivity_MembersInjector implements MembersInjector<ConversationSingleActivity> {
  private final Provider<ConversationSingleViewModel> vmProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ChatDetailsScreen> chatDetailsScreenProvider;

  public ConversationSingleActivity_MembersInjector(
      Provider<ConversationSingleViewModel> vmProvider, Provider<DataManager> dataManagerProvider,
      Provider<ChatDetailsScreen> chatDetailsScreenProvider) {
    this.vmProvider = vmProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.chatDetailsScreenProvider = chatDetailsScreenProvider;
  }

  public static MembersInjector<ConversationSingleActivity> create(
      Provider<ConversationSingleViewModel> vmProvider, Provider<DataManager> dataManagerProvider,
      Provider<ChatDetailsScreen> chatDetailsScreenProvider) {
    return new ConversationSingleActivity_MembersInjector(vmProvider, dataManagerProvider, chatDetailsScreenProvider);
  }

  @Override
  public void injectMembers(ConversationSingleActivity instance) {
    // Each injectMembers call asks the providers again, so injecting the same activity twice
    // reassigns all three fields.
    injectVm(instance, vmProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectChatDetailsScreen(instance, chatDetailsScreenProvider.get());
  }

  public static void injectVm(ConversationSingleActivity instance, ConversationSingleViewModel vm) {
    instance.vm = vm;
  }

  public static void injectDataManager(ConversationSingleActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectChatDetailsScreen(ConversationSingleActivity instance,
      ChatDetailsScreen chatDetailsScreen) {
    instance.chatDetailsScreen = chatDetailsScreen;
  }
}
