/*
 * Injects MeetingListFragment's dependencies through the component from generatedComponent(). The
 * injected flag makes the first inject() call the only one that does anything.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeetingListFragment<B, VM> extends DranovikFragment {
  private boolean injected = false;

  Hilt_MeetingListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeetingListFragment_GeneratedInjector) this.generatedComponent()).injectMeetingListFragment(UnsafeCasts.<MeetingListFragment>unsafeCast(this));
    }
  }
}
