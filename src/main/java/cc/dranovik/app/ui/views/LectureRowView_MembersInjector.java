/*
 * Supplies a DataManager to a LectureRowView: injectMembers asks the provider for a value on each
 * call and hands it to injectDataManager, which writes the view's dataManager field directly. The
 * field therefore stays unset until injection has run on that view.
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
public final class LectureRowView_MembersInjector implements MembersInjector<LectureRowView> {
  private final Provider<DataManager> dataManagerProvider;

  public LectureRowView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LectureRowView> create(Provider<DataManager> dataManagerProvider) {
    return new LectureRowView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LectureRowView instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(LectureRowView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
