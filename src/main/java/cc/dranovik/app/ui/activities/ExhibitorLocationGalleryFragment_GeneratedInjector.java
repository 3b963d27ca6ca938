/*
 * Hilt entry point in the fragment component through which ExhibitorLocationGalleryFragment
 * receives its injected members, such as its view model.
 */
package cc.dranovik.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitorLocationGalleryFragment_GeneratedInjector {
  void injectExhibitorLocationGalleryFragment(
      ExhibitorLocationGalleryFragment exhibitorLocationGalleryFragment);
}
