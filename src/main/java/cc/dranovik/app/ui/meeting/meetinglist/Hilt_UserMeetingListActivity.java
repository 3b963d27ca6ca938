/*
 * Injects the UserMeetingListActivity subclass once the activity has a context. The constructor
 * registers a listener, and its callback runs inject(), which casts this to a component holder and
 * hands it to the component's injector.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMeetingListActivity extends DranovikActivity {
  private boolean injected = false;

  Hilt_UserMeetingListActivity() {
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
    // The flag turns repeat calls into no-ops, such as a later context callback, so the fields are
    // set only once per activity.
    if (!injected) {
      injected = true;
      ((UserMeetingListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserMeetingListActivity(UnsafeCasts.<UserMeetingListActivity>unsafeCast(this));
    }
  }
}
