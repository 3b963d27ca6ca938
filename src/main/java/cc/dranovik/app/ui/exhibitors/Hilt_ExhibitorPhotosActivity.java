package cc.dranovik.app.ui.exhibitors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cc.dranovik.app.ui.activities.DranovikActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExhibitorPhotosActivity extends DranovikActivity {
  /**
   * Set on the first inject call so that any later call, for example from the superclass, skips
   * injection.
   */
  private boolean injected = false;

  Hilt_ExhibitorPhotosActivity() {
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
      ExhibitorPhotosActivity_GeneratedInjector injector = ((ExhibitorPhotosActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent());
      injector.injectExhibitorPhotosActivity(UnsafeCasts.<ExhibitorPhotosActivity>unsafeCast(this));
    }
  }
}
