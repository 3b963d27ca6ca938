/*
 * Abstract base for LectureDetailsActivity that fills the activity's injected fields once a
 * Context is available. The constructor registers a listener, the listener calls inject(), and
 * inject() passes this activity to LectureDetailsActivity_GeneratedInjector through the component
 * holder.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LectureDetailsActivity extends DranovikActivity {
  /**
   * Set once inject() has run, so later calls from the listener or a subclass do not inject again.
   */
  private boolean injected = false;

  Hilt_LectureDetailsActivity() {
    super();
    this._initHiltInternal();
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
      ((LectureDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLectureDetailsActivity(UnsafeCasts.<LectureDetailsActivity>unsafeCast(this));
    }
  }
}
