package cc.dranovik.app.ui.activities.blockedusers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockedUsersActivity extends DranovikActivity {
  Hilt_BlockedUsersActivity() {
    // The listener is registered in the constructor, so injection runs once the activity's context
    // is available, before the injected fields are read.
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

  private boolean injected = false;

  @Override
  protected void inject() {
    // inject() overrides a hook on DranovikActivity and can be reached from there as well as from
    // the listener. The flag keeps the component from injecting twice.
    if (!injected) {
      injected = true;
      ((BlockedUsersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBlockedUsersActivity((BlockedUsersActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
