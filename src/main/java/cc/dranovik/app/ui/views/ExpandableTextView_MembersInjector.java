/*
 * A Dagger MembersInjector that fills ExpandableTextView's dataManager field. injectMembers takes
 * a DataManager from the provider and writes it through the static injectDataManager, which sets
 * the package-private field directly. This class must therefore stay in the same package as the
 * view.
 */
package cc.dranovik.app.ui.views;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandableTextView_MembersInjector implements MembersInjector<ExpandableTextView> {
  private final Provider<DataManager> dataManagerProvider;

  public ExpandableTextView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ExpandableTextView> create(
      Provider<DataManager> dataManagerProvider) {
    return new ExpandableTextView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ExpandableTextView instance) {
    // The provider is asked on each injection, so whether views share one DataManager depends on
    // how the provider is bound.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ExpandableTextView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
