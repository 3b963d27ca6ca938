/*
 * Base activity that wires dependency injection into FacebookFriendsActivity. The constructor
 * registers a listener, and once a context is available the listener calls inject(). inject() has
 * the component held by this activity fill the FacebookFriendsActivity's fields, including the vm
 * that createViewModel relies on.
 */
package cc.dranovik.app.ui.facebookfreinds;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FacebookFriendsActivity extends DranovikActivity {
    /**
     * Guards inject() so the fields are filled once and later calls do nothing.
     */
    private boolean injected = false;

    Hilt_FacebookFriendsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection happens as soon as a context exists.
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
            // Flag set before injecting; the cast requires the held component to implement
            // FacebookFriendsActivity_GeneratedInjector.
            injected = true;
            ((FacebookFriendsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFacebookFriendsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
