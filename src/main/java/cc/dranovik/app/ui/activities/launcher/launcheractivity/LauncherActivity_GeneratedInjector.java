/*
 * Declares the call that fills a LauncherActivity's injected fields from a component.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
