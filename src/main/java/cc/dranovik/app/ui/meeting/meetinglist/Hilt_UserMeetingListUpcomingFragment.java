/*
 * Extends MeetingListUpcomingFragment and replaces inject() so UserMeetingListUpcomingFragment's
 * injector runs instead, at most once per instance.
 */
package cc.dranovik.app.ui.meeting.meetinglist;


import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMeetingListUpcomingFragment extends MeetingListUpcomingFragment {
  private boolean injected = false;

  Hilt_UserMeetingListUpcomingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserMeetingListUpcomingFragment_GeneratedInjector) this.generatedComponent()).injectUserMeetingListUpcomingFragment(UnsafeCasts.<UserMeetingListUpcomingFragment>unsafeCast(this));
    }
  }
}
