/*
 * Base for EventChatActivity that runs field injection as soon as the activity's Context becomes
 * available. The constructor registers a listener for that moment. The first call to inject() then
 * asks the activity's component for an EventChatActivity_GeneratedInjector and injects this
 * instance through it.
 */
package cc.dranovik.app.ui.activities.eventchat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventChatActivity extends DranovikActivity {
  /**
   * Set before the component call, so any later call to inject() returns without injecting a
   * second time.
   */
  private boolean injected = false;

  Hilt_EventChatActivity() {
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
      ((EventChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventChatActivity((EventChatActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
