/*
 * Base for LocationActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a context listener, and that listener calls inject().
 * inject() treats this activity as a GeneratedComponentManagerHolder, casts its component to
 * LocationActivity_GeneratedInjector, and hands the activity to injectLocationActivity.
 */
package cc.dranovik.app.ui.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_LocationActivity() {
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
    // The flag is set before injecting, so any later call to inject() returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((LocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationActivity(UnsafeCasts.<LocationActivity>unsafeCast(this));
    }
  }
}
