/*
 * Base for AccountSettingsActivity that injects its dependencies once the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject casts this
 * activity to a component holder, gets the AccountSettingsActivity injector from it, and injects
 * this instance.
 */
package cc.dranovik.app.ui.activities.editprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountSettingsActivity extends DranovikActivity {
  /**
   * Guards against injecting twice when inject is reached more than once.
   */
  private boolean injected = false;

  Hilt_AccountSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so later calls return without writing the fields again.
    if (!injected) {
      injected = true;
      AccountSettingsActivity_GeneratedInjector injector = 
          ((AccountSettingsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
              .generatedComponent());
      injector.injectAccountSettingsActivity(UnsafeCasts.<AccountSettingsActivity>unsafeCast(this));
    }
  }
}
