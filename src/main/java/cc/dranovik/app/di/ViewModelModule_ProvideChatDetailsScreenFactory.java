/*
 * Supplies a ChatDetailsScreen by handing a DataManager to ViewModelModule.INSTANCE, so the
 * factory keeps only the DataManager provider and no module reference. get() resolves the
 * DataManager on every call. The static provide method lets callers that already hold a
 * DataManager skip the factory object, and both paths reject a null result.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.chat.conversation.ChatDetailsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideChatDetailsScreenFactory implements Factory<ChatDetailsScreen> {
  private final Provider<DataManager> dataManagerProvider;

  public ViewModelModule_ProvideChatDetailsScreenFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatDetailsScreen get() {
    return provideChatDetailsScreen(dataManagerProvider.get());
  }

  public static ViewModelModule_ProvideChatDetailsScreenFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new ViewModelModule_ProvideChatDetailsScreenFactory(dataManagerProvider);
  }

  public static ChatDetailsScreen provideChatDetailsScreen(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideChatDetailsScreen(dataManager));
  }
}
