/*
 * Adds Hilt field injection to QrScannerActivity on top of ScannerActivity. The constructor
 * registers a listener that runs inject() once the activity's context is available. inject() takes
 * the component from the lazily built ActivityComponentManager and injects the subclass instance a
 * single time. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package cc.dranovik.app.ui.activities.qrscanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import cc.dranovik.scanner.ScannerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QrScannerActivity extends ScannerActivity implements GeneratedComponentManagerHolder {
  /**
   * Set lazily by componentManager(). It is volatile so other threads see it only once it is fully
   * built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(); it is set before the injection call, not after.
   */
  private boolean injected = false;

  Hilt_QrScannerActivity() {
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

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, inside the lock, ensures
    // createComponentManager() runs only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrScannerActivity_GeneratedInjector) this.generatedComponent()).injectQrScannerActivity(UnsafeCasts.<QrScannerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over ScannerActivity's own default factory, which it receives as
    // its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
