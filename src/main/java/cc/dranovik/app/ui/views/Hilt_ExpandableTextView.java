/*
 * Base for ExpandableTextView, built on BaseLinearView, that runs Hilt injection at the end of
 * each of its three constructors. The view component comes from a ViewComponentManager that is
 * created lazily on first request and cached in a field. inject() casts that component to the
 * ExpandableTextView injector and injects this instance, so the subclass's injected fields are set
 * before its own constructor body runs.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.common.views.linear.BaseLinearView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExpandableTextView extends BaseLinearView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ExpandableTextView(Context context) {
    super(context);
    inject();
  }

  Hilt_ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // Created on the first request and then reused, so every call returns the same manager and the
    // same component.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // This runs during the super constructor, so a subclass field with its own initialiser would
    // be reset after injection; the flag makes repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((ExpandableTextView_GeneratedInjector) this.generatedComponent()).injectExpandableTextView(UnsafeCasts.<ExpandableTextView>unsafeCast(this));
    }
  }
}
