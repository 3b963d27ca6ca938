/*
 * Base activity that wires dependency injection into RequestMeetingActivity. The constructor
 * registers a listener, and once the activity's context becomes available the listener calls
 * inject(). inject() then asks the Hilt component held by this activity to fill the
 * RequestMeetingActivity's fields.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestMeetingActivity extends DranovikActivity {
    /**
     * Starts false and is set on the first inject(), so any later call does nothing and the fields
     * are filled exactly once.
     */
    private boolean injected = false;

    Hilt_RequestMeetingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs as soon as a context exists.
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
            // Set before injecting, so a call made during injection also skips. The cast assumes
            // this activity holds a component that implements
            // RequestMeetingActivity_GeneratedInjector.
            injected = true;
            ((RequestMeetingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRequestMeetingActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
