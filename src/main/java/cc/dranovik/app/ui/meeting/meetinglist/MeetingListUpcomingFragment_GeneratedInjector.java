/*
 * Declares the one method a component calls to inject a MeetingListUpcomingFragment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface MeetingListUpcomingFragment_GeneratedInjector {
  void injectMeetingListUpcomingFragment(MeetingListUpcomingFragment fragment);
}
