/*
 * Declares the method that injects dependencies into ExhibitorsLocationActivity.
 */
package cc.dranovik.app.ui.exhibitors;

public interface ExhibitorsLocationActivity_GeneratedInjector {
  void injectExhibitorsLocationActivity(ExhibitorsLocationActivity exhibitorsLocationActivity);
}
