/*
 * Declares one method that performs injection into a given EventNavigationBar view.
 */
package cc.dranovik.app.ui.views.navigationbar;

public interface EventNavigationBar_GeneratedInjector {
  void injectEventNavigationBar(EventNavigationBar view);
}
