/*
 * Hook the component implements to fill a MeetingInvitationActivity's injected fields.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation;

public interface MeetingInvitationActivity_GeneratedInjector {
  void injectMeetingInvitationActivity(MeetingInvitationActivity meetingInvitationActivity);
}
