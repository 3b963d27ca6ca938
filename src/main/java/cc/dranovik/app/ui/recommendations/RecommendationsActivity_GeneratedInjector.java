/*
 * Hilt entry point in the activity component; Hilt_RecommendationsActivity calls
 * injectRecommendationsActivity to fill the activity's injected members.
 */
package cc.dranovik.app.ui.recommendations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendationsActivity_GeneratedInjector {
  void injectRecommendationsActivity(RecommendationsActivity recommendationsActivity);
}
