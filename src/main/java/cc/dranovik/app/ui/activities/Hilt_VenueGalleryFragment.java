/*
 * Injects VenueGalleryFragment's fields through the inject hook and generatedComponent that
 * BaseGalleryPinchFragment provides.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.gallerypinch.BaseGalleryPinchFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VenueGalleryFragment extends BaseGalleryPinchFragment {
  /**
   * Makes a second inject call a no-op for this instance.
   */
  private boolean injected = false;

  Hilt_VenueGalleryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VenueGalleryFragment_GeneratedInjector) this.generatedComponent()).injectVenueGalleryFragment(UnsafeCasts.<VenueGalleryFragment>unsafeCast(this));
    }
  }
}
