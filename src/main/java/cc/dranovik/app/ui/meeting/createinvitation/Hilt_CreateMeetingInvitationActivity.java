/*
 * Base for CreateMeetingInvitationActivity that triggers field injection once the activity's
 * context becomes available. The constructor registers a listener for that moment. When the
 * listener fires, inject() takes the component from the activity's component holder, casts it to
 * the injector interface and injects this instance.
 */
package cc.dranovik.app.ui.meeting.createinvitation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateMeetingInvitationActivity extends DranovikActivity {
  /**
   * Guards inject() so the fields are filled at most once, even if it is called again.
   */
  private boolean injected = false;

  Hilt_CreateMeetingInvitationActivity() {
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
    // The flag is set before injecting, so a reentrant call during injection returns without
    // injecting twice.
    if (!injected) {
      injected = true;
      ((CreateMeetingInvitationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateMeetingInvitationActivity(UnsafeCasts.<CreateMeetingInvitationActivity>unsafeCast(this));
    }
  }
}
