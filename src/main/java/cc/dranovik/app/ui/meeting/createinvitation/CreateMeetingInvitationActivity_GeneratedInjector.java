/*
 * Single entry point the component implements to fill a CreateMeetingInvitationActivity's injected
 * fields.
 */
package cc.dranovik.app.ui.meeting.createinvitation;

public interface CreateMeetingInvitationActivity_GeneratedInjector {
  void injectCreateMeetingInvitationActivity(CreateMeetingInvitationActivity createMeetingInvitationActivity);
}
