/*
 * Injects ExhibitorLocationGalleryFragment's fields by overriding the inject hook of
 * BaseGalleryPinchFragment and using that parent's generatedComponent.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.gallerypinch.BaseGalleryPinchFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExhibitorLocationGalleryFragment extends BaseGalleryPinchFragment {
  /**
   * Set before the injector call, so a repeated inject does nothing.
   */
  private boolean injected = false;

  Hilt_ExhibitorLocationGalleryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExhibitorLocationGalleryFragment_GeneratedInjector) this.generatedComponent()).injectExhibitorLocationGalleryFragment(UnsafeCasts.<ExhibitorLocationGalleryFragment>unsafeCast(this));
    }
  }
}
