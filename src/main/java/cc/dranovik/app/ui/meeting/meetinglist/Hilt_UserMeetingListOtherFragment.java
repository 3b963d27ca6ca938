package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMeetingListOtherFragment extends DranovikFragment {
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
