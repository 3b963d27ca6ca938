/*
 * Declares the entry point that fills a BaseDialog's injected fields.
 */
package cc.dranovik.app.ui.fragments;

public interface BaseDialog_GeneratedInjector {
  void injectBaseDialog(BaseDialog baseDialog);
}
