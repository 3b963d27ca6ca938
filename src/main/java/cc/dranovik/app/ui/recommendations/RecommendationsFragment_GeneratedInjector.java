/*
 * Hilt entry point in the fragment component, tied to RecommendationsFragment;
 * injectRecommendationsFragment fills that fragment's injected fields.
 */
package cc.dranovik.app.ui.recommendations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendationsFragment_GeneratedInjector {
  void injectRecommendationsFragment(RecommendationsFragment recommendationsFragment);
}
