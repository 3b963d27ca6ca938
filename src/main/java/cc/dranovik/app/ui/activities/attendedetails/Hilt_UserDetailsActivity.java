/*
 * Injects the activity's dependencies on creation. The constructor registers a context-available
 * listener that calls inject(). inject() casts this activity to a component holder, takes its
 * component as UserDetailsActivity_GeneratedInjector and hands the activity to it.
 */
package cc.dranovik.app.ui.activities.attendedetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UserDetailsActivity extends DranovikActivity {
  /**
   * Makes inject() fill the fields at most once, whichever caller reaches it first.
   */
  private boolean injected = false;

  Hilt_UserDetailsActivity(){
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
      ((UserDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserDetailsActivity(UnsafeCasts.<UserDetailsActivity>unsafeCast(this));
    }
  }
}
