/*
 * Injects MeetingListOtherFragment's dependencies through the component from generatedComponent().
 * The flag is set before injecting, so a repeated inject() call leaves the fragment alone.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeetingListOtherFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_MeetingListOtherFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeetingListOtherFragment_GeneratedInjector) this.generatedComponent()).injectMeetingListOtherFragment(UnsafeCasts.<MeetingListOtherFragment>unsafeCast(this));
    }
  }
}
