/*
 * Base class for SpeakerDetailsActivity that runs member injection once the activity's context
 * becomes available. The constructor registers a listener that calls inject, and the injected flag
 * makes every later call do nothing.
 */
package cc.dranovik.app.ui.activities.speakerdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpeakerDetailsActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_SpeakerDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SpeakerDetailsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failure is not retried. The cast chain requires
      // this object to be a GeneratedComponentManagerHolder whose component implements
      // SpeakerDetailsActivity_GeneratedInjector, and to be a SpeakerDetailsActivity; otherwise a
      // ClassCastException is thrown.
      injected = true;
      ((SpeakerDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSpeakerDetailsActivity(UnsafeCasts.<SpeakerDetailsActivity>unsafeCast(this));
    }
  }
}
