/*
 * Supplies a DataManager to a LoadingView: injectMembers asks the provider for a value on each
 * call and passes it to injectDataManager, which assigns the view's dataManager field directly.
 * Until injection runs on a view, that field stays unset.
 */
package cc.dranovik.app.ui.views;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingView_MembersInjector implements MembersInjector<LoadingView> {
  private final Provider<DataManager> dataManagerProvider;

  public LoadingView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LoadingView> create(Provider<DataManager> dataManagerProvider) {
    return new LoadingView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LoadingView instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(LoadingView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
