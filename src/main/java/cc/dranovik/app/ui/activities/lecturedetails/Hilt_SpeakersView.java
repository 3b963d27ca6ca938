/*
 * Injects the speakers list view from inside each of its three constructors, right after the
 * SectionListView constructor returns. inject reads the component through a manager built on first
 * use, casts it to the view's injector, and passes the view in once.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.common.sectionlistview.SectionListView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpeakersView extends SectionListView implements GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager call and reused for the view's lifetime.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SpeakersView(Context context) {
    super(context);
    // Injection runs inside the constructor, so fields are set before any code that runs after
    // construction.
    inject();
  }

  Hilt_SpeakersView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_SpeakersView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // Created on first call with a plain null check, with no lock as in the fragment variants.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag limits injection to one pass per view, even if inject is called again.
    if (!injected) {
      injected = true;
      ((SpeakersView_GeneratedInjector) this.generatedComponent()).injectSpeakersView(UnsafeCasts.<SpeakersView>unsafeCast(this));
    }
  }
}
