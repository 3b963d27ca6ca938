/*
 * Fills the vm and dataManager fields of a ConversationsActivity from two providers. injectMembers
 * asks each provider for a value once per call and assigns vm before dataManager; the static
 * setters can also be used on their own.
 */
package cc.dranovik.app.ui.activities.conversation;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationsActivity_MembersInjector implements MembersInjector<ConversationsActivity> {
  private final Provider<ConversationsViewModel> vmProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ConversationsActivity_MembersInjector(Provider<ConversationsViewModel> vmProvider,
      Provider<DataManager> dataManagerProvider) {
    this.vmProvider = vmProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ConversationsActivity> create(
      Provider<ConversationsViewModel> vmProvider, Provider<DataManager> dataManagerProvider) {
    return new ConversationsActivity_MembersInjector(vmProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ConversationsActivity instance) {
    // Each call pulls fresh values, so whether instances are shared depends on the providers.
    injectVm(instance, vmProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Writes the field directly, which requires vm to be visible within the package.
  public static void injectVm(ConversationsActivity instance, ConversationsViewModel vm) {
    instance.vm = vm;
  }

  public static void injectDataManager(ConversationsActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
