/*
 * Contract through which a component injects the dependencies of a LocationActivity.
 */
package cc.dranovik.app.ui.location;

public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
