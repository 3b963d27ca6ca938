/*
 * Builds a NewConversationViewModel by taking a DataManager from its provider and passing it to
 * the constructor each time get is called.
 */
package cc.dranovik.app.ui.activities.newconversation;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewConversationViewModel_Factory implements Factory<NewConversationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public NewConversationViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewConversationViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NewConversationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new NewConversationViewModel_Factory(dataManagerProvider);
  }

  /**
   * Static, so a caller already holding a DataManager can build the view model without a provider.
   */
  public static NewConversationViewModel newInstance(DataManager dataManager) {
    return new NewConversationViewModel(dataManager);
  }
}
