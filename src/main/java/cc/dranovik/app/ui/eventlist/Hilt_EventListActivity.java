/*
 * Base activity that performs field injection once the activity's context becomes available,
 * asking the generated component held by this activity for its injector and passing itself in.
 */
package cc.dranovik.app.ui.eventlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventListActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_EventListActivity() {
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
    // The flag makes any call after the first do nothing, whether it comes from the context
    // listener or another caller of this override.
    if (!injected) {
      injected = true;
      ((EventListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEventListActivity(UnsafeCasts.<EventListActivity>unsafeCast(this));
    }
  }
}
