/*
 * Base activity that injects itself once a context is available. The constructor registers a
 * listener that calls inject, and inject casts the activity to a component holder and asks that
 * component to inject it.
 */
package cc.dranovik.app.createchat.many;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateChatWithManyUsers extends DranovikActivity {
  private boolean injected = false;

  Hilt_CreateChatWithManyUsers() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CreateChatWithManyUsers.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or from elsewhere.
    if (!injected) {
      injected = true;
      ((CreateChatWithManyUsers_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCreateChatWithManyUsers(UnsafeCasts.unsafeCast(this));
    }
  }
}
