/*
 * Declares the one method a component calls to inject a UserMeetingListFragment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface UserMeetingListFragment_GeneratedInjector {
  void injectUserMeetingListFragment(UserMeetingListFragment fragment);
}
