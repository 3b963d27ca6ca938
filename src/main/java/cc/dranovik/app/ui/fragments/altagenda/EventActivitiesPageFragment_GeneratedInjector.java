/*
 * Declares the hook a Dagger component implements to inject an EventActivitiesPageFragment.
 */
package cc.dranovik.app.ui.fragments.altagenda;

public interface EventActivitiesPageFragment_GeneratedInjector {
  void injectEventActivitiesPageFragment(EventActivitiesPageFragment eventActivitiesPageFragment);
}
