/*
 * Injects MeetingListUpcomingFragment's dependencies through the component returned by
 * generatedComponent(). The injected flag limits injection to the first inject() call on each
 * instance.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeetingListUpcomingFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_MeetingListUpcomingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeetingListUpcomingFragment_GeneratedInjector) this.generatedComponent()).injectMeetingListUpcomingFragment(UnsafeCasts.<MeetingListUpcomingFragment>unsafeCast(this));
    }
  }
}
