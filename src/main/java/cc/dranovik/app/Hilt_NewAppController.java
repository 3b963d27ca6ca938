/*
 * The component supplier builds the Dagger singleton component with an ApplicationContextModule
 * that wraps this application; ApplicationComponentManager calls it the first time
 * generatedComponent is asked for. hiltInternalInject casts that component to the generated
 * injector and injects this instance, and a flag keeps this to one run.
 */
package cc.dranovik.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NewAppController: builds the singleton component on first use and injects the
 * application before its onCreate body runs.
 */
public abstract class Hilt_NewAppController extends ApplicationController implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerNewAppController_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_NewAppController.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are already set when any superclass
    // onCreate code runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((NewAppController_GeneratedInjector) generatedComponent()).injectNewAppController(UnsafeCasts.<NewAppController>unsafeCast(this));
    }
  }
}
