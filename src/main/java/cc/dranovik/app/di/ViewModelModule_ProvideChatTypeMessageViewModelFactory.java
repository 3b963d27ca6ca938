/*
 * Supplies a ChatTypeMessageViewModel by passing a DataManager to ViewModelModule.INSTANCE. The
 * module is reached statically, so construction needs only the DataManager provider.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideChatTypeMessageViewModelFactory implements Factory<ChatTypeMessageViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ViewModelModule_ProvideChatTypeMessageViewModelFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatTypeMessageViewModel get() {
    // The DataManager is requested anew on each get(), so a fresh view model from the module may
    // share one DataManager or not, depending on that provider's binding.
    return provideChatTypeMessageViewModel(dataManagerProvider.get());
  }

  public static ViewModelModule_ProvideChatTypeMessageViewModelFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new ViewModelModule_ProvideChatTypeMessageViewModelFactory(dataManagerProvider);
  }

  public static ChatTypeMessageViewModel provideChatTypeMessageViewModel(DataManager dataManager) {
    // A null from the module throws a NullPointerException here, for both the get() path and
    // direct static callers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideChatTypeMessageViewModel(dataManager));
  }
}
