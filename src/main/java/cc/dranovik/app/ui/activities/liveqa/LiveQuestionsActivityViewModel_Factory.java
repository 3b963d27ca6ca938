/*
 * Builds LiveQuestionsActivityViewModel from a LiveQuestionAdapter, a DataManager and a LiveChat.
 * get() takes one value from each provider in that order and passes them to newInstance, which
 * calls the constructor.
 */
package cc.dranovik.app.ui.activities.liveqa;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveQuestionsActivityViewModel_Factory implements Factory<LiveQuestionsActivityViewModel> {
  private final Provider<LiveQuestionAdapter> adapterImpProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Typed as LiveChat, so any LiveChat binding is accepted; webSocketList is only the parameter
  // name.
  private final Provider<LiveChat> webSocketListProvider;

  public LiveQuestionsActivityViewModel_Factory(
      Provider<LiveQuestionAdapter> adapterImpProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LiveChat> webSocketListProvider) {
    this.adapterImpProvider = adapterImpProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.webSocketListProvider = webSocketListProvider;
  }

  @Override
  public LiveQuestionsActivityViewModel get() {
    // The argument order must follow the constructor: adapter, then data manager, then chat.
    return newInstance(adapterImpProvider.get(), dataManagerProvider.get(), webSocketListProvider.get());
  }

  public static LiveQuestionsActivityViewModel_Factory create(
      Provider<LiveQuestionAdapter> adapterImpProvider,
      Provider<DataManager> dataManagerProvider, Provider<LiveChat> webSocketListProvider) {
    return new LiveQuestionsActivityViewModel_Factory(adapterImpProvider, dataManagerProvider, webSocketListProvider);
  }

  // For callers that already hold the three dependencies and need no providers.
  public static LiveQuestionsActivityViewModel newInstance(LiveQuestionAdapter adapterImp,
      DataManager dataManager, LiveChat webSocketList) {
    return new LiveQuestionsActivityViewModel(adapterImp, dataManager, webSocketList);
  }
}
