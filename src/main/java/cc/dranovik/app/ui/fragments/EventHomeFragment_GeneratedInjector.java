/*
 * Declares the hook that fills an EventHomeFragment's injected fields.
 */
package cc.dranovik.app.ui.fragments;

public interface EventHomeFragment_GeneratedInjector {
  void injectEventHomeFragment(EventHomeFragment eventHomeFragment);
}
