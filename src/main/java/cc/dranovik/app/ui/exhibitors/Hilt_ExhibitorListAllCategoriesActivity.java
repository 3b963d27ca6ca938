/*
 * Base of ExhibitorListAllCategoriesActivity that runs Hilt injection once the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject fetches the
 * component held by the activity, casts it to the activity's injector and injects the activity, at
 * most once.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ExhibitorListAllCategoriesActivity extends DranovikActivity {
  /**
   * Set on the first inject call so that any later call, for example from the superclass, skips
   * injection.
   */
  private boolean injected = false;

  Hilt_ExhibitorListAllCategoriesActivity() {
    // Registered in the constructor, before any context exists, so injection happens as soon as
    // the context is available.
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
    if (!injected) {
      injected = true;
      ExhibitorListAllCategoriesActivity_GeneratedInjector injector = ((ExhibitorListAllCategoriesActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent());
      injector.injectExhibitorListAllCategoriesActivity(UnsafeCasts.<ExhibitorListAllCategoriesActivity>unsafeCast(this));
    }
  }
}
