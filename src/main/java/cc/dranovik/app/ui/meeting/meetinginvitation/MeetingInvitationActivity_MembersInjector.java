/*
 * Fills a MeetingInvitationActivity's injected fields. The DataManager is set through the base
 * activity's injector, and then the view model goes into the activity's vm field.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingInvitationActivity_MembersInjector implements MembersInjector<MeetingInvitationActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MeetingInvitationViewModel> vmProvider;

  public MeetingInvitationActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MeetingInvitationViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<MeetingInvitationActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MeetingInvitationViewModel> vmProvider) {
    return new MeetingInvitationActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(MeetingInvitationActivity instance) {
    // The base-class member is set first, then the subclass's own field. Both values come from
    // their providers again on each injectMembers call.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Writes the field directly, so vm must be visible to this package. Being static, it can be
   * reused without an injector instance.
   */
  public static void injectVm(MeetingInvitationActivity instance, MeetingInvitationViewModel vm) {
    instance.vm = vm;
  }
}
