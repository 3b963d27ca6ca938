/*
 * Declares the single call a component uses to fill a RecommendEventFragment's fields.
 */
package cc.dranovik.app.ui.fragments.recommendedevent;

public interface RecommendEventFragment_GeneratedInjector {
  void injectRecommendEventFragment(RecommendEventFragment recommendEventFragment);
}
