/*
 * Base for ChooseMeetingParticipantActivity that injects its dependencies once the activity's
 * context becomes available. The constructor registers a context listener, and that listener calls
 * inject(). inject() treats this activity as a GeneratedComponentManagerHolder, casts its
 * component to ChooseMeetingParticipantActivity_GeneratedInjector, and passes the activity to
 * injectChooseMeetingParticipantActivity.
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseMeetingParticipantActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_ChooseMeetingParticipantActivity() {
    super();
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
    // The flag is set before injecting, so a second call to inject(), whether from the listener or
    // elsewhere, returns without injecting again.
    if (!injected) {
      injected = true;
      ((ChooseMeetingParticipantActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseMeetingParticipantActivity(UnsafeCasts.<ChooseMeetingParticipantActivity>unsafeCast(this));
    }
  }
}
