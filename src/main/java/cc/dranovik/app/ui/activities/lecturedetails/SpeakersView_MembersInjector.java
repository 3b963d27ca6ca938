/*
 * Sets SpeakersView's dataManager field from a provider, reading one value on each injectMembers
 * call.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakersView_MembersInjector implements MembersInjector<SpeakersView> {
  private final Provider<DataManager> dataManagerProvider;

  public SpeakersView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SpeakersView> create(Provider<DataManager> dataManagerProvider) {
    return new SpeakersView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SpeakersView instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static so a caller holding a DataManager can set the field directly. SpeakersView reads this
   * field when it is attached to a window.
   */
  public static void injectDataManager(SpeakersView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
