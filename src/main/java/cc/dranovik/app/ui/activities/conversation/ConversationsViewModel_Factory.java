/*
 * Builds ConversationsViewModel instances from a DataManager provider, either on demand through
 * get or directly through newInstance.
 */
package cc.dranovik.app.ui.activities.conversation;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationsViewModel_Factory implements Factory<ConversationsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ConversationsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConversationsViewModel get() {
    // The provider is queried on every get, so each call constructs a new view model.
    return newInstance(dataManagerProvider.get());
  }

  public static ConversationsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ConversationsViewModel_Factory(dataManagerProvider);
  }

  public static ConversationsViewModel newInstance(DataManager dataManager) {
    return new ConversationsViewModel(dataManager);
  }
}
