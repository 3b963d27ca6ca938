/*
 * Overrides inject() so that ExhibitorPhotoGalleryFragment's fields are injected through the
 * component of its BaseGalleryPinchFragment base; the flag, set before injecting, limits this to
 * once per instance.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.gallerypinch.BaseGalleryPinchFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExhibitorPhotoGalleryFragment extends BaseGalleryPinchFragment {
  private boolean injected = false;

  Hilt_ExhibitorPhotoGalleryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExhibitorPhotoGalleryFragment_GeneratedInjector) this.generatedComponent()).injectExhibitorPhotoGalleryFragment(UnsafeCasts.<ExhibitorPhotoGalleryFragment>unsafeCast(this));
    }
  }
}
