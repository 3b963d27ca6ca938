/*
 * Declares the single call a component uses to fill a RecommendActivity's fields.
 */
package cc.dranovik.app.ui.fragments.recommendedevent;

public interface RecommendActivity_GeneratedInjector {
  void injectRecommendActivity(RecommendActivity recommendActivity);
}
