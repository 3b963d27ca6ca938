/*
 * Extends MeetingListFragment and replaces its inject() so that UserMeetingListFragment's own
 * injector runs, once per instance.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMeetingListFragment extends MeetingListFragment {
  private boolean injected = false;

  Hilt_UserMeetingListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserMeetingListFragment_GeneratedInjector) this.generatedComponent()).injectUserMeetingListFragment(UnsafeCasts.<UserMeetingListFragment>unsafeCast(this));
    }
  }
}
