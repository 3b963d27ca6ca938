/*
 * Base for EventNavigationBar, built on BaseFrameView, that runs Hilt injection at the end of each
 * of its three constructors. generatedComponent() delegates to a ViewComponentManager that
 * componentManager() builds on first call and caches. inject() casts the component to the
 * EventNavigationBar injector and injects this instance before the subclass's constructor body
 * runs.
 */
package cc.dranovik.app.ui.views.navigationbar;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.common.views.frame.BaseFrameView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventNavigationBar extends BaseFrameView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_EventNavigationBar(Context context) {
    super(context);
    inject();
  }

  Hilt_EventNavigationBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_EventNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created lazily because inject() asks for it while the view is still being constructed.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Only the first call injects; any later call from a subclass or elsewhere does nothing.
    if (!injected) {
      injected = true;
      ((EventNavigationBar_GeneratedInjector) this.generatedComponent()).injectEventNavigationBar(UnsafeCasts.<EventNavigationBar>unsafeCast(this));
    }
  }
}
