/*
 * A base for SurveyActivity that wires in dependency injection. Its constructor registers a
 * listener so that inject() runs once a context is available, and inject() hands the activity to
 * the component's SurveyActivity injector.
 */
package cc.dranovik.app.ui.survay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SurveyActivity extends DranovikActivity {

  Hilt_SurveyActivity() {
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

  // Guards against injecting more than once.
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Casts this activity to the component holder, which the concrete activity must be, and
      // passes itself to injectSurveyActivity.
      injected = true;
      ((SurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSurveyActivity((SurveyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
