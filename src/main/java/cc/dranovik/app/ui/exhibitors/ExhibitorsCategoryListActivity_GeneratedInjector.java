/*
 * Hilt entry point in the activity component through which an ExhibitorsCategoryListActivity
 * receives its injected fields.
 */
package cc.dranovik.app.ui.exhibitors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint()
@InstallIn(value = ActivityComponent.class)
public interface ExhibitorsCategoryListActivity_GeneratedInjector {
  void injectExhibitorsCategoryListActivity(ExhibitorsCategoryListActivity exhibitorsCategoryListActivity);
}
