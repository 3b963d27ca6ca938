/*
 * Sets up field injection for RecommendActivity. The constructor registers a listener so that
 * inject() runs once the activity's context becomes available. inject() then takes the component
 * from this activity and hands the activity to injectRecommendActivity.
 */
package cc.dranovik.app.ui.fragments.recommendedevent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendActivity extends DranovikActivity {

  private boolean injected = false;

  Hilt_RecommendActivity() {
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
    // The flag turns repeat calls, from the listener or from elsewhere, into no-ops, so injection
    // runs at most once per instance.
    if (!injected) {
      injected = true;
      ((RecommendActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
          .generatedComponent()).injectRecommendActivity((RecommendActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
