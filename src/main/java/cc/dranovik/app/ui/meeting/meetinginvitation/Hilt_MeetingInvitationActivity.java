/*
 * Base for MeetingInvitationActivity that injects its fields when the context becomes available.
 * The constructor registers the listener. inject() then casts the component holder's component to
 * MeetingInvitationActivity_GeneratedInjector and injects this instance.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeetingInvitationActivity extends DranovikActivity {
  /**
   * Becomes true once injection starts, so neither the listener nor a direct inject() call injects
   * a second time.
   */
  private boolean injected = false;

  Hilt_MeetingInvitationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeetingInvitationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMeetingInvitationActivity(UnsafeCasts.<MeetingInvitationActivity>unsafeCast(this));
    }
  }
}
