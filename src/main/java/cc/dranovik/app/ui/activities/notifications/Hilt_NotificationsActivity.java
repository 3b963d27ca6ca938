/*
 * Injects the notifications activity's dependencies once a context becomes available. The
 * constructor registers a listener that calls inject(), which casts the activity to its component
 * holder and passes itself to that component's injector method. The injected flag turns every
 * later inject() call into a no-op.
 */
package cc.dranovik.app.ui.activities.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NotificationsActivity extends DranovikActivity {

    private boolean injected = false;

    Hilt_NotificationsActivity() {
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
        // The flag is set before injecting, so any repeat call returns without injecting again.
        if (!injected) {
            injected = true;
            ((NotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectNotificationsActivity((NotificationsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
