/*
 * Declares the one method a component calls to inject a UserMeetingListActivity.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

public interface UserMeetingListActivity_GeneratedInjector {
  void injectUserMeetingListActivity(UserMeetingListActivity activity);
}
