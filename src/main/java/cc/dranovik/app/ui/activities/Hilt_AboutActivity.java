/*
 * Base class for AboutActivity that injects its fields once the activity gets a context: the
 * constructor registers a context listener, that listener calls inject(), and inject() hands this
 * activity to the AboutActivity injector taken from the component holder.
 */
package cc.dranovik.app.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AboutActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_AboutActivity() {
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
    // The flag makes every later call a no-op, so fields are set at most once per instance.
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAboutActivity(UnsafeCasts.<AboutActivity>unsafeCast(this));
    }
  }
}
