/*
 * Sets the DataManager field of a RecommendAppChooserBroadcastReceiver. injectMembers takes one
 * value from the provider on each call and passes it to the static injectDataManager, which writes
 * the field directly.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendAppChooserBroadcastReceiver_MembersInjector implements MembersInjector<RecommendAppChooserBroadcastReceiver> {
  private final Provider<DataManager> dataManagerProvider;

  public RecommendAppChooserBroadcastReceiver_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RecommendAppChooserBroadcastReceiver> create(
      Provider<DataManager> dataManagerProvider) {
    return new RecommendAppChooserBroadcastReceiver_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RecommendAppChooserBroadcastReceiver instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(RecommendAppChooserBroadcastReceiver instance,
      DataManager dataManager) {
    // The value is written as given, so a null from the provider leaves the receiver's dataManager
    // null.
    instance.dataManager = dataManager;
  }
}
