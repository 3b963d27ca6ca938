/*
 * Declares the method a dependency-injection component calls to fill an upcoming-meetings
 * fragment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface UserMeetingListUpcomingFragment_GeneratedInjector {
  void injectUserMeetingListUpcomingFragment(
      UserMeetingListUpcomingFragment userMeetingListUpcomingFragment);
}
