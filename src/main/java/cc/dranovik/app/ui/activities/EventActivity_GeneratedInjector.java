/*
 * Hilt entry point in the activity component through which EventActivity receives its injected
 * members.
 */
package cc.dranovik.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventActivity_GeneratedInjector {
  void injectEventActivity(EventActivity eventActivity);
}
