/*
 * Declares the hook a Dagger component implements to inject an EventActivitiesListFragment.
 */
package cc.dranovik.app.ui.fragments.activities;

public interface EventActivitiesListFragment_GeneratedInjector {
  void injectEventActivitiesListFragment(EventActivitiesListFragment eventActivitiesListFragment);
}
