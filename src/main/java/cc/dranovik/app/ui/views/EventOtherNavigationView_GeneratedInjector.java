/*
 * Declares the single method used to supply an EventOtherNavigationView with its injected fields.
 */
package cc.dranovik.app.ui.views;

public interface EventOtherNavigationView_GeneratedInjector {
  void injectEventOtherNavigationView(EventOtherNavigationView eventOtherNavigationView);
}
