/*
 * Sets the DataManager field of a MessageDetailsDialogFragmentDranovik from a stored provider.
 * injectMembers fetches one DataManager per call and passes it to the static setter, which writes
 * the field directly. The setter can also be called on its own with a DataManager already in hand.
 */
package cc.dranovik.app.ui.activities.singleconversation;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsDialogFragmentDranovik_MembersInjector implements MembersInjector<MessageDetailsDialogFragmentDranovik> {
  private final Provider<DataManager> dataManagerProvider;

  public MessageDetailsDialogFragmentDranovik_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MessageDetailsDialogFragmentDranovik> create(
      Provider<DataManager> dataManagerProvider) {
    return new MessageDetailsDialogFragmentDranovik_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MessageDetailsDialogFragmentDranovik instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(MessageDetailsDialogFragmentDranovik instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
