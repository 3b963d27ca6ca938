/*
 * Hilt entry point in the fragment component through which an ExhibitorsCategoriesFragment
 * receives its injected fields.
 */
package cc.dranovik.app.ui.exhibitors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint()
@InstallIn(value = FragmentComponent.class)
public interface ExhibitorsCategoriesFragment_GeneratedInjector {
  void injectExhibitorsCategoriesFragment(ExhibitorsCategoriesFragment exhibitorsCategoriesFragment);
}
