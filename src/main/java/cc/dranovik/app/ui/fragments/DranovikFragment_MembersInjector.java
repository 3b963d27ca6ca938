/*
 * Gives a DranovikFragment its DataManager. injectMembers takes one value from the provider and
 * passes it to the static injectDataManager, which the subclass injectors call as well, so the
 * base-class field is always written the same way.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dataManager field of an DranovikFragment whose instance is created outside Dagger.
 */
public final class DranovikFragment_MembersInjector implements MembersInjector<DranovikFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public DranovikFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DranovikFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new DranovikFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DranovikFragment instance) {
    // The provider is asked again on each call, so whether fragments share one DataManager depends
    // on how that provider is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(DranovikFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
