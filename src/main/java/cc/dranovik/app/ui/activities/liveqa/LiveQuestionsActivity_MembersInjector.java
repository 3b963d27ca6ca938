/*
 * Assigns a LiveQuestionsActivity's dependencies by pulling one value from each of its two
 * providers on each injectMembers call.
 */
package cc.dranovik.app.ui.activities.liveqa;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LiveQuestionsActivity's fields: the dataManager inherited from DranovikActivity first,
 * then vm.
 */
public final class LiveQuestionsActivity_MembersInjector implements MembersInjector<LiveQuestionsActivity> {
  /**
   * Supplies the DataManager that is written into the field declared on DranovikActivity.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveQuestionsActivityViewModel> vmProvider;

  public LiveQuestionsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<LiveQuestionsActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<LiveQuestionsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveQuestionsActivityViewModel> vmProvider) {
    return new LiveQuestionsActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(LiveQuestionsActivity instance) {
    // Delegates to DranovikActivity_MembersInjector, so the superclass field is set by the same
    // code that LectureDetailsActivity's injector also uses.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static so a caller can set an already-built view model directly. It writes the vm field with
   * no check, so a null value is stored as is.
   */
  public static void injectVm(LiveQuestionsActivity instance, LiveQuestionsActivityViewModel vm) {
    instance.vm = vm;
  }
}
