/*
 * Declares the one method a component calls to inject a UserMeetingListOtherFragment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface UserMeetingListOtherFragment_GeneratedInjector {
  void injectUserMeetingListOtherFragment(UserMeetingListOtherFragment fragment);
}
