/*
 * Base for RecommendationsActivity that runs Hilt member injection once the activity's context
 * becomes available, by casting itself to the component holder and handing itself to
 * RecommendationsActivity_GeneratedInjector.
 */
package cc.dranovik.app.ui.recommendations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RecommendationsActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_RecommendationsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps injection to at most one run, even if inject() is called again after the
    // context listener fires.
    if (!injected) {
      injected = true;
      ((RecommendationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecommendationsActivity(UnsafeCasts.<RecommendationsActivity>unsafeCast(this));
    }
  }
}
