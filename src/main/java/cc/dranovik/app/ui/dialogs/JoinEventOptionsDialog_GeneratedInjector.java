/*
 * Declares the single method that fills a JoinEventOptionsDialog's injected fields.
 */
package cc.dranovik.app.ui.dialogs;

public interface JoinEventOptionsDialog_GeneratedInjector {
  void injectJoinEventOptionsDialog(JoinEventOptionsDialog joinEventOptionsDialog);
}
