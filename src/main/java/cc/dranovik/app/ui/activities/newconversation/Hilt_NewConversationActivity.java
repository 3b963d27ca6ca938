/*
 * Base for NewConversationActivity that injects its fields once, when a context becomes available.
 * The constructor registers a listener that calls inject. inject casts this activity to a
 * component holder, gets the injector from its component and passes this object to it.
 */
package cc.dranovik.app.ui.activities.newconversation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewConversationActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_NewConversationActivity() {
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
      // The flag is set before injecting, so any later call to inject, from the listener or
      // elsewhere, does nothing.
      injected = true;
      NewConversationActivity_GeneratedInjector injector = (NewConversationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
      NewConversationActivity_GeneratedInjector _injector = UnsafeCasts.unsafeCast(injector);
      _injector.injectNewConversationActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
