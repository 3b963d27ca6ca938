/*
 * Base activity that fills NoteDetailsActivity's injected members. The constructor's
 * context-available listener triggers inject(). inject() takes the component from this object,
 * seen as a GeneratedComponentManagerHolder, and calls its injectNoteDetailsActivity.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoteDetailsActivity extends DranovikActivity {
    private boolean injected = false;

    Hilt_NoteDetailsActivity() {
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
        // Only the first call injects, because the flag is set before the injector runs. The casts
        // require this to be a NoteDetailsActivity that implements
        // GeneratedComponentManagerHolder.
        if (!injected) {
            injected = true;
            ((NoteDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNoteDetailsActivity((NoteDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
