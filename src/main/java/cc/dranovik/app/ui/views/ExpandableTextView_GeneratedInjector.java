/*
 * Lets the dependency-injection container fill ExpandableTextView's injected fields.
 */
package cc.dranovik.app.ui.views;

public interface ExpandableTextView_GeneratedInjector {
  void injectExpandableTextView(ExpandableTextView expandableTextView);
}
