/*
 * Assigns a LectureDetailsActivity's dependencies by pulling one value from each of its two
 * providers on each injectMembers call.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LectureDetailsActivity's fields: the dataManager inherited from DranovikActivity first,
 * then vm.
 */
public final class LectureDetailsActivity_MembersInjector implements MembersInjector<LectureDetailsActivity> {
  /**
   * Supplies the DataManager that is written into the field declared on DranovikActivity.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LectureDetailsViewModel> vmProvider;

  public LectureDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<LectureDetailsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<LectureDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<LectureDetailsViewModel> vmProvider) {
    return new LectureDetailsActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(LectureDetailsActivity instance) {
    // Delegates to DranovikActivity_MembersInjector, so the superclass field is set by the same
    // code that LiveQuestionsActivity's injector also uses.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static so a caller can set an already-built view model directly. It writes the vm field with
   * no check, so a null value is stored as is.
   */
  public static void injectVm(LectureDetailsActivity instance, LectureDetailsViewModel vm) {
    instance.vm = vm;
  }
}
