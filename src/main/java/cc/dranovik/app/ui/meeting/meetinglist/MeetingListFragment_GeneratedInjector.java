/*
 * Declares the one method a component calls to inject a MeetingListFragment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface MeetingListFragment_GeneratedInjector {
  void injectMeetingListFragment(MeetingListFragment fragment);
}
