/*
 * Fills SpeakerLectureView's dataManager field from a Provider. create wraps the provider. Each
 * injectMembers call takes one DataManager from it and passes it to the static injectDataManager,
 * which assigns the public field directly.
 */
package cc.dranovik.app.ui.views;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeakerLectureView_MembersInjector implements MembersInjector<SpeakerLectureView> {
  private final Provider<DataManager> dataManagerProvider;

  public SpeakerLectureView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SpeakerLectureView> create(
      Provider<DataManager> dataManagerProvider) {
    return new SpeakerLectureView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SpeakerLectureView instance) {
    // The provider is asked again on every injection, so whether views share one DataManager
    // depends on the provider's scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.views.SpeakerLectureView.dataManager")
  public static void injectDataManager(SpeakerLectureView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
