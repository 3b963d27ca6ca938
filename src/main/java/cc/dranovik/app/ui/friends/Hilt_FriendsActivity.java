/*
 * Base for FriendsActivity that performs Hilt member injection once the activity's context becomes
 * available.
 */
package cc.dranovik.app.ui.friends;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FriendsActivity extends DranovikActivity {
  /**
   * Guards inject() so the members are set at most once per instance.
   */
  private boolean injected = false;

  Hilt_FriendsActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FriendsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting. The casts require this instance to hold a component
      // implementing FriendsActivity_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((FriendsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFriendsActivity(UnsafeCasts.<FriendsActivity>unsafeCast(this));
    }
  }
}
