/*
 * Base ScrollView that has Hilt inject the dependencies of EventOtherNavigationView from each
 * constructor, right after the superclass constructor returns. componentManager() creates the
 * ViewComponentManager on its first call and returns the same one afterwards. inject() takes the
 * view's component from that manager, casts it to the view's injector interface and injects this
 * instance.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventOtherNavigationView extends ScrollView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_EventOtherNavigationView(Context context) {
    super(context);
    inject();
  }

  Hilt_EventOtherNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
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
    // The first call can come from inside a constructor through inject(), so the manager is
    // created on demand rather than in a field initialiser.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any later call, such as one from a subclass, into a no-op, so the view is
    // injected once.
    if (!injected) {
      injected = true;
      ((EventOtherNavigationView_GeneratedInjector) this.generatedComponent()).injectEventOtherNavigationView(UnsafeCasts.<EventOtherNavigationView>unsafeCast(this));
    }
  }
}
