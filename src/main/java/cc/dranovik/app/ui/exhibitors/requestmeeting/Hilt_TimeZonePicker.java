/*
 * Base activity that wires dependency injection into TimeZonePicker. The constructor registers a
 * listener, and once the activity's context becomes available the listener calls inject().
 * inject() then asks the Hilt component held by this activity to fill the TimeZonePicker's fields.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeZonePicker extends DranovikActivity {
    /**
     * Guards inject(): after the first successful entry, every further call returns without
     * injecting again.
     */
    private boolean injected = false;

    Hilt_TimeZonePicker() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs once a context exists.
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
            // Flag set first; the cast requires the held component to implement
            // TimeZonePicker_GeneratedInjector.
            injected = true;
            ((TimeZonePicker_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTimeZonePicker(UnsafeCasts.unsafeCast(this));
        }
    }
}
