/*
 * Extends MeetingListOtherFragment and replaces inject() with a call to
 * UserMeetingListOtherFragment's injector, guarded so it runs once.
 */
package cc.dranovik.app.ui.meeting.meetinglist;


import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMeetingListOtherFragment extends MeetingListOtherFragment {
  private boolean injected = false;

  Hilt_UserMeetingListOtherFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserMeetingListOtherFragment_GeneratedInjector) this.generatedComponent()).injectUserMeetingListOtherFragment(UnsafeCasts.<UserMeetingListOtherFragment>unsafeCast(this));
    }
  }
}
