/*
 * Builds WebSocketListImp from four providers: a DataManager, an IncognitoMode, a
 * ChatTypeMessageViewModel and a LoadingAction. get() reads each provider once per call, in that
 * order, and passes the values to newInstance, which calls the constructor in the same order.
 * create() wraps the providers in a new factory for the component.
 */
package cc.dranovik.app.ui.activities.liveqa;

import cc.dranovik.app.DataManager;
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel;
import cc.dranovik.common.views.loadingview.LoadingAction;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketListImp_Factory implements Factory<WebSocketListImp> {
  private final Provider<DataManager> dataManagerProvider;

  // Depends on the IncognitoMode type rather than a concrete class, so whichever implementation is
  // bound gets used.
  private final Provider<IncognitoMode> incognitoModeProvider;

  private final Provider<ChatTypeMessageViewModel> chatTypeMessageViewModelProvider;

  // Typed as LoadingAction even though it is named after a loading view model; the type decides
  // what gets injected.
  private final Provider<LoadingAction> loadingViewViewModelProvider;

  public WebSocketListImp_Factory(Provider<DataManager> dataManagerProvider,
      Provider<IncognitoMode> incognitoModeProvider,
      Provider<ChatTypeMessageViewModel> chatTypeMessageViewModelProvider,
      Provider<LoadingAction> loadingViewViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.incognitoModeProvider = incognitoModeProvider;
    this.chatTypeMessageViewModelProvider = chatTypeMessageViewModelProvider;
    this.loadingViewViewModelProvider = loadingViewViewModelProvider;
  }

  @Override
  public WebSocketListImp get() {
    // Every call reads all four providers again and constructs a new WebSocketListImp.
    return newInstance(dataManagerProvider.get(), incognitoModeProvider.get(), chatTypeMessageViewModelProvider.get(), loadingViewViewModelProvider.get());
  }

  public static WebSocketListImp_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<IncognitoMode> incognitoModeProvider,
      Provider<ChatTypeMessageViewModel> chatTypeMessageViewModelProvider,
      Provider<LoadingAction> loadingViewViewModelProvider) {
    return new WebSocketListImp_Factory(dataManagerProvider, incognitoModeProvider, chatTypeMessageViewModelProvider, loadingViewViewModelProvider);
  }

  // Lets callers pass ready-made dependencies without providers.
  public static WebSocketListImp newInstance(DataManager dataManager, IncognitoMode incognitoMode,
      ChatTypeMessageViewModel chatTypeMessageViewModel, LoadingAction loadingViewViewModel) {
    return new WebSocketListImp(dataManager, incognitoMode, chatTypeMessageViewModel, loadingViewViewModel);
  }
}
