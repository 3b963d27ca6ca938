/*
 * Fills a CreateMeetingInvitationActivity's injected fields from two stored providers. The
 * DataManager goes through the base activity's injector, and then the view model is assigned
 * directly to the activity's vm field.
 */
package cc.dranovik.app.ui.meeting.createinvitation;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMeetingInvitationActivity_MembersInjector implements MembersInjector<CreateMeetingInvitationActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CreateMeetingInvitationViewModel> vmProvider;

  public CreateMeetingInvitationActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<CreateMeetingInvitationViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<CreateMeetingInvitationActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CreateMeetingInvitationViewModel> vmProvider) {
    return new CreateMeetingInvitationActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(CreateMeetingInvitationActivity instance) {
    // The base-class field is set first, then vm. Each injectMembers call asks both providers
    // again rather than reusing earlier values.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so the assignment can be reused without an injector instance. It writes the field
   * directly, so vm must stay visible within this package.
   */
  public static void injectVm(CreateMeetingInvitationActivity instance,
      CreateMeetingInvitationViewModel vm) {
    instance.vm = vm;
  }
}
