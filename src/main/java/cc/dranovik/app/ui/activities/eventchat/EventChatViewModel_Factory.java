/*
 * Supplies EventChatViewModel instances to Dagger, each built from a DataManager and a LiveChat
 * taken from their providers when get() is called. create() wraps the two providers in a factory,
 * and newInstance() builds the view model from values the caller already holds.
 */
package cc.dranovik.app.ui.activities.eventchat;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.liveqa.LiveChat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventChatViewModel_Factory implements Factory<EventChatViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveChat> liveChatProvider;

  public EventChatViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<LiveChat> liveChatProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.liveChatProvider = liveChatProvider;
  }

  @Override
  public EventChatViewModel get() {
    // The data manager is fetched before the live chat, matching the constructor's parameter
    // order.
    return newInstance(dataManagerProvider.get(), liveChatProvider.get());
  }

  public static EventChatViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<LiveChat> liveChatProvider) {
    return new EventChatViewModel_Factory(dataManagerProvider, liveChatProvider);
  }

  public static EventChatViewModel newInstance(DataManager dataManager, LiveChat liveChat) {
    return new EventChatViewModel(dataManager, liveChat);
  }
}
