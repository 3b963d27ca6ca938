/*
 * Declares the entry point that fills an AboutFragment's injected fields.
 */
package cc.dranovik.app.ui.fragments;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
