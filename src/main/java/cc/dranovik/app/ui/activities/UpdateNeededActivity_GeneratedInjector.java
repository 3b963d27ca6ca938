/*
 * Entry point a component implements to inject UpdateNeededActivity members.
 */
package cc.dranovik.app.ui.activities;

public interface UpdateNeededActivity_GeneratedInjector {
  void injectUpdateNeededActivity(UpdateNeededActivity updateNeededActivity);
}
