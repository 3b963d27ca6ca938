/*
 * Injects RecommendAppChooserBroadcastReceiver's fields on the first onReceive, taking the
 * component from the context passed in, because a receiver has no attach step.
 */
package cc.dranovik.app.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendAppChooserBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Double-checked under the lock; unlike the fragment flags, the flag is set only after
        // injection returns, so an injection that throws is tried again on the next broadcast.
        if (!injected) {
          ((RecommendAppChooserBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRecommendAppChooserBroadcastReceiver(UnsafeCasts.<RecommendAppChooserBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
