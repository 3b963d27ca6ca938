/*
 * Builds ConversationSingleViewModel instances from a DataManager provider. get fetches a
 * DataManager on every call and hands it to newInstance, which calls the constructor, so each get
 * yields a new view model. newInstance can also be used directly with a DataManager already at
 * hand.
 */
package cc.dranovik.app.ui.activities.singleconversation;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationSingleViewModel_Factory implements Factory<ConversationSingleViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ConversationSingleViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConversationSingleViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ConversationSingleViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ConversationSingleViewModel_Factory(dataManagerProvider);
  }

  public static ConversationSingleViewModel newInstance(DataManager dataManager) {
    return new ConversationSingleViewModel(dataManager);
  }
}
