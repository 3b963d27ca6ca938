/*
 * Declares the one method a component calls to inject a MeetingListOtherFragment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface MeetingListOtherFragment_GeneratedInjector {
  void injectMeetingListOtherFragment(MeetingListOtherFragment fragment);
}
