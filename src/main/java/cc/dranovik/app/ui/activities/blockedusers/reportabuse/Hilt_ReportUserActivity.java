/*
 * Sets up injection for a ReportUserActivity. The constructor registers a listener, and once a
 * context is available the listener calls inject(). inject() asks the activity's component for its
 * injector and passes the activity in.
 */
package cc.dranovik.app.ui.activities.blockedusers.reportabuse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportUserActivity extends ReportAbuseActivity {
  Hilt_ReportUserActivity() {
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
    // injected is set before the call, so any later inject() does nothing, even if the first one
    // threw.
    if (!injected) {
      injected = true;
      ((ReportUserActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportUserActivity((ReportUserActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
